// Stand-in for Firebase Remote Config (a cloud service, not rebuilt here): there is no server, so
// a fetch succeeds with nothing new, or fails when the device has no network, and activation makes
// the defaults (parsed for real from the defaults XML resource) the active values.
package com.google.firebase.remoteconfig

import android.net.ConnectivityManager
import com.google.android.gms.tasks.Task
import com.google.firebase.provider.FirebaseInitProvider
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43_200L
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class ConfigUpdate(val updatedKeys: Set<String>)

class FirebaseRemoteConfigException(message: String) : Exception(message)

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

class FirebaseRemoteConfig internal constructor() {
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()
    private val updateListeners = ArrayList<ConfigUpdateListener>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Task(null, null)
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val context = FirebaseInitProvider.appContext
            ?: return Task(null, FirebaseRemoteConfigException("Firebase is not initialized"))
        val parser = context.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { defaults[it] = parser.text }
                }
            }
        }
        parser.close()
        return Task(null, null)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val connectivity = FirebaseInitProvider.appContext?.getSystemService(ConnectivityManager::class.java)
        if (connectivity?.activeNetwork == null) {
            return Task(null, FirebaseRemoteConfigException("The fetch failed: no network"))
        }
        return activate()
    }

    fun activate(): Task<Boolean> {
        val changed = active != defaults
        active.clear()
        active.putAll(defaults)
        return Task(changed, null)
    }

    /**
     * Only activated values are read, so before activate() every key gives an empty string, unlike
     * the real SDK, which falls back to the defaults.
     */
    fun getString(key: String): String = active[key] ?: ""

    /**
     * Listeners are kept but never called; the real SDK returns a registration handle.
     */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {
        updateListeners.add(listener)
    }

    companion object {
        internal val instance by lazy { FirebaseRemoteConfig() }
    }
}
