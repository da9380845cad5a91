package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorProviderImpl implements sxx2a8ssx {
    public static final ExtractorProviderImpl INSTANCE = new ExtractorProviderImpl();

    @Override
    public final sasPs2xP[] ssx28(Uri contentUri, Map fields) {
        int current = s22a8.ssx28;
        return new sasPs2xP[]{new ss2Px22x8(0)};
    }
}
