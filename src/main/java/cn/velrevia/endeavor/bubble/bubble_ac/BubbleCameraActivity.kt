/*
 * A camera screen that shows a back-camera preview and saves photos into the app's private files
 * directory, or lets the user pick images from the gallery. initView reads the "isDetails" extra
 * and asks for the camera provider. When that request completes on the main thread, the preview
 * and image capture are bound to this activity. In details mode, one path (captured or picked) is
 * posted on EventBus under "details_path" and the screen finishes. Otherwise paths collect in
 * imagePaths and go to BubbleLookPhotoActivity. The back key and the close button both go through
 * an exit dialog, and onDestroy unbinds the camera and releases the native ad.
 */
package cn.velrevia.endeavor.bubble.bubble_ac

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import cn.velrevia.endeavor.R
import cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity
import cn.velrevia.endeavor.databinding.ActivityBubbleCameraLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.common.util.concurrent.ListenableFuture
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import org.simple.eventbus.EventBus
import unnamed.AdScreenManager
import unnamed.ExitCameraDialog
import unnamed.ImagePdfUtils
import unnamed.NativeAdCallback
import unnamed.PhotoLimitDialog
import unnamed.PickerImageEngine

/**
 * Every clickable view is routed to onClick by the listeners registered in initData.
 */
class BubbleCameraActivity : BubbleActivity<ActivityBubbleCameraLayoutBinding>() {

    /**
     * Stays null until the camera provider listener runs, so a shutter tap before then does
     * nothing.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Holds the result of bindToLifecycle; it stays null if binding throws, and then the flash
     * check below falls back to false.
     */
    private var camera: Camera? = null
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null

    /**
     * Read once from the intent in initView; when true, a single image is returned through
     * EventBus instead of building a list.
     */
    private var isDetails = false

    /**
     * The only record of the torch state this screen has set; it starts false, so the first tap
     * turns the torch on.
     */
    private var flashOn = false

    /**
     * Kept so that a replaced ad, and the ad still held at onDestroy, can both be destroyed.
     */
    private var nativeAd: NativeAd? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.cameraClose.id -> {//离开当前页面
                showExitDialog()
            }
            binding.cameraFlash.id -> {//切换闪光灯模式
                // With no flash unit, or before the camera is bound, the tap is ignored and the
                // icon does not change.
                val hasCamera = camera?.cameraInfo?.hasFlashUnit() ?: false
                if (hasCamera) {
                    if (!flashOn) {
                        flashOn = true
                        camera?.cameraControl?.enableTorch(true)
                        binding.cameraFlash.setImageResource(R.mipmap.camera_flash_open_icon)
                    } else {
                        flashOn = false
                        camera?.cameraControl?.enableTorch(false)
                        binding.cameraFlash.setImageResource(R.mipmap.camera_flash_close_icon)
                    }
                }

            }
            binding.cameraSingle.id -> {//拍摄单张
                // The single and multiple tabs only change the indicator line and the text
                // colours; capture and picker behaviour depend on isDetails.
                binding.cameraVisLine.visibility = View.INVISIBLE
                binding.cameraSingle.setTextColor(ContextCompat.getColor(this, R.color.ff208))
                binding.cameraMultiple.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            binding.cameraMultiple.id -> {//拍摄多张
                binding.cameraVisLine.visibility = View.VISIBLE
                binding.cameraMultiple.setTextColor(ContextCompat.getColor(this, R.color.ff208))
                binding.cameraSingle.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            binding.cameraSelectClick.id -> {//从相机相册选择照片
                // Details mode limits the picker to one image in one column; otherwise up to 10
                // images in two columns.
                if (isDetails) {
                    maxSelectNum = 1
                    spanCount = 1
                } else {
                    maxSelectNum = 10
                    spanCount = 2
                }
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PickerImageEngine()).setMaxSelectNum(maxSelectNum)
                    .setImageSpanCount(spanCount).isDisplayCamera(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            if (isDetails) {
                                EventBus.getDefault()
                                    .post(result?.get(0)?.realPath.toString(), "details_path")
                                finish()
                            } else {
                                // A gallery pick replaces, rather than appends to, photos taken on
                                // this screen: 3 captures followed by a pick of 2 images sends 2
                                // paths.
                                imagePaths.clear()
                                result?.forEach {
                                    imagePaths.add(it.realPath.toString())
                                }
                                startActivity(Intent(this@BubbleCameraActivity, BubbleLookPhotoActivity::class.java).apply {
                                    // The cast holds because mutableListOf creates an ArrayList.
                                    putStringArrayListExtra("image_List", imagePaths as ArrayList<String>?)
                                })
                                finish()
                            }
                        }

                        // Cancelling the picker leaves the screen and its collected paths
                        // unchanged.
                        override fun onCancel() {
                        }
                    })
            }
            binding.cameraTakeClick.id -> {//相机拍照
                // Matches the picker's limit of 10: with 9 paths a tenth capture is allowed, and
                // at 10 the limit dialog appears.
                if (imagePaths.size >= 10) {
                    PhotoLimitDialog(this).show()
                } else {
                    // The flag blocks a second tap while a capture is in flight, so only one
                    // takePicture runs at a time. It is set back on error, and after a save in
                    // multi-photo mode; details mode finishes instead. A tap before the camera is
                    // set up leaves it as it was.
                    if (canCapture) {
                        // Returning here exits onClick with canCapture still true, so a later tap
                        // can try again.
                        val imageCapture =
                            this.imageCapture ?: return
                        canCapture = false

                        // The name is the capture time to the millisecond plus ".jpg", in the app's
                        // private files directory. Locale.US keeps the digits ASCII whatever the
                        // device locale is.
                        val photoFile = File(
                            getOutputDirectory(),
                            SimpleDateFormat(
                                FILENAME_FORMAT, Locale.US
                            ).format(System.currentTimeMillis()) + ".jpg"
                        )
                        val outputOptions =
                            ImageCapture.OutputFileOptions.Builder(photoFile).build()
                        // Callbacks run on the main executor, so the view updates and canCapture
                        // writes below happen on the UI thread.
                        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this),
                            object : ImageCapture.OnImageSavedCallback {
                                // No message is shown to the user; resetting the flag is what
                                // allows a retry.
                                override fun onError(exc: ImageCaptureException) {
                                    exc.printStackTrace()
                                    canCapture = true
                                }

                                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                                    // In details mode the flag is not reset because the screen
                                    // finishes right after posting the path.
                                    if (isDetails) {
                                        EventBus.getDefault().post(
                                            output.savedUri?.toFile()?.absolutePath, "details_path"
                                        )
                                        finish()
                                    } else {
                                        // A path is appended only when savedUri is non-null; the
                                        // count below still reflects only appended paths.
                                        output.savedUri?.let {
                                            imagePaths.add(
                                                it.toFile().absolutePath
                                                    ?: return@let
                                            )
                                        }
                                        canCapture = true
                                        // The newest photo becomes the thumbnail; 8dp is converted
                                        // to pixels for the corner radius.
                                        Glide.with(this@BubbleCameraActivity)
                                            .load(output.savedUri)
                                            .apply(
                                                RequestOptions.bitmapTransform(
                                                    RoundedCorners(
                                                        ImagePdfUtils.dpToPixels(
                                                            this@BubbleCameraActivity,
                                                            8f
                                                        )
                                                    )
                                                )
                                            ).into(binding.cameraImage)
                                        binding.cameraCount.visibility =
                                            View.VISIBLE
                                        // Shows the total number of collected paths, for example
                                        // "3" after three saves.
                                        binding.cameraCount.text = imagePaths.size.toString()
                                    }
                                }

                            })
                    }
                }
            }
            binding.cameraImage.id -> {//查看图片列表
                // Opening the viewer hands over every path and finishes this screen; with no
                // paths, only a toast appears.
                if (imagePaths.size > 0) {
                    startActivity(Intent(this, BubbleLookPhotoActivity::class.java).apply {
                        putStringArrayListExtra("image_List", imagePaths as ArrayList<String>?)
                    })
                    finish()
                } else {
                    Toast.makeText(
                        this,
                        "Please take a photo or select a picture",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Unbinding releases the camera so another screen can open it after this one is gone; the
     * native ad is released with the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraProvider?.unbindAll()
        nativeAd?.destroy()
    }

    /**
     * Starts true so the first shutter tap can capture; see the comment at the capture branch.
     */
    private var canCapture = true

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        when (keyCode) {
            // Returning true consumes the back key, so the screen closes only through the dialog's
            // confirm.
            KeyEvent.KEYCODE_BACK -> {
                showExitDialog()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showExitDialog() {
        // Only the confirm callback finishes the activity; any other dialog outcome leaves the
        // screen open.
        val dialog = ExitCameraDialog(this)
        dialog.setOnConfirmListener(object : ExitCameraDialog.OnConfirmListener {
            override fun onConfirm() {
                finish()
            }

        })
        dialog.show()
    }

    private fun getOutputDirectory(): File {
        // Photos go straight into the app's internal files directory, with no subfolder.
        return filesDir
    }

    companion object {
        /**
         * Date and time in descending units down to milliseconds, so file names sort in capture
         * order.
         */
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
    }

    override fun initView() {
        // The ad is requested before the camera, and isDetails is read before the provider request
        // starts.
        loadNativeAd()
        setImmersiveStatusBar(true, R.color.black)
        isDetails = intent.getBooleanExtra("isDetails", false)
        requestCameraProvider()
    }

    private fun loadNativeAd() {
        AdScreenManager.requestNativeAd(
            this,
            "bubble_pdf_camera_native_screen",
            object : NativeAdCallback {
                // Reports the screen as inactive once it is finishing.
                override fun isActive(): Boolean {
                    return !isFinishing
                }

                override fun onAdLoaded(ad: NativeAd?) {
                    // The previous ad is destroyed before it is replaced, so only one ad is held
                    // at a time.
                    if (ad != null) {
                        binding.frameLayout.visibility = View.VISIBLE
                        nativeAd?.destroy()
                        nativeAd = ad
                        nativeAd?.let {
                            AdScreenManager.inflateNativeAd(
                                this@BubbleCameraActivity,
                                binding.frameLayout,
                                it
                            )
                        }
                    } else {
                        // A null ad hides the container instead of leaving empty space.
                        binding.frameLayout.visibility = View.GONE
                    }
                }

                // A failure leaves the container's visibility as it was.
                override fun onAdFailed() {
                }
            })
    }

    /**
     * Kept in a field so onDestroy can unbind every use case from it.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    private fun requestCameraProvider() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture?.addListener(
            {
                cameraProvider = cameraProviderFuture?.get()
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
                }
                // A default-configured ImageCapture; the same instance is read by the shutter
                // branch in onClick.
                imageCapture = ImageCapture.Builder().build()
                val cameraFilter = CameraSelector.DEFAULT_BACK_CAMERA
                try {
                    // 始终要先在假定的cameraProvider中解除所有的用例绑定，这样才能重新启动和避免用例冲突
                    cameraProvider?.unbindAll()
                    // Binding to this activity's lifecycle makes the camera start and stop with
                    // the screen.
                    camera = cameraProvider?.bindToLifecycle(
                        this,
                        cameraFilter,
                        preview,
                        imageCapture
                    )
                } catch (exc: Exception) {
                    // A binding failure is only printed; camera then stays null and the preview
                    // receives no frames.
                    exc.printStackTrace()
                }
            },
            ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * Registering these listeners connects all seven controls to onClick.
     */
    override fun initData() {
        binding.cameraClose.setOnClickListener(this)
        binding.cameraFlash.setOnClickListener(this)
        binding.cameraSingle.setOnClickListener(this)
        binding.cameraMultiple.setOnClickListener(this)
        binding.cameraSelectClick.setOnClickListener(this)
        binding.cameraTakeClick.setOnClickListener(this)
        binding.cameraImage.setOnClickListener(this)
    }

    /**
     * Set by the gallery button just before the picker opens.
     */
    private var spanCount: Int = 2

    private var maxSelectNum = 10

    /**
     * Shared by capture, gallery pick and the viewer button, and passed whole to
     * BubbleLookPhotoActivity.
     */
    private var imagePaths: MutableList<String> = mutableListOf()

}
