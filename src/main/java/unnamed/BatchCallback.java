/*
 * Callbacks to start a batch, handle items and receive results.
 */
package unnamed;

public interface BatchCallback {

    Object onStart();

    boolean onItem(Object result);

    void onBatch(Object[] results, int count);
}
