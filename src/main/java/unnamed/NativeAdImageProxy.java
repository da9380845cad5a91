/*
 * Client side of an image binder interface. Each getter sends a parcel from obtainParcel under a
 * fixed code, reads one value from the reply and returns it. The codes run from 1 for the drawable
 * to 5 for the width. They must equal the codes the remote implementation dispatches on, and each
 * value must be read as the type the remote side wrote.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

public final class NativeAdImageProxy extends RemoteProxyBase2 implements NativeAdImage {

    public NativeAdImageProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public final Uri getUri() {
        // The value is read before recycle, because a recycled parcel may be reused and its
        // contents are then no longer valid.
        Parcel parcel = this.transact(2, this.obtainParcel());
        Uri uri = (Uri)ParcelUtils.readTypedObject(parcel, Uri.CREATOR);
        parcel.recycle();
        return uri;
    }

    @Override
    public final double getScale() {
        Parcel parcel = this.transact(3, this.obtainParcel());
        double scale = parcel.readDouble();
        parcel.recycle();
        return scale;
    }

    @Override
    public final int getHeight() {
        Parcel parcel = this.transact(4, this.obtainParcel());
        int height = parcel.readInt();
        parcel.recycle();
        return height;
    }

    @Override
    public final int getWidth() {
        Parcel parcel = this.transact(5, this.obtainParcel());
        int width = parcel.readInt();
        parcel.recycle();
        return width;
    }

    @Override
    public final RequestArgs getDrawable() {
        Parcel parcel = this.transact(1, this.obtainParcel());
        // The returned binder is turned into a RequestArgs through its factory's asInterface.
        RequestArgs drawable = RequestArgs.FactoryHandler.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return drawable;
    }
}
