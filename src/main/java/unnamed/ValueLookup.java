package unnamed;

/**
 * Looks up a result for a given input.
 */
public interface ValueLookup extends BaseFunction {
    /**
     * Input is untyped, so implementations check its type themselves.
     */
    LookupResult lookup(Object input);
}
