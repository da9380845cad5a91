/*
 * Runs the home screen, which switches between two lists: scanned PDF documents, shown two per row
 * and followed by four full-width placeholder rows, and saved QR results in a single column.
 * refreshList rebuilds the chosen list from HomeListStore, replaces the adapter and its callbacks,
 * and may request a new native ad; onResume, initView and the tab buttons call it. A selection
 * mode is entered from the more button and left through Done or a single share. While it is on,
 * checked rows are counted into selectedCount, and updateShareDeleteButtons restyles the bottom
 * bar from that count. Every registered click goes through onClick, which matches the view's id.
 */
package cn.velrevia.endeavor.bubble.bubble_ac

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.tbruyelle.rxpermissions3.RxPermissions

import cn.velrevia.endeavor.R
import cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity
import cn.velrevia.endeavor.bubble.bubble_app.BubbleApplication
import cn.velrevia.endeavor.bubble.bubble_bean.PdfListBean
import cn.velrevia.endeavor.bubble.bubble_bean.QrListBean
import cn.velrevia.endeavor.databinding.ActivityBubbleMainLayoutBinding

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AdDismissCallback
import unnamed.AdScreenManager
import unnamed.HomeListStore
import unnamed.ImagePdfUtils
import unnamed.NativeAdCallback
import unnamed.PdfListAdapter2
import unnamed.QrListAdapter

class BubbleMainActivity : BubbleActivity<ActivityBubbleMainLayoutBinding>() {

    /**
     * Created with the activity itself, so it is ready when the screenshot button asks for camera
     * and storage access.
     */
    private val permissionRequest = RxPermissions(this)
    /**
     * Height cut from the top of each screenshot, taken from the top of the window's visible
     * frame; set only by takeScreenshot.
     */
    private var statusBarTop = 0
    /**
     * This field and bitmapHeight hold the size of the last uncropped screenshot, as recorded by
     * takeScreenshot.
     */
    private var bitmapWidth = 0
    private var bitmapHeight = 0
    /**
     * Checked rows in the list now shown: exactly 1 enables share, anything above 0 enables
     * delete, and ending selection resets it to 0.
     */
    private var selectedCount = 0
    /**
     * Row picked for sharing, found by the share branch of onClick as the lowest checked index.
     */
    private var selectedIndex = 0
    /**
     * The stored documents followed by four placeholder rows appended by refreshList; code
     * throughout subtracts 4 to count or sort only the documents.
     */
    private var pdfList: MutableList<PdfListBean> = ArrayList()
    /**
     * Reloaded from HomeListStore on each QR refresh; unlike pdfList it has no placeholder rows.
     */
    private var qrList: MutableList<QrListBean> = ArrayList()

    /**
     * Replaced by a new instance, with fresh callbacks, on every refresh of its mode.
     */
    private var pdfAdapter: PdfListAdapter2? = null
    private var qrAdapter: QrListAdapter? = null

    //当前所处的状态,Pdf状态还是qr状态
    private var pdfMode = true

    /**
     * Last screenshot, shown with rounded corners in the floating menu's preview image.
     */
    private var screenshotBitmap: Bitmap? = null

    /**
     * Paths handed to the photo viewer; cleared and refilled on each placeholder tap.
     */
    private var imagePathList: MutableList<String> = ArrayList()

    /**
     * The ad currently inflated into homeFrameLayout; it is destroyed when a newer one arrives.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Time the last ad loaded; 0 means the next refresh requests one at once.
     */
    private var lastAdTime: Long = 0

    /**
     * Hides the floating menu that the screenshot button reveals: the close button, both scan
     * shortcuts and the preview image.
     */
    private fun hideFabMenu() {
        binding.close.visibility = View.INVISIBLE
        binding.pdfScanClick.visibility = View.INVISIBLE
        binding.qrScanClick.visibility = View.INVISIBLE
        binding.image.visibility = View.INVISIBLE
    }

    /**
     * Routes every registered click by comparing the view's id with each bound view; an id that
     * matches none falls through and does nothing.
     */
    @SuppressLint("InflateParams", "MissingInflatedId", "RtlHardcoded", "SetTextI18n", "CheckResult")
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no button.
        val id = v?.id
        if (id == binding.mainMore.id) {
            if (pdfMode) {
                // The popup is inflated anew on every tap, so its highlighted sort option resets
                // each time it opens.
                val inflater = LayoutInflater.from(this)
                val popuView: View = inflater.inflate(R.layout.popu_windows_layout, null)
                val choice: TextView = popuView.findViewById<TextView>(R.id.choice)!!
                val sortDateAsc: TextView = popuView.findViewById<TextView>(R.id.textView9)!!
                val sortDateDesc: TextView = popuView.findViewById<TextView>(R.id.textView8)!!
                val sortPdfSize: TextView = popuView.findViewById<TextView>(R.id.textView10)!!
                val sortPdfName: ImageView = popuView.findViewById<ImageView>(R.id.name_choose)!!
                val sortDate: ImageView = popuView.findViewById<ImageView>(R.id.date_choose)!!
                val sortSize: ImageView = popuView.findViewById<ImageView>(R.id.size_choose)!!
                val setUp: TextView = popuView.findViewById<TextView>(R.id.textView7)!!

                val popuWindows = PopupWindow(popuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // With both focusable and outside-touchable set, a tap outside the popup or the
                // back key dismisses it.
                popuWindows.isFocusable = true
                popuWindows.isOutsideTouchable = true
                popuWindows.update()
                // 测量弹窗大小
                popuWindows.contentView.measure(0, 0)
                //显示弹窗 与视图控件左下角对齐
                popuWindows.showAsDropDown(binding.mainMore)

                // Enters PDF selection mode: hides the normal toolbar, shows Done, Select all and
                // the bottom bar lin1, and sets the title to the current count.
                choice.setOnClickListener {
                    popuWindows.dismiss()
                    if (pdfList.size > 0) {
                        binding.textView6.text = "Check($selectedCount)"
                        binding.lin.visibility = View.INVISIBLE
                        binding.imageView2.visibility = View.INVISIBLE
                        binding.homeSearchClick.visibility = View.INVISIBLE
                        binding.mainMore.visibility = View.INVISIBLE
                        binding.homeDone.visibility = View.VISIBLE
                        binding.homeAll.visibility = View.VISIBLE
                        binding.lin1.visibility = View.VISIBLE
                        pdfAdapter?.setSelectMode(true)
                    }
                }

                // Each sort option colors its own label ff052 and the other two ff666, shows one
                // indicator icon and hides the other two; the popup closes before the list is
                // sorted.
                sortDateAsc.setOnClickListener {
                    sortDateAsc.setTextColor(ContextCompat.getColor(this, R.color.ff052))
                    sortDateDesc.setTextColor(ContextCompat.getColor(this, R.color.ff666))
                    sortPdfSize.setTextColor(ContextCompat.getColor(this, R.color.ff666))
                    sortPdfName.visibility = View.VISIBLE
                    sortDate.visibility = View.INVISIBLE
                    sortSize.visibility = View.INVISIBLE
                    popuWindows.dismiss()
                    if (pdfList.size > 0) {
                        // Sorts the stored documents of pdfList in place, the placeholders staying last,
                        // and hands it to the adapter again.
                        pdfList.subList(0, pdfList.size - 4).sortWith(CreateTimeAscComparator)
                        pdfAdapter?.setData(pdfList)
                    }
                }

                sortDateDesc.setOnClickListener {
                    sortDateAsc.setTextColor(ContextCompat.getColor(this, R.color.ff666))
                    sortDateDesc.setTextColor(ContextCompat.getColor(this, R.color.ff052))
                    sortPdfSize.setTextColor(ContextCompat.getColor(this, R.color.ff666))
                    sortPdfName.visibility = View.INVISIBLE
                    sortDate.visibility = View.VISIBLE
                    sortSize.visibility = View.INVISIBLE
                    popuWindows.dismiss()
                    if (pdfList.size > 0) {
                        // Same in-place sort of the document sub-list, with later dates first.
                        pdfList.subList(0, pdfList.size - 4).sortWith(CreateTimeDescComparator)
                        pdfAdapter?.setData(pdfList)
                    }
                }

                sortPdfSize.setOnClickListener {
                    sortDateAsc.setTextColor(ContextCompat.getColor(this, R.color.ff666))
                    sortDateDesc.setTextColor(ContextCompat.getColor(this, R.color.ff666))
                    sortPdfSize.setTextColor(ContextCompat.getColor(this, R.color.ff052))
                    sortPdfName.visibility = View.INVISIBLE
                    sortDate.visibility = View.INVISIBLE
                    sortSize.visibility = View.VISIBLE
                    popuWindows.dismiss()
                    // Unlike the date sorts, pdfList keeps its order here; the adapter gets a new
                    // list made of the sorted documents followed by the last four rows. Example:
                    // page counts 2, 9, 5 show as 9, 5, 2, then the placeholders.
                    if (pdfList.size > 0) {
                        // 页面数从大到小 (o2 - o1)
                        pdfAdapter?.setData(pdfList.subList(0, pdfList.size - 4).sortedWith(PdfCountComparator) + pdfList.takeLast(4))
                    }
                }

                // Closes the popup and opens the settings screen.
                setUp.setOnClickListener {
                    popuWindows.dismiss()
                    launchActivity(BubbleSetUpActivity::class.java)
                }
            } else {
                // In QR mode the more button skips the popup and enters selection mode at once
                // when there are saved results.
                if (qrList.size > 0) {
                    binding.textView6.text = "Check($selectedCount)"
                    binding.lin.visibility = View.INVISIBLE
                    binding.imageView2.visibility = View.INVISIBLE
                    binding.homeSearchClick.visibility = View.INVISIBLE
                    binding.mainMore.visibility = View.INVISIBLE
                    binding.homeDone.visibility = View.VISIBLE
                    binding.homeAll.visibility = View.VISIBLE
                    binding.lin1.visibility = View.VISIBLE
                    qrAdapter?.setChooseMode(true)
                }
            }
        } else if (id == binding.fileClick.id) {
            // The two tab buttons rebuild the list in PDF or QR mode.
            refreshList(true)
        } else if (id == binding.scanClick.id) {
            refreshList(false)
        } else if (id == binding.imageView2.id) {
            // Asks for camera and both storage permissions; the subscriber receives true only when
            // all three are granted.
            permissionRequest
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe { isSuccess ->
                    if (isSuccess) {
                        // The screenshot is loaded into the preview with Glide, using 100-pixel
                        // rounded corners.
                        screenshotBitmap = takeScreenshot()
                        Glide.with(this@BubbleMainActivity)
                            .load(screenshotBitmap)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(100)))
                            .into(binding.image)
                        // After a one-second pause the floating menu is shown; lifecycleScope
                        // cancels the wait if the activity is destroyed first.
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                delay(1000)
                                binding.close.visibility = View.VISIBLE
                                binding.pdfScanClick.visibility = View.VISIBLE
                                binding.qrScanClick.visibility = View.VISIBLE
                                binding.image.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        Toast.makeText(
                            this@BubbleMainActivity,
                            "permission failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
        } else if (id == binding.close.id) {
            hideFabMenu()
        } else if (id == binding.pdfScanClick.id) {
            // Each scan shortcut hides the menu before opening its camera screen.
            hideFabMenu()
            launchActivity(BubbleCameraActivity::class.java)
        } else if (id == binding.qrScanClick.id) {
            hideFabMenu()
            launchActivity(BubbleQrCameraActivity::class.java)
        } else if (id == binding.homeSearchClick.id) {
            // 记录当前在哪个tab
            val search = Intent(this, BubbleSearchActivity::class.java)
            search.putExtra("isFile", pdfMode)
            startActivity(search)
        } else if (id == binding.homeAll.id) {
            // Marks every row as checked, so selectedCount ends equal to the number of documents.
            selectedCount = 0
            if (pdfMode) {
                // The four placeholders stay unchecked and uncounted.
                for (index in 0 until pdfList.size - 4) {
                    pdfList[index].choosePdf = true
                    selectedCount++
                }
                // Hands the updated list back to the adapter and restyles the bottom bar for the
                // new count.
                pdfAdapter?.setData(pdfList)
                updateShareDeleteButtons()
            } else {
                // Every QR row is checked, so selectedCount ends at qrList.size.
                for (index in qrList.indices) {
                    qrList[index].choose = true
                    selectedCount++
                }
                qrAdapter?.setItems(qrList)
                updateShareDeleteButtons()
            }
            // Example: five stored PDFs give the title Check(5).
            binding.textView6.text = "Check($selectedCount)"
        } else if (id == binding.homeDone.id) {
            // Done leaves selection mode: it restores the toolbar, zeroes the count and unchecks
            // every row, the placeholders included.
            if (pdfMode) {
                // The title subtracts the four placeholders from the row count.
                binding.textView6.text = "Documents(${pdfList.size - 4})"
                selectedCount = 0
                binding.lin.visibility = View.VISIBLE
                binding.imageView2.visibility = View.VISIBLE
                binding.homeSearchClick.visibility = View.VISIBLE
                binding.mainMore.visibility = View.VISIBLE
                binding.homeDone.visibility = View.INVISIBLE
                binding.homeAll.visibility = View.INVISIBLE
                binding.lin1.visibility = View.INVISIBLE
                pdfAdapter?.setSelectMode(false)
                for (index in pdfList.indices) {
                    pdfList[index].choosePdf = false
                }
                updateShareDeleteButtons()
            } else {
                binding.textView6.text = "Documents(${qrList.size})"
                selectedCount = 0
                binding.lin.visibility = View.VISIBLE
                binding.imageView2.visibility = View.VISIBLE
                binding.homeSearchClick.visibility = View.VISIBLE
                binding.mainMore.visibility = View.VISIBLE
                binding.homeDone.visibility = View.INVISIBLE
                binding.homeAll.visibility = View.INVISIBLE
                binding.lin1.visibility = View.INVISIBLE
                qrAdapter?.setChooseMode(false)
                for (index in qrList.indices) {
                    qrList[index].choose = false
                }
                qrAdapter?.setItems(qrList)
                updateShareDeleteButtons()
            }
        } else if (id == binding.shareClick.id) {
            if (pdfMode) {
                // Sharing works only when exactly one row is checked; with none or several, the
                // tap does nothing.
                if (selectedCount == 1) {
                    // 查找第一个选中的 PDF
                    for (i in pdfList.indices.reversed()) {
                        // The walk runs from the end, so the last assignment made is the lowest
                        // checked index.
                        if (pdfList[i].choosePdf) {
                            selectedIndex = i
                        }
                    }
                    // Opens the PDF in a viewer rather than a send sheet; the file is exposed
                    // through the app's FileProvider, whose authority is the package name followed
                    // by ".FileProvider".
                    val shareIntent = Intent(Intent.ACTION_VIEW)
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val filePath = pdfList[selectedIndex].pdfPath
                    // getUriForFile throws IllegalArgumentException when the path lies outside the
                    // provider's configured roots.
                    val fileUri = FileProvider.getUriForFile(
                        this,
                        "${BubbleApplication.appContext?.packageName}.FileProvider",
                        File(filePath)
                    )
                    shareIntent.setDataAndType(fileUri, "application/pdf")
                    shareIntent.addCategory(Intent.CATEGORY_DEFAULT)
                    // From Android 13 (TIRAMISU) queryIntentActivities takes ResolveInfoFlags;
                    // older versions take the int flags.
                    val resInfoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ) {
                        packageManager?.queryIntentActivities(
                            shareIntent,
                            PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                        )
                    } else {
                        packageManager?.queryIntentActivities(
                            shareIntent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )
                    }
                    // Grants read and write access on the URI to every app that can handle the
                    // intent, so whichever viewer is chosen can open the file.
                    resInfoList?.forEach { resolveInfo ->
                        grantUriPermission(
                            resolveInfo.activityInfo.packageName,
                            fileUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    }
                    startActivity(shareIntent)
                    // After launching, selection mode ends as it does for Done, and the bottom bar
                    // turns grey.
                    binding.lin.visibility = View.VISIBLE
                    binding.imageView2.visibility = View.VISIBLE
                    binding.homeSearchClick.visibility = View.VISIBLE
                    binding.mainMore.visibility = View.VISIBLE
                    binding.homeDone.visibility = View.INVISIBLE
                    binding.homeAll.visibility = View.INVISIBLE
                    binding.lin1.visibility = View.INVISIBLE
                    pdfAdapter?.setSelectMode(false)
                    selectedCount = 0
                    updateShareDeleteButtons()
                }
            } else {
                if (selectedCount == 1) {
                    // 查找第一个选中的二维码
                    for (i in qrList.indices.reversed()) {
                        if (qrList[i].choose) {
                            selectedIndex = i
                        }
                    }
                    // QR sharing sends the stored text as text/plain through a chooser titled
                    // "share".
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra(Intent.EXTRA_TEXT, qrList[selectedIndex].content)
                        type = "text/plain"
                    }
                    val shareIntent = Intent.createChooser(sendIntent, "share")
                    startActivity(shareIntent)

                    binding.lin.visibility = View.VISIBLE
                    binding.imageView2.visibility = View.VISIBLE
                    binding.homeSearchClick.visibility = View.VISIBLE
                    binding.mainMore.visibility = View.VISIBLE
                    binding.homeDone.visibility = View.INVISIBLE
                    binding.homeAll.visibility = View.INVISIBLE
                    binding.lin1.visibility = View.INVISIBLE
                    qrAdapter?.setChooseMode(false)
                    selectedCount = 0
                    updateShareDeleteButtons()
                }
            }
        } else if (id == binding.deleteClick.id) {
            // Applies only when some row is checked: the adapter first shows its rows minus the
            // checked ones, then the store is written and the list rebuilt from it.
            if (pdfMode) {
                if (selectedCount > 0) {
                    // Falls back to an empty list when no adapter exists yet.
                    val items = pdfAdapter?.getItems() ?: ArrayList()
                    val filteredList = items.filterTo(ArrayList()) { !it.choosePdf }
                    pdfAdapter?.setData(filteredList)

                    val saveList = items.filterTo(ArrayList()) { it.icon == null }
                    HomeListStore.savePdfList(saveList)
                    selectedCount = 0
                    updateShareDeleteButtons()
                    //刷新页面
                    refreshList(true)
                }
            } else {
                if (selectedCount > 0) {
                    // Removes rows from the end so that each removeAt leaves the indices still to
                    // visit unchanged. Example: with rows 1 and 3 checked, removing 3 first keeps
                    // row 1 at index 1.
                    for (i in qrList.indices.reversed()) {
                        if (qrList[i].choose) {
                            qrList.removeAt(i)
                        }
                    }
                    // The trimmed list is saved before the refresh reloads it from the store.
                    qrAdapter?.setItems(qrList)
                    HomeListStore.saveQrList(qrList)
                    selectedCount = 0
                    updateShareDeleteButtons()
                    //刷新页面
                    refreshList(false)
                }
            }
        }
    }

    /**
     * Reloads the current mode each time the screen returns to the foreground, so anything saved
     * to HomeListStore in the meantime shows up.
     */
    override fun onResume() {
        super.onResume()
        refreshList(pdfMode)
    }

    /**
     * Rebuilds the list for one mode: sets the tab icons, reloads the data from HomeListStore,
     * installs a fresh layout manager and adapter with its callbacks, and updates the title and
     * empty view. Before that it requests a native ad when none has loaded or the last one is at
     * least 20 seconds old.
     */
    private fun refreshList(isPdf: Boolean) {
        // 加载新的原生广告
        if (lastAdTime == 0L) {
            loadNativeAd()
        } else {
            // Example: an ad loaded at second 100 is kept by a refresh at second 115 and replaced
            // by one at second 125.
            if (System.currentTimeMillis() - lastAdTime >= 20 * 1000) {
                loadNativeAd()
            }
        }

        if (isPdf) {
            // pdfMode is set here, so later refreshes from onResume return to this tab.
            pdfMode = isPdf
            binding.fileClick.setImageResource(R.mipmap.bubble_main_pdf_icon)
            binding.scanClick.setImageResource(R.mipmap.bubble_main_qr_icon_1)
            pdfList.clear()
            // 添加默认数据进去
            pdfList = HomeListStore.getPdfList()
            // Four placeholder rows are appended after the stored documents, each built from two
            // bitmaps, three empty strings, 0, null and false.
            pdfList.add(
                pdfList.size,
                PdfListBean(
                    BitmapFactory.decodeResource(resources, R.mipmap.home_no_icon_1),
                    BitmapFactory.decodeResource(resources, R.mipmap.home_no_icon_details_1), "",
                    "",
                    "",
                    0,
                    null, false
                )
            )

            pdfList.add(
                pdfList.size,
                PdfListBean(
                    BitmapFactory.decodeResource(resources, R.mipmap.home_no_icon_2),
                    BitmapFactory.decodeResource(resources, R.mipmap.home_no_icon_details_2), "",
                    "",
                    "",
                    0,
                    null, false
                )
            )

            pdfList.add(
                pdfList.size,
                PdfListBean(
                    BitmapFactory.decodeResource(resources, R.mipmap.home_no_icon_3),
                    BitmapFactory.decodeResource(resources, R.mipmap.home_no_icon_details_3), "",
                    "",
                    "",
                    0,
                    null, false
                )
            )

            pdfList.add(
                pdfList.size,
                PdfListBean(
                    BitmapFactory.decodeResource(resources, R.mipmap.home_no_icon_4),
                    BitmapFactory.decodeResource(resources, R.mipmap.home_no_icon_details_4), "",
                    "",
                    "",
                    0,
                    null, false
                )
            )

            // In PDF mode the empty-state view stays hidden, because the placeholders are always
            // in the list.
            binding.noListLin.visibility = View.INVISIBLE
            Log.d("TAG", "setFileFragment: ${pdfList.size}")
            // The title counts only stored documents. Example: 3 saved PDFs make pdfList.size 7
            // and the title Documents(3).
            binding.textView6.text = "Documents(${pdfList.size - 4})"
            binding.recycleView.layoutManager =
                GridLayoutManager(this, 2).apply {
                    spanSizeLookup = object :
                        GridLayoutManager.SpanSizeLookup() {
                        // Rows from pdfList.size - 4 onward span both columns, so the placeholders
                        // are full width while documents sit two per row. Example: with size 7,
                        // positions 0 to 2 take one column each and 3 to 6 take two.
                        override fun getSpanSize(position: Int): Int {
                            var start: Int = pdfList.size - 4
                            if (position <= pdfList.size && start <= position) {
                                return 2
                            } else {
                                return 1
                            }
                        }
                    }
                    orientation = GridLayoutManager.VERTICAL
                }

            // A new adapter replaces the old one on each refresh, together with the callbacks set
            // below.
            pdfAdapter = PdfListAdapter2(this)
            binding.recycleView.adapter = pdfAdapter
            pdfAdapter?.setData(pdfList)
            pdfAdapter?.setOnItemClickListener(object : PdfListAdapter2.OnItemClickListener {
                // Recounts checked rows from the adapter's own items, not from pdfList, then
                // updates the title and the bottom bar.
                override fun onChooseChanged(mPdfList: List<PdfListBean>, pos: Int) {
                    selectedCount = 0
                    //当前是多选状态，Pdf模式
                    pdfAdapter?.getItems()?.let {
                        for (bean in it.toList()) {
                            if (bean.choosePdf) {
                                selectedCount++
                            }
                        }
                    }
                    binding.textView6.text = "Check(${selectedCount})"

                    // 每一次选中操作数据发生改变之后，都检查当前条件是否满足，用以调整分享和删除状态
                    updateShareDeleteButtons()
                }

                // Only the document's index in the store is passed; the details screen reads the
                // store by that index.
                override fun onItemClick(mPdfList: List<PdfListBean>, pos: Int) {
                    val intent = Intent(this@BubbleMainActivity, BubblePdfDetailsActivity::class.java)
                    intent.putExtra("pos", HomeListStore.indexOfPdf(mPdfList[pos].pdfPath))
                    startActivity(intent)
                }

                // A tap on a placeholder first requests an interstitial ad. Once the ad is
                // dismissed, the placeholder's details image is saved as a JPEG and opened in the
                // photo viewer; isAdSuccess is not read.
                override fun onEmptyClick(pos: Int) {
                    AdScreenManager.requestInsertAd(
                        this@BubbleMainActivity, "bubble_cold_insert_screen",
                        object : AdDismissCallback() {
                            override fun onDismissed(isAdSuccess: Boolean) {
                                imagePathList.clear()
                                // 将详情图标保存为图片
                                val bitmap = pdfList[pos].detailsIcon
                                val imagePath = bitmap?.let { ImagePdfUtils.saveBitmapAsJpeg(this@BubbleMainActivity, it) }
                                // If the bitmap is null or the save returns null, the viewer still
                                // opens, but with an empty list.
                                if (imagePath != null) {
                                    imagePathList.add(imagePath)
                                }
                                val intent = Intent(this@BubbleMainActivity, BubbleLookPhotoActivity::class.java)
                                intent.putStringArrayListExtra("image_List", imagePathList as ArrayList<String>)
                                startActivity(intent)
                            }

                            override fun waitsForLoad(): Boolean = false

                            override fun onShown() {
                            }
                        }
                    )
                }
            })
        } else {
            if (!isPdf) {
                pdfMode = isPdf
                binding.fileClick.setImageResource(R.mipmap.bubble_main_pdf_icon_1)
                binding.scanClick.setImageResource(R.mipmap.bubble_main_qr_icon)

                // QR mode shows the empty-state view, with the tv_40 text, when the store has no
                // results.
                qrList = HomeListStore.getQrList()
                if (qrList.size > 0) {
                    binding.noListLin.visibility = View.INVISIBLE
                } else {
                    binding.noListLin.visibility = View.VISIBLE
                    binding.noListTv.text = getString(R.string.tv_40)
                }
                binding.textView6.text = "Documents(${qrList.size})"

                binding.recycleView.layoutManager = LinearLayoutManager(this).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                // Callbacks receive a list from the adapter and change its choose flags directly.
                qrAdapter = QrListAdapter(this, qrList)
                binding.recycleView.adapter = qrAdapter
                qrAdapter?.setListener(object : QrListAdapter.OnItemClickListener {
                    // Toggles the tapped row itself, pushes the list back to the adapter, recounts
                    // every checked row, then updates the title and bottom bar.
                    override fun onSelect(mQrList: List<QrListBean>, pos: Int) {
                        //当前是多选状态，qr模式
                        selectedCount = 0
                        mQrList[pos].choose = !mQrList[pos].choose
                        qrAdapter?.setItems(mQrList)
                        for (index in mQrList.indices) {
                            if (mQrList[index].choose) {
                                selectedCount++
                            }
                        }
                        binding.textView6.text = "Check(${selectedCount})"
                        // 每一次选中操作数据发生改变之后，都检查当前条件是否满足，用以调整分享和删除状态
                        updateShareDeleteButtons()
                    }

                    override fun onClick(mQrList: List<QrListBean>, pos: Int) {
                        // Opens the scan result screen with the stored text under "rawValue" and
                        // "isTure" set to true.
                        val intent = Intent(this@BubbleMainActivity, BubbleScanResultActivity::class.java)
                        intent.putExtra("isTure", true)
                        intent.putExtra("rawValue", mQrList[pos].content)
                        startActivity(intent)
                    }
                })
            }
        }
    }

    /**
     * Draws binding.con into a full-size ARGB_8888 bitmap, then returns a copy with a strip cut
     * from the top, as tall as the top of the window's visible frame. Example: a 1080x2340 view
     * with the frame top at 80 yields 1080x2260. The view must be laid out first, since
     * createBitmap rejects a zero width or height.
     */
    private fun takeScreenshot(): Bitmap {
        val rootView: View = binding.con
        val dfRect = Rect()
        rootView.getWindowVisibleDisplayFrame(dfRect)
        statusBarTop = dfRect.top
        val bitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas()
        canvas.setBitmap(bitmap)
        rootView.draw(canvas)
        bitmapWidth = bitmap.width
        bitmapHeight = bitmap.height
        return Bitmap.createBitmap(
            bitmap,
            0,
            statusBarTop,
            bitmapWidth,
            bitmapHeight - statusBarTop
        )
    }

    /**
     * Restyles share and delete from selectedCount. With 0, both are grey. With exactly 1, both
     * use the active icons and ff208. Above 1, only delete stays active, because share handles a
     * single item.
     */
    private fun updateShareDeleteButtons() {
        //当选择个数大于0时，底部分享栏和删除栏的颜色切换
        if (selectedCount > 0) {
            // 考虑底部分享按钮只能分享单个操作，多选时候需要切灰色
            if (selectedCount == 1) {
                val iconBitmap =
                    BitmapFactory.decodeResource(resources, R.mipmap.share_ok_icon)
                val iconDrawable =
                    BitmapDrawable(resources, iconBitmap)
                // setCompoundDrawables draws with the drawable's bounds, so the bounds are set
                // from its minimum size first.
                iconDrawable.setBounds(0, 0, iconDrawable.minimumWidth, iconDrawable.minimumHeight)
                binding.shareClick.setCompoundDrawables(null, iconDrawable, null, null)
                binding.shareClick.setTextColor(ContextCompat.getColor(this, R.color.ff208))

                val iconBitmap1 =
                    BitmapFactory.decodeResource(resources, R.mipmap.main_delete_yes_icon)
                val iconDrawable1 =
                    BitmapDrawable(resources, iconBitmap1)
                iconDrawable1.setBounds(
                    0,
                    0,
                    iconDrawable1.minimumWidth,
                    iconDrawable1.minimumHeight
                )
                binding.deleteClick.setCompoundDrawables(null, iconDrawable1, null, null)
                binding.deleteClick.setTextColor(ContextCompat.getColor(this, R.color.ff208))
            } else {
                val iconBitmap =
                    BitmapFactory.decodeResource(resources, R.mipmap.bubble_main_share_icon_no)
                val iconDrawable =
                    BitmapDrawable(resources, iconBitmap)
                iconDrawable.setBounds(0, 0, iconDrawable.minimumWidth, iconDrawable.minimumHeight)
                binding.shareClick.setCompoundDrawables(null, iconDrawable, null, null)
                binding.shareClick.setTextColor(ContextCompat.getColor(this, R.color.ff999))

                val iconBitmap1 =
                    BitmapFactory.decodeResource(resources, R.mipmap.main_delete_yes_icon)
                val iconDrawable1 =
                    BitmapDrawable(resources, iconBitmap1)
                iconDrawable1.setBounds(
                    0,
                    0,
                    iconDrawable1.minimumWidth,
                    iconDrawable1.minimumHeight
                )
                binding.deleteClick.setCompoundDrawables(null, iconDrawable1, null, null)
                binding.deleteClick.setTextColor(ContextCompat.getColor(this, R.color.ff208))
            }
        } else {
            // Nothing checked: both buttons use the grey icons and ff999.
            val iconBitmap =
                BitmapFactory.decodeResource(resources, R.mipmap.bubble_main_share_icon_no)
            val iconDrawable =
                BitmapDrawable(resources, iconBitmap)
            iconDrawable.setBounds(0, 0, iconDrawable.minimumWidth, iconDrawable.minimumHeight)
            binding.shareClick.setCompoundDrawables(null, iconDrawable, null, null)
            binding.shareClick.setTextColor(ContextCompat.getColor(this, R.color.ff999))

            val iconBitmap1 =
                BitmapFactory.decodeResource(resources, R.mipmap.bubble_main_delete_icon_no)
            val iconDrawable1 =
                BitmapDrawable(resources, iconBitmap1)
            iconDrawable1.setBounds(
                0, 0, iconDrawable1.minimumWidth, iconDrawable1.minimumHeight
            )

            binding.deleteClick.setCompoundDrawables(null, iconDrawable1, null, null)
            binding.deleteClick.setTextColor(ContextCompat.getColor(this, R.color.ff999))
        }
    }

    /**
     * Requests the home native ad; the callback shows or hides homeFrameLayout and sets
     * lastAdTime, which refreshList reads to throttle reloads.
     */
    private fun loadNativeAd() {
        AdScreenManager.requestNativeAd(this, "bubble_home_native_screen", object : NativeAdCallback {
            override fun onAdLoaded(pa: NativeAd?) {
                if (pa != null) {
                    binding.homeFrameLayout.visibility = View.VISIBLE
                    // Only a non-null ad sets the clock.
                    lastAdTime = System.currentTimeMillis()
                    // The previous ad is destroyed before the new one is kept, so only one is held
                    // at a time.
                    nativeAd?.destroy()
                    nativeAd = pa
                    AdScreenManager.inflateNativeAd(this@BubbleMainActivity, binding.homeFrameLayout, pa)
                } else {
                    // 如果返回 null，隐藏 FrameLayout
                    binding.homeFrameLayout.visibility = View.GONE
                    lastAdTime = 0
                }
            }

            override fun onAdFailed() {
                // A failure also resets the clock, so the next refresh retries at once.
                lastAdTime = 0
            }

            override fun isActive(): Boolean {
                // 当前 Activity 生命周期有效
                return !isFinishing
            }
        })
    }

    /**
     * The first load shows the PDF tab.
     */
    override fun initView() {
        refreshList(true)
    }

    /**
     * Registers this activity as the click listener for every button; onClick then routes by view
     * id.
     */
    override fun initData() {
        binding.mainMore.setOnClickListener(this)
        binding.fileClick.setOnClickListener(this)
        binding.scanClick.setOnClickListener(this)
        binding.imageView2.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.pdfScanClick.setOnClickListener(this)
        binding.qrScanClick.setOnClickListener(this)
        binding.homeSearchClick.setOnClickListener(this)
        binding.homeAll.setOnClickListener(this)
        binding.homeDone.setOnClickListener(this)
        binding.shareClick.setOnClickListener(this)
        binding.deleteClick.setOnClickListener(this)
    }
}
