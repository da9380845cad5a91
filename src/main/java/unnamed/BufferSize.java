/*
 * Holds one int size taken from the first constructor argument; the other two arguments are not
 * stored.
 */
package unnamed;

public final class BufferSize {
    public final int size;

    public BufferSize(int maxValueDepth, int maxStringLength, boolean flag) {
        this.size = maxValueDepth;
    }
}
