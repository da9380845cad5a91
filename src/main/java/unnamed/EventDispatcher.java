/*
 * Sends load events to the registered listeners, each on its own handler. Every notify method
 * walks the listener list and uses AudioConstants.post to post a notifier task. That task carries
 * this dispatcher, the target listener and the event data. Because the list is a
 * CopyOnWriteArrayList, each walk works on a snapshot, so adding or removing listeners during a
 * notify pass does not disturb it. withMediaPeriodId returns a new dispatcher that shares the same
 * list but has a different window index and period.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    /**
     * This list is shared by reference with every dispatcher derived through withMediaPeriodId. A
     * listener added through any of them is seen by all of them.
     */
    public final CopyOnWriteArrayList listeners;
    public final MediaPeriodId mediaPeriodId;
    public final int windowIndex;

    public final void notifyLoadError(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            MediaEventListener mediaEventListener = listenerHolder.listener;
            // Each listener gets its own task on its own handler, so listeners are not called on
            // the caller's thread here. The boolean is passed through unchanged.
            AudioConstants.post(listenerHolder.handler, new LoadErrorNotifier(this, mediaEventListener, loadEventInfo, mediaLoadData, iOException, z));
        }
    }

    public final void addEventListener(Handler handler, MediaEventListener mediaEventListener) {
        ListenerHolder listenerHolder = new ListenerHolder(handler, mediaEventListener);
        listeners.add(listenerHolder);
    }

    public final void notifyLoadStarted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            MediaEventListener mediaEventListener = listenerHolder.listener;
            AudioConstants.post(listenerHolder.handler, new LoadStartedNotifier(this, mediaEventListener, loadEventInfo, mediaLoadData));
        }
    }

    /**
     * Matching compares by identity. Every holder that wraps this exact listener is removed,
     * including duplicates from repeated registration.
     */
    public final void removeEventListener(MediaEventListener mediaEventListener) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            if (listenerHolder.listener == mediaEventListener) {
                // Removing inside the loop is allowed because the iterator walks a snapshot and
                // never throws ConcurrentModificationException.
                listeners.remove(listenerHolder);
            }
        }
    }

    public final void notifyUpstreamDiscarded(MediaLoadData mediaLoadData) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            MediaEventListener mediaEventListener = listenerHolder.listener;
            AudioConstants.post(listenerHolder.handler, new UpstreamDiscardedNotifier(this, mediaEventListener, mediaLoadData));
        }
    }

    /**
     * The listener list is not copied, only the window index and media period change.
     */
    public final EventDispatcher withMediaPeriodId(int i, MediaPeriodId mediaPeriodId) {
        return new EventDispatcher(listeners, i, mediaPeriodId);
    }

    public EventDispatcher(CopyOnWriteArrayList copyOnWriteArrayList, int i, MediaPeriodId mediaPeriodId) {
        listeners = copyOnWriteArrayList;
        windowIndex = i;
        this.mediaPeriodId = mediaPeriodId;
    }

    /**
     * The new dispatcher starts with an empty list, window index 0 and no media period.
     */
    public EventDispatcher() {
        this(new CopyOnWriteArrayList(), 0, null);
    }

    public final void notifyLoadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            MediaEventListener mediaEventListener = listenerHolder.listener;
            AudioConstants.post(listenerHolder.handler, new LoadCompletedNotifier(this, mediaEventListener, loadEventInfo, mediaLoadData));
        }
    }

    public final void notifyLoadCanceled(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            MediaEventListener mediaEventListener = listenerHolder.listener;
            AudioConstants.post(listenerHolder.handler, new LoadCanceledNotifier(this, mediaEventListener, loadEventInfo, mediaLoadData));
        }
    }

}
