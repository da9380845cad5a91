/*
 * Callback that receives a method name together with a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {

  void onResult(String methodName, Bundle bundle);
}
