/*
 * Runs the warm-start splash. The progress bar runs for 2 seconds when an open ad is already
 * cached, or for 5 seconds while one loads, and only then requests the warm open ad. If that ad
 * shows, closing it finishes the screen. If it fails, an interstitial is requested instead, and
 * the screen finishes when it is dismissed. Back is swallowed so the user cannot leave before this
 * flow ends.
 */
package cn.velrevia.endeavor.bubble.bubble_ac

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.KeyEvent
import cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity
import cn.velrevia.endeavor.databinding.ActivityBubbleLauncherLayoutBinding
import unnamed.AdDismissCallback
import unnamed.AdScreenManager
import unnamed.OpenAdCallback

class BubbleWarmActivity : BubbleActivity<ActivityBubbleLauncherLayoutBinding>() {

    private var progressAnimator: ValueAnimator? = null

    private var adLoaded = false
    private var adShown = false
    /**
     * Always replaced in initView before the animator reads it.
     */
    private var durationMs = 2_000L

    override fun onDestroy() {
        super.onDestroy()
        // Without its listeners, the cancel does not reach onAnimationEnd's ad request.
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        progressAnimator = null
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes Back, so the splash cannot be dismissed by hand.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // adShown means the open ad reported success, so returning here after it closes ends the
        // screen.
        if (adShown) {
            finish()
        }
    }

    override fun initView() {
        // Example: with a cached ad the bar takes 2000 ms; otherwise loading starts now and gets
        // 5000 ms before the request in onAnimationEnd.
        durationMs = if (AdScreenManager.isOpenAdReady()) {
            2_000L
        } else {
            AdScreenManager.loadOpenAd(this@BubbleWarmActivity, "bubble_warm_open_screen")
            5_000L
        }
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = durationMs
            addUpdateListener { anim ->
                val progress = anim.animatedValue as Int
                binding.progressBar.progress = progress
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Requesting only after the bar completes bounds how long the splash waits for
                    // a load to durationMs.
                    loadOpenAd()
                }
            })
            start()
        }
    }
    private fun showInsertAd() {
        AdScreenManager.showOpenAd()
        // Once the open ad has been shown, no interstitial follows.
        if (adShown) {
            finish()
        } else {
            AdScreenManager.requestInsertAd(this, "bubble_warm_insert_screen", object : AdDismissCallback() {
                override fun onDismissed(success: Boolean) {
                    // Runs on any dismiss result, successful or not, and the screen then finishes.
                    AdScreenManager.showInsertAd()
                    finish()
                }
            })
        }
    }

    private fun loadOpenAd() {
        AdScreenManager.requestOpenAd(this, "bubble_warm_open_screen", object : OpenAdCallback {
            override fun onAdLoaded() {
                adLoaded = true
            }
            override fun onAdResult(success: Boolean) {
                // Success leaves the next step to onAdClosed; failure falls through to the
                // interstitial at once.
                adShown = success
                if (!adShown) {
                    showInsertAd()
                }
            }
            override fun onAdClosed() {
                showInsertAd()
            }
        })
    }

    override fun initData() {
    }
}
