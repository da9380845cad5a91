/*
 * Loads one app-open ad as soon as it is constructed, and shows it to the callback that is
 * registered when the ad is ready. updateAd swaps in the activity, name, id and callback. If an ad
 * is held, it is shown at once; otherwise the callback either waits for the load outcome or is
 * told false and dropped. The held ad is cleared on impression, click, dismissal or show failure,
 * so it is not offered again. Paid events are logged as purchases, and ImagePdfUtils flags record
 * whether the ad is showing or was clicked.
 */
package unnamed;

import android.app.Activity;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.math.BigDecimal;
import java.util.Currency;

public final class AppOpenAdManager {
   /**
    * The loaded ad; it is null before a load succeeds and after impression, click, dismissal, a
    * load failure or a show failure.
    */
   public AppOpenAd appOpenAd;
   public final AppOpenAd.AppOpenAdLoadCallback loadCallback;
   public Activity currentActivity;
   /**
    * Set true only in the constructor and back to false by either load outcome;
    * isAdAvailable(false) counts a pending load as available.
    */
   public boolean isLoading;
   /**
    * Wall-clock time in ms of the last successful load, checked against the 2,500,000 ms freshness
    * window.
    */
   public long loadTime;
   /**
    * The single listener for the next result; onAdResult(false) or a show failure drops it, while
    * a dismissal keeps it.
    */
   public OpenAdCallback callback;
   public String adName;
   public String adId;
   public final OnPaidEventListener paidEventListener;
   public final FullScreenContentCallback fullScreenCallback;

   /**
    * The listeners are built before the load starts because AppOpenAd.load needs loadCallback; the
    * load is requested only when both the activity and the id are non-null.
    */
   public AppOpenAdManager(Activity activity, String name, String id) {
      this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
         @Override
         public void onAdLoaded(AppOpenAd ad) {
            this.handleAdLoaded(ad);
         }

         public void handleAdLoaded(AppOpenAd appOpenAd) {
            AdLog.INSTANCE.log("开屏", "成功" + AppOpenAdManager.this.adName);
            AppOpenAdManager.this.isLoading = false;
            AppOpenAdManager.this.loadTime = System.currentTimeMillis();
            AppOpenAdManager.this.appOpenAd = appOpenAd;
            AppOpenAd loadedAd = AppOpenAdManager.this.appOpenAd;
            if (loadedAd != null) {
               // Every loaded ad reports dismissal, clicks and revenue back to this manager
               // through these two listeners.
               loadedAd.setFullScreenContentCallback(AppOpenAdManager.this.getFullScreenCallback());
               loadedAd.setOnPaidEventListener(AppOpenAdManager.this.getPaidEventListener());
            }

            OpenAdCallback waiting = AppOpenAdManager.this.callback;
            if (waiting != null) {
               waiting.onAdLoaded();
            }
            // Shows at once if a callback is waiting; with no callback, the ad stays held for a
            // later updateAd.
            AppOpenAdManager.this.showAdIfAvailable();
         }

         @Override
         public void onAdFailedToLoad(LoadAdError loadAdError) {
            AdLog.INSTANCE.log("开屏", "失败" + AppOpenAdManager.this.adName + ":::" + loadAdError.getMessage());
            AppOpenAdManager.this.isLoading = false;
            AppOpenAdManager.this.appOpenAd = null;
            // With the ad cleared, any waiting callback gets onAdResult(false) and is dropped.
            AppOpenAdManager.this.showAdIfAvailable();
         }
      };
      this.paidEventListener = new OnPaidEventListener() {
         @Override
         public final void onPaidEvent(AdValue adValue) {
            // Revenue arrives in micros, so 1,250,000 micros becomes 1.25 in the reported
            // currency; dividing by a power of ten always terminates, so the exact BigDecimal
            // divide does not throw.
            AppEventsLogger
               .newLogger(activity)
               .logPurchase(new BigDecimal(adValue.getValueMicros()).divide(new BigDecimal("1000000.0")), Currency.getInstance(adValue.getCurrencyCode()));
         }
      };
      this.fullScreenCallback = new FullScreenContentCallback() {
         @Override
         public void onAdDismissedFullScreenContent() {
            AppOpenAdManager.this.appOpenAd = null;
            // onAdClicked sets openAdClicked to true first, so dismissing an ad after a click
            // does not call onAdClosed.
            if (!ImagePdfUtils.INSTANCE.getOpenAdClicked()) {
               ImagePdfUtils.INSTANCE.setOpenAdShowing(false);
               OpenAdCallback current = AppOpenAdManager.this.callback;
               if (current != null) {
                  current.onAdClosed();
               }
            }
         }

         @Override
         public void onAdFailedToShowFullScreenContent(AdError p0) {
            AppOpenAdManager.this.appOpenAd = null;
            // The callback already heard onResult(true), so it hears onAdClosed before it is
            // dropped.
            OpenAdCallback current = AppOpenAdManager.this.callback;
            if (current != null) {
               current.onAdClosed();
            }
            AppOpenAdManager.this.clearCallback();
         }

         @Override
         public void onAdClicked() {
            AdLog.INSTANCE.log("开屏", "点击" + AppOpenAdManager.this.adName);
            AppOpenAdManager.this.appOpenAd = null;
            ImagePdfUtils.INSTANCE.setOpenAdClicked(true);
            ImagePdfUtils.INSTANCE.setOpenAdShowing(false);
            OpenAdCallback current = AppOpenAdManager.this.callback;
            if (current != null) {
               current.onAdClicked();
            }

            // trackAdEvent gets true for a click and false for a show, and is skipped when adName
            // is null.
            String currentName = AppOpenAdManager.this.adName;
            if (currentName != null) {
               AdManager.INSTANCE.trackAdEvent(currentName, true);
            }
         }

         @Override
         public void onAdImpression() {
            // The ad stops being held while it is still on screen, so isAdAvailable and updateAd
            // no longer treat it as available.
            AppOpenAdManager.this.appOpenAd = null;
         }

         @Override
         public void onAdShowedFullScreenContent() {
            AdLog.INSTANCE.log("开屏", "展示" + AppOpenAdManager.this.adName);
            ImagePdfUtils.INSTANCE.setOpenAdShowing(true);
            String currentName = AppOpenAdManager.this.adName;
            if (currentName != null) {
               AdManager.INSTANCE.trackAdEvent(currentName, false);
            }
         }
      };
      this.currentActivity = activity;
      this.adName = name;
      this.adId = id;
      AdLog.INSTANCE.log("加载开屏", this.adName + ":::" + id);
      this.isLoading = true;
      AdRequest request = new AdRequest.Builder().build();
      Activity loadActivity = this.currentActivity;
      if (loadActivity != null) {
         String loadId = this.adId;
         if (loadId != null) {
            AppOpenAd.load(loadActivity, loadId, request, this.loadCallback);
         }
      }

   }

   public final void clearCallback() {
      this.callback = null;
   }

   /**
    * Changing the id here starts no new load; only the load begun in the constructor can fill
    * appOpenAd.
    */
   public final void updateAd(Activity activity, String name, OpenAdCallback adScreenOpenAbCall, String id) {
      this.currentActivity = activity;
      this.adName = name;
      this.callback = adScreenOpenAbCall;
      this.adId = id;
      if (this.appOpenAd != null) {
         this.showAdIfAvailable();
      } else if (adScreenOpenAbCall != null && !adScreenOpenAbCall.shouldWaitForLoad()) {
         OpenAdCallback current = this.callback;
         if (current != null) {
            current.onAdResult(false);
         }

         this.callback = null;
      }

   }

   public final FullScreenContentCallback getFullScreenCallback() {
      return this.fullScreenCallback;
   }

   public final OnPaidEventListener getPaidEventListener() {
      return this.paidEventListener;
   }

   public final void showAdIfAvailable() {
      if (this.appOpenAd != null) {
         OpenAdCallback current = this.callback;
         if (current != null) {
            // The result is reported before show is called, so the callback hears true ahead of
            // onAdShowedFullScreenContent or a show failure.
            current.onAdResult(true);

            Activity showActivity = this.currentActivity;
            if (showActivity != null) {
               AppOpenAd ad = this.appOpenAd;
               if (ad != null) {
                  ad.show(showActivity);
               }
            }

            return;
         }
      }

      // Reached when no ad is held or no callback is set; any callback gets false and is dropped.
      OpenAdCallback pending = this.callback;
      if (pending != null) {
         pending.onAdResult(false);
      }

      this.callback = null;
   }

   // A loaded ad counts as fresh for 2,500,000 ms after loading.
   public final boolean isAdAvailable(boolean requireLoaded) {
      // An ad loaded 2,400,000 ms ago is fresh, and one loaded 2,600,000 ms ago is expired; &&
      // binds tighter than ||, so the second return means isLoading || (ad held && !adExpired).
      boolean adExpired = System.currentTimeMillis() - this.loadTime > 2500000L;
      if (requireLoaded) {
         // With requireLoaded, only a loaded, unexpired ad counts; a load in progress does not.
         return !this.isLoading && this.appOpenAd != null && !adExpired;
      } else {
         // Without requireLoaded, a load still in progress also counts as available.
         return this.isLoading || this.appOpenAd != null && !adExpired;
      }
   }
}
