// Stand-in for the Google Mobile Ads SDK's MediaContent (an ad service, not rebuilt here).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public final class MediaContent {
    private final Drawable mainImage;

    public MediaContent(Drawable mainImage) {
        this.mainImage = mainImage;
    }

    public Drawable getMainImage() {
        return mainImage;
    }
}
