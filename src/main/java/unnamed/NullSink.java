package unnamed;

/**
 * Empty {@link Sink} implementation.
 */
public final class NullSink  implements Sink {

}
