/*
 * Matches any int for which ResultCodes.compare returns nonzero; the shared INSTANCE serves all
 * callers.
 */
package unnamed;

public final class ResultCodeChecker implements ResultCheck {
    public static final ResultCheck INSTANCE = new ResultCodeChecker();

    @Override
    public final boolean matches(int i) {
        int compareResult = ResultCodes.compare(i);
        return compareResult != 0;
    }
}
