/*
 * Builds a new DefaultContextSetup for the given context on every call.
 */
package unnamed;

import android.content.Context;

public abstract class ContextSetupFactory {
   public static ContextSetup create(Context context) {
      return new DefaultContextSetup(context);
   }
}
