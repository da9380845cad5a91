/*
 * Holds the arguments for creating a rewarded ad and offers three ways to build one: a remote
 * creator given a wrapped context and a fixed numeric argument, a local factory, or a fallback ad.
 */
package unnamed;

import android.content.Context;

public final class RewardedAdLoader extends AdLoaderTask
{
    public final String adUnitId;
    public final AdRequestConfig requestConfig;
    public final AdManager adManager;
    public final Context appContext;
    
    public RewardedAdLoader(final AdManager adManager, final Context appContext, final String adUnitId, final AdRequestConfig requestConfig) {
        super();
        this.adManager = adManager;
        this.appContext = appContext;
        this.adUnitId = adUnitId;
        this.requestConfig = requestConfig;
    }
    
    @Override
    public final Object createRemote(final RemoteAdCreator creator) {
        return creator.newRewardedAd(RemoteWrapper.wrap(this.appContext), this.adUnitId, this.requestConfig, 234310000);
    }
    
    @Override
    public final Object createLocal() {
        return LocalAdFactory.create(this.appContext, this.adUnitId, this.requestConfig);
    }
    
    @Override
    public final Object createFallback() {
        // The fallback use is recorded under the rewarded label before the ad is returned.
        AdManager.recordFallback(this.appContext, "rewarded");
        return new FallbackRewardedAd();
    }
}
