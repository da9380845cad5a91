package unnamed;

/**
 * Empty abstract base class.
 */
public abstract class AbstractMarker {
}
