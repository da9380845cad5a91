/*
 * Marker interface that adds nothing beyond what BaseCallback2 declares.
 */
package unnamed;

public interface QrCallbacks extends BaseCallback2 {

}
