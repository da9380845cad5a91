/*
 * Counts the bytes written to it and discards the bytes themselves, so callers can measure output
 * size without storing it.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {

    public long count = 0;

    public ByteCountingStream() {}

    public final long getCount() {
        return count;
    }

    @Override
    public final void write(int b) {
        count++;
    }

    @Override
    public final void write(byte data[]) {
        // A null array throws NullPointerException here, as reading length on null does.
        count += data.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // The sum check catches int overflow: with a 20-byte array, off 10 and len
        // Integer.MAX_VALUE, off+len wraps negative, passes the upper-bound test and is rejected
        // by the last test.
        if ((off >= 0)
            && (off <= b.length)
            && (len >= 0)
            && ((off + len) <= b.length)
            && ((off + len) >= 0)) {
            count += len;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
