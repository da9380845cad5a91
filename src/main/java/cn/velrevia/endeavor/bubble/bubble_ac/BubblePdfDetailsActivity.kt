/*
 * Shows one saved PDF document's pages in a two-column grid and lets the user add, select and
 * delete pages, rename the document, open the PDF in another app, or rebuild and save it. initView
 * loads the stored list from HomeListStore and picks the entry at the intent's "pos" index. Every
 * later action reads or changes pdfList[pos] in place, then hands that entry to the adapter again.
 * Pages captured elsewhere arrive through the "details_path" event subscriber, and saving builds a
 * new PDF off the main thread, replaces the entry, stores the whole list and goes to the success
 * screen after an interstitial.
 */
package cn.velrevia.endeavor.bubble.bubble_ac

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity
import cn.velrevia.endeavor.bubble.bubble_app.BubbleApplication
import cn.velrevia.endeavor.bubble.bubble_bean.PdfChooseBean
import cn.velrevia.endeavor.bubble.bubble_bean.PdfListBean
import cn.velrevia.endeavor.databinding.ActivityBubblePdfdetailsLayoutBinding
import com.google.android.gms.ads.nativead.NativeAd
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.simple.eventbus.Subscriber
import unnamed.AdDismissCallback
import unnamed.AdScreenManager
import unnamed.HomeListStore
import unnamed.ImagePdfUtils
import unnamed.LoadingDialog
import unnamed.NativeAdCallback
import unnamed.PdfListAdapter

class BubblePdfDetailsActivity : BubbleActivity<ActivityBubblePdfdetailsLayoutBinding>() {

    /**
     * Index into pdfList of the shown document, set from the "pos" intent extra in initView and
     * defaulting to 0.
     */
    private var pos = 0
    private var adapter: PdfListAdapter? = null
    private var nativeAd: NativeAd? = null
    /**
     * The whole stored list, not just the shown entry, because saving writes the full list back.
     */
    private var pdfList = mutableListOf<PdfListBean>()
    private var imagePaths= mutableListOf<String>()
    /**
     * Rebuilt on each save and placed into the new entry, so after a save that entry's page list
     * is this same object.
     */
    private val editPaths= mutableListOf<PdfChooseBean>()

    @SuppressLint("SimpleDateFormat")
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.detailsClose.id -> {//返回
                finish()
            }

            binding.detailsIncrease.id -> {//添加图片
                val list = pdfList[pos].pictureListPath
                val picSize = list?.size
                // Adding works only while the document has fewer than 10 pages; at 10 the tap does
                // nothing. New pages come back through setData.
                if (picSize!! < 10) {
                    val intent = Intent(this, BubbleCameraActivity::class.java)
                    intent.putExtra("isDetails", true)
                    startActivity(intent)
                }
            }

            binding.detailsEdit.id -> {//编辑
                // imagePaths is rebuilt from the current pictures, skipping null entries and null
                // paths.
                imagePaths.clear()
                val listPath = pdfList[pos].pictureListPath
                for (i in listPath!!.indices) {
                    listPath[i]?.picturePath?.let {
                        imagePaths.add(it)
                    }
                }
                val intent = Intent(this, BubbleLookPhotoActivity::class.java)
                intent.putExtra("isEdit", true)
                intent.putExtra("pos", pos)
                // The cast works because mutableListOf creates a java.util.ArrayList on the JVM.
                intent.putStringArrayListExtra("image_List",imagePaths as ArrayList)
                startActivity(intent)
            }

            binding.detailsShare.id -> {//分享
                // Opens the PDF through a content URI from the FileProvider whose authority is the
                // package name plus ".FileProvider".
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val shareFile = File(pdfList[pos].pdfPath)
                val uri = FileProvider.getUriForFile(this,
                    BubbleApplication.appContext?.packageName + ".FileProvider",shareFile)
                intent.setDataAndType(uri, "application/pdf")
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // From Android 13 the query takes ResolveInfoFlags; older versions use the
                // deprecated int overload.
                val resInfoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager?.queryIntentActivities(
                        intent,
                        PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                    )
                } else {
                    @Suppress("DEPRECATION")
                    packageManager?.queryIntentActivities(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                }
                // Each app that can handle the intent is granted read and write access to the URI
                // before the launch.
                if (resInfoList != null) {
                    for (resolveInfo in resInfoList) {
                        grantUriPermission(
                            resolveInfo.activityInfo.packageName,
                            uri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                }
                startActivity(intent)
            }

            binding.detailsDelete.id -> {//删除
                val listPath = pdfList[pos].pictureListPath
                // Walks backwards so removeAt does not shift unvisited items; with selected pages
                // at 1 and 2, removing 2 first leaves page 1 still at index 1.
                for (i in listPath!!.size - 1 downTo 0) {
                    if (listPath[i] != null) {
                        if (listPath[i]!!.chooseItem) {
                            listPath.removeAt(i)
                        }
                    }
                }
                adapter?.setPdfList(pdfList[pos])
            }

            binding.detailsDone.id -> {//保存
                val dialog = LoadingDialog(this)
                dialog.show()
                // The dialog is shown on the main thread, and PDF building and storage run on the
                // IO dispatcher.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO){
                        val pdfName = binding.detailsName.text.toString()
                        // The PDF is built from the pictures the document holds now.
                        val pagePaths = pdfList[pos].pictureListPath?.mapNotNull { it?.picturePath } ?: emptyList()
                        // A null result counts as failure and leads to the same name prompt as a
                        // blank name.
                        val filePath = ImagePdfUtils.buildPdfFile(this@BubblePdfDetailsActivity, pagePaths, pdfName)
                        val name = pdfName.trim()
                        // Both a built file and a non-blank trimmed name are needed.
                        if (filePath != null && !TextUtils.isEmpty(name)) {
                            dialog.dismiss()
                            val date = System.currentTimeMillis()
                            val dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(date))
                            // A copy, since after a first save the document holds editPaths itself.
                            val listPath = pdfList[pos].pictureListPath?.toList()
                            editPaths.clear()
                            for (i in listPath!!.indices) {
                                val path = listPath[i]?.picturePath
                                // A null path is stored as an empty string, so the page count
                                // still includes it.
                                editPaths.add(PdfChooseBean(false, path ?: ""))
                            }
                            val picSize = editPaths.size
                            // The new entry gets null for its first two fields, unselected pages
                            // and the page count, so three pages give a count of 3.
                            pdfList[pos] = PdfListBean(null,null,filePath,name,
                                dateTime,picSize, editPaths,false)
                            HomeListStore.savePdfList(pdfList)
                            withContext(Dispatchers.Main) {
                                //展示动画插屏广告
                                AdScreenManager.requestInsertAd(this@BubblePdfDetailsActivity,
                                    "bubble_pdf_details_save_insert_screen",
                                    object : AdDismissCallback() {
                                        // Called whether or not the ad appeared, so the user
                                        // always reaches the success screen, and this screen
                                        // closes.
                                        override fun onDismissed(shown: Boolean) {
                                            val intent = Intent(this@BubblePdfDetailsActivity,
                                                BubblePdfSuccessActivity::class.java)
                                            startActivity(intent)
                                            finish()
                                        }

                                        override fun onShown() {}//异常不自动关闭页面

                                        override fun waitsForLoad(): Boolean {
                                            return false
                                        }
                                    })
                            }
                        }else{
                            // Both failure cases, a blank name or no built file, show the same
                            // "Please enter name" prompt.
                            dialog.dismiss()
                            withContext(Dispatchers.Main){
                                Toast.makeText(this@BubblePdfDetailsActivity, "Please enter name", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives a page path posted with tag "details_path" and appends it unselected to the shown
     * document. The change is stored only when the user saves.
     */
    @Subscriber(tag = "details_path")
    fun setData(path: String) {
        pdfList[pos].pictureListPath?.add(PdfChooseBean(false,path))
        adapter?.setPdfList(pdfList[pos])
    }

    override fun initView() {
        loadNativeAd()
        // pos must be read before pdfList[pos] is used below.
        pos = intent.getIntExtra("pos",0)
        pdfList = HomeListStore.getPdfList()
        val name = pdfList[pos].pdfName
        binding.detailsName.setText(name )
        val recycleView = binding.recycleView
        val manager = GridLayoutManager(this,2)
        // Vertical scrolling with two columns per row.
        manager.orientation = LinearLayoutManager.VERTICAL
        recycleView.layoutManager = manager
        adapter = PdfListAdapter(this,pdfList[pos])
        recycleView.adapter = adapter
        adapter?.setOnItemClickListener(object : PdfListAdapter.OnItemClickListener{
            // This pos parameter hides the activity field; it is the tapped page's index within
            // the document's page list.
            override fun onItemClick(pdf: PdfListBean, pos: Int) {
                val pictureListPath = pdf.pictureListPath
                val selectItem = pictureListPath?.get(pos)
                // Toggles the page's selection, treating a missing item as unselected;
                // detailsDelete removes the selected pages.
                selectItem?.chooseItem = !(selectItem?.chooseItem ?: false)
                adapter?.setPdfList(pdf)
            }
        })
    }

    /**
     * Requests a native ad for this screen and shows it in frameLayout, or hides the frame when
     * none is returned.
     */
    fun loadNativeAd() {
        AdScreenManager.requestNativeAd(this, "bubble_pdf_details_native_screen", object : NativeAdCallback {
            override fun onAdLoaded(ad: NativeAd?) {
                if (ad != null) {
                    binding.frameLayout.visibility = View.VISIBLE
                    // The previous ad is destroyed before the new one replaces it, so only one is
                    // held at a time.
                    nativeAd?.destroy()
                    nativeAd = ad
                    AdScreenManager.inflateNativeAd(this@BubblePdfDetailsActivity, binding.frameLayout, ad)
                } else {
                    binding.frameLayout.visibility = View.GONE
                }
            }
            override fun onAdClicked() {}

            override fun isActive(): Boolean {
                // Reports the screen as inactive once it is finishing.
                return !isFinishing
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the native ad still held when the screen goes away.
        nativeAd?.destroy()
    }

    /**
     * Routes all six buttons to onClick, which tells them apart by view id.
     */
    override fun initData() {
        binding.detailsClose.setOnClickListener(this)
        binding.detailsIncrease.setOnClickListener(this)
        binding.detailsEdit.setOnClickListener(this)
        binding.detailsShare.setOnClickListener(this)
        binding.detailsDelete.setOnClickListener(this)
        binding.detailsDone.setOnClickListener(this)
    }
}
