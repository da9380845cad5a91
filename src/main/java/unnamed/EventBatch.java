/*
 * Immutable holder for a session, a raw item list, a timestamp, metadata and options. The list
 * reference is stored as given and is not copied, so its contents can still change.
 */
package unnamed;

import java.util.ArrayList;

public final class EventBatch {
    public final axsx8xs2 metadata;
    public final P2PPsPPx options;
    public final P8sP session;
    public final ArrayList items;
    public final long timestamp;

    public EventBatch(P8sP session, ArrayList items, long timestamp, axsx8xs2 metadata, P2PPsPPx options) {
        this.session = session;
        this.items = items;
        this.timestamp = timestamp;
        this.metadata = metadata;
        this.options = options;
    }
}
