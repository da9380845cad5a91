/*
 * Contract for getting an IdResult, either directly or resolved with a forceUpdate flag.
 */
package unnamed;

public interface IdProvider {
    IdResult getId();

    IdResult resolveId(boolean forceUpdate);
}
