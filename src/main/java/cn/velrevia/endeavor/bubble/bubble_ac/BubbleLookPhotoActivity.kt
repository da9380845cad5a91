/*
 * Previews a list of image paths in a pager, lets the user crop, rotate and rename them, then
 * builds a PDF from the images and records it in the stored PDF list. Intent extras decide whether
 * the save replaces the entry at "pos" or appends a new one. The pager listener keeps currentPos
 * updated, and crop and rotate act on the path at that index. Cropping runs in another activity
 * and hands back its result through ResultNotifier.result, which onResume reads and clears. Saving
 * runs on the IO dispatcher, persists the list through HomeListStore, then requests an insert ad
 * whose dismissal opens the success screen.
 */
package cn.velrevia.endeavor.bubble.bubble_ac

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity
import cn.velrevia.endeavor.bubble.bubble_bean.PdfChooseBean
import cn.velrevia.endeavor.bubble.bubble_bean.PdfListBean
import cn.velrevia.endeavor.databinding.ActivityBubbleLookPhotoLayoutBinding
import com.google.android.gms.ads.nativead.NativeAd
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdDismissCallback
import unnamed.AdScreenManager
import unnamed.HomeListStore
import unnamed.ImagePagerAdapter
import unnamed.ImagePdfUtils
import unnamed.LoadingDialog
import unnamed.NativeAdCallback
import unnamed.Navigator
import unnamed.RenameDialog
import unnamed.ResultNotifier

class BubbleLookPhotoActivity : BubbleActivity<ActivityBubbleLookPhotoLayoutBinding>() {
    /**
     * When true, saving overwrites pdfList[position]; when false, it appends a new entry.
     */
    private var isEdit = false
    private var adapter: ImagePagerAdapter? = null
    /**
     * Index of the page shown in the pager, which is the image that crop and rotate replace. It
     * starts at 0 and changes only in onPageSelected.
     */
    private var currentPos = 0
    /**
     * Index into pdfList taken from the "pos" extra; it is used only when isEdit is true.
     */
    private var position = 0
    private var nativeAd: NativeAd? = null
    private var imageList:MutableList<String>? = null
    private var pdfList:MutableList<PdfListBean> = ArrayList()
    /**
     * Filled at save time with one unselected entry per image path; the list and its size go into
     * the saved PdfListBean.
     */
    private val chooseList:MutableList<PdfChooseBean> = ArrayList()
    /**
     * When an ad arrives, the previously held ad is destroyed before the new one is kept, so only
     * one is held. A null ad hides the container, and isActive reports false once the activity is
     * finishing.
     */
    private fun loadNativeAd() {
        AdScreenManager.requestNativeAd(this, "bubble_edit_photo_native_screen", object : NativeAdCallback {
            override fun onAdLoaded(ad: NativeAd?) {
                if (ad != null) {
                    binding.frameLayout.visibility = View.VISIBLE
                    nativeAd?.destroy()
                    nativeAd = ad
                    nativeAd?.let {
                        AdScreenManager.inflateNativeAd(this@BubbleLookPhotoActivity, binding.frameLayout, it)
                    }
                } else {
                    binding.frameLayout.visibility = View.GONE
                }
            }

            override fun onAdFailed() {}
            override fun isActive() = !isFinishing
        })
    }

    /**
     * Rotates by angle degrees through a matrix, with filtering on. For 90 degrees the dimensions
     * swap, so a 400x300 bitmap becomes 300x400.
     */
    private fun rotateBitmap(angle: Int, bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    @SuppressLint("SimpleDateFormat")
    override fun onClick(v: View?) {
        val id = v?.id
        when(id){
            binding.lookClose.id->{
                finish()
            }
            binding.lookCrop.id->{
                // Clears any earlier value so onResume only sees a path written by this crop run.
                ResultNotifier.result = null
                val intent = Intent(this@BubbleLookPhotoActivity, BubbleLookCropActivity::class.java)
                intent.putExtra("image_path", imageList?.get(currentPos))
                startActivity(intent)
            }
            binding.lookRotate.id->{
                val loadingDialog = LoadingDialog(this)
                loadingDialog.show()
                // 将旋转信息应用到Bitmap上
                val bitmap = BitmapFactory.decodeFile(imageList?.get(currentPos))
                val rotationAngle = ImagePdfUtils.readExifRotation(imageList?.get(currentPos))
                val uprightBitmap = if (rotationAngle != 0) {
                    // 用矩阵旋转修正位图
                    rotateBitmap(rotationAngle, bitmap!!)
                } else {
                    bitmap
                }
                // Decoding, rotation and saving all run here on the main thread, while the loading
                // dialog is showing.
                val rotatedBitmap = rotateBitmap(90, uprightBitmap!!)
                val rotatedPath = ImagePdfUtils.saveBitmapAsJpeg(this@BubbleLookPhotoActivity,rotatedBitmap)
                // The list entry and the adapter update only after a one-second delay, so the old
                // image stays visible until then. A null saved path leaves the entry unchanged.
                lifecycleScope.launch {
                    withContext(Dispatchers.Main){
                        delay(1000)
                        loadingDialog.dismiss()
                        rotatedPath?.let { imageList?.set(currentPos, it) }
                        adapter?.setData(imageList)
                    }
                }
            }
            binding.lookEditName.id->{
                val dialog = RenameDialog(this, binding.lookName.text.toString())
                dialog.setListener(object : RenameDialog.Listener {
                    override fun onNameChanged(name: String) {
                        binding.lookName.text = name
                    }
                })
                dialog.show()
            }
            // buildPdfFile runs before the name check, using the untrimmed name, so a blank name
            // still triggers a build; only a non-null result with a non-blank trimmed name gets
            // recorded.
            binding.lookDone.id->{
                val loadingDialog = LoadingDialog(this)
                loadingDialog.show()
                lifecycleScope.launch {
                    withContext(Dispatchers.IO){
                        val image = imageList?.let {
                            ImagePdfUtils.buildPdfFile(this@BubbleLookPhotoActivity, it,binding.lookName.text.toString())
                        }
                        val name = binding.lookName.text.toString().trim()
                        if (image != null && !TextUtils.isEmpty(name)){
                            loadingDialog.dismiss()
                            // Timestamp in 24-hour "yyyy-MM-dd HH:mm:ss" form, stored with the
                            // entry.
                            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                                Date(System.currentTimeMillis())
                            )
                            if (isEdit){
                                imageList?.forEach {
                                    chooseList.add(
                                        PdfChooseBean(
                                            false,it)
                                    )
                                }
                                // Replaces the entry in place, so its index in the list stays the
                                // same.
                                pdfList[position] = PdfListBean(
                                    null,
                                    null,
                                    image,
                                    name,
                                    date,
                                    chooseList.size,
                                    chooseList,false
                                )
                                // Navigation comes before saving, and this path still goes on to
                                // persist the list and request the ad.
                                Navigator.navigate(BubblePdfDetailsActivity::class.java)
                            }else{
                                imageList?.forEach {
                                    chooseList.add(
                                        PdfChooseBean(
                                            false,it)
                                    )
                                }
                                // Appends at the end, matching the default name from initView;
                                // with 3 stored entries the new one defaults to "File 4".
                                pdfList.add(
                                    PdfListBean(
                                        null,
                                        null,
                                        image,
                                        name,
                                        date,
                                        chooseList.size,
                                        chooseList,false
                                    )
                                )
                            }
                            // Both branches reach this line and persist the whole list, not just
                            // the changed entry.
                            HomeListStore.savePdfList(pdfList)
                            withContext(Dispatchers.Main){
                                AdScreenManager.requestInsertAd(this@BubbleLookPhotoActivity,"bubble_create_pdf_save_insert_screen",object : AdDismissCallback(){
                                    override fun onShown() {

                                    }

                                    // Runs whatever the value of shown: it opens the success
                                    // screen and closes this one.
                                    override fun onDismissed(shown: Boolean) {
                                        startActivity(Intent(this@BubbleLookPhotoActivity,BubblePdfSuccessActivity::class.java))
                                        finish()
                                    }

                                    override fun waitsForLoad(): Boolean {
                                        return false
                                    }
                                })
                            }
                        }else{
                            // Dismissed before switching threads; the toast itself is posted on
                            // the main dispatcher.
                            loadingDialog.dismiss()
                            withContext(Dispatchers.Main){
                                Toast.makeText(this@BubbleLookPhotoActivity, "Please enter name", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A non-empty result means the crop screen wrote a new path. It replaces the image at
        // currentPos, which relies on the page not having changed while the crop screen was open.
        if (!TextUtils.isEmpty(ResultNotifier.result)){
            ResultNotifier.result?.let {
                imageList?.set(currentPos, it)
            }
            // Cleared once applied, so a later screen does not take this crop for its own.
            ResultNotifier.result = null
            adapter?.setData(imageList)
        }
    }
    override fun initView() {
        loadNativeAd()
        isEdit = intent.getBooleanExtra("isEdit", false)
        position = intent.getIntExtra("pos", 0)
        imageList = intent.getStringArrayListExtra("image_List")
        // The counter is one-based; with five images it starts at "1/5".
        binding.lookCurrentTv.text = "${currentPos + 1}/${imageList?.size}"
        // The list must be loaded before the name is set, because editing reads pdfList[position]
        // and a new file uses the list size.
        pdfList = HomeListStore.getPdfList()
        if (isEdit){
            binding.lookName.text = pdfList[position].pdfName
        }else{
            binding.lookName.text = "File ${pdfList.size + 1}"
        }

        adapter = ImagePagerAdapter(this, imageList)
        binding.viewPager.adapter = adapter
        // Only onPageSelected matters here; it keeps currentPos and the counter in step with the
        // visible page.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                currentPos = position
                binding.lookCurrentTv.text = "${currentPos + 1}/${imageList?.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * All five buttons go to onClick, which dispatches on the view id.
     */
    override fun initData() {
        binding.lookClose.setOnClickListener(this)
        binding.lookCrop.setOnClickListener(this)
        binding.lookRotate.setOnClickListener(this)
        binding.lookEditName.setOnClickListener(this)
        binding.lookDone.setOnClickListener(this)
    }
}
