/*
 * Binder-backed interface that exposes an AdapterCreator and a zzen value.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzen;

public interface MobileAdsService extends IInterface
{
  AdapterCreator getAdapterCreator();

  zzen getLiteSdkVersion();
}
