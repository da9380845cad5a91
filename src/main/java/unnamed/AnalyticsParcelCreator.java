/*
 * Rebuilds a zzcl object from a Parcel by reading a bounded block of tagged fields. Each field
 * header carries an id that chooses which of eight constructor values it fills. newArray supplies
 * a zzcl-typed array of the requested size.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzcl;

public final class AnalyticsParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned value marks where this object's fields stop, and the loop below reads until
      // the parcel position reaches it.
      int end = ParcelUtil.readHeader(parcel);
      // Any field that is absent from the parcel keeps its default of zero, false or null.
      long firstLong = 0L;
      long secondLong = 0L;
      boolean flag = false;
      String firstString = null;
      String secondString = null;
      String thirdString = null;
      Bundle bundle = null;
      String fourthString = null;

      while(parcel.dataPosition() < end) {
         int header = ParcelUtil.readFieldHeader(parcel);
         // Ids 1 to 8 map to fixed constructor positions; for example, id 7 fills bundle. Unknown
         // ids are skipped rather than rejected, so extra fields do not stop the read.
         switch(ParcelUtil.getFieldId(header)) {
         case 1:
            firstLong = ParcelUtil.readLong(parcel, header);
            break;
         case 2:
            secondLong = ParcelUtil.readLong(parcel, header);
            break;
         case 3:
            flag = ParcelUtil.readBoolean(parcel, header);
            break;
         case 4:
            firstString = ParcelUtil.readString(parcel, header);
            break;
         case 5:
            secondString = ParcelUtil.readString(parcel, header);
            break;
         case 6:
            thirdString = ParcelUtil.readString(parcel, header);
            break;
         case 7:
            bundle = ParcelUtil.readBundle(parcel, header);
            break;
         case 8:
            fourthString = ParcelUtil.readString(parcel, header);
            break;
         default:
            ParcelUtil.skipField(parcel, header);
         }
      }

      ParcelUtil.skipToEnd(parcel, end);
      return new zzcl(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
   }

   @Override
   public final Object[] newArray(int size) {
      // The elements start as null and are typed as zzcl to match what createFromParcel returns.
      return new zzcl[size];
   }
}
