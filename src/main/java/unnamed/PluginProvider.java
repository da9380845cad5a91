/*
 * A shared instance that supplies a single extractor.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class PluginProvider implements ExtractorProvider {
    public static final PluginProvider INSTANCE = new PluginProvider();

    @Override
    public final Extractor[] createPlugins(Uri uri, Map map) {
        int value = FactoryConfig.value;
        // Each call returns a new one-element array holding a new PassthroughExtractor, whatever
        // uri and map contain.
        return new Extractor[]{new PassthroughExtractor()};
    }
}
