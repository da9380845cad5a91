/*
 * Captures one zzbwa and hands it to each accepted Target's applyResult. An argument that is not a
 * Target fails the cast.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbwa;

public final class ResultApplier implements Consumer {
   public final zzbwa result;

   public ResultApplier(zzbwa result) {
      this.result = result;
   }

   @Override
   public final void accept(Object target) {
      ((Target)target).applyResult(this.result);
   }
}
