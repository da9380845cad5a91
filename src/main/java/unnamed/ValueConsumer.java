package unnamed;

/**
 * Interface definition of a callback to be invoked with a value.
 */
public interface ValueConsumer {

    /**
     * "Consumes" a value.
     *
     * @param t The input value.
     */
    void accept(Object t);
}
