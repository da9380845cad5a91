/*
 * Forwards each view operation directly to the matching android.view.View method. These cover
 * transition visibility, transition alpha, mapping a matrix to and from global coordinates, and
 * setting layout bounds directly. No state is kept between calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public class ViewPropertiesImpl extends ViewPropertiesBase {

  @Override
  public void setTransitionVisibility(View view, int visibility) {
    view.setTransitionVisibility(visibility);
  }

  @Override
  public float getTransitionAlpha(View view) {
    return view.getTransitionAlpha();
  }

  @Override
  public void transformToGlobal(View view, Matrix matrix) {
    view.transformMatrixToGlobal(matrix);
  }

  @Override
  public void transformToLocal(View view, Matrix matrix) {
    view.transformMatrixToLocal(matrix);
  }

  @Override
  public void setTransitionAlpha(View view, float alpha) {
    view.setTransitionAlpha(alpha);
  }

  @Override
  public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    view.setLeftTopRightBottom(left, top, right, bottom);
  }
}
