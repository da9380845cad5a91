/*
 * Supplies a new CodeSet of 1001, 1002 and 1003 on each call; its instance comes from
 * ConfigInstances.
 */
package unnamed;

public final class DefaultConfig implements ConfigSupplier {
   public static DefaultConfig getInstance() {
      return ConfigInstances.defaultConfig();
   }

   @Override
   public final Object getConfig() {
      return new CodeSet(1001, 1002, 1003);
   }
}
