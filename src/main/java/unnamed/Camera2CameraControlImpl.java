/*
 * Camera control that merges its sub-controllers (zoom, flash, AE/AWB regions, request options,
 * still capture) into one set of capture options and session settings. A state change calls
 * incrementSessionUpdateId, which asks sessionUpdater for an update. The session settings carry
 * that update id as a tag. getSessionUpdateFuture completes once a capture result with that id or
 * a later one reaches a CaptureCallbackHandler listener. setAeMode stores such a future in
 * updateSessionFuture, and capture submissions wait on it. Active state is a use count kept under
 * sessionLock, and several operations fail or do nothing while it is zero.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;
import android.util.Rational;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicLong;

public class Camera2CameraControlImpl implements CameraControlContract {
    private static final String TAG = "Camera2CameraControlImp";

    // Receives capture requests to submit and is notified of session updates.
    public final CameraControlContract.Updater sessionUpdater;
    /**
     * Session updates, capture-result dispatch and capture callback add/remove are all posted to
     * this executor.
     */
    public final Executor executor;
    /**
     * Guards only useCount. The other mutable fields are volatile, atomic or unguarded.
     */
    public final Object sessionLock = new Object();
    public final AfController afController;
    public final FlashController flashController;
    public final ZoomController zoomController;
    public final RegionController aeAwbRegionController;
    public final AeModeSelector aeModeSelector;
    public final CallbackController captureCallbackManager;
    public final StillCaptureController repeatingRequestController;
    public final RequestOptionsController captureSessionRequester;
    public final CaptureCallbackHandler callbackExecutor;
    public CaptureModeController camera2CameraControl;
    public SessionHost.StateListener sessionListener;
    /**
     * Reused by every getSessionSettings call. Its two capture listeners are added once, in the
     * constructor.
     */
    public final SessionSettings.Builder sessionConfigBuilder = new SessionSettings.Builder();
    public final CharacteristicsReader cameraCharacteristics;
    // use count to track how many #incrementUseCount and #decrementUseCount have been
    // called.
    public int useCount = 0;
    /**
     * When true, buildConfig forces FLASH_MODE_TORCH and skips the aeMode mapping.
     */
    public volatile boolean isFlashEnabled = false;
    /**
     * Starts as auto-flash and is changed only by setAeMode while the camera is active.
     */
    public volatile int aeMode = CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH;
    /**
     * getAndIncrement hands out 0, 1, 2 and so on, and each value becomes the next
     * sessionUpdateId.
     */
    public final AtomicLong updateIdCounter = new AtomicLong(0);
    /**
     * Starts already completed, so the first capture submission does not wait. setAeMode replaces
     * it.
     */
    public volatile AsyncResult updateSessionFuture = FutureSupport.immediate(null);
    /**
     * Also serves as the template type for the session builder and for the flash-off request
     * builder.
     */
    public int controlMode = CaptureRequest.CONTROL_MODE_AUTO;
    /**
     * Fans capture events out to CaptureListeners, each on the executor it was registered with.
     */
    public final CaptureCallbackSet captureCallbackSet = new CaptureCallbackSet();
    /**
     * Last issued update id. getSessionSettings tags sessions with it so that isSessionUpdated can
     * match capture results.
     */
    public long sessionUpdateId = 0;

    public Camera2CameraControlImpl(
            CharacteristicsReader cameraCharacteristics,
            ScheduledExecutorService scheduledExecutorService,
            Executor executor,
            CameraControlContract.Updater sessionUpdater,
            DeviceQuirks evCompCurrentLiveData) {
        this.cameraCharacteristics = cameraCharacteristics;
        this.sessionUpdater = sessionUpdater;
        this.executor = executor;
        // Created before the session builder registers it, so capture results reach the listeners
        // that waitForSessionUpdateId adds.
        this.callbackExecutor = new CaptureCallbackHandler(executor);
        sessionConfigBuilder.setTemplateType(controlMode);
        sessionConfigBuilder.addCaptureListener(CaptureCallbackAdapter.wrap(callbackExecutor));
        sessionConfigBuilder.addCaptureListener(captureCallbackSet);
        captureCallbackManager = new CallbackController(this, this.cameraCharacteristics, executor);
        aeAwbRegionController =
                new RegionController(
                        this, scheduledExecutorService, executor, evCompCurrentLiveData);
        zoomController = new ZoomController(this, this.cameraCharacteristics, executor);
        flashController = new FlashController(this, this.cameraCharacteristics, executor);
        camera2CameraControl = new DefaultCaptureModeController(this.cameraCharacteristics);
        afController = new AfController(evCompCurrentLiveData);
        aeModeSelector = new AeModeSelector(evCompCurrentLiveData);
        captureSessionRequester = new RequestOptionsController(this, executor);
        repeatingRequestController = new StillCaptureController(
                this,
                cameraCharacteristics,
                evCompCurrentLiveData,
                executor,
                scheduledExecutorService
        );
    }

    @Override
    public void clearRepeatingRequestOptions() {
        // The returned future is observed only by a no-op listener on a direct executor, so
        // callers get no result.
        captureSessionRequester.clearOptions()
                .addListener(() -> doNothing(), CameraExecutors.direct());
    }

    /**
     * Returns the {@link CaptureModeController}.
     */
    public CaptureModeController getCameraControl() {
        return camera2CameraControl;
    }

    /**
     * Returns the {@link ZoomController}.
     */
    public ZoomController getZoomController() {
        return zoomController;
    }

    /**
     * Selects {@link CaptureRequest#CONTROL_AE_MODE} that is available.
     */
    public int getAeMode(int aeMode) {
        return selectAeMode(cameraCharacteristics, aeMode);
    }

    /**
     * Falls back in order: the requested mode, then AE ON, then OFF. For example, asking for
     * ON_ALWAYS_FLASH on a device listing only OFF and ON gives ON. A missing mode list gives OFF.
     */
    public static int selectAeMode(CharacteristicsReader cameraCharacteristics,
                                   int aeMode) {
        int[] availableAeModes =
                (int[]) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (availableAeModes == null) {
            return CaptureRequest.CONTROL_AE_MODE_OFF;
        }
        if (containsMode(aeMode, availableAeModes)) {
            return aeMode;
        }

        if (containsMode(CaptureRequest.CONTROL_AE_MODE_ON, availableAeModes)) {
            return CaptureRequest.CONTROL_AE_MODE_ON;
        }
        return CaptureRequest.CONTROL_AE_MODE_OFF;
    }

    /**
     * Linear scan; an empty array yields false.
     */
    public static boolean containsMode(int mode, int[] availableModes) {
        for (int availableMode : availableModes) {
            if (mode == availableMode) {
                return true;
            }
        }
        return false;
    }

    /**
     * Selects {@link CaptureRequest#CONTROL_AF_MODE} that is available.
     */
    public int getAfMode(int afMode) {
        // Same fallback shape as selectAeMode, but tries CONTINUOUS_PICTURE and then AUTO before
        // OFF.
        int[] availableAfModes =
                (int[]) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (availableAfModes == null) {
            return CaptureRequest.CONTROL_AF_MODE_OFF;
        }
        if (containsMode(afMode, availableAfModes)) {
            return afMode;
        }

        if (containsMode(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE, availableAfModes)) {
            return CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
        }
        if (containsMode(CaptureRequest.CONTROL_AF_MODE_AUTO, availableAfModes)) {
            return CaptureRequest.CONTROL_AF_MODE_AUTO;
        }
        return CaptureRequest.CONTROL_AF_MODE_OFF;
    }

    @Override
    public AsyncResult updateFlashAsync(boolean torch) {
        // With a use count of zero this fails at once without touching the flash controller.
        if (!isCameraActive()) {
            return FutureSupport.failed(
                    new ControlErrors.OperationFailedException("Camera is not active.")
            );
        }

        return FutureSupport.nonCancellable(
                flashController.enableTorch(torch));
    }

    public void setActive(boolean isActive) {
        this.aeAwbRegionController.setActive(isActive);
        this.zoomController.setActive(isActive);
        this.flashController.setActive(isActive);
        this.captureCallbackManager.setActive(isActive);
        this.captureSessionRequester.setActive(isActive);
        // Only deactivation clears the listener; activation leaves it for setSessionListener to
        // set.
        if (!isActive) {
            this.sessionListener = null;
        }
    }

    @Override
    public AsyncResult submitCaptureRequestsAsync(
            List captureConfigs, int captureMode, int flashType) {
        if (!isCameraActive()) {
            Logger.debug(TAG, "Camera is not active.");
            return FutureSupport.failed(
                    new ControlErrors.OperationFailedException(
                            "Camera is not active."));
        }

        // The AE mode is read now, before the wait. A setAeMode made afterwards therefore does not
        // change the flash mode of these captures.
        int flashMode = getControlModeAe();
        // Waits for the pending session update before submitting the captures.
        return FutureChain.from(
                        FutureSupport.nonCancellable(updateSessionFuture))
                .transformAsync(
                        input ->
                                buildSessionUpdate(
                                        captureConfigs, captureMode, flashMode, flashType, (Void) input),
                        executor);
    }

    public static void doNothing() {
    }

    /**
     * Resolver for FutureAdapter. It defers the update to the executor and returns a label string
     * for the future.
     */
    private Object updateSessionConfig(FutureAdapter.Completer completer) {
        Runnable runnable = () -> completeSessionUpdate(completer);
        executor.execute(runnable);
        return "updateSessionConfigAsync";
    }

    /**
     * Issues a new update id, which also requests a session update. It then completes the
     * completer when the future for that id completes.
     */
    private void completeSessionUpdate(FutureAdapter.Completer completer) {
        FutureSupport.
                propagate(
                        getSessionUpdateFuture(
                                incrementSessionUpdateId()),
                        completer);
    }

    /**
     * Each call issues a new update id. The returned future completes once a capture result tagged
     * with that id or a later one arrives.
     */
    public AsyncResult updateSession() {
        return FutureSupport.nonCancellable(
                FutureAdapter.getFuture(
                        this::updateSessionConfig));
    }

    // Completes the completer once a capture result carries the given session update id.
    private Object waitForSessionUpdateId(long sessionUpdateId, FutureAdapter.Completer completer) {
        addCaptureResultListener(result -> isUpdateComplete(sessionUpdateId, completer, result));
        return "waitForSessionUpdateId:" + sessionUpdateId;
    }

    // Completes the completer when the result reflects the session update.
    public static boolean isUpdateComplete(
            long sessionUpdateId, FutureAdapter.Completer completer, TotalCaptureResult totalCaptureResult) {
        if (isSessionUpdated(totalCaptureResult, sessionUpdateId)) {
            completer.set(null);
            return true;
        }
        return false;
    }

    // Increments the session update Id.
    public long incrementSessionUpdateId() {
        // The field is set before requestUpdate, so settings built in response carry the new id.
        // The first call returns 0 and leaves the counter at 1.
        sessionUpdateId = updateIdCounter.getAndIncrement();
        sessionUpdater.requestUpdate();
        return sessionUpdateId;
    }

    private AsyncResult buildSessionUpdate(
            List captureConfigs,
            int captureMode,
            int flashMode,
            int flashType,
            Void input) {
        // The Void input from the awaited session update only orders this call after it and is not
        // used.
        return repeatingRequestController.submit(
                captureConfigs,
                captureMode,
                flashMode,
                flashType);
    }

    public void setAutoControlMode() {
        setControlMode(CaptureRequest.CONTROL_MODE_AUTO);
    }

    public void setControlMode(int controlMode) {
        // Stored here and pushed to the region and still-capture controllers. The session template
        // picks it up at the next getSessionSettings.
        this.controlMode = controlMode;
        this.aeAwbRegionController.setControlMode(controlMode);
        this.repeatingRequestController.setControlMode(this.controlMode);
    }

    @Override
    public void setAeMode(int aeMode) {
        // While inactive the request is ignored, so aeMode keeps its previous value.
        if (!isCameraActive()) {
            Logger.debug(TAG, "Camera is not active.");
            return;
        }

        this.aeMode = aeMode;

        // The capture-mode controller is disabled when AE is plainly ON or OFF, and enabled for
        // every other mode.
        camera2CameraControl.setDisabledByFlashMode(
                this.aeMode == CaptureRequest.CONTROL_AE_MODE_ON
                        || this.aeMode == CaptureRequest.CONTROL_AE_MODE_OFF);

        // submitCaptureRequestsAsync chains on this future, so captures wait until a result
        // reflects the new AE mode.
        this.updateSessionFuture = updateSession();
    }

    public void setTorchMode(boolean torch) {
        this.camera2CameraControl.setDisabled(torch);
    }

    public void setFlashEnabled(boolean isFlashEnabled) {
        this.isFlashEnabled = isFlashEnabled;

        // Turning the flash off also sends one request on the repeating surface with AE ON (or its
        // supported fallback) and FLASH_MODE_OFF. Turning it on sends nothing extra.
        if (!isFlashEnabled) {
            CaptureRequestConfig.Builder builder = new CaptureRequestConfig.Builder();
            builder.setTemplateType(controlMode);
            builder.setUseRepeatingSurface(true);
            OptionsBundle.Builder flashControl = new OptionsBundle.Builder();
            flashControl.put(CaptureRequest.CONTROL_AE_MODE, getAeMode(CaptureRequest
                    .CONTROL_AE_MODE_ON));
            flashControl.put(CaptureRequest.FLASH_MODE,
                    CaptureRequest.FLASH_MODE_OFF);
            builder.setOptions(flashControl.build());
            submitCaptureRequests(
                    Collections.singletonList(builder.build()
                    )
            );
        }

        // Both cases then issue a new update id so the next session settings reflect the flag.
        // Nothing here waits for that update.
        this.incrementSessionUpdateId();
    }

    public boolean isFlashOn() {
        return this.isFlashEnabled;
    }

    public void submitCaptureRequests(List list) {
        this.sessionUpdater.submitRequests(list);
    }

    @Override
    public void setCaptureRequestOptions(CaptureOptions options) {
        captureSessionRequester
                .addOptions(RequestOptions.Builder.from(options).build())
                .addListener(() -> doNothing2(), CameraExecutors.direct());
    }

    public static void doNothing2() {
    }

    @Override
    public Rect getSensorActiveArraySize() {
        return (Rect) Preconditions2.check((Rect) cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE));
    }

    @Override
    public CaptureOptions getCaptureConfig() {
        return captureSessionRequester.getOptions();
    }

    @Override
    public void addSessionConfig(SessionSettings.Builder config) {
        camera2CameraControl.addToSessionConfig(config);
    }

    /**
     * Increments the use count. Should be paired with {@link #decrementUseCount}.
     */
    public void incrementUseCount() {
        synchronized (sessionLock) {
            useCount++;
        }
    }

    /**
     * Decrements the use count increased by {@link #incrementUseCount}.
     */
    public void decrementUseCount() {
        synchronized (sessionLock) {
            // Throws at zero, so the count never goes negative and isCameraActive only reports
            // active after a matching increment.
            if (useCount == 0) {
                throw new IllegalStateException(
                        "Decrementing use count occurs more times than incrementing");
            }
            useCount--;
        }
    }

    public int getUseCount() {
        synchronized (sessionLock) {
            return useCount;
        }
    }

    // Builds the capture options from the current control states.
    public CaptureOptions buildConfig() {
        OptionsBundle.Builder optionsBuilder = new OptionsBundle.Builder();

        optionsBuilder.setOption(CaptureRequest.CONTROL_MODE,
                CaptureRequest.CONTROL_MODE_AUTO, CaptureOptions.Priority.REQUIRED);
        this.aeAwbRegionController.applyOptions(optionsBuilder);
        this.afController.applyOptions(optionsBuilder);

        this.zoomController.applyOptions(optionsBuilder);

        int targetAeMode = CaptureRequest.CONTROL_AE_MODE_ON;
        // When the region controller needs external flash, ON_EXTERNAL_FLASH becomes the default.
        // It survives only when the torch is on or aeMode is none of the three cases below.
        boolean hdrEnabled = this.aeAwbRegionController.isExternalFlashNeeded();

        if (hdrEnabled) {
            targetAeMode = CaptureRequest.CONTROL_AE_MODE_ON_EXTERNAL_FLASH;
        }

        // The torch takes precedence: FLASH_MODE_TORCH is set and aeMode is not consulted.
        if (this.isFlashEnabled) {
            optionsBuilder.setOption(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH, CaptureOptions.Priority.REQUIRED);
        } else {
            // Maps aeMode: OFF becomes aeModeSelector's pick for ON_AUTO_FLASH, ON becomes
            // ON_ALWAYS_FLASH, and ON_AUTO_FLASH becomes ON. For example, aeMode ON with the flash
            // disabled gives ON_ALWAYS_FLASH before clamping.
            switch (this.aeMode) {
                case CaptureRequest.CONTROL_AE_MODE_OFF:
                    targetAeMode = aeModeSelector.select(CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                    break;
                case CaptureRequest.CONTROL_AE_MODE_ON:
                    targetAeMode = CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH;
                    break;
                case CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH:
                    targetAeMode = CaptureRequest.CONTROL_AE_MODE_ON;
                    break;
            }
        }

        // Clamped to what the device lists. ON_ALWAYS_FLASH on a device without it becomes ON, or
        // OFF if ON is missing as well.
        targetAeMode = getAeMode(targetAeMode);

        optionsBuilder.setOption(CaptureRequest.CONTROL_AE_MODE, targetAeMode, CaptureOptions.Priority.REQUIRED);

        int targetAwbMode = CaptureRequest.CONTROL_AWB_MODE_AUTO;

        // AWB is always requested as AUTO and falls back to OFF when AUTO is unsupported.
        targetAwbMode = getAwbMode(targetAwbMode);

        optionsBuilder.setOption(CaptureRequest.CONTROL_AWB_MODE, targetAwbMode, CaptureOptions.Priority.REQUIRED);

        this.captureCallbackManager.applyOptions(optionsBuilder);
        this.captureSessionRequester.applyOptions(optionsBuilder);
        return optionsBuilder.build();
    }

    // Builds the session settings tagged with the latest session update id.
    public SessionSettings getSessionSettings() {
        // The template and options are rebuilt on every call from the current control state.
        sessionConfigBuilder.setTemplateType(controlMode);
        sessionConfigBuilder.setOptions(buildConfig());
        // This tag key must match the one isSessionUpdated reads from capture results.
        sessionConfigBuilder.addTag("CameraControlSessionUpdateId", sessionUpdateId);
        return sessionConfigBuilder.build();
    }

    public SessionHost.StateListener getSessionListener() {
        return sessionListener;
    }

    @Override
    public void setSessionListener(SessionHost.StateListener listener) {
        this.sessionListener = listener;
    }

    public void addCaptureResultListener(CaptureResultListener listener) {
        callbackExecutor.addListener(listener);
    }

    public void removeCaptureResultListener(CaptureResultListener listener) {
        callbackExecutor.removeListener(listener);
    }

    public void setZoomRatio(Rational zoom) {
        aeAwbRegionController.setPreviewAspectRatio(zoom);
    }

    public FlashController getFlashController() {
        return flashController;
    }

    public RegionController getAeAwbRegionController() {
        return aeAwbRegionController;
    }

    public int getControlModeAe() {
        return this.aeMode;
    }

    /**
     * Tries the preferred mode, then AUTO, then OFF. A missing mode list gives OFF.
     */
    public final int getAwbMode(int preferredMode) {
        int[] availableAwbModes =
                (int[]) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
        if (availableAwbModes == null) {
            return CaptureRequest.CONTROL_AWB_MODE_OFF;
        }

        if (containsMode(preferredMode, availableAwbModes)) {
            return preferredMode;
        }

        if (containsMode(CaptureRequest.CONTROL_AWB_MODE_AUTO, availableAwbModes)) {
            return CaptureRequest.CONTROL_AWB_MODE_AUTO;
        }

        return CaptureRequest.CONTROL_AWB_MODE_OFF;
    }

    // Returns a future which completes once a capture result carries the given
    // sessionUpdateId or a later one.
    public final AsyncResult getSessionUpdateFuture(long sessionUpdateId) {
        return FutureAdapter.getFuture(
                completer ->
                        waitForSessionUpdateId(
                                sessionUpdateId,
                                completer));
    }

    /**
     * Matches the given id or any later one. When waiting for id 3, a result tagged 2 gives false
     * and one tagged 3 or 5 gives true. A result with no request, a tag that is not a TagBundle,
     * or no id tag gives false.
     */
    public static boolean isSessionUpdated(
            TotalCaptureResult totalCaptureResult, long sessionUpdateId) {
        if (totalCaptureResult.getRequest() == null) {
            return false;
        }
        Object tag = totalCaptureResult.getRequest().getTag();
        if (tag instanceof TagBundle) {
            TagBundle tagBundle = (TagBundle) tag;
            Long updateId = (Long) tagBundle.getTag("CameraControlSessionUpdateId");
            if (updateId == null) {
                return false;
            }
            return updateId >= sessionUpdateId;
        }
        return false;
    }

    public final boolean isCameraActive() {
        // Active means at least one incrementUseCount has no matching decrement yet.
        return getUseCount() > 0;
    }

    public void addCaptureCallbackAsync(Executor executor,
                                        CaptureListener callback) {
        // The executor argument is where the callback will later run. The registration itself is
        // posted to this control's own executor.
        Runnable r = () -> addCaptureCallback(executor, callback);
        this.executor.execute(r);
    }

    private void addCaptureCallback(Executor executor, CaptureListener
            callback) {
        captureCallbackSet.addCallback(executor, callback);
    }

    public void removeCaptureCallbackAsync(CaptureListener callback) {
        Runnable r = () -> removeCaptureCallback(callback);
        // Removal is posted to the same executor that handles registration.
        executor.execute(r);
    }

    private void removeCaptureCallback(CaptureListener callback) {
        captureCallbackSet.removeCallback(callback);
    }

    public static interface CaptureResultListener {
        public boolean onResult(TotalCaptureResult result);
    }

    /**
     * Bridges camera capture completions to CaptureResultListeners, which are kept in a HashSet.
     */
    public static final class CaptureCallbackHandler extends CameraCaptureSession.CaptureCallback {
        public final Set listeners = new HashSet<>();
        public final Executor executor;

        public CaptureCallbackHandler(Executor executor) {
            this.executor = executor;
        }

        public void addListener(CaptureResultListener listener) {
            listeners.add(listener);
        }

        public void removeListener(CaptureResultListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                                       TotalCaptureResult result) {

            // Moves off the camera callback thread onto the executor before notifying listeners.
            executor.execute(() -> notifyResult(result));
        }

        // Listeners returning true are done and get removed.
        private void notifyResult(TotalCaptureResult result) {
            // Removals are collected and applied after the loop, because removing from the HashSet
            // while iterating it would throw ConcurrentModificationException.
            Set toRemove = new HashSet<>();
            for (CaptureResultListener listener : (Set<CaptureResultListener>) listeners) {
                if (listener.onResult(result)) {
                    toRemove.add(listener);
                }
            }
            if (!toRemove.isEmpty()) {
                this.listeners.removeAll(toRemove);
            }
        }
    }

    /**
     * Keeps each CaptureListener paired with its own executor. callbacks and executors are updated
     * together, so every callback in the set has an executor to look up.
     */
    public static final class CaptureCallbackSet extends CaptureListener {

        public Set callbacks = new HashSet<>();

        public Map executors = new ArrayMap<>();

        public void addCallback(Executor executor,
                                CaptureListener callback) {
            this.callbacks.add(callback);
            this.executors.put(callback, executor);
        }

        public void removeCallback(CaptureListener callback) {
            this.callbacks.remove(callback);
            this.executors.remove(callback);
        }

        @Override
        public void onCaptureFailed(CaptureError captureError) {
            // Each callback is dispatched on its registered executor. A rejection is logged, and
            // the remaining callbacks are still notified.
            for (CaptureListener callback : (Set<CaptureListener>) callbacks) {
                try {
                    ((Executor) executors.get(callback)).execute(() -> invokeFailed(callback, captureError));
                } catch (RejectedExecutionException e) {
                    Logger
                            .error(
                                    "Camera2CameraControlImp",
                                    "Executor rejected to invoke onCaptureFailed.",
                                    e);
                }
            }
        }

        @Override
        public void onCaptureCancelled() {
            for (CaptureListener callback : (Set<CaptureListener>) callbacks) {
                try {
                    ((Executor) executors.get(callback)).execute(() -> invokeCancelled(callback));
                } catch (RejectedExecutionException e) {
                    Logger
                            .error(
                                    "Camera2CameraControlImp",
                                    "Executor rejected to invoke onCaptureCancelled.",
                                    e);
                }
            }
        }

        @Override
        public void onCaptureCompleted(CaptureOutcome cameraCaptureResult) {
            for (CaptureListener callback : (Set<CaptureListener>) callbacks) {
                try {
                    ((Executor) executors.get(callback)).execute(() -> invokeCompleted(callback, cameraCaptureResult));
                } catch (RejectedExecutionException e) {
                    Logger
                            .error(
                                    "Camera2CameraControlImp",
                                    "Executor rejected to invoke onCaptureCompleted.",
                                    e);
                }
            }
        }

        public static void invokeFailed(CaptureListener callback, CaptureError captureError) {
            callback.onCaptureFailed(captureError);
        }

        public static void invokeCancelled(CaptureListener callback) {
            callback.onCaptureCancelled();
        }

        public static void invokeCompleted(
                CaptureListener callback, CaptureOutcome cameraCaptureResult) {
            callback.onCaptureCompleted(cameraCaptureResult);
        }
    }
}
