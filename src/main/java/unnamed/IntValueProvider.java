/*
 * Singleton whose getValue returns ConfigValues.readValue() cast to int and boxed as an Integer.
 */
package unnamed;

import java.util.List;

public final class IntValueProvider implements ValueProvider {
   public static final IntValueProvider instance = new IntValueProvider();

   @Override
   public final Object getValue() {
      List flags = FlagRegistry.FLAGS;
      return (int)ConfigValues.readValue();
   }
}
