/*
 * When run, asks the client owner's service to load into the shared AtomicReference for the stored
 * ad unit and slot ids, passing null as the second argument.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ClientCallTask implements Runnable {
    public final ClientProxy client;
    public final AtomicReference resultRef;
    public final String adUnitId;
    public final String slotId;

    /**
     * Only the fourth argument is kept as adUnitId; the third is not stored.
     */
    public ClientCallTask(ClientProxy client, AtomicReference resultRef, String adUnitId1, String adUnitId, String slotId) {
        this.client = client;
        this.resultRef = resultRef;
        this.adUnitId = adUnitId;
        this.slotId = slotId;
    }

    @Override
    public final void run() {
        this.client.owner.getService().load(this.resultRef, null, this.adUnitId, this.slotId);
    }
}
