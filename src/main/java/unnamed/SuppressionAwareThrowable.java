/*
 * Attaches a suppressed exception to a cause, calling Throwable.addSuppressed directly at SDK
 * level 19 or higher and falling back to the superclass otherwise. The level is read once, when
 * SdkVersion is initialized.
 */
package unnamed;

public abstract class SuppressionAwareThrowable extends ThrowableBase {
    public final boolean isAtLeastSdk(int i) {
        Integer sdk = SdkVersion.value;
        // Null means no SDK level was found, so the check passes; with sdk 18 and i 19 it returns
        // false.
        return sdk == null || sdk >= i;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        // Both arguments must be non-null before anything is recorded.
        NullChecks.checkParameter(cause, "cause");
        NullChecks.checkParameter(exception, "exception");
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    public static final class SdkVersion {
        public static final SdkVersion INSTANCE = new SdkVersion();
        public static final Integer value;

        // Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive
        static {
            Integer sdk;
            try {
                Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (field instanceof Integer) {
                    sdk = (Integer) field;
                } else {
                    sdk = null;
                }
            } catch (Throwable e) {
                sdk = null;
            }
            value = sdk != null && sdk > 0 ? sdk : null;
        }
    }
}
