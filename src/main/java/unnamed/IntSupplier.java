/*
 * Shared singleton provider whose value is LimitConfig's current limit, cast to int and boxed.
 */
package unnamed;

import java.util.List;

public final class IntSupplier implements ValueProvider {
    public static final IntSupplier INSTANCE = new IntSupplier();

    @Override
    public final Object computeValue() {
        List values = Defaults.VALUES;
        return (int) LimitConfig.getLimit();
    }
}
