package unnamed;

/**
 * {@link Config} builder interface.
 */
public interface ConfigBuilder extends BaseBuilder {
    /**
     * Sets {@link TimeoutPolicy} for the request.
     *
     * @param timeoutPolicy timeout policy
     * @return builder instance
     */
    ConfigBuilder withTimeout(TimeoutPolicy timeoutPolicy);

    /**
     * Sets {@link BundleSource} for the request.
     *
     * @param retry retry bundle source
     * @return builder instance
     */
    ConfigBuilder withRetry(BundleSource retry);

    /**
     * Sets {@link CachePolicy} for the request.
     *
     * @param cachePolicy cache policy
     * @return builder instance
     */
    ConfigBuilder withCache(CachePolicy cachePolicy);

    /**
     * Sets headers for the request.
     *
     * @param headers headers
     * @return builder instance
     */
    ConfigBuilder withHeaders(DependencyRegistry headers);

    /**
     * Builds {@link Config}.
     *
     * @return config instance
     */
    Config build();
}
