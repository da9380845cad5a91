package unnamed;

/**
 * It declares no members, so implementing it adds no methods.
 * Declares no methods, so implementing it only tags a type.
 */
public interface MarkerInterface {
}
