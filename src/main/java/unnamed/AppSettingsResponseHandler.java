/*
 * Handles a JSON response object: its success flag, false when absent, gates whether
 * AppContainer's app settings are updated from the embedded JSON string, while the SettingsStore
 * records the flag and the listener gets its built result either way, followed by a completed null
 * future.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析应用设置回复，更新应用设置并通知监听器。
 */
public final class AppSettingsResponseHandler implements ResponseCallback {

    public final ResponseListener listener;
    public final SettingsStore settings;

    public AppSettingsResponseHandler(ResponseListener listener, SettingsStore settings) {
        this.listener = listener;
        this.settings = settings;
    }

    @Override
    public final FutureResult apply(Object obj) throws JSONException {
        JSONObject json = (JSONObject) obj;
        boolean optBoolean = json.optBoolean("isSuccessful", false);

        if (optBoolean) {
            // With the flag true, a missing appSettingsJson key throws JSONException before the
            // listener is called.
            String optString = json.getString("appSettingsJson");
            AppContainer.instance().appSettings().updateFromJson(optString);
        }

        SettingsStore settingsStore = this.settings;
        ResponseListener responseListener = this.listener;
        settingsStore.setSuccessful(optBoolean);
        responseListener.onResult(settingsStore.build());

        return FutureUtils.completed(null);
    }
}
