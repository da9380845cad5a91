package unnamed;

import android.os.Bundle;

public final class BundleNoOpConsumer implements Consumer {
    public static final BundleNoOpConsumer INSTANCE = new BundleNoOpConsumer();

    @Override
    public final void accept(Object obj) {
        // Only checks that the argument is a Bundle.
        Bundle bundle = (Bundle) obj;
    }
}
