/*
 * Supplier that asks its source for a Bundle on every call, with no caching. getBundle is the
 * typed form of get.
 */
package unnamed;

import android.os.Bundle;

public final class BundleProvider implements Supplier{
    public final BundleSource provider;

    public BundleProvider(BundleSource provider) {
        this.provider = provider;
    }

    public final Bundle getBundle() {
        Bundle bundle = this.provider.load();
        return bundle;
    }

    @Override
    public final Object get() {
        Bundle bundle = this.provider.load();
        return bundle;
    }
}
