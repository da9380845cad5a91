// Stand-in for the Google Mobile Ads SDK's MediaView (an ad service, not rebuilt here): a plain
// view that shows the media content it is given.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends ImageView {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent) {
        setImageDrawable(mediaContent != null ? mediaContent.getMainImage() : null);
    }
}
