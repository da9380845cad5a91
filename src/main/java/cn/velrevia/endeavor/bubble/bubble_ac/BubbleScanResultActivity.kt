/*
 * Shows a scanned QR text passed in the intent, lets the user share it or copy it, and shows a
 * native ad below it. When the "isTure" extra is false or missing, it stamps today's date and
 * appends a "Txt" QrListBean to the list from HomeListStore. It then saves that list back.
 * Otherwise the text is only displayed, so an entry opened from history is not stored twice. The
 * loaded NativeAd is kept in nativeAd so it can be destroyed when it is replaced or when the
 * screen is destroyed.
 */
package cn.velrevia.endeavor.bubble.bubble_ac

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity
import cn.velrevia.endeavor.bubble.bubble_bean.QrListBean
import cn.velrevia.endeavor.databinding.ActivityBubbleScanResultLayoutBinding
import com.google.android.gms.ads.nativead.NativeAd
import java.text.SimpleDateFormat
import unnamed.AdScreenManager
import unnamed.HomeListStore
import unnamed.NativeAdCallback

class BubbleScanResultActivity : BubbleActivity<ActivityBubbleScanResultLayoutBinding>() {

    private var clipboardManager: ClipboardManager? = null
    private var rawValue: String? = null
    private var nativeAd: NativeAd? = null
    /**
     * Stays false unless the caller passes "isTure" as true; only the false case writes to
     * history.
     */
    private var fromHistory: Boolean? = false
    private var historyList = mutableListOf<QrListBean>()

    override fun initView() {
        loadNativeAd()
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        fromHistory = intent?.getBooleanExtra("isTure", false)
        rawValue = intent?.getStringExtra("rawValue")
        binding.scanContent.text = rawValue
        if (fromHistory == false) {
            val currentTimeMillis = System.currentTimeMillis()
            // Day precision in the default locale, so all scans on one day show the same time
            // text.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val formattedDate = sdf.format(currentTimeMillis)
            binding.scanTime.text = formattedDate
            historyList = HomeListStore.getQrList()
            // A null or empty scan is neither added nor saved, and the list is left as read.
            if (!TextUtils.isEmpty(rawValue)) {
                rawValue?.let {
                    historyList.add(QrListBean("Txt", formattedDate, it, false))
                }
                HomeListStore.saveQrList(historyList)
            }
        }
    }

    private fun loadNativeAd() {
        AdScreenManager.requestNativeAd(this, "bubble_qr_result_native_screen", object : NativeAdCallback {
            override fun onAdLoaded(ad: NativeAd?) {
                if (ad != null) {
                    binding.frameLayout.visibility = View.VISIBLE
                    // The previous ad is destroyed before the new one replaces it, so at most one
                    // native ad is held.
                    if (nativeAd != null){
                        nativeAd?.destroy()
                    }
                    nativeAd = ad
                    nativeAd?.let {
                        AdScreenManager.inflateResultNativeAd(this@BubbleScanResultActivity, binding.frameLayout, it)
                    }
                } else {
                    // A null ad hides the container so no empty frame is left on screen.
                    binding.frameLayout.visibility = View.GONE
                }
            }
            override fun onAdFailed() {}
            // Reports the screen as inactive once finishing has started.
            override fun isActive(): Boolean = !isFinishing
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
    }

    override fun initData() {
        binding.scanClose.setOnClickListener(this)
        binding.textView17.setOnClickListener(this)
        binding.textView16.setOnClickListener(this)
    }
    /**
     * Matches the clicked view's id: scanClose closes the screen, textView17 shares rawValue as
     * plain text through a chooser, and textView16 copies it to the clipboard.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == binding.scanClose.id) {
            finish()
        } else if (id == binding.textView17.id) {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            sendIntent.putExtra(Intent.EXTRA_TEXT, rawValue)
            sendIntent.type = "text/plain"
            val shareIntent = Intent.createChooser(sendIntent, "share")
            startActivity(shareIntent)
        } else if (id == binding.textView16.id) {
            // A null rawValue is copied as a clip with null text.
            val clip = ClipData.newPlainText("label", rawValue)
            clipboardManager?.setPrimaryClip(clip)
            Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show()
        }
    }

}
