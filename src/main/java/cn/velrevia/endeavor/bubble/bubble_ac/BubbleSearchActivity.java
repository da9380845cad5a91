/*
 * Searches the records held by HomeListStore, either PDF entries by name or QR entries by content,
 * depending on the boolean "isFile" extra the activity is started with. initView picks the mode,
 * installs the matching layout manager and adapter, and attaches a text watcher that reruns the
 * filter on every edit and hands the matches to the adapter. Each filter method clears and refills
 * a result list owned by the activity, so that list holds only the latest matches. Tapping a
 * result opens the PDF details screen or the scan result screen, and the cancel button closes the
 * search.
 */
package cn.velrevia.endeavor.bubble.bubble_ac;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity;
import cn.velrevia.endeavor.bubble.bubble_bean.PdfListBean;
import cn.velrevia.endeavor.bubble.bubble_bean.QrListBean;
import cn.velrevia.endeavor.databinding.ActivityBubbleSearchLayoutBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HomeListStore;
import unnamed.PdfListAdapter2;
import unnamed.QrListAdapter;
import kotlin.text.StringsKt;

/**
 * 全局搜索界面
 * **/
public final class BubbleSearchActivity extends BubbleActivity<ActivityBubbleSearchLayoutBinding> {
    /**
     * Set once in initView from the intent. A missing extra defaults to false, which selects QR
     * mode, and the text watcher reads this flag on every edit.
     */
    public boolean isFile;

    /**
     * Reused for every PDF search: filterPdf clears this same instance and returns it, and
     * initView gives it to the adapter at the start.
     */
    public final List<PdfListBean> pdfResults = new ArrayList<>();
    public final List<QrListBean> qrResults = new ArrayList<>();
    /**
     * Only one of the two adapters is created, depending on isFile, and the other stays null; that
     * is why each use below is guarded by a null check.
     */
    public PdfListAdapter2 pdfAdapter;
    public QrListAdapter qrAdapter;

    // Case-insensitive match of the stored PDF names against the keyword
    public final List<PdfListBean> filterPdf(String filter) {
        pdfResults.clear();
        List<PdfListBean> pdfList = HomeListStore.INSTANCE.getPdfList();

        for (Iterator<PdfListBean> iterator = pdfList.iterator(); iterator.hasNext(); ) {
            PdfListBean bean = iterator.next();
            // Both sides are lowercased with the default locale and then compared with a
            // case-sensitive contains. For example, the name "Report.PDF" and the keyword "pdf"
            // become "report.pdf" and "pdf", which match. The keyword is recomputed for each entry
            // but never changes.
            String pdfName = bean.getPdfName().toLowerCase();
            Intrinsics.checkNotNullExpressionValue(pdfName, "this as java.lang.String).toLowerCase()");
            String keyword = filter.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(keyword, "this as java.lang.String).toLowerCase()");
            if (StringsKt.contains(pdfName, keyword, false)) {
                pdfResults.add(bean);
            }
        }
        // Returns the pdfResults field itself, so the next call overwrites the list an earlier
        // caller received.
        return pdfResults;
    }

    // Case-insensitive match of the stored QR contents against the keyword
    public final List<QrListBean> filterQr(String filter) {
        qrResults.clear();
        List<QrListBean> qrList = HomeListStore.INSTANCE.getQrList();

        for (Iterator<QrListBean> iterator = qrList.iterator(); iterator.hasNext(); ) {
            QrListBean bean = iterator.next();
            // Uses the same lowercasing as filterPdf, applied to the scanned content. An empty
            // keyword would match every entry, but the text watcher only calls this with non-empty
            // text.
            String content = bean.getContent().toLowerCase();
            Intrinsics.checkNotNullExpressionValue(content, "this as java.lang.String).toLowerCase()");
            String keyword = filter.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(keyword, "this as java.lang.String).toLowerCase()");
            if (StringsKt.contains(content, keyword, false)) {
                qrResults.add(bean);
            }
        }
        return qrResults;
    }


    @Override
    public void onClick(View v) {
        // viewId stays null when v is null, so a null view falls through and the screen is not
        // closed.
        Integer viewId = null;
        if (v != null) {
            viewId = v.getId();
        }
        if (viewId != null && viewId == getBinding().cancelClick.getId()) {
            finish();
        }
    }

    @Override
    public void initData() {
        getBinding().cancelClick.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Must run before the watcher and the listeners below are set up, because they branch on
        // isFile and on which adapter exists.
        this.isFile = getIntent().getBooleanExtra("isFile", false);
        if (this.isFile) {
            getBinding().editText.setHint("Enter the file name");
            RecyclerView recycleView = getBinding().recycleView;
            // GridLayoutManager extends LinearLayoutManager, so it fits this variable. The span of
            // 2 lays PDF results out in two columns, while QR results use a single-column list.
            LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recycleView.setLayoutManager(linearLayoutManager);
            this.pdfAdapter = new PdfListAdapter2(this);
            recycleView.setAdapter(this.pdfAdapter);
            this.pdfAdapter.setData(this.pdfResults);
        }else{
            getBinding().editText.setHint("Enter the Qr content");
            RecyclerView recycleView = getBinding().recycleView;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recycleView.setLayoutManager(linearLayoutManager);
            this.qrAdapter = new QrListAdapter(this, qrResults);

            recycleView.setAdapter(this.qrAdapter);
        }

        getBinding().editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int count, int after) {
                if (isFile) {
                    // Non-empty text runs the filter. Empty text, such as after deleting the last
                    // character, clears the results instead, because an empty keyword would match
                    // every PDF.
                    if (!TextUtils.isEmpty(String.valueOf(text))) {
                        List<PdfListBean> items = filterPdf(String.valueOf(text));
                        // The no-results view is hidden when at least one entry matched.
                        if (items.size() > 0) {
                            getBinding().noListLin.setVisibility(View.INVISIBLE);
                        } else {
                            getBinding().noListLin.setVisibility(View.VISIBLE);
                        }

                        if (pdfAdapter != null) {
                            pdfAdapter.setData(items);
                        }
                    } else {
                        pdfResults.clear();
                        if (pdfAdapter != null) {
                            pdfAdapter.setData(pdfResults);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(String.valueOf(text))) {
                        List<QrListBean> items = filterQr(String.valueOf(text));
                        if (items.size() > 0) {
                            getBinding().noListLin.setVisibility(View.INVISIBLE);
                        } else {
                            getBinding().noListLin.setVisibility(View.VISIBLE);
                        }

                        if (qrAdapter != null) {
                            qrAdapter.setItems(items);
                        }
                    } else {
                        qrResults.clear();
                        if (qrAdapter != null) {
                            qrAdapter.setItems(qrResults);
                        }
                    }
                }
            }

            public void afterTextChanged(Editable editable) {
            }
        });

        // Installs only the listener for the adapter created in this mode. The empty-click and
        // selection callbacks do nothing on this screen.
        if (this.pdfAdapter != null) {
            this.pdfAdapter.setOnItemClickListener(new PdfListAdapter2.OnItemClickListener() {
                @Override
                public void onEmptyClick(int type) {

                }

                @Override
                public void onItemClick(List<PdfListBean> mPdfList, int position) {
                    Intrinsics.checkNotNullParameter(mPdfList, "mPdfList");
                    Intent intent = new Intent(BubbleSearchActivity.this,
                            BubblePdfDetailsActivity.class);
                    // Only the document's index in the store is sent; details reads the store by it.
                    intent.putExtra("pos", HomeListStore.indexOfPdf(mPdfList.get(position).getPdfPath()));
                    BubbleSearchActivity.this.startActivity(intent);
                }

                @Override
                public void onChooseChanged(List<PdfListBean> mPdfList, int count) {
                    Intrinsics.checkNotNullParameter(mPdfList, "mPdfList");
                }
            });
        }
        if (this.qrAdapter != null) {
            this.qrAdapter.setListener(new QrListAdapter.OnItemClickListener() {
                public void onSelect(List<QrListBean> mQrList, int count) {
                }

                public void onClick(List<QrListBean> mQrList, int position) {
                    Intrinsics.checkNotNullParameter(mQrList, "mQrList");
                    Intent intent2 = new Intent(BubbleSearchActivity.this,
                            BubbleScanResultActivity.class);
                    // The scan result screen receives the tapped entry's content as "rawValue"
                    // along with the "isTure" flag set to true.
                    intent2.putExtra("isTure", true);
                    intent2.putExtra("rawValue", mQrList.get(position).getContent());
                    BubbleSearchActivity.this.startActivity(intent2);
                }
            });
        }
    }
}
