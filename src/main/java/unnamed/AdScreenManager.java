/*
 * Static helper that caches one app-open, one interstitial and one native ad manager, and binds
 * loaded native ads into layouts. The load methods create a new manager only when an ad unit id
 * exists for the name, a fixed set of placement names passes isAdAllowed, and the cached manager
 * is missing or fails isAdAvailable(false). The request methods pass the caller's callback to a
 * cached manager that passes isAdAvailable with either flag. Otherwise they start a load through
 * the matching load method and report failure to the callback at once, as false or null. The
 * inflate methods fill an inflated native ad layout and make it the only child of the given
 * container.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;

import cn.velrevia.endeavor.R;
import cn.velrevia.endeavor.databinding.NativeLayoutBinding;
import cn.velrevia.endeavor.databinding.ResultNativeLayoutBinding;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdScreenManager {

    public static final AdScreenManager INSTANCE = new AdScreenManager();

    /**
     * Each map acts as a single-slot cache: only one fixed key is read or written per map ("OPEN",
     * "INSERT", "NATIVE"), so putting a new manager replaces the previous one.
     */
    public static Map<String, AppOpenAdManager> openAds = new LinkedHashMap<>();
    public static Map<String, InsertAd> insertAds = new LinkedHashMap<>();
    public static Map<String, NativeAdManager> nativeAds = new LinkedHashMap<>();

    public static void loadOpenAd(Activity activity, String name) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
        // A null id means no unit is configured for name, and the method returns without touching
        // the cache.
        String currentId = AdManager.INSTANCE.getAdUnitId(name);
        // Loading depends on isAdAllowed over the two fixed open-screen placement names, not on
        // whether name itself is allowed.
        if (currentId == null || !AdManager.INSTANCE.isAdAllowed("bubble_cold_open_screen", "bubble_warm_open_screen")) {
            return;
        }
        if (openAds.get("OPEN") != null) {
            AppOpenAdManager appOpenAd = openAds.get("OPEN");
            // Keep the cached ad unless it is no longer usable
            if (appOpenAd == null || appOpenAd.isAdAvailable(false)) {
                return;
            }
        }
        // Reached only when the slot is empty or its manager fails isAdAvailable(false); the new
        // manager overwrites the stale entry.
        openAds.put("OPEN", new AppOpenAdManager(activity, name, currentId));
    }

    /**
     * Accepts only a manager passing isAdAvailable(true), while requestOpenAd also accepts one
     * passing isAdAvailable(false).
     */
    public static boolean isOpenAdReady() {
        if (openAds.get("OPEN") != null) {
            AppOpenAdManager appOpenAd = openAds.get("OPEN");
            if (appOpenAd != null && appOpenAd.isAdAvailable(true)) {
                return true;
            }
        }
        return false;
    }

    public static void showOpenAd() {
        if (openAds.get("OPEN") != null) {
            AppOpenAdManager appOpenAd = openAds.get("OPEN");
            if (appOpenAd != null) {
                appOpenAd.clearCallback();
            }
        }
    }

    /**
     * Example: a name with a unit id that is not itself allowed takes the first branch, so the
     * open-placement gate in loadOpenAd may still fill the cache, yet the callback receives false
     * synchronously.
     */
    public static void requestOpenAd(Activity activity, String name, OpenAdCallback adScreenOpenAbCall) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(adScreenOpenAbCall, "adScreenOpenAbCall");
        String currentId = AdManager.INSTANCE.getAdUnitId(name);
        // Unlike loadOpenAd, this gate checks the requested name itself.
        if (!AdManager.INSTANCE.isAdAllowed(name) || currentId == null) {
            loadOpenAd(activity, name);
            adScreenOpenAbCall.onAdResult(false);
            return;
        }
        // This check and the next lead to the same updateAd call, so a manager passing either flag
        // of isAdAvailable receives the request.
        if (openAds.get("OPEN") != null) {
            AppOpenAdManager appOpenAd = openAds.get("OPEN");
            if (appOpenAd != null && appOpenAd.isAdAvailable(true)) {
                // The cached manager is reused with the current activity, name and id, and it
                // reports the result through the callback.
                appOpenAd.updateAd(activity, name, adScreenOpenAbCall, currentId);
                return;
            }
        }
        if (openAds.get("OPEN") != null) {
            AppOpenAdManager appOpenAd = openAds.get("OPEN");
            if (appOpenAd != null && appOpenAd.isAdAvailable(false)) {
                appOpenAd.updateAd(activity, name, adScreenOpenAbCall, currentId);
                return;
            }
        }
        // Here the cached manager fails both flags, so loadOpenAd replaces it. The fresh manager
        // is only consulted by later calls, and this caller gets false now.
        loadOpenAd(activity, name);
        adScreenOpenAbCall.onAdResult(false);
    }

    /**
     * Same caching rule as loadOpenAd, gated on the five fixed insert placement names.
     */
    public static void loadInsertAd(Activity activity, String name) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
        String currentId = AdManager.INSTANCE.getAdUnitId(name);
        if (currentId == null || !AdManager.INSTANCE.isAdAllowed("bubble_cold_insert_screen", "bubble_warm_insert_screen", "bubble_create_pdf_save_insert_screen", "bubble_pdf_details_save_insert_screen", "bubble_qr_success_insert_screen")) {
            return;
        }
        if (insertAds.get("INSERT") != null) {
            InsertAd insertAd = insertAds.get("INSERT");
            // Keep the cached ad unless it is no longer usable
            if (insertAd == null || insertAd.isAdAvailable(false)) {
                return;
            }
        }
        insertAds.put("INSERT", new InsertAd(activity, name, currentId));
    }

    /**
     * Follows the decision order of requestOpenAd. Each path without a usable cached ad starts
     * loadInsertAd and then calls onDismissed(false) synchronously.
     */
    public static void requestInsertAd(Activity activity, String name, AdDismissCallback adScreenInsertAdCall) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(adScreenInsertAdCall, "adScreenInsertAdCall");
        String currentId = AdManager.INSTANCE.getAdUnitId(name);
        if (currentId == null || !AdManager.INSTANCE.isAdAllowed(name)) {
            loadInsertAd(activity, name);
            adScreenInsertAdCall.onDismissed(false);
            return;
        }
        if (insertAds.get("INSERT") != null) {
            InsertAd insertAd = insertAds.get("INSERT");
            if (insertAd != null && insertAd.isAdAvailable(true)) {
                // The request goes to a manager passing isAdAvailable(true) first, and the next
                // block accepts one passing isAdAvailable(false).
                insertAd.load(activity, name, adScreenInsertAdCall, currentId);
                return;
            }
        }
        if (insertAds.get("INSERT") != null) {
            InsertAd insertAd = insertAds.get("INSERT");
            if (insertAd != null && insertAd.isAdAvailable(false)) {
                insertAd.load(activity, name, adScreenInsertAdCall, currentId);
                return;
            }
        }
        loadInsertAd(activity, name);
        adScreenInsertAdCall.onDismissed(false);
    }

    /**
     * Only clears the cached ad's callback, as showOpenAd does; InsertAd shows the ad itself. Does
     * nothing when no interstitial is cached.
     */
    public static void showInsertAd() {
        if (insertAds.get("INSERT") != null) {
            InsertAd insertAd = insertAds.get("INSERT");
            if (insertAd != null) {
                insertAd.clearCallback();
            }
        }
    }

    /**
     * Same caching rule as the other load methods, gated on the seven fixed native placement
     * names.
     */
    public static void loadNativeAd(Activity activity, String name) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
        String currentId = AdManager.INSTANCE.getAdUnitId(name);
        if (currentId == null || !AdManager.INSTANCE.isAdAllowed("bubble_home_native_screen", "bubble_edit_photo_native_screen", "bubble_pdf_camera_native_screen", "bubble_pdf_details_native_screen", "bubble_pdf_result_native_screen", "bubble_qr_camera_native_screen", "bubble_qr_result_native_screen")) {
            return;
        }
        if (nativeAds.get("NATIVE") != null) {
            NativeAdManager nativeAdLoader = nativeAds.get("NATIVE");
            // Keep the cached ad unless it is no longer usable
            if (nativeAdLoader == null || nativeAdLoader.isAdAvailable(false)) {
                return;
            }
        }
        // The native cache holds NativeAdManager instances under "NATIVE".
        nativeAds.put("NATIVE", new NativeAdManager(activity, name, currentId));
    }

    /**
     * Follows the same order as requestOpenAd, but no ad is signalled by passing null to
     * onAdLoaded.
     */
    public static void requestNativeAd(Activity activity, String name, NativeAdCallback adScreenNativeAdCall) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(adScreenNativeAdCall, "adScreenNativeAdCall");
        String currentId = AdManager.INSTANCE.getAdUnitId(name);
        if (currentId == null || !AdManager.INSTANCE.isAdAllowed(name)) {
            loadNativeAd(activity, name);
            // Callers must treat the null argument as "no ad" before calling an inflate method,
            // since both inflate methods reject a null NativeAd.
            adScreenNativeAdCall.onAdLoaded(null);
            return;
        }
        if (nativeAds.get("NATIVE") != null) {
            NativeAdManager nativeAdLoader = nativeAds.get("NATIVE");
            if (nativeAdLoader != null && nativeAdLoader.isAdAvailable(true)) {
                nativeAdLoader.setAdCallback(activity, name, adScreenNativeAdCall, currentId);
                return;
            }
        }
        if (nativeAds.get("NATIVE") != null) {
            NativeAdManager nativeAdLoader = nativeAds.get("NATIVE");
            if (nativeAdLoader != null && nativeAdLoader.isAdAvailable(false)) {
                nativeAdLoader.setAdCallback(activity, name, adScreenNativeAdCall, currentId);
                return;
            }
        }
        loadNativeAd(activity, name);
        adScreenNativeAdCall.onAdLoaded(null);
    }

    /**
     * Builds the compact layout: icon, headline, body and call-to-action, without a media view.
     */
    public static void inflateNativeAd(Context mContext, FrameLayout mFrameLayout, NativeAd mNativeAd) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mFrameLayout, "mFrameLayout");
        Intrinsics.checkNotNullParameter(mNativeAd, "mNativeAd");
        // Inflating with a null parent means the layout root's layout_ attributes are not applied,
        // so the view takes the FrameLayout's default params when it is added.
        NativeLayoutBinding binding = NativeLayoutBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.native_layout, null).getRootView());
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        // The asset views are registered on the NativeAdView before setNativeAd, so the SDK can
        // associate clicks and impressions with them.
        binding.nativeAdView.setIconView(binding.adImage);
        binding.nativeAdView.setHeadlineView(binding.adLine);
        binding.nativeAdView.setBodyView(binding.adBody);
        binding.nativeAdView.setCallToActionView(binding.install);
        ImageView adImage = binding.adImage;
        NativeAd.Image icon = mNativeAd.getIcon();
        // An ad without an icon clears the image view instead of leaving a previous drawable.
        adImage.setImageDrawable(icon != null ? icon.getDrawable() : null);
        binding.adLine.setText(mNativeAd.getHeadline());
        binding.adBody.setText(mNativeAd.getBody());
        binding.install.setText(mNativeAd.getCallToAction());
        binding.nativeAdView.setNativeAd(mNativeAd);
        // Clearing first makes repeated calls replace the shown ad instead of stacking views in
        // the container.
        mFrameLayout.removeAllViews();
        mFrameLayout.addView(binding.nativeAdView);
    }

    /**
     * Same steps as inflateNativeAd on the result layout, plus a MediaView for the ad's main
     * media.
     */
    public static void inflateResultNativeAd(Context mContext, FrameLayout mFrameLayout, NativeAd mNativeAd) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mFrameLayout, "mFrameLayout");
        Intrinsics.checkNotNullParameter(mNativeAd, "mNativeAd");
        ResultNativeLayoutBinding binding = ResultNativeLayoutBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.result_native_layout, null).getRootView());
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        binding.nativeAdView.setMediaView(binding.adMedia);
        binding.nativeAdView.setIconView(binding.adImage);
        binding.nativeAdView.setHeadlineView(binding.adLine);
        binding.nativeAdView.setBodyView(binding.adBody);
        binding.nativeAdView.setCallToActionView(binding.install);
        // The media content must be set on the MediaView itself; registering the view alone does
        // not fill it.
        binding.adMedia.setMediaContent(mNativeAd.getMediaContent());
        ImageView adImage = binding.adImage;
        NativeAd.Image icon = mNativeAd.getIcon();
        adImage.setImageDrawable(icon != null ? icon.getDrawable() : null);
        binding.adLine.setText(mNativeAd.getHeadline());
        binding.adBody.setText(mNativeAd.getBody());
        binding.install.setText(mNativeAd.getCallToAction());
        binding.nativeAdView.setNativeAd(mNativeAd);
        mFrameLayout.removeAllViews();
        mFrameLayout.addView(binding.nativeAdView);
    }
}
