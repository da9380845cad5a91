/*
 * Holds the inputs for ad and signal requests in one of two separate shapes, chosen by the
 * constructor. The first constructor keeps an ad request config, a signals config, a timestamp and
 * an ad unit id, which buildAdRequest and buildSignalRequest pass to their factories. The second
 * copies an ad config, a context and an activity reference from a builder, for use by
 * createRequest, getSignals and createInfoRequest. Fields that the chosen constructor does not set
 * stay null, so each method expects the matching constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

import java.lang.ref.WeakReference;

public final class AdRequestProvider implements RequestSource {
    public final AdRequestConfig adRequestConfig;
    public final AdRequestProvider self = this;
    public final SignalsConfig signalsConfig;
    public final Long timestamp;
    public final String adUnitId;
    public final zzcbt adConfig;
    public final Context context;
    public final WeakReference activityRef;

    public AdRequestProvider(AdRequestConfig adRequestConfig, SignalsConfig signalsConfig, Long l, String str, SignalParams signalParams) {
        this.adRequestConfig = adRequestConfig;
        this.signalsConfig = signalsConfig;
        this.timestamp = l;
        this.adUnitId = str;
        this.adConfig = null;
        this.context = null;
        this.activityRef = null;
    }

    public AdRequestProvider(AdRequestProviderBuilder builder, ProviderComponent component) {
        this.adRequestConfig = null;
        this.signalsConfig = null;
        this.timestamp = null;
        this.adUnitId = null;
        // Values come from static accessors on the builder class, not instance getters, and the
        // builder is only read here, not kept.
        adConfig = AdRequestProviderBuilder.getAdConfig(builder);
        context = AdRequestProviderBuilder.getContext(builder);
        activityRef = AdRequestProviderBuilder.getActivityRef(builder);
    }

    public WeakReference getActivityRef() {
        return activityRef;
    }

    public AdRequestTask createRequest() {
        return new AdRequestTask(new AdRequestClient(context, adConfig));
    }

    public Context getContext() {
        return context;
    }

    public String getSignals() {
        
        // Reads the x8 field of adConfig, so this needs the builder constructor; a null adConfig
        // throws here.
        return AppContainer.getUtils().buildSignals(
            context, adConfig.x8
        );
    }

    public InfoRequest createInfoRequest() {
        return new InfoRequest(context);
    }

    public zzcbt getAdConfig() {
        return adConfig;
    }

    @Override
    public final SignalResult buildAdRequest() {
        // Splits signalsConfig into its primary and secondary parts. buildSignalRequest does the
        // same but with TokenRequestFactory, so the two methods differ only in the factory they
        // call.
        return SignalRequestFactory.create(this.timestamp, SignalsConfig.primaryOf(this.signalsConfig), SignalsConfig.secondaryOf(this.signalsConfig), this.adRequestConfig, this.adUnitId);
    }

    @Override
    public final TokenResult buildSignalRequest() {
        return TokenRequestFactory.create(this.timestamp, SignalsConfig.primaryOf(this.signalsConfig), SignalsConfig.secondaryOf(this.signalsConfig), this.adRequestConfig, this.adUnitId);
    }
}
