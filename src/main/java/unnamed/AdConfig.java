/*
 * Holds one ad setting: an integer code and priority, a label, a tag list and a three-state
 * toggle. The nested Builder collects these values in public fields, and build() passes them to
 * the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdConfig {
   public static final List FORMAT_CODES = Arrays.asList("MA", "T", "PG", "G");
   public final int code;
   public final int priority;
   public final String label;
   public final List tags;
   public final ToggleState mode;

   /**
    * The helper argument is neither stored nor read. The tags list is kept by reference, not
    * copied.
    */
   public AdConfig(int code, int priority, String label, List tags, ToggleState mode, ConfigHelper helper) {
      this.code = code;
      this.priority = priority;
      this.label = label;
      this.tags = tags;
      this.mode = mode;
   }

   public ToggleState getMode() {
      return this.mode;
   }

   public int getCode() {
      return this.code;
   }

   /**
    * A null label comes back as the empty string, so this getter never returns null.
    */
   public String getLabel() {
      String label = this.label;
      if (label == null) {
         label = "";
      }

      return label;
   }

   /**
    * Each call returns a new ArrayList, so a caller's edits never reach the stored list.
    */
   public List getTags() {
      return new ArrayList(this.tags);
   }

   public int getPriority() {
      return this.priority;
   }

   public static enum ToggleState {
      DEFAULT(0),
      ENABLED(1),
      DISABLED(2);

      public final int value;

      private ToggleState(int value) {
         this.value = value;
      }

      public int getValue() {
         return this.value;
      }
   }

   public static class Builder {
      /**
       * Code and priority stay -1 and the label stays null unless they are assigned before
       * build().
       */
      public int code = -1;
      public int priority = -1;
      public String label = null;
      public final List tags = new ArrayList();
      public ToggleState mode = AdConfig.ToggleState.DEFAULT;

      public AdConfig build() {
         // The builder's own tags list is passed in, so tags added to it after build() also appear
         // in the built config.
         return new AdConfig(this.code, this.priority, this.label, this.tags, this.mode, (ConfigHelper)null);
      }
   }
}
