/*
 * Parcelable creator that rebuilds zzago objects from a Parcel, passing null as the second
 * constructor argument, and allocates zzago arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzago;

public final class AdParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new zzago(parcel, null);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzago[i];
  }
}
