/*
 * Abstract holder for a native ad's context, label, icon and banner assets. Instances come from
 * create, which returns NativeAdDataImpl.
 */
package unnamed;

import android.content.Context;

public abstract class NativeAdData {

    public abstract Context getContext();

    public abstract String getLabel();

    public abstract AdAsset getIcon();

    public abstract AdAsset getBanner();

    public static NativeAdData create(
            Context context, AdAsset icon, AdAsset banner, String adLabel) {
        return new NativeAdDataImpl(context, icon, banner, adLabel);
    }
}
