package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.camera.core.ImageCaptureException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A request sent to Processor for processing.
 */
public class ProcessingRequest {

  /**
   * The future is only stored and returned here; this class never completes it.
   */
  public final ListenableFuture future;
  public final Pipeline.Source source;
  public final ProcessorCallbacks callbacks;
  public final Matrix matrix;
  public final Rect cropRect;
  public final List<Integer> outputIds;
  public final int outputFormat;
  public final String id;
  public final int targetRotation;

  public ProcessingRequest(
    StreamSpec streamSpec,
    Pipeline.Source source,
    Rect cropRect, int outputFormat, int targetRotation, Matrix matrix,
    ProcessorCallbacks callbacks,
    ListenableFuture future) {
    this.source = source;
    this.targetRotation = targetRotation;
    this.outputFormat = outputFormat;
    this.cropRect = cropRect;
    this.matrix = matrix;
    this.callbacks = callbacks;
    // The id is the stream spec's hash code as text, so two specs with equal hash codes give equal
    // ids.
    this.id = String.valueOf(streamSpec.hashCode());
    this.outputIds = new ArrayList<>();
    List<Surface> outputs = streamSpec.getSurfaces();
    // A null surface list throws here, before the future is assigned. An empty list leaves
    // outputIds empty.
    Objects.requireNonNull(outputs);
    for (Surface surface: outputs) {
      this.outputIds.add(surface.getId());
    }
    this.future = future;
  }

  /** Gets the transformation matrix. */
  public Matrix getMatrix() {
    return matrix;
  }

  /** Gets the crop rect. */
  public Rect getCropRect() {
    return cropRect;
  }

  /**
   * Notify the callback of an output.
   */
  public void notifyOutput(Pipeline.Output result) {
    // Every notify method dereferences callbacks without a check, so callbacks must not be null.
    this.callbacks.onOutput(result);
  }

  /**
   * Returns whether the callbacks report the request as finished.
   */
  public boolean isFinished() {
    return this.callbacks.isFinished();
  }

  /**
   * Returns the internal mutable list; changes made by a caller affect this request.
   */
  public List<Integer> getOutputIds() {
    return this.outputIds;
  }

  public int getOutputFormat() {
    return this.outputFormat;
  }

  /**
   * Notify the callback that this request is complete.
   */
  public void complete() {
    this.callbacks.onComplete();
  }

  /**
   * Returns whether the request has no source.
   */
  public boolean isAborted() {
    // Source is final, so the aborted state is fixed at construction.
    return this.getSource() == null;
  }

  /**
   * Gets the id of this request, derived from the stream spec's hash code.
   */
  public String getId() {
    return this.id;
  }

  public int getTargetRotation() {
    return this.targetRotation;
  }

  public void notifyBitmap(Bitmap bitmap) {
    this.callbacks.onBitmap(bitmap);
  }

  public void notifyImage(androidx.camera.core.ImageProxy image) {
    this.callbacks.onImage(image);
  }

  public void notifyDiskResult(FileCapture.OutputResults results) {
    this.callbacks.onDiskResult(results);
  }

  public void notifyException(ImageCaptureException e) {
    this.callbacks.onException(e);
  }

  /**
   * Notify the callback of an error.
   */
  public void onError() {
    // Reports an error without a cause. notifyError passes its exception to onProcessingError, and
    // notifyException passes its exception to onException.
    this.callbacks.onError();
  }

  /**
   * Notify the callback of a processing error.
   */
  public void notifyError(ImageCaptureException e) {
    this.callbacks.onProcessingError(e);
  }

  public Pipeline.Source getSource() {
    return this.source;
  }

  public ListenableFuture getFuture() {
    return future;
  }
}
