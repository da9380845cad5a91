/*
 * Binder client proxy: createRewardedAd marshals its arguments, runs transaction 1 and returns the
 * binder read from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdCreatorProxy extends RemoteProxyBase2 {
    public RewardedAdCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
    }

    public final IBinder createRewardedAd(RequestArgs requestArgs, String str, AdapterCreator adapterCreator, int versionCode) {
        // The writes below must stay in the order the remote side reads them.
        Parcel data = obtainParcel();
        ParcelHelper.writeInterface(data, requestArgs);
        data.writeString(str);
        ParcelHelper.writeInterface(data, adapterCreator);
        data.writeInt(234310000);
        Parcel reply = transact(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The reply is recycled only after its binder has been read out.
        reply.recycle();
        return readStrongBinder;
    }
}
