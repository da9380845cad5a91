package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * A contract that builds the {@link Intent} to launch and turns the returned result into an output.
 *
 * @param <I> type of the input used to create the launch {@link Intent}
 * @param <O> type of the output parsed from the result {@link Intent}
 */
public abstract class ActivityResultContract<I, O> {

  /**
   * Creates the intent to be launched for the given input.
   */
  public abstract Intent createIntent(Context context, I input);

  /**
   * Converts the delivered result code and intent into an output.
   *
   * @param resultCode delivered result code
   * @param intent delivered {@link Intent}
   */
  public abstract O parseResult(int resultCode, Intent intent);

  /**
   * Provides a result without launching an intent, if one is available.
   *
   * @return {@code null} by default, meaning no synchronous result is available
   */
  public SynchronousResult<O> getSynchronousResult(Context context, I input) {
    // Returning null rather than a SynchronousResult tells callers no synchronous result exists.
    // The wrapper lets a null value still count as a result.
    return null;
  }

  /**
   * A result that is available without running an intent.
   */
  public static final class SynchronousResult<T> {
    /**
     * Stored as given, and may be null; getValue returns this same field.
     */
    public final T value;

    public SynchronousResult(T value) {
      this.value = value;
    }

    public final T getValue() {
      return value;
    }
  }
}
