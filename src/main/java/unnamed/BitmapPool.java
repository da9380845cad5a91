/*
 * Declares a contract to set a density and a bitmap, create bitmaps of a given size and config,
 * and clear.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {

  void setDensity(int density);

  void setBitmap(Bitmap bitmap);

  Bitmap createScaledBitmap(int width, int height, Bitmap.Config config);

  Bitmap createBitmap(int width, int height, Bitmap.Config config);

  void clear();
}
