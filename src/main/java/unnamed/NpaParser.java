/*
 * Turns a JSON object into a tri-state flag and a timestamp for the listener.
 */
package unnamed;

import org.json.JSONObject;

public final class NpaParser implements PxP8sPa {
    public final sPs82 listener;

    public NpaParser(sPs82 listener) {
        this.listener = listener;
    }

    @Override
    public final void ssx28(JSONObject json) {
        long optLong = json.optLong("timestamp");
        // npa_reset takes priority: true gives -1, otherwise the second flag gives 1, otherwise 0.
        // A missing timestamp reads as 0.
        this.listener.P2x2s(json.optBoolean("npa_reset") ? -1 : json.optBoolean("") ? 1 : 0, optLong);
    }
}
