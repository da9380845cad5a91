/*
 * Keeps one shared instance, created once when the class initializes.
 */
package unnamed;

public final class DefaultInstanceHolder implements Provider {
    public static final DefaultInstanceHolder INSTANCE;

    static {
        DefaultInstanceHolder INSTANCE2 = new DefaultInstanceHolder();
        INSTANCE = INSTANCE2;
    }
}
