/*
 * Shared singleton that, for any uri and header map, returns a fresh one-element array holding a
 * new DefaultStreamExtractor.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory implements ExtractorProvider {
    public static final ExtractorFactory INSTANCE = new ExtractorFactory();

    @Override
    public final StreamExtractor[] createExtractors(Uri uri, Map map) {
        int flags = ExtractorConstants.FLAGS;
        return new StreamExtractor[]{new DefaultStreamExtractor()};
    }
}
