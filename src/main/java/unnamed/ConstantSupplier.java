/*
 * Supplies the current CountProvider.count() value, narrowed to int and boxed.
 */
package unnamed;

import java.util.List;

public final class ConstantSupplier implements ValueProvider {
    public static final ConstantSupplier INSTANCE = new ConstantSupplier();

    @Override
    public final Object get() {
        List constants = Lists.EMPTY;
        long value = CountProvider.count();
        // The cast keeps only the low 32 bits of the long.
        return (int) value;
    }
}
