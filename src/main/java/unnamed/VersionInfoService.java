/*
 * Binder interface exposing an int version and a name string.
 */
package unnamed;

import android.os.IInterface;

public interface VersionInfoService extends IInterface {
    int getVersion();

    String getName();
}
