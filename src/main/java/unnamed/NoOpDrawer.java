/*
 * Default edge drawer: it reports itself as not visible and draws a straight line to (length, 0).
 */
package unnamed;

public class NoOpDrawer {
   public void drawBackground(float length, float center, float fraction, EdgePath path) {
      path.lineTo(length, 0.0F);
   }

   public boolean isVisible() {
      return false;
   }
}
