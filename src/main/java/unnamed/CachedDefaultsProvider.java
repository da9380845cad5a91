package unnamed;

import java.util.List;

public final class CachedDefaultsProvider implements ValueProvider {

    public static final CachedDefaultsProvider INSTANCE = new CachedDefaultsProvider();

    @Override
    public final Object create() {
        // Touches the shared list before returning the value.
        List entries = ProviderIndex.ENTRIES;
        return DefaultsSource.defaults();
    }
}
