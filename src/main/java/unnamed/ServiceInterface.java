/*
 * Binder interface exposing a RequestArgs service handle and a readiness check.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {

  RequestArgs getService();

  boolean isReady();
}
