/*
 * Callback invoked with a View and two float values, x and y.
 */
package unnamed;

import android.view.View;

public interface ViewScrollListener {
  public void onViewScrolled(View view, float x, float y);
}
