/*
 * Abstract base type with no members, used only through its subclasses.
 */
package unnamed;

public abstract class BaseState {
}
