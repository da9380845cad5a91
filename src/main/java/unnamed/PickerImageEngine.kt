/*
 * Lets the picture picker load its thumbnails: Glide loads each url into the given view, tied to
 * the context passed in.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * Loads the picker's pictures with Glide.
 */
class PickerImageEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
