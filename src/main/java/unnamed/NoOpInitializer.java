/*
 * Provides a static initialize entry point whose body does nothing.
 */
package unnamed;

public abstract class NoOpInitializer {
    public static void initialize() {}
}
