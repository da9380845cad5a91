/*
 * Runs captured images through a chain of processing operations on a worker executor and reports
 * each outcome to its request on the main thread. initialize must be called first: it stores the
 * config, links the input queue to full processing and the output queue to postview processing,
 * and builds the operations the later steps use. A packet whose request is already finished has
 * its image closed instead of being queued. Full processing either writes to disk or returns an
 * in-memory image, and its failures reach the request as an ImageCaptureException.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.camera.core.ImageCaptureException;

import java.util.Objects;
import java.util.concurrent.Executor;

public class ProcessingNode {
   public final Executor executor;
   public final ProcessorSettings settings;
   /**
    * Null until initialize runs, so the process methods cannot be used before it.
    */
   public ProcessingConfig config;
   public ProcessingOperation inputProcessor;
   public ProcessingOperation jpegProcessor;
   public ProcessingOperation jpegCaptureProcessor;
   public ProcessingOperation outputProcessor;
   public ProcessingOperation postviewProcessor;
   public ProcessingOperation yuvProcessor;
   public ProcessingOperation postviewYuvProcessor;
   public ProcessingOperation rotationProcessor;
   /**
    * Null unless settings were given; when present it forces the transform steps in both
    * processing paths.
    */
   public ProcessingOperation cropProcessor;
   /**
    * Created only when the config width is 35 or settings exist, and used only in the conversion
    * branch of processToImage.
    */
   public ProcessingOperation imageProxyProcessor;

   public ProcessingNode(Executor executor, ProcessorSettings settings) {
      // Devices with this quirk get their work serialized on a sequential executor.
      if (DeviceQuirks.get(SequentialExecutionQuirk.class) != null) {
         this.executor = CameraExecutors.newSequentialExecutor(executor);
      } else {
         this.executor = executor;
      }

      this.settings = settings;
   }

   public void onReset() {
   }

   /**
    * Each call replaces the config and every operation object; the null return only satisfies the
    * Void type.
    */
   public Void initialize(ProcessingConfig config) {
      this.config = config;
      config.getInputQueue().setListener((packet) -> {
         this.dispatchProcess((ProcessingPacket)packet);
      });
      config.getOutputQueue().setListener((packet) -> {
         this.dispatchPostview((ProcessingPacket)packet);
      });
      this.inputProcessor = new PacketConverter();
      this.yuvProcessor = new YuvOperation();
      this.rotationProcessor = new RotationOperation();
      this.jpegProcessor = new JpegOperation();
      this.jpegCaptureProcessor = new JpegCaptureOperation();
      this.outputProcessor = new OutputOperation();
      this.postviewProcessor = new PostviewOperation();
      if (config.getWidth() == 35 || this.settings != null) {
         this.imageProxyProcessor = new ImageProxyOperation();
      }

      if (this.settings != null) {
         this.cropProcessor = new CropOperation(this.settings);
      }

      return null;
   }

   private void dispatchProcess(ProcessingPacket packet) {
      // A finished request wants no more output, so its image is closed at once to release it
      // instead of being processed.
      if (packet.getRequest().isFinished()) {
         packet.getImageProxy().close();
      } else {
         // Work leaves the queue listener's thread here, so the listener returns without waiting
         // for processing.
         this.executor.execute(() -> {
            this.runProcess(packet);
         });
      }

   }

   private void dispatchPostview(ProcessingPacket packet) {
      if (packet.getRequest().isFinished()) {
         packet.getImageProxy().close();
      } else {
         this.executor.execute(() -> {
            this.runPostview(packet);
         });
      }

   }

   private void runProcess(ProcessingPacket packet) {
      this.processRequest(packet);
   }

   private void runPostview(ProcessingPacket packet) {
      this.processPostview(packet);
   }

   public void processRequest(ProcessingPacket packet) {
      ProcessingRequest request = packet.getRequest();

      try {
         // Aborted requests go to processToImage and all others to processOnDisk; either result is
         // handed to the request on the main thread.
         if (packet.getRequest().isAborted()) {
            final androidx.camera.core.ImageProxy image = this.processToImage(packet);
            CameraExecutors.mainThreadExecutor().execute(() -> {
               postImage(request, image);
            });
         } else {
            final FileCapture.OutputResults results = this.processOnDisk(packet);
            CameraExecutors.mainThreadExecutor().execute(() -> {
               postResult(request, results);
            });
         }
      } catch (ImageCaptureException e) {
         postError(request, e);
      } catch (OutOfMemoryError e) {
         // OutOfMemoryError is an Error rather than an Exception, so it needs its own catch to
         // reach the request instead of escaping the task.
         postError(request, new ImageCaptureException(0, "Processing failed due to low memory.", e));
      } catch (RuntimeException e) {
         // Other runtime failures are wrapped with code 0 so the request sees them as an
         // ImageCaptureException too.
         postError(request, new ImageCaptureException(0, "Processing failed.", e));
      }

   }

   /**
    * Requires config height 256, the value the check message calls JPEG, then converts the packet,
    * runs the YUV step, transforms when the packet asks for it or cropping is set, and writes via
    * the capture operation.
    */
   public FileCapture.OutputResults processOnDisk(ProcessingPacket packet) throws ImageCaptureException {
      Preconditions.checkArgument(this.config.getHeight() == 256, String.format("On-disk capture only support JPEG output format. Output format: %s", this.config.getHeight()));
      ProcessingRequest request = packet.getRequest();
      ImagePacket input = (ImagePacket)this.inputProcessor.apply(packet);
      ImagePacket image = (ImagePacket)this.yuvProcessor.apply(YuvOperation.Input.of(input, request.getTargetRotation()));
      if (image.requiresTransform() || this.cropProcessor != null) {
         image = this.applyTransforms(image, request.getTargetRotation());
      }

      FileCapture.OutputOptions options = request.getSource();
      // The disk write needs the request's output options, so a missing one fails here with
      // NullPointerException.
      Objects.requireNonNull(options);
      return (FileCapture.OutputResults)this.jpegCaptureProcessor.apply(JpegCaptureOperation.Input.of(image, options));
   }

   public androidx.camera.core.ImageProxy processToImage(ProcessingPacket packet) throws ImageCaptureException {
      ProcessingRequest request = packet.getRequest();
      ImagePacket image = (ImagePacket)this.inputProcessor.apply(packet);
      // Conversion runs only when height is 256 and the format is 35 or cropping is set; for
      // example, format 35 without cropping runs the YUV step, then the image-proxy step.
      if ((image.getFormat() == 35 || this.cropProcessor != null) && this.config.getHeight() == 256) {
         ImagePacket converted = (ImagePacket)this.yuvProcessor.apply(YuvOperation.Input.of(image, request.getTargetRotation()));
         if (this.cropProcessor != null) {
            converted = this.applyTransforms(converted, request.getTargetRotation());
         }

         image = (ImagePacket)this.imageProxyProcessor.apply(converted);
      }

      return (androidx.camera.core.ImageProxy)this.outputProcessor.apply(image);
   }

   /**
    * Accepts only format 256 packets: rotates, crops when a crop operation exists, then passes the
    * result and the rotation to the JPEG operation.
    */
   public final ImagePacket applyTransforms(ImagePacket packet, int rotation) throws ImageCaptureException {
      Preconditions.checkState(packet.getFormat() == 256);
      ImagePacket rotated = (ImagePacket)this.rotationProcessor.apply(packet);
      ImagePacket cropped = rotated;
      if (this.cropProcessor != null) {
         cropped = (ImagePacket)this.cropProcessor.apply(rotated);
      }

      return (ImagePacket)this.jpegProcessor.apply(JpegOperation.Input.of(cropped, rotation));
   }

   /**
    * Unlike processRequest, a failure here only closes the image and is logged; the request gets
    * no error callback.
    */
   public void processPostview(ProcessingPacket packet) {
      ProcessingRequest request = packet.getRequest();

      try {
         ImagePacket image = (ImagePacket)this.inputProcessor.apply(packet);
         final Bitmap bitmap = (Bitmap)this.postviewProcessor.apply(image);
         CameraExecutors.mainThreadExecutor().execute(() -> {
            postBitmap(request, bitmap);
         });
      } catch (Exception e) {
         packet.getImageProxy().close();
         Logger.error("ProcessingNode", "process postview input packet failed.", e);
      }

   }

   public static void postImage(final ProcessingRequest request, final androidx.camera.core.ImageProxy image) {
      request.notifyImage(image);
   }

   public static void postResult(final ProcessingRequest request, final FileCapture.OutputResults results) {
      request.notifyDiskResult(results);
   }

   /**
    * Performs the main-thread hop itself, unlike postImage and postResult, which are already
    * called on the main thread, so it can be called from the worker.
    */
   public static void postError(final ProcessingRequest request, final ImageCaptureException error) {
      CameraExecutors.mainThreadExecutor().execute(() -> {
         notifyError(request, error);
      });
   }

   public static void notifyError(ProcessingRequest request, ImageCaptureException error) {
      request.notifyError(error);
   }

   public static void postBitmap(final ProcessingRequest request, final Bitmap bitmap) {
      request.notifyBitmap(bitmap);
   }

   public abstract static class ProcessingConfig {
      public abstract int getWidth();

      public abstract int getHeight();

      public abstract ImageEdge getInputQueue();

      public abstract ImageEdge getOutputQueue();

      public static ProcessingConfig create(int width, int height) {
         return new ProcessingConfigImpl(new ImageEdge(), new ImageEdge(), width, height);
      }
   }

   public abstract static class ProcessingPacket {
      public abstract ProcessingRequest getRequest();

      public abstract androidx.camera.core.ImageProxy getImageProxy();

      public static ProcessingPacket create(ProcessingRequest request, androidx.camera.core.ImageProxy imageProxy) {
         return new ProcessingPacketImpl(request, imageProxy);
      }
   }
}
