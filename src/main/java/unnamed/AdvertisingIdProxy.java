/*
 * Client-side binder proxy for the advertising-ID service interface. A caller gets a request
 * parcel already stamped with the interface token, writes its arguments, then sends it through
 * transactParcel, which returns the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdvertisingIdProxy implements IInterface {
   public final String descriptor;
   public final IBinder binder;

   // The descriptor is fixed; the argument is ignored.
   public AdvertisingIdProxy(IBinder binder, String descriptor) {
      this.binder = binder;
      this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
   }

   public final Parcel obtainRequestParcel() {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(this.descriptor);
      return data;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   /**
    * The request parcel is recycled on every exit, so callers must not reuse it. On a runtime
    * exception the reply is recycled as well; on success the caller owns the returned reply and
    * must recycle it.
    */
   public final Parcel transactParcel(int code, Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.binder.transact(code, data, reply, 0);
         // This throws if the service wrote an exception header, so a normal return means the
         // remote call succeeded.
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }

      return reply;
   }
}
