/*
 * Empty abstract base type that adds no fields or behavior.
 */
package unnamed;

public abstract class BaseCallback {
}
