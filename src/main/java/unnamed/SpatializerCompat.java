/*
 * Wraps the Android Spatializer taken from the AudioManager and records once, at construction,
 * whether the device has any immersive level. It answers questions on enablement, availability and
 * per-format spatialization. At most one state listener is registered at a time, delivered through
 * a Handler on the given Looper. removeListener unregisters it and drops pending posts so that
 * addListener can be called again.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;

public final class SpatializerCompat
{
  public final Spatializer spatializer;
  public final boolean immersive;
  public Handler handler;
  public Spatializer.OnSpatializerStateChangedListener stateListener;

  public SpatializerCompat(Spatializer spatializer) {
    this.spatializer = spatializer;
    this.immersive = spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
  }

  public static SpatializerCompat fromContext(Context context) {
    AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    if (audioManager == null) {
      // With no audio service this returns null rather than a wrapper, so callers must check for
      // null.
      return null;
    }
    Spatializer spatializer = audioManager.getSpatializer();
    return new SpatializerCompat(spatializer);
  }

  public final boolean isEnabled() {
    return spatializer.isEnabled();
  }

  public final void addListener(AudioStateCallback callback, Looper looper) {
    // A second addListener while one is registered does nothing, and that call's Looper and
    // callback are ignored.
    if (stateListener == null && handler == null) {
      this.stateListener = new StateChangeListener(this, callback);
      this.handler = new Handler(looper);
      // handler::post serves as the Executor, so state changes run on the Looper's thread.
      spatializer.addOnSpatializerStateChangedListener(handler::post, stateListener);
    }
  }

  public final boolean isImmersive() {
    return immersive;
  }

  public final void removeListener() {
    if (stateListener != null && handler != null) {
      spatializer.removeOnSpatializerStateChangedListener(stateListener);
      handler.removeCallbacksAndMessages(null); // Clear all pending messages
      this.handler = null;
      this.stateListener = null;
    }
  }

  public final boolean isAvailable() {
    return spatializer.isAvailable();
  }

  public final boolean canBeSpatialized(AudioSource source, AudioFormatInfo formatInfo) {
    // E-AC3 JOC with 16 channels is checked as a 12 channel layout.
    boolean trueHdWorkaround = "audio/eac3-joc".equals(formatInfo.mimeType) && formatInfo.channelCount == 16;
    int channelCount = trueHdWorkaround
        ? 12
        : formatInfo.channelCount;
    // The encoding is fixed at 16-bit PCM; only the channel layout and the rate come from the
    // format.
    AudioFormat.Builder audioFormatBuilder = new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT)
        .setChannelMask(AudioConstants.channelMask(channelCount));
    // A sampleRate of -1 leaves the builder's own rate unset.
    if (formatInfo.sampleRate != -1) {
      audioFormatBuilder.setSampleRate(formatInfo.sampleRate);
    }
    return spatializer.canBeSpatialized(source.getAttributes().audioAttributes, audioFormatBuilder.build());
  }

}
