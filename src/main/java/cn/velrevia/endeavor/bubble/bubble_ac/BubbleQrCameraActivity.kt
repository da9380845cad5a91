/*
 * Scans a QR code from live camera frames or from one gallery picture and, on the first success,
 * asks for an interstitial and then opens BubbleScanResultActivity with the decoded text. initView
 * starts the native ad load and requests the camera provider. When the provider is ready, a
 * preview and an analysis use case are bound to the back camera, and the analysis hands each frame
 * to decoding on the main executor. Both the camera path and the gallery path end in onScanned.
 * Its scanned flag lets only the first decoded text through, so later frames or picks are ignored.
 */
package cn.velrevia.endeavor.bubble.bubble_ac

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import cn.velrevia.endeavor.R
import cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity
import cn.velrevia.endeavor.databinding.ActivityBubbleQrCameraLayoutBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import unnamed.AdDismissCallback
import unnamed.AdScreenManager
import unnamed.NativeAdCallback
import unnamed.PickerImageEngine

/**
 * Scans a QR code with the camera or from a picked picture, then opens the result screen.
 */
class BubbleQrCameraActivity : BubbleActivity<ActivityBubbleQrCameraLayoutBinding>() {

    /**
     * Stays null until binding succeeds, so the flash button does nothing before then.
     */
    private var camera: Camera? = null
    /**
     * Kept so onDestroy can unbind the use cases that were bound here.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Tracks the torch state this screen asked for; the flash icon follows it.
     */
    private var flashOn = false
    /**
     * Held so a later loaded ad can destroy the one it replaces.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Set by the first decoded text and never reset, so each screen opens at most one result.
     */
    private var scanned = false

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.cameraClose.id -> finish()
            binding.flashClick.id -> {
                // With no bound camera the chain gives null, which is not true, so nothing
                // toggles; a camera without a flash unit is also left alone.
                if (camera?.cameraInfo?.hasFlashUnit() == true) {
                    flashOn = !flashOn
                    camera?.cameraControl?.enableTorch(flashOn)
                    binding.flashClick.setImageResource(
                        if (flashOn) R.mipmap.camera_flash_open_icon else R.mipmap.camera_flash_close_icon
                    )
                }
            }
            // The picker allows one image and hides its camera entry, so the result has at most
            // one item.
            binding.selectPhoto.id -> {
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PickerImageEngine()).setMaxSelectNum(1)
                    .setImageSpanCount(1).isDisplayCamera(false)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // An empty result, a missing path or an unreadable file gives a null
                            // bitmap, which leads to the toast.
                            val bitmap = result?.firstOrNull()?.realPath?.let { BitmapFactory.decodeFile(it) }
                            val text = bitmap?.let { decodeQr(it) }
                            // Null here covers both no picture and a picture without a QR code.
                            if (text != null) {
                                onScanned(text)
                            } else {
                                Toast.makeText(this@BubbleQrCameraActivity, "No QR code found", Toast.LENGTH_SHORT).show()
                            }
                        }

                        // Cancelling leaves the camera running as it was.
                        override fun onCancel() {
                        }
                    })
            }
        }
    }

    private fun onScanned(text: String) {
        if (scanned) return
        scanned = true
        // The result screen opens only from onDismissed, which comes just before an ad shows or
        // when there is none, so the flow moves on either way.
        AdScreenManager.requestInsertAd(this, "bubble_qr_success_insert_screen", object : AdDismissCallback() {
            override fun onDismissed(shown: Boolean) {
                startActivity(Intent(this@BubbleQrCameraActivity, BubbleScanResultActivity::class.java).apply {
                    putExtra("rawValue", text)
                })
                // Finishing means Back from the result screen does not return to the camera.
                finish()
            }
        })
    }

    private fun requestCameraProvider() {
        val future = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor once the future is done, so future.get() returns
        // without waiting.
        future.addListener({
            cameraProvider = future.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.preView.surfaceProvider)
            }
            val analysis = ImageAnalysis.Builder().build().also {
                it.setAnalyzer(ContextCompat.getMainExecutor(this)) { frame ->
                    decodeQr(frame)?.let { text -> onScanned(text) }
                }
            }
            try {
                // Unbinding first lets a repeated call bind fresh use cases without clashing with
                // earlier ones.
                cameraProvider?.unbindAll()
                // Bound to this activity's lifecycle, so the camera pauses and resumes with the
                // screen.
                camera = cameraProvider?.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (exc: Exception) {
                // A failed bind is only printed; camera stays null, so the flash button does
                // nothing.
                exc.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun loadNativeAd() {
        AdScreenManager.requestNativeAd(this, "bubble_qr_camera_native_screen", object : NativeAdCallback {
            // Once the screen is finishing, this reports inactive and the ad manager answers with
            // null.
            override fun isActive(): Boolean = !isFinishing

            override fun onAdLoaded(ad: NativeAd?) {
                if (ad != null) {
                    binding.frameLayout.visibility = View.VISIBLE
                    // The old ad is destroyed before the new one replaces it in the container.
                    nativeAd?.destroy()
                    nativeAd = ad
                    AdScreenManager.inflateNativeAd(this@BubbleQrCameraActivity, binding.frameLayout, ad)
                } else {
                    binding.frameLayout.visibility = View.GONE
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraProvider?.unbindAll()
    }

    override fun initView() {
        loadNativeAd()
        setImmersiveStatusBar(true, R.color.black)
        requestCameraProvider()
    }

    override fun initData() {
        binding.cameraClose.setOnClickListener(this)
        binding.flashClick.setOnClickListener(this)
        binding.selectPhoto.setOnClickListener(this)
    }

    /**
     * Shared decoder for both scan paths.
     */
    companion object {
        /** The text of the QR code in the picture, or null when it holds none. */
        fun decodeQr(bitmap: Bitmap): String? {
            // One ARGB int per pixel, for example 60 by 80 pixels gives 4,800 ints.
            val pixels = IntArray(bitmap.width * bitmap.height)
            // A stride equal to the width packs the rows without gaps, which is the layout
            // RGBLuminanceSource reads.
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            return try {
                // The hints limit decoding to QR codes and ask for the slower, more thorough
                // search.
                MultiFormatReader().decode(
                    BinaryBitmap(HybridBinarizer(source)),
                    mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE), DecodeHintType.TRY_HARDER to true)
                ).text
            } catch (e: NotFoundException) {
                // A picture with no QR code gives null instead of throwing.
                null
            }
        }
    }
}
