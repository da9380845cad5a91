package unnamed;

import java.util.List;

public final class DefaultMetadataProvider implements ValueProvider {

    public static final DefaultMetadataProvider INSTANCE = new DefaultMetadataProvider();

    @Override
    public final Object create() {
        // Touches the shared list before returning the value.
        List entries = ProviderIndex.ENTRIES;
        // Reading ENTRIES makes ProviderIndex initialize before defaultValue() runs.
        return MetadataSource.defaultValue();
    }
}
