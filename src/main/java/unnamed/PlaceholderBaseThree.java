/*
 * Abstract class with an empty body; subclasses supply all behaviour.
 */
package unnamed;

public abstract class PlaceholderBaseThree {
}
