package unnamed;

/**
 * Keyed {@link Action}.
 */
public final class KeyedAction implements Action {
    public final String name;

    /**
     * Constructs keyed action.
     *
     * @param name action name
     */
    public KeyedAction(String name) {
        this.name = name;
    }

    @Override
    public final void apply(Session session) {
        // Each call passes the same name to whichever session is given.
        session.register(name);
    }
}
