/*
 * Background task that pushes a JSON state to tracked sessions only when it differs from the
 * holder's current state. doInBackground compares the states, stores the new one and returns its
 * string form, or returns null when they are equal. onResult then publishes a non-empty result,
 * with the task's timestamp, to each registered session whose id is in the task's set. The base
 * class handling runs after that.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

public final class TokenRequestTask extends JsonAsyncTask {

    public TokenRequestTask(StateHolder request, HashSet jsTrackerMap, JSONObject jsonObject, long timestamp) {
        super(request, jsTrackerMap, jsonObject, timestamp);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        StateHolder adSessionStatePublisher = this.stateHolder;
        if (JsonComparison.isEqual(this.state, adSessionStatePublisher.getState())) {
            return null;
        }
        // The state is stored before publishing, so a later task with the same JSON compares equal
        // and publishes nothing.
        this.stateHolder.setState(this.state);
        return this.state.toString();
    }

    @Override
    public final void onPostExecute(Object result) {
        onResult((String) result);
    }

    @Override
    public final void onResult(String result) {
        // TextUtils.isEmpty treats null as empty, so the unchanged-state case publishes nothing.
        if (!TextUtils.isEmpty(result)) {
            SessionRegistry registry = SessionRegistry.getInstance();
            // With no registry instance, nothing is published, but the base onResult still runs.
            if (registry != null) {
                for (TrackedSession session : (Collection<TrackedSession>) registry.getSessions()) {
                    if (this.sessionIds.contains(session.getId())) {
                        session.getStatePublisher().publish(result, this.timestamp);
                    }
                }
            }
        }
        // Runs in every case, whether or not anything was published.
        super.onResult(result);
    }

}
