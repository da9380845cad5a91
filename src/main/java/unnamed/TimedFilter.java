/*
 * Filters an input in two stages: matches returns false at once unless accepts passes the input,
 * and only then asks matchesAt with the timestamp.
 */
package unnamed;

public abstract class TimedFilter {

    public final FilterPolicy policy;

    public TimedFilter(FilterPolicy policy) {
        this.policy = policy;
    }

    public final boolean matches(FilterInput input, long timestamp) throws FilterException {
        if (!accepts(input)) {
            return false;
        }
        return matchesAt(input, timestamp);
    }

    public abstract boolean accepts(FilterInput input) throws UnsupportedFilterInputException;

    public abstract boolean matchesAt(FilterInput input, long timestamp) throws FilterException;
}
