/*
 * Converts between SizeInfo lists and zzq ad-size parcels. toRequest maps each SizeInfo, in list
 * order, to a SizeSpec and wraps the resulting array together with a Context. toInfo reads a
 * parcel back into a single SizeInfo.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AdSizeConverter {
    public static zzq toRequest(Context context, List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SizeInfo info = (SizeInfo) it.next();
            // Width and height are ignored for fluid entries; for example, a fluid 320x50 entry
            // becomes the shared SizeSpec.FLUID, while a non-fluid 320x50 entry becomes new
            // SizeSpec(320, 50).
            if (info.fluid) {
                arrayList.add(SizeSpec.FLUID);
            } else {
                arrayList.add(new SizeSpec(info.width, info.height));
            }
        }
        SizeSpec[] sizes = (SizeSpec[]) arrayList.toArray(new SizeSpec[arrayList.size()]);
        return new zzq(context, sizes);
    }

    public static SizeInfo toInfo(zzq parcel) {
        // Fluid parcels become width -3, height 0 with the fluid flag set; other parcels copy
        // their width and height.
        return parcel.isFluid ? new SizeInfo(-3, 0, true) : new SizeInfo(parcel.width, parcel.height, false);
    }
}
