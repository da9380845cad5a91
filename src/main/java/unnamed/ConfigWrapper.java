/*
 * Passes the given config source to ConfigWrapperBase's constructor and adds nothing else.
 */
package unnamed;

public final class ConfigWrapper extends ConfigWrapperBase {
  public ConfigWrapper(ConfigSource config) {
    super(config);
  }
}
