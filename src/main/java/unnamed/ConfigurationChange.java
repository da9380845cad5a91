/*
 * The fields are final. The one-argument constructor leaves configuration null, so readers must
 * handle a missing Configuration.
 */
package unnamed;

import android.content.res.Configuration;

/** Pairs a flag with an optional {@link Configuration}. */
public final class ConfigurationChange {
  public final boolean isDensityChanged;
  public final Configuration configuration;

  public ConfigurationChange(boolean isDensityChanged) {
    this.isDensityChanged = isDensityChanged;
    this.configuration = null;
  }

  public ConfigurationChange(boolean isDensityChanged, Configuration configuration) {
    this.isDensityChanged = isDensityChanged;
    this.configuration = configuration;
  }
}
