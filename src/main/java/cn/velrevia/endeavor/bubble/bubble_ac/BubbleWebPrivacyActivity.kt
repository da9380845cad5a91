package cn.velrevia.endeavor.bubble.bubble_ac

import android.view.View
import cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity
import cn.velrevia.endeavor.databinding.ActivityBubbleWebPrivacyLayoutBinding

/**
 * Shows the page given as "url" (the app's local privacy or help page); close leaves.
 */
class BubbleWebPrivacyActivity : BubbleActivity<ActivityBubbleWebPrivacyLayoutBinding>() {

    override fun onClick(v: View?) {
        if (v?.id == binding.close.id) {
            finish()
        }
    }

    override fun initView() {
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }

    override fun initData() {
        binding.close.setOnClickListener(this)
    }
}
