/*
 * Lets a bitmap-based transformation work on drawable resources. transform converts the drawable
 * to a bitmap resource through the Glide bitmap pool, runs the wrapped transformation on it, and
 * wraps a changed result back as a drawable resource. The cache key, equality and hash code all
 * come from the wrapped transformation alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

/**
 * A simple transformation that wraps an underlying transformation and allows converting a
 * Drawable to a Bitmap and back to a Drawable.
 */
public class DrawableTransformation implements ResourceTransformation {
  public final ResourceTransformation wrapped;
  /**
   * Decides whether a drawable that cannot be converted causes an exception or is passed through
   * unchanged.
   */
  public final boolean isRequired;

  public DrawableTransformation(ResourceTransformation wrapped, boolean isRequired) {
    this.wrapped = wrapped;
    this.isRequired = isRequired;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    wrapped.updateDiskCacheKey(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DrawableTransformation) {
      DrawableTransformation other = (DrawableTransformation) o;
      // isRequired is not compared, so two instances that differ only in that flag are equal and
      // share a hash code.
      return wrapped.equals(other.wrapped);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return wrapped.hashCode();
  }

  public ResourceTransformation asTransformation() {
    return this;
  }

  @Override
  public LoadedResource transform(
      Context context, LoadedResource resource, int outWidth, int outHeight) {
    BitmapRecyclePool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
    Drawable drawable = (Drawable) resource.get();

    LoadedResource  bitmapResource =
        DrawableBitmapConverter.convert(
            bitmapPool, drawable, outWidth, outHeight);
    // A null result means the drawable could not be rendered to a bitmap.
    if (bitmapResource == null) {
      if (isRequired) {
        throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
      }
      return resource;
    }

    LoadedResource transformed =
        wrapped.transform(
            context, bitmapResource, outWidth, outHeight);
    // The wrapped transformation returned its input unchanged. The temporary bitmap is recycled,
    // and the original drawable resource is returned instead of being wrapped again.
    if (transformed.equals(bitmapResource)) {
      transformed.recycle();
      return resource;
    }
    return convertBitmapToResource(context, transformed);
  }

  public final LoadedResource convertBitmapToResource(
      Context context, LoadedResource bitmapResource) {
    // Wraps the bitmap with the context's Resources so the drawable reports density correctly.
    return BitmapDrawableResources.wrap(context.getResources(), bitmapResource);
  }
}
