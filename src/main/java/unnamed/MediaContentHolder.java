/*
 * Pairs a video controller binder with lifecycle callbacks under one lock, so the callbacks reach
 * the binder whichever of the two is set last.
 */
package unnamed;

import android.os.RemoteException;

public final class MediaContentHolder {
    public final Object lock = new Object();
    public VideoControllerBinder mediaContent;
    public VideoLifecycleCallbacks lifecycleCallbacks;

    public MediaContentHolder() {
    }

    public final VideoControllerBinder getMediaContent() {
        synchronized(this.lock) {
            return this.mediaContent;
        }
    }

    public final void setMediaContent(VideoControllerBinder mediaContent) {
        synchronized(this.lock) {
            // Sending the stored callbacks again lets callbacks that were set before the binder
            // existed take effect now; the nested call reenters the same monitor.
            this.mediaContent = mediaContent;
            VideoLifecycleCallbacks lifecycleCallbacks = this.lifecycleCallbacks;
            if (lifecycleCallbacks != null) {
                this.setVideoLifecycleCallbacks(lifecycleCallbacks);
            }

        }
    }

    public void setVideoLifecycleCallbacks(final VideoLifecycleCallbacks lifecycleCallbacks) {
        synchronized(this.lock) {
            this.lifecycleCallbacks = lifecycleCallbacks;
            VideoControllerBinder mediaContent = this.mediaContent;
            if (mediaContent != null) {
                try {
                    // The callbacks are wrapped in a LifecycleCallbacksProxy, and null is passed
                    // through to clear them.
                    mediaContent.setLifecycleCallbacks(lifecycleCallbacks == null ? null : new LifecycleCallbacksProxy(lifecycleCallbacks));
                } catch (RemoteException e) {
                    AdLogger.logError("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                }
            }

        }
    }

    public abstract static class VideoLifecycleCallbacks {
        public VideoLifecycleCallbacks() {
        }

        public abstract void onVideoFailed();

        public abstract void onVideoStart();

        public abstract void onVideoPause();

        public void onVideoEnd() {
        }

        public void onMuteChanged(boolean isMuted) {
        }
    }
}
