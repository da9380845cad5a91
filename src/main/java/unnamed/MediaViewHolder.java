/*
 * Wraps a native ad and, once in the constructor, tries to build a MediaView in the ad's context
 * and bind it. mediaView keeps the view only when binding returns true and is null otherwise. Null
 * pointer and remote failures are logged with an empty message and absorbed, so construction does
 * not fail on them.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.MediaView;

public final class MediaViewHolder implements NativeAdInterface {
    public final NativeAdWrapper nativeAd;
    public final MediaContentHolder mutex = new MediaContentHolder();
    public final MediaView mediaView;

    public MediaViewHolder(NativeAdWrapper nativeAdWrapper) {
        this.nativeAd = nativeAdWrapper;
        MediaView view = null;
        Context mContext = null;
        try {
            mContext = (Context) DynamicWrapper.unwrap(this.nativeAd.getContextWrapper());
        } catch (NullPointerException e) {
            AdLogger.logError("", e);
        } catch (RemoteException e) {
            AdLogger.logError("", e);
        }
        // Without a context no view is made, so mediaView ends up null.
        if (mContext != null) {
            MediaView view2 = new MediaView(mContext);
            try {
                if (true == this.nativeAd.bindMediaView(DynamicWrapper.wrap(view2))) {
                    view = view2;
                }
            } catch (RemoteException e) {
                AdLogger.logError("", e);
            }
        }
        this.mediaView = view;
    }

    public final NativeAdWrapper getNativeAd() {
        return this.nativeAd;
    }

    @Override
    public final String getHeadline() {
        // A remote failure is logged and yields a null headline.
        try {
            return this.nativeAd.getHeadline();
        } catch (RemoteException e) {
            AdLogger.logError("", e);
            return null;
        }
    }
}
