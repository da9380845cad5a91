/*
 * Supplies the set of configured ad formats: a one-element set holding "banner" when the source's
 * ad config has a banner config, otherwise an empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class BannerSetSupplier implements Supplier {
    public final DependencyProvider source;

    public BannerSetSupplier(final DependencyProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Set set;
        // The source must really be an AdComponent, or this cast throws ClassCastException.
        if (((AdComponent) this.source).getAdConfig().getBannerConfig() != null) {
            set = Collections.singleton("banner");
        }
        else {
            set = Collections.emptySet();
        }
        Registry.checkNotNull(set);
        return set;
    }
}
