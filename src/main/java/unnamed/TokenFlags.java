/*
 * Declares four flag definitions, each with a key and a default. Two are booleans defaulting to
 * true, one is a token timeout of 2000 milliseconds, and one is a cached token lifetime.
 */
package unnamed;

/**
 * Static flag definitions.
 */
public abstract class TokenFlags {

  public static final FlagDefinition INVALIDATE_TOKEN_AT_REFRESH_START =
      FlagDefinition.ofBoolean("gads:invalidate_token_at_refresh_start", true);

  public static final FlagDefinition EXPOSE_TOKEN_FOR_GMA_ENABLED =
      FlagDefinition.ofBoolean("gms:expose_token_for_gma:enabled", true);

  public static final FlagDefinition TRUSTLESS_TOKEN_TIMEOUT_MILLIS =
      FlagDefinition.ofLong("gads:timeout_for_trustless_token:millis", 2000L);

  /**
   * 180 × 60 × 1000 = 10,800,000 milliseconds, which is three hours. The L suffix makes the
   * multiplication use long arithmetic.
   */
  public static final FlagDefinition CACHED_TOKEN_TTL_MILLIS =
      FlagDefinition.ofLong("gads:cached_token:ttl_millis", 180L * 60 * 1000);
}
