/*
 * Unchecked Error that carries a message and the Throwable that caused it.
 */
package unnamed;

public final class WrappedError extends Error {
  public WrappedError(String message, Throwable cause) {
    super(message, cause);
  }
}
