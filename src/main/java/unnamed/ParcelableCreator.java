/*
 * Rebuilds a zzn from a parcel that holds a header-tagged object. Each field carries an id, fields
 * may come in any order, unknown ids are skipped, and a missing field keeps its default of null or
 * 0. Ids 2, 3, 4 and 5 supply constructor arguments one to four.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzn;

/**
 * A {@link android.os.Parcelable.Creator} for {@link zzn} objects.
 */
public final class ParcelableCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Despite its name, the loop uses this value as the data position where the object's fields
    // end.
    int start = ParcelUtil.beginObject(parcel);
    String mid = null;
    String end = null;
    String start2 = null;
    int mid2 = 0;
    while (parcel.dataPosition() < start) {
      int marker = ParcelUtil.readHeader(parcel);
      switch (ParcelUtil.getFieldId(marker)) {
        case 2: {
          mid2 = ParcelUtil.readInt(parcel, marker);
          break;
        }
        case 3: {
          start2 = ParcelUtil.readString(parcel, marker);
          break;
        }
        case 4: {
          end = ParcelUtil.readString(parcel, marker);
          break;
        }
        case 5: {
          mid = ParcelUtil.readString(parcel, marker);
          break;
        }
        default: {
          ParcelUtil.skipUnknownField(parcel, marker);
          break;
        }
      }
    }
    ParcelUtil.finishObject(parcel, start);
    return new zzn(mid2, start2, end, mid);
  }

  @Override
  public final Object[] newArray(int size) {
    // Creates an array of the requested size with every element null.
    return new zzn[size];
  }
}
