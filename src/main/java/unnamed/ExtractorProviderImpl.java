/*
 * Extractor factory that ignores the URI and the field map, and on every call returns a new
 * single-element array holding a new ss2Px22x8(0).
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorProviderImpl implements ExtractorsFactory {
    public static final ExtractorProviderImpl INSTANCE = new ExtractorProviderImpl();

    @Override
    public final Extractor[] createExtractors(Uri contentUri, Map fields) {
        int current = s22a8.ssx28;
        return new Extractor[]{new ss2Px22x8(0)};
    }
}
