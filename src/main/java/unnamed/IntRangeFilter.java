/*
 * Accepts exactly the integers 0 through 4 and exposes one shared stateless instance.
 */
package unnamed;

public final class IntRangeFilter implements IntFilter {
    public static final IntFilter INSTANCE = new IntRangeFilter();

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
