/*
 * Builder that ignores its token and starts from ConfigData's default.
 */
package unnamed;

public final class ConfigHolder3 extends BaseBuilder implements BuilderContract {
   public ConfigHolder3(BuilderToken token) {
      super(ConfigData.getDefault());
   }
}
