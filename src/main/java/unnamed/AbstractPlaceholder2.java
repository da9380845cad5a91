/*
 * Empty abstract class with no fields or methods; it can only be subclassed.
 */
package unnamed;

public abstract class AbstractPlaceholder2 {}
