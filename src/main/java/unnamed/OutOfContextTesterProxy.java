/*
 * Client-side binder proxy. testOutOfContext writes a callback id string and then two binder
 * arguments into a parcel, in that order. It sends the parcel as transaction code 1 under the
 * IOutOfContextTester descriptor, so the receiving side must read the fields in the same order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class OutOfContextTesterProxy extends RemoteProxyBase2 implements OutOfContextTester {
    public OutOfContextTesterProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final void testOutOfContext(String responseCallbackId, RequestArgs offeringChecker, RequestArgs freshnessChecker) {
        Parcel parcel = this.obtainData();
        parcel.writeString(responseCallbackId);
        ParcelWriter.writeBinder(parcel, offeringChecker);
        ParcelWriter.writeBinder(parcel, freshnessChecker);
        this.sendTransaction(1, parcel);
    }
}
