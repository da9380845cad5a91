/*
 * Checked exception whose only state is the message passed to its constructor.
 */
package unnamed;

public final class AdLoadException extends Exception {

    public AdLoadException(String message) {
        super(message);
    }
}
