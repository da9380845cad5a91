/*
 * Final BridgeContract implementation that declares no members of its own.
 */
package unnamed;

public final class ImplementationBridge implements BridgeContract {
}
