/*
 * Client-side Binder proxy that sends a Bundle to the install referrer service as transaction code
 * 1 and returns the Bundle it replies with.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** InstallReferrerAPI 代理 */
public final class InstallReferrerServiceProxy extends RemoteProxyBase implements InstallReferrerApi {

  public InstallReferrerServiceProxy(IBinder remote) {
    super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
  }

  @Override
  public final Bundle getInstallReferrer(Bundle params) throws RemoteException {
    Parcel params2 = obtainParcel();
    ParcelUtils.writeBundle(params2, params);
    Parcel result = transactAndReadParcel(1, params2);
    Bundle params3 = (Bundle) ParcelUtils.readParcelable(result, Bundle.CREATOR);
    // The reply parcel is recycled only after the Bundle has been read out of it.
    result.recycle();
    return params3;
  }
}
