/*
 * Factory that returns a new DefaultComponent on every create call.
 */
package unnamed;

public final class DefaultFactory implements Factory {
    
    @Override
    public final Object create() {
        return new DefaultComponent();
    }
}
