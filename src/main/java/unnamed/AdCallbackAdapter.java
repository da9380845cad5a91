/*
 * Ad error listener whose constructor ignores its config and whose error callback does nothing.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AdCallbackAdapter extends AdErrorListener {
   public AdCallbackAdapter(AdRequestConfig2 config) {
   }

   @Override
   public final void onAdError(zze error) {
   }
}
