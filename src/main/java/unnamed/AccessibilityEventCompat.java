/*
 * Reads and writes the content-change-type flags of an AccessibilityEvent. The outer static
 * methods forward to the nested class, which calls the platform getter and setter directly with no
 * version check.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityEventCompat {
   public abstract static class AccessibilityEventImpl {
      public static void setContentChangeTypes(AccessibilityEvent event, int changeTypes) {
         event.setContentChangeTypes(changeTypes);
      }

      public static int getContentChangeTypes(AccessibilityEvent event) {
         return event.getContentChangeTypes();
      }
   }

   /**
    * The flag set is passed through unchanged, with no masking or validation here.
    */
   public static void setContentChangeTypes(AccessibilityEvent event, int changeTypes) {
      AccessibilityEventImpl.setContentChangeTypes(event, changeTypes);
   }

   public static int getContentChangeTypes(AccessibilityEvent event) {
      return AccessibilityEventImpl.getContentChangeTypes(event);
   }
}
