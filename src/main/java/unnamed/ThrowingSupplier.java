/*
 * Shared singleton whose get() always throws IllegalStateException, so it never produces a value.
 */
package unnamed;

public final class ThrowingSupplier implements ValueSupplier {
    public static final ThrowingSupplier INSTANCE = new ThrowingSupplier();

    @Override // unnamed.ValueSupplier
    public final Object get() {
        throw new IllegalStateException();
    }
}
