/*
 * Runs the cold-start splash: it asks the UMP consent SDK for consent and, once ads may be
 * requested, initializes Mobile Ads and fetches Remote Config. It then preloads three ad slots and
 * waits on the cold open ad before routing to BubbleMainActivity or BubbleLauncherPrivacyActivity.
 * A 15-second progress animation runs meanwhile for display only. navigateNext is reached from the
 * ten-second countdown, the open-ad callbacks, a failed fetch, or onResume once readyToLaunch is
 * set. readyToLaunch, showOpenAd and countdownJob are the state these paths share.
 */
package cn.velrevia.endeavor.bubble.bubble_ac

import android.animation.ValueAnimator
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import cn.velrevia.endeavor.R
import cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity
import cn.velrevia.endeavor.databinding.ActivityBubbleLauncherLayoutBinding
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdScreenManager
import unnamed.HomeListStore
import unnamed.OpenAdCallback
import unnamed.ResultNotifier

class BubbleLauncherActivity : BubbleActivity<ActivityBubbleLauncherLayoutBinding>() {

    /**
     * Set when the cold open ad has loaded, so a later onResume leaves at once instead of waiting
     * for the countdown or ad callbacks.
     */
    private var readyToLaunch = false
    private var progressAnimator: ValueAnimator? = null
    private var countdownJob: Job? = null
    /**
     * True after the open ad reports a successful show; the countdown then skips its navigation,
     * and the value is passed on to the privacy screen as "showOpen".
     */
    private var showOpenAd = false
    /**
     * The consent success path, the consent error path and the canRequestAds check can each call
     * fetchRemoteConfig; getAndSet lets only the first call run ad and config setup.
     */
    private val adInitStarted = AtomicBoolean(false)

    override fun onDestroy() {
        super.onDestroy()
        // The update listener writes to binding, so cancelling keeps it from running after the
        // activity is gone.
        progressAnimator?.cancel()
        progressAnimator = null
    }
    override fun onResume() {
        super.onResume()
        if (readyToLaunch) {
            navigateNext()
        }
    }

    override fun initView() {
        requestConsentInfo()
        // The bar is cosmetic; no code waits for the animation to end, and navigation can happen
        // well before 15 seconds.
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 15_000
            addUpdateListener { anim ->
                val progress = anim.animatedValue as Int
                binding.progressBar.progress = progress
            }
            start()
        }
    }

    private fun requestConsentInfo() {
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        val consentInfo = UserMessagingPlatform.getConsentInformation(this)
        // The error callback ignores the error and goes straight to config, so a consent failure
        // does not block launch.
        consentInfo.requestConsentInfoUpdate(this, params, {
            requestConsentForm()
        }, { error ->
            fetchRemoteConfig()
        })
        // canRequestAds reflects consent stored from an earlier session, so a returning user can
        // start loading before the update above completes.
        if (consentInfo.canRequestAds()) {
            fetchRemoteConfig()
        }
    }

    private fun fetchRemoteConfig() {
        if (adInitStarted.getAndSet(true)) return
        MobileAds.initialize(this)
        val remoteConfig = Firebase.remoteConfig
        // 18,000,000 seconds is about 208 days, so after a successful fetch later launches
        // normally reuse the cached values instead of refetching.
        val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 18_000_000L }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val ad = remoteConfig.getString("bubble_re")
                // The "bubble_re" string is handed to ResultNotifier here and again by the
                // real-time listener below whenever that key changes.
                ResultNotifier.notify(ad)
                // Moves on after ten seconds unless the open ad is being shown
                countdownJob = lifecycleScope.launch {
                    for (i in 10 downTo 1) delay(1000)
                    // While the open ad is on screen, the flag is only cleared and navigation is
                    // left to onAdClosed.
                    if (showOpenAd) { showOpenAd = false } else { navigateNext() }
                }
                AdScreenManager.loadOpenAd(this@BubbleLauncherActivity, "bubble_cold_open_screen")
                AdScreenManager.loadInsertAd(this@BubbleLauncherActivity, "bubble_cold_insert_screen")
                AdScreenManager.loadNativeAd(this@BubbleLauncherActivity, "bubble_home_native_screen")
                loadColdOpenAd()
            } else {
                // Without a config (no network) there is no ad to wait for.
                navigateNext()
            }
        }
        // Registered whether or not the fetch succeeds; only updates that include "bubble_re" are
        // activated and re-sent.
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                if (configUpdate.updatedKeys.contains("bubble_re")) {
                    remoteConfig.activate().addOnCompleteListener { res ->
                        val ad = remoteConfig.getString("bubble_re")
                        ResultNotifier.notify(ad)
                    }
                }
            }
            override fun onError(error: FirebaseRemoteConfigException) {
                error.printStackTrace()
            }
        })
    }

    private fun requestConsentForm() {
        // The config fetch follows whether the form was shown, skipped or failed; adInitStarted
        // drops the call if setup already began.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { error ->
            fetchRemoteConfig()
        }
    }

    private fun loadColdOpenAd() {
        AdScreenManager.requestOpenAd(this, "bubble_cold_open_screen", object : OpenAdCallback {
            override fun onAdLoaded() { readyToLaunch = true }
            override fun onAdResult(success: Boolean) {
                showOpenAd = success
                // A failed show moves on immediately; a successful one waits for onAdClosed.
                if (!showOpenAd) navigateNext()
            }
            override fun onAdClosed() { navigateNext() }
        })
    }

    private fun navigateNext() {
        // Stops the countdown so it cannot navigate a second time after an ad callback already
        // did.
        countdownJob?.cancel()
        AdScreenManager.showOpenAd()
        // The "start_open" flag in HomeListStore picks the destination; when it is missing, the
        // default false sends the user to the privacy screen.
        val isStarted = HomeListStore.getValue("start_open", false) as Boolean
        if (isStarted) {
            startActivity(Intent(this, BubbleMainActivity::class.java))
        } else {
            startActivity(Intent(this@BubbleLauncherActivity, BubbleLauncherPrivacyActivity::class.java).apply {
                putExtra("showOpen", showOpenAd)
            })
        }
        // Finishing removes the splash so Back cannot return to it.
        finish()
    }

    override fun initData() {
    }

}
