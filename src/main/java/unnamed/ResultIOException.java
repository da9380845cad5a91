/*
 * IOException subtype that carries only a message and has a fixed serialization version.
 */
package unnamed;

import java.io.IOException;

public final class ResultIOException extends IOException {

    public ResultIOException(String message) {
        super(message);
    }

    private static final long serialVersionUID = 1L;
}
