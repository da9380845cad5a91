/*
 * Callback contract for reporting whether immersive mode has turned on or off.
 */
package unnamed;

public interface ImmersiveModeListener {
    void onImmersiveModeUpdated(boolean isImmersive);
}
