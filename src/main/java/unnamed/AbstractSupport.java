/*
 * Empty abstract class meant only to be extended; it declares nothing.
 */
package unnamed;

public abstract class AbstractSupport {
}
