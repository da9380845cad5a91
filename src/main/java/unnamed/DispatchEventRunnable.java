/*
 * A deferred task that forwards one load event when it runs. It looks up the forwarder for the
 * dispatcher's media source and splits the pair into an id and a media period.
 */
package unnamed;

import android.util.Pair;

public final class DispatchEventRunnable implements Runnable {
    public final EventDispatcherHolder dispatcher;
    public final Pair idAndMediaPeriod;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    @Override
    public final void run() {
        EventDispatcherHolder eventDispatcherHolder = dispatcher;
        Pair pair = idAndMediaPeriod;
        // The pair's first element must be an Integer and its second a MediaPeriodId, or the casts
        // throw ClassCastException.
        MediaSourceListenerHelper.getForwarder(eventDispatcherHolder.mediaSource).forwardLoadEvent((Integer) pair.first, (MediaPeriodId) pair.second, loadEventInfo, mediaLoadData);
    }

    public DispatchEventRunnable(EventDispatcherHolder eventDispatcherHolder, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        dispatcher = eventDispatcherHolder;
        idAndMediaPeriod = pair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

}
