/*
 * Maps a rectangle given in a descendant view's local coordinates into an ancestor's coordinates,
 * accounting for each view's position, its parent's scroll and any view transform.
 * getDescendantRect starts from the descendant's full bounds; mapRectToParent builds a per-thread
 * Matrix through preTranslateToAncestor and rounds the mapped result back into the same Rect.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class DescendantRectUtils {
    public static final ThreadLocal matrixLocal = new ThreadLocal();
    public static final ThreadLocal rectLocal = new ThreadLocal();
    
    public static void preTranslateToAncestor(ViewParent ancestor, View descendant, Matrix matrix) {
        ViewParent parent = descendant.getParent();
        // The recursion handles outer parents first, and because each level pre-multiplies, the
        // descendant's own steps are applied to points first. The ancestor's own scroll is never
        // subtracted.
        if (parent instanceof View && parent != ancestor) {
            View parentView = (View) parent;
            preTranslateToAncestor(ancestor, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        
        matrix.preTranslate(descendant.getLeft(), descendant.getTop());
        
        Matrix viewMatrix = descendant.getMatrix();
        if (!viewMatrix.isIdentity()) {
            matrix.preConcat(viewMatrix);
        }
    }
    
    public static void mapRectToParent(ViewGroup parent, View descendant, Rect rect) {
        Matrix matrix = (Matrix) matrixLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixLocal.set(matrix);
        } else {
            matrix.reset();
        }
        
        preTranslateToAncestor(parent, descendant, matrix);
        
        RectF rectF = (RectF) rectLocal.get();
        if (rectF == null) {
            rectF = new RectF();
            rectLocal.set(rectF);
        }
        
        rectF.set(rect);
        matrix.mapRect(rectF);
        
        // Adding 0.5 before the int cast rounds positive coordinates: 10.4 becomes 10, and 10.6
        // becomes 11.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f),
                (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }
    
    public static void getDescendantRect(ViewGroup parent, View descendant, Rect rect) {
        rect.set(0, 0, descendant.getWidth(), descendant.getHeight());
        mapRectToParent(parent, descendant, rect);
    }
}
