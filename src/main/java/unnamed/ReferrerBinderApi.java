/*
 * Binder interface whose single method builds an IBinder from three RequestArgs and an int.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ReferrerBinderApi extends IInterface {
  IBinder createBinder(RequestArgs deviceId, RequestArgs startTime, RequestArgs referrerTime,
      int toggle);
}
