/*
 * Contract for supplying a Context and an AppCache instance.
 */
package unnamed;

import android.content.Context;

public interface AppContextProvider {
    Context getContext();

    AppCache getAppCache();
}
