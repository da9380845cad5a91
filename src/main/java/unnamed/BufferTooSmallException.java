/*
 * Unchecked exception whose message reports the available and required sizes, e.g. (16, 32) gives
 * "Buffer too small (16 < 32)".
 */
package unnamed;

public final class BufferTooSmallException extends IllegalStateException {
    public BufferTooSmallException(int bufferSize, int bufferNeeded) {
        super("Buffer too small (" + bufferSize + " < " + bufferNeeded + ")");
    }
}
