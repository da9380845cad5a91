package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

import java.lang.ref.WeakReference;

public final class AdRequestProvider {
    
    public final zzcbt adConfig;
    public final Context context;
    /**
     * Weak, so this provider does not keep the activity reachable; get() may return null.
     */
    public final WeakReference activityRef;

    /**
     * Reads config, context and activity reference from the builder at construction.
     */
    public AdRequestProvider(AdRequestProviderBuilder builder, ProviderComponent component) {
        adConfig = AdRequestProviderBuilder.getAdConfig(builder);
        context = AdRequestProviderBuilder.getContext(builder);
        activityRef = AdRequestProviderBuilder.getActivityRef(builder);
    }

    public WeakReference getActivityRef() {
        return activityRef;
    }

    /**
     * Creates a new task and client on every call; nothing is cached.
     */
    public AdRequestTask createRequest() {
        return new AdRequestTask(new AdRequestClient(context, adConfig));
    }

    public Context getContext() {
        return context;
    }

    public String getSignals() {
        
        // Built again on each call from the context and a field of the ad config.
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
}
