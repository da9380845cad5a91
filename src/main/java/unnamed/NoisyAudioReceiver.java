/*
 * Broadcast receiver for the audio-becoming-noisy intent that posts itself to a Handler. run
 * therefore executes on that Handler's thread and not inside onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class NoisyAudioReceiver extends BroadcastReceiver implements Runnable {
    public final PlaybackListener player;
    public final Handler handler;
    public final PlaybackController2 controller;

    public NoisyAudioReceiver(PlaybackListener player, Handler handler, PlaybackController2 controller) {
        this.player = player;
        this.handler = handler;
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling equals on the literal keeps a null action from throwing, and every other action
        // is ignored.
        if("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.handler.post(this);
        }

    }

    @Override
    public final void run() {
    }
}
