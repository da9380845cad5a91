package unnamed;

/**
 * Static helper functions for checks.
 */
public abstract class ConfigChecker {

  public static final boolean isEnabled(ConfigHolder configHolder) {
    // Throws NullPointerException if the holder or its config is null.
    return configHolder.getConfig().isEnabled();
  }

}
