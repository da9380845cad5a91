/*
 * Declares a single no-argument completion callback, onDone, with no result value.
 */
package unnamed;

public interface Callback2 {
    void onDone();
}
