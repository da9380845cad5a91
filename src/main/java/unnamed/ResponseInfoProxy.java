/*
 * Client side of a Binder interface named by the descriptor given to the base class. Each getter
 * takes a data parcel from the base, transacts with a fixed code, reads one value from the reply
 * and recycles the reply. Codes 1 to 6 map to response id, adapter class name, adapter list,
 * loaded adapter, extras and mediation adapter name, and they must match the remote side.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzu;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends RemoteProxyBase2 implements ResponseInfoInterface {
    public ResponseInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final String getMediationAdapterName() {
        Parcel data = obtainData();
        Parcel reply = transactAndReadReply(6, data);
        // The value is read before recycling, since a recycled parcel's contents can no longer be
        // relied on.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final Bundle getExtras() {
        Parcel data = obtainData();
        Parcel reply = transactAndReadReply(5, data);
        Bundle bundle = (Bundle) ParcelHelper.createParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final List getAdapters() {
        Parcel data = obtainData();
        Parcel reply = transactAndReadReply(3, data);
        // Parcel.createTypedArrayList returns null when the reply encodes a negative length, so
        // callers may get null here.
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzu.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final String getResponseId() {
        Parcel data = obtainData();
        Parcel reply = transactAndReadReply(1, data);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final zzu getLoadedAdapter() {
        Parcel data = obtainData();
        Parcel reply = transactAndReadReply(4, data);
        zzu loadedAdapter = (zzu) ParcelHelper.createParcelable(reply, zzu.CREATOR);
        reply.recycle();
        return loadedAdapter;
    }

    @Override
    public final String getAdapterClassName() {
        Parcel data = obtainData();
        Parcel reply = transactAndReadReply(2, data);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
