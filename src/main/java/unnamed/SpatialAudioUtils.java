/*
 * Reports whether a SpatialAudioState has immersive audio by calling its isImmersive.
 */
package unnamed;

public abstract class SpatialAudioUtils
    implements AudioMarker
{
  public static boolean isImmersive(SpatialAudioState state) {
    return state.isImmersive();
  }
}
