/*
 * Copies an InputStream into a ParcelFileDescriptor when run, then closes both ends. The
 * descriptor is wrapped in an auto-closing stream, so closing that stream also releases the
 * descriptor. The input is closed afterwards whether or not the copy succeeds. Close failures are
 * attached to the original error as suppressed exceptions instead of replacing it.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class StreamCopier implements Runnable {
    public final InputStream input;
    public final ParcelFileDescriptor output;

    public StreamCopier(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        this.input = inputStream;
        this.output = parcelFileDescriptor;
    }

    @Override
    public final void run() {
        InputStream in = this.input;
        ParcelFileDescriptor out = this.output;
        try {
            // If creating this wrapper throws, the outer catch still closes the input.
            ParcelFileDescriptor.AutoCloseOutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(out);
            try {
                StreamUtil.copy(in, stream);
            } catch (Throwable copyError) {
                try {
                    stream.close();
                } catch (Throwable closeError) {
                    ErrorUtil.addSuppressed(copyError, closeError);
                }
                throw copyError;
            }
            // A failure here also lands in the outer catch, which then closes the input.
            stream.close();
        } catch (Throwable error) {
            // A null input is skipped at both close sites.
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable closeError) {
                    ErrorUtil.addSuppressed(error, closeError);
                }
            }
            // I/O failures are swallowed; anything else propagates
            try {
                throw error;
            } catch (IOException e) {
                return;
            }
        }
        // Reached only after a successful copy and output close; an IOException from closing the
        // input is ignored.
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                return;
            }
        }
    }
}
