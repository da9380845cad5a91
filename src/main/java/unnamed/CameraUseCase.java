/*
 * Holds one camera use case's state: the config it was built with, the config derived while
 * attached, a crop rect, a transform matrix, an output surface config and an active or inactive
 * state. attachToCamera stores the camera and registers it as a listener, builds currentUseCase
 * from the primary and secondary configs through createUseCase, then runs the onAttachComplete
 * hook. detachFromCamera undoes all of this and restores the initial config. notifyActive and
 * notifyInactive set the state and call every registered listener. The lock guards each read and
 * write of attachedCamera; the other fields are used without it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class CameraUseCase {
   /**
    * A HashSet, so a listener added twice is stored once and iteration order is unspecified; the
    * attached camera joins on attach and leaves on detach.
    */
   public final Set<UseCaseEventListener> listeners = new HashSet();
   public final Object lock = new Object();
   public CameraInternal attachedCamera;
   /**
    * The config passed to the constructor; it stays unchanged and is put back into currentUseCase
    * on detach.
    */
   public UseCaseConfig initialUseCase;
   /**
    * Same object as initialUseCase until attach replaces it with the merged result of
    * createUseCase.
    */
   public UseCaseConfig currentUseCase;
   public Rect cropRect;
   /**
    * Both configs are kept only while attached; detachFromCamera sets them back to null.
    */
   public UseCaseConfig primaryUseCase;
   public UseCaseConfig secondaryUseCase;
   /**
    * Null until updateConfig or setOutputConfig runs, and cleared on detach; getSurfaceSize
    * returns null while it is null.
    */
   public SurfaceConfig outputConfig;
   public UseCaseState state;

   public Matrix targetMatrix;

   public UseCaseGroup useCaseGroup;

   /**
    * Starts INACTIVE with an identity matrix and the default group; initial and current config are
    * the same object here.
    */
   public CameraUseCase(UseCaseConfig useCase) {
      this.state = CameraUseCase.UseCaseState.INACTIVE;
      this.targetMatrix = new Matrix();
      this.useCaseGroup = UseCaseGroup.createDefault();
      this.initialUseCase = useCase;
      this.currentUseCase = useCase;
   }

   public CameraInternal getAttachedCamera() {
      Object lock = this.lock;
      synchronized (lock) {
         return this.attachedCamera;
      }
   }

   /**
    * The camera is stored and registered under the lock, then the merged config is built from the
    * camera's info and both configs; onAttachComplete runs last, so an override already sees the
    * new currentUseCase.
    */
   public final void attachToCamera(CameraInternal camera, UseCaseConfig primaryUseCase, UseCaseConfig secondaryUseCase) {
      Object lock = this.lock;
      synchronized (lock) {
         this.attachedCamera = camera;
         this.addListener(camera);
      }
      this.primaryUseCase = primaryUseCase;
      this.secondaryUseCase = secondaryUseCase;
      this.currentUseCase = this.createUseCase(camera.getCameraInfo(), this.primaryUseCase, this.secondaryUseCase);
      this.currentUseCase.setErrorHandler(null);
      this.onAttachComplete();
   }

   /**
    * onUnbind runs first, while the camera and merged config are still set; the identity check on
    * camera and the listener removal happen together under the lock.
    */
   public final void detachFromCamera(CameraInternal camera) {
      this.onUnbind();
      this.currentUseCase.setErrorHandler(null);
      Object lock = this.lock;
      synchronized (lock) {
         Checks.checkArgument(camera == this.attachedCamera);
         this.removeListener(this.attachedCamera);
         this.attachedCamera = null;
      }
      // Clearing these fields means a later attach starts again from initialUseCase with no stale
      // crop or surface config.
      this.outputConfig = null;
      this.cropRect = null;
      this.currentUseCase = this.initialUseCase;
      this.primaryUseCase = null;
      this.secondaryUseCase = null;
   }

   /**
    * Empty default hooks; in this class only onAttachComplete (end of attach) and onUnbind (start
    * of detach) are invoked.
    */
   public void onAttachComplete() {
   }

   public void onInit() {
   }

   public void onAttach() {
   }

   public void onUnbind() {
   }

   public void onDetach() {
   }

   /**
    * Subclasses supply these builders; createUseCase ends by calling createConfigBuilder and then
    * buildUseCaseWith.
    */
   public abstract UseCaseConfig createUseCaseForCamera(boolean applyDefaults, CameraUseCaseFactory factory);

   public abstract SurfaceConfig createOutputConfig(CameraConfig config);

   public abstract SurfaceConfig mergeOutputConfig(SurfaceConfig config);

   public abstract UseCaseConfig buildUseCaseWith(CameraResult cameraResult, UseCaseConfig.Builder builder);

   public abstract UseCaseConfig.Builder createConfigBuilder(CameraConfig config);

   /**
    * State is set before listeners are called, so a listener reading state sees ACTIVE.
    */
   public final void notifyActive() {
      this.state = CameraUseCase.UseCaseState.ACTIVE;
      this.notifyStateChanged();
   }

   public final void notifyInactive() {
      this.state = CameraUseCase.UseCaseState.INACTIVE;
      this.notifyStateChanged();
   }

   /**
    * Replaces any current output config with one newly built by the subclass, whereas
    * setOutputConfig goes through mergeOutputConfig.
    */
   public void updateConfig(CameraConfig primaryConfig) {
      this.outputConfig = this.createOutputConfig(primaryConfig);
   }

   public void setCropRect(Rect cropRect) {
      this.cropRect = cropRect;
   }

   public UseCaseConfig getCurrentUseCase() {
      return this.currentUseCase;
   }

   public Rect getCropRect() {
      return this.cropRect;
   }

   public UseCaseGroup getUseCaseGroup() {
      return this.useCaseGroup;
   }

   /**
    * After storing the group, any UseCaseInfo with a null surface gets this object's runtime
    * class; surfaces already set are left unchanged.
    */
   public void setUseCaseGroup(UseCaseGroup useCaseGroup) {
      this.useCaseGroup = useCaseGroup;
      Iterator iterator = useCaseGroup.getUseCaseInfos().iterator();

      while(iterator.hasNext()) {
         UseCaseInfo useCaseInfo = (UseCaseInfo)iterator.next();
         if (useCaseInfo.getSurface() == null) {
            useCaseInfo.setSurface(this.getClass());
         }
      }

   }

   public final void addListener(UseCaseEventListener listener) {
      this.listeners.add(listener);
   }

   public final void removeListener(UseCaseEventListener listener) {
      this.listeners.remove(listener);
   }

   /**
    * ACTIVE calls onActive on each listener; INACTIVE calls onInactive and then falls into the
    * empty default branch.
    */
   public final void notifyStateChanged() {
      Iterator iterator;
      switch(this.state) {
         case ACTIVE:
            iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
               UseCaseEventListener listener = (UseCaseEventListener)iterator.next();
               listener.onActive(this);
            }

            return;
         case INACTIVE:
            iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
               UseCaseEventListener listener = (UseCaseEventListener)iterator.next();
               listener.onInactive(this);
            }
         default:
      }
   }

   /**
    * Calls onUpdated on each registered listener whatever the current state is.
    */
   public final void notifyUpdated() {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         UseCaseEventListener listener = (UseCaseEventListener)iterator.next();
         listener.onUpdated(this);
      }

   }

   public void onSessionReset(ErrorHandler errorHandler) {
      Checks.checkArgument(true);
   }

   public Matrix getTargetMatrix() {
      return this.targetMatrix;
   }

   /**
    * Stores a copy, so later changes to the caller's matrix don't reach this one; getTargetMatrix
    * hands out the stored instance itself.
    */
   public void setTargetMatrix(Matrix targetMatrix) {
      this.targetMatrix = new Matrix(targetMatrix);
   }

   /**
    * With the default empty set, hasCompatibleFlag returns false for any flag.
    */
   public Set<Integer> getSupportedCameras() {
      return Collections.emptySet();
   }

   /**
    * Returns true at the first supported camera id for which CompatibleFlags.isCompatible accepts
    * the flag, and false if none does or the set is empty.
    */
   public boolean hasCompatibleFlag(int flag) {
      Iterator iterator = this.getSupportedCameras().iterator();

      Integer cameraId;
      do {
         if (!iterator.hasNext()) {
            return false;
         }

         cameraId = (Integer)iterator.next();
      } while(!CompatibleFlags.isCompatible(flag, cameraId));

      return true;
   }

   public SurfaceConfig getOutputConfig() {
      return this.outputConfig;
   }

   public void setOutputConfig(SurfaceConfig config) {
      this.outputConfig = this.mergeOutputConfig(config);
   }

   public ErrorHandler getErrorHandler() {
      return null;
   }

   /**
    * Reads the camera under the lock via getAttachedCamera and passes it through
    * Checks.checkNotNull, with a message naming this use case, before reading its id.
    */
   public String getCameraId() {
      CameraInternal camera = this.getAttachedCamera();
      return ((CameraInternal)Checks.checkNotNull(camera, "No camera attached to use case: " + this)).getCameraInfo().getCameraId();
   }

   /**
    * The fallback name embeds this object's hashCode; requireNonNull throws NullPointerException
    * if the config returns null.
    */
   public String getName() {
      String name = this.currentUseCase.onAttachedName("<UnknownUseCase-" + this.hashCode() + ">");
      Objects.requireNonNull(name);
      return name;
   }

   /**
    * Returns false with no camera attached, before getCameraId's null check is reached;
    * Objects.equals lets a null cameraId match only a null id.
    */
   public boolean isCameraIdEqual(String cameraId) {
      if (this.getAttachedCamera() == null) {
         return false;
      } else {
         return Objects.equals(cameraId, this.getCameraId());
      }
   }

   public Size getSurfaceSize() {
      return this.outputConfig != null ? this.outputConfig.getSurfaceSize() : null;
   }

   /**
    * Reports CLOSED when no camera is attached, otherwise the camera's own state, read under the
    * lock.
    */
   public CameraState getCameraState() {
      Object lock = this.lock;
      synchronized (lock) {
         return this.attachedCamera == null ? CameraState.CLOSED : this.attachedCamera.getCameraState();
      }
   }

   /**
    * These three getters cast currentUseCase to ConfigOptions, so a config that doesn't implement
    * it raises ClassCastException.
    */
   public int getRotationDegrees() {
      return ((ConfigOptions)this.currentUseCase).getRotationOption(-1);
   }

   public int getInputRotation() {
      return ((ConfigOptions)this.currentUseCase).getInputRotationOption(0);
   }

   public int getMirrorMode() {
      return ((ConfigOptions)this.currentUseCase).getMirrorModeOption(0);
   }

   public int getCurrentRotation() {
      return this.currentUseCase.getInputRotation();
   }

   public int getRelativeRotation(CameraInternal cameraInternal) {
      return this.computeRotation(cameraInternal, false);
   }

   /**
    * Gets the sensor rotation for the input rotation and negates it only when mirrorRotation is
    * true and the camera has no transform; getRelativeRotation passes false, so its result is
    * never negated.
    */
   public int computeRotation(CameraInternal cameraInternal, boolean mirrorRotation) {
      int inverseRotation = cameraInternal.getCameraInfo().getSensorRotationDegrees(this.getInputRotation());
      boolean mirror = !cameraInternal.hasTransform() && mirrorRotation;
      return mirror ? MathUtil.negate(inverseRotation) : inverseRotation;
   }

   /**
    * Mode 0 never mirrors, 1 always does, and 2 mirrors only a front-facing camera; for example
    * mode 2 on a back camera gives false, and any other mode throws AssertionError.
    */
   public boolean isMirrored(CameraInternal cameraInternal) {
      int mirrorMode = this.getMirrorMode();
      switch(mirrorMode) {
         case 0:
            return false;
         case 1:
            return true;
         case 2:
            return cameraInternal.isFrontFacing();
         default:
            throw new AssertionError("Unknown mirrorMode: " + mirrorMode);
      }
   }

   // Combines the secondary, initial and primary configs into the config used while attached.
   public UseCaseConfig createUseCase(CameraResult cameraResult, UseCaseConfig primaryUseCase, UseCaseConfig secondaryUseCase) {
      MutableConfig mixedConfig;
      // Starts from a copy of the secondary config without its DEFAULT option, or from an empty
      // config when there is none.
      if (secondaryUseCase != null) {
         mixedConfig = MutableConfig.from(secondaryUseCase);
         mixedConfig.removeOption(ConfigDefaults.DEFAULT);
      } else {
         mixedConfig = MutableConfig.create();
      }

      // If the initial config sets rotation or target resolution, the secondary config's mirror
      // mode is dropped.
      if (this.initialUseCase.containsOption(ConfigOptions.ROTATION_OPTION) || this.initialUseCase.containsOption(ConfigOptions.TARGET_RESOLUTION)) {
         if (mixedConfig.containsOption(ConfigOptions.MIRROR_MODE)) {
            mixedConfig.removeOption(ConfigOptions.MIRROR_MODE);
         }
      }

      // A CROP_OPTION taken from the secondary config is dropped when the initial config holds a
      // non-null MIRROR_MODE value.
      if (this.initialUseCase.containsOption(ConfigOptions.MIRROR_MODE) && mixedConfig.containsOption(ConfigOptions.CROP_OPTION)) {
         OptionValue cropOptionValue = (OptionValue)this.initialUseCase.retrieveOption(ConfigOptions.MIRROR_MODE);
         if (cropOptionValue.getValue() != null) {
            mixedConfig.removeOption(ConfigOptions.CROP_OPTION);
         }
      }

      // Each option of the initial config is merged into mixedConfig after the secondary values
      // have been placed.
      for (CameraConfig.ConfigOption option : (Set<CameraConfig.ConfigOption>)this.initialUseCase.getOptions()) {
         CameraConfig.mergeOption(mixedConfig, mixedConfig, this.initialUseCase, option);
      }

      // Primary options are merged last, skipping the one whose id matches DEFAULT.
      if (primaryUseCase != null) {
         for (CameraConfig.ConfigOption option : (Set<CameraConfig.ConfigOption>)primaryUseCase.getOptions()) {
            if (!option.getId().equals(ConfigDefaults.DEFAULT.getId())) {
               CameraConfig.mergeOption(mixedConfig, mixedConfig, primaryUseCase, option);
            }
         }
      }

      // When both target resolution and rotation survive the merge, rotation is removed, so target
      // resolution is the one kept.
      if (mixedConfig.containsOption(ConfigOptions.TARGET_RESOLUTION) && mixedConfig.containsOption(ConfigOptions.ROTATION_OPTION)) {
         mixedConfig.removeOption(ConfigOptions.ROTATION_OPTION);
      }

      // Any nonzero mirror mode, for example 1 or 2, adds IS_MIRRORED as true; mode 0 leaves it
      // unset.
      if (mixedConfig.containsOption(ConfigOptions.MIRROR_MODE)) {
         int mirrorMode = ((OptionValue)mixedConfig.retrieveOption(ConfigOptions.MIRROR_MODE)).getMode();
         if (mirrorMode != 0) {
            mixedConfig.insertOption(UseCaseConfig.IS_MIRRORED, true);
         }
      }

      return this.buildUseCaseWith(cameraResult, this.createConfigBuilder(mixedConfig));
   }

   /**
    * Receives the callbacks sent by notifyStateChanged and notifyUpdated.
    */
   public interface UseCaseEventListener {
      void onInactive(CameraUseCase useCase);

      void onActive(CameraUseCase useCase);

      void onUpdated(CameraUseCase useCase);
   }

   public interface UseCaseMarker {
   }

   /**
    * Only notifyActive and notifyInactive change this value; the constructor starts at INACTIVE.
    */
   public enum UseCaseState {
      ACTIVE,
      INACTIVE;
   }
}
