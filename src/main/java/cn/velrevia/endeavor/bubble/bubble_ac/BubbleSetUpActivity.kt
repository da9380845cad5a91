/*
 * The settings screen: initData wires four buttons to onClick, which closes the screen, shares a
 * line of text through a chooser, or opens one of two bundled HTML pages in
 * BubbleWebPrivacyActivity.
 */
package cn.velrevia.endeavor.bubble.bubble_ac

import android.content.Intent
import android.view.View
import cn.velrevia.endeavor.R
import cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity
import cn.velrevia.endeavor.databinding.ActivityBubbleSettingLayoutBinding

/**
 * Settings: share the app, the privacy policy and the help page, and close.
 */
class BubbleSetUpActivity : BubbleActivity<ActivityBubbleSettingLayoutBinding>() {

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.settingClose.id -> finish()
            binding.settingShare.id -> {
                // The shared text is the app name followed by the package name in parentheses.
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, "${getString(R.string.app_name)} ($packageName)")
                    type = "text/plain"
                }
                // The chooser asks for a target each time instead of using a default app.
                startActivity(Intent.createChooser(sendIntent, "share"))
            }
            binding.settingPrivacy.id -> openPage("privacy.html")
            binding.settingHelp.id -> openPage("help.html")
        }
    }

    private fun openPage(page: String) {
        startActivity(Intent(this, BubbleWebPrivacyActivity::class.java).apply {
            putExtra("url", "file:///android_asset/$page")
        })
    }

    override fun initView() {
    }

    override fun initData() {
        binding.settingClose.setOnClickListener(this)
        binding.settingShare.setOnClickListener(this)
        binding.settingPrivacy.setOnClickListener(this)
        binding.settingHelp.setOnClickListener(this)
    }
}
