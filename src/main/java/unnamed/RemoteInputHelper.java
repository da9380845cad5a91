/*
 * Converts arrays of helper objects to platform RemoteInput arrays and passes intent result
 * handling to RemoteInput's static methods.
 */
package unnamed;

import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;

public abstract class RemoteInputHelper {

    public static RemoteInput[] toRemoteInputArray(RemoteInputHelper[] remoteInputCompatArray) {
        // A null array maps to null; otherwise each element is converted at its own index, so the
        // output keeps the input's length and order.
        if (remoteInputCompatArray == null) {
            return null;
        }
        RemoteInput[] remoteInputArray = new RemoteInput[remoteInputCompatArray.length];
        for (int i = 0; i < remoteInputCompatArray.length; i++) {
            RemoteInputHelper remoteInputCompat = remoteInputCompatArray[i];
            remoteInputArray[i] = toRemoteInput(remoteInputCompat);
        }
        return remoteInputArray;
    }

    public static RemoteInput toRemoteInput(RemoteInputHelper src) {
        return Api20Impl.fromCompat(src);
    }

    public abstract static class Api20Impl {
        public static RemoteInput fromCompat(RemoteInputHelper src) {
            throw null;
        }

        public static Bundle getResultsFromIntent(Intent intent) {
            return RemoteInput.getResultsFromIntent(intent);
        }

        /**
         * remoteInputs must be a RemoteInput array because it is cast before the call; any other
         * type throws ClassCastException.
         */
        public static void addResultsToIntent(
            Object remoteInputs,
            Intent intent,
            Bundle results
        ) {
            RemoteInput.addResultsToIntent((RemoteInput[]) remoteInputs, intent, results);
        }
    }
}
