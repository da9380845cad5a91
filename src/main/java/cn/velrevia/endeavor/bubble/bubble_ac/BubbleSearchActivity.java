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
     * Set once from the "isFile" extra. True selects PDF mode; false, or a missing extra, selects
     * QR mode for the whole screen.
     */
    public boolean isFile;

    /**
     * Reused result buffers. The adapter for the active mode holds this same list, so clearing or
     * refilling it changes what the adapter shows.
     */
    public final List pdfResults = new ArrayList();
    public final List qrResults = new ArrayList();
    public PdfListAdapter2 pdfAdapter;
    public QrListAdapter qrAdapter;

    // Case-insensitive match of the stored PDF names against the keyword
    public final List filterPdf(String filter) {
        // Clears and refills pdfResults, then returns that same list rather than a new one.
        // Matches keep the order of LocalStore's list.
        pdfResults.clear();
        List pdfList = HomeListStore.INSTANCE.getPdfList();

        for (Iterator iterator = pdfList.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            PdfListBean bean = (PdfListBean) element;
            String pdfName = bean.getPdfName().toLowerCase();
            Intrinsics.checkNotNullExpressionValue(pdfName, "this as java.lang.String).toLowerCase()");
            // The keyword is lowercased again for every item, giving the same value each time.
            String keyword = filter.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(keyword, "this as java.lang.String).toLowerCase()");
            if (StringsKt.contains(pdfName, keyword, false)) {
                pdfResults.add(element);
            }
        }
        return pdfResults;
    }

    // Case-insensitive match of the stored QR contents against the keyword
    public final List filterQr(String filter) {
        // Same contract as filterPdf: qrResults is cleared, refilled and returned as the same
        // list.
        qrResults.clear();
        List qrList = HomeListStore.INSTANCE.getQrList();

        for (Iterator iterator = qrList.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            QrListBean bean = (QrListBean) element;
            String content = bean.getContent().toLowerCase();
            Intrinsics.checkNotNullExpressionValue(content, "this as java.lang.String).toLowerCase()");
            String keyword = filter.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(keyword, "this as java.lang.String).toLowerCase()");
            if (StringsKt.contains(content, keyword, false)) {
                qrResults.add(element);
            }
        }
        return qrResults;
    }


    @Override
    public void onClick(View v) {
        // A null view leaves viewId null, so nothing happens.
        Integer viewId = null;
        if (v != null) {
            viewId = Integer.valueOf(v.getId());
        }
        if (viewId != null && viewId.intValue() == ((ActivityBubbleSearchLayoutBinding) getBinding()).cancelClick.getId()) {
            finish();
        }
    }

    @Override
    public void initData() {
        ((ActivityBubbleSearchLayoutBinding) getBinding()).cancelClick.setOnClickListener(this);
    }

    @Override
    public void initView() {
        this.isFile = getIntent().getBooleanExtra("isFile", false);
        if (this.isFile) {
            ((ActivityBubbleSearchLayoutBinding) getBinding()).editText.setHint("Enter the file name");
            RecyclerView recycleView = ((ActivityBubbleSearchLayoutBinding) getBinding()).recycleView;
            // GridLayoutManager extends LinearLayoutManager, so it fits this variable. Files are
            // shown in two columns.
            LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recycleView.setLayoutManager(linearLayoutManager);
            // Only the adapter for the current mode is created. The other stays null, which is why
            // every later use checks for null.
            this.pdfAdapter =  new PdfListAdapter2(this);
            recycleView.setAdapter(this.pdfAdapter);
            PdfListAdapter2 adapter = this.pdfAdapter;
            if (adapter != null) {
                // The adapter starts on the shared pdfResults list, which is still empty here.
                adapter.setData((List) this.pdfResults);
            }
        }else{
            ((ActivityBubbleSearchLayoutBinding) getBinding()).editText.setHint("Enter the Qr content");
            RecyclerView recycleView = ((ActivityBubbleSearchLayoutBinding) getBinding()).recycleView;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recycleView.setLayoutManager(linearLayoutManager);
            // The QR adapter receives the shared qrResults list when it is constructed.
            this.qrAdapter =  new QrListAdapter(this, qrResults);

            recycleView.setAdapter(this.qrAdapter);
        }

        ((ActivityBubbleSearchLayoutBinding) getBinding()).editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int count, int after) {
                // The mode is read on every text change. Nothing after initView changes it.
                if (BubbleSearchActivity.this.isFile) {
                    if (!TextUtils.isEmpty(String.valueOf(text))) {
                        List items =
                                BubbleSearchActivity.searchPdfs(BubbleSearchActivity.this, String.valueOf(text));
                        // Visibility 4 is INVISIBLE and 0 is VISIBLE. The no-results view is
                        // hidden when at least one entry matched.
                        if (items.size() > 0) {
                            ((ActivityBubbleSearchLayoutBinding) BubbleSearchActivity.this.getBinding()).noListLin.setVisibility(4);
                        } else {
                            ((ActivityBubbleSearchLayoutBinding) BubbleSearchActivity.this.getBinding()).noListLin.setVisibility(0);
                        }

                        PdfListAdapter2 adapter = BubbleSearchActivity.getPdfAdapter(BubbleSearchActivity.this);
                        if (adapter != null) {
                            adapter.setData((List) items);
                        }
                    } else {
                        // Empty text clears the shared buffer and hands it back, so the list
                        // empties instead of keeping the last matches.
                        BubbleSearchActivity.getPdfResults(BubbleSearchActivity.this).clear();
                        PdfListAdapter2 adapter = BubbleSearchActivity.getPdfAdapter(BubbleSearchActivity.this);
                        if (adapter != null) {
                            adapter.setData(BubbleSearchActivity.getPdfResults(BubbleSearchActivity.this));
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(String.valueOf(text))) {
                        List items = BubbleSearchActivity.searchQrs(BubbleSearchActivity.this, String.valueOf(text));
                        if (items.size() > 0) {
                            ((ActivityBubbleSearchLayoutBinding) BubbleSearchActivity.this.getBinding()).noListLin.setVisibility(4);
                        } else {
                            ((ActivityBubbleSearchLayoutBinding) BubbleSearchActivity.this.getBinding()).noListLin.setVisibility(0);
                        }

                        QrListAdapter adapter = BubbleSearchActivity.getQrAdapter(BubbleSearchActivity.this);
                        if (adapter != null) {
                            adapter.setItems(items);
                        }
                    } else {
                        BubbleSearchActivity.getQrResults(BubbleSearchActivity.this).clear();
                        QrListAdapter adapter = BubbleSearchActivity.getQrAdapter(BubbleSearchActivity.this);
                        if (adapter != null) {
                            adapter.setItems(BubbleSearchActivity.getQrResults(BubbleSearchActivity.this));
                        }
                    }
                }
            }

            public void afterTextChanged(Editable editable) {
            }
        });

        // Only one of pdfAdapter and qrAdapter is non-null, so exactly one item listener is
        // attached.
        PdfListAdapter2 adapter = this.pdfAdapter;
        if (adapter != null) {
            adapter.setOnItemClickListener(new PdfListAdapter2.OnItemClickListener() {
                @Override
                public void onEmptyClick(int type) {

                }

                @Override
                public void onItemClick(List mPdfList, int position) {
                    Intrinsics.checkNotNullParameter(mPdfList, "mPdfList");
                    Intent intent = new Intent(BubbleSearchActivity.this,
                            BubblePdfDetailsActivity.class);
                    // Only the document's index in the store is sent; details reads the store by it.
                    intent.putExtra("pos", HomeListStore.indexOfPdf(((PdfListBean) mPdfList.get(position)).getPdfPath()));
                    BubbleSearchActivity.this.startActivity(intent);
                }

                @Override
                public void onChooseChanged(List mPdfList, int count) {
                    Intrinsics.checkNotNullParameter(mPdfList, "mPdfList");
                }
            });
        }
        if (this.qrAdapter != null) {
            QrListAdapter sx = this.qrAdapter;
            sx.setListener(new QrListAdapter.OnItemClickListener() {
                public void onSelect(List mQrList, int count) {
                }

                public void onClick(List mQrList, int position) {
                    Intrinsics.checkNotNullParameter(mQrList, "mQrList");
                    Intent intent2 = new Intent(BubbleSearchActivity.this,
                            BubbleScanResultActivity.class);
                    intent2.putExtra("isTure", true);
                    // The position indexes mQrList directly, so it must lie within that list.
                    intent2.putExtra("rawValue", ((QrListBean) mQrList.get(position)).getContent());
                    BubbleSearchActivity.this.startActivity(intent2);
                }
            });
        }
    }

    /**
     * These static accessors let the anonymous listeners reach instance fields through an explicit
     * activity argument.
     */
    public static final PdfListAdapter2 getPdfAdapter(BubbleSearchActivity activity) {
        return activity.pdfAdapter;
    }

    public static final QrListAdapter getQrAdapter(BubbleSearchActivity activity) {
        return activity.qrAdapter;
    }

    public static final boolean isFile(BubbleSearchActivity activity) {
        return activity.isFile;
    }

    public static final List searchPdfs(BubbleSearchActivity activity, String filter) {
        return activity.filterPdf(filter);
    }

    public static final List searchQrs(BubbleSearchActivity activity, String filter) {
        return activity.filterQr(filter);
    }

    public static final ActivityBubbleSearchLayoutBinding getBinding(BubbleSearchActivity activity) {
        return (ActivityBubbleSearchLayoutBinding) activity.getBinding();
    }

    public static final List getPdfResults(BubbleSearchActivity activity) {
        return activity.pdfResults;
    }

    public static final List getQrResults(BubbleSearchActivity activity) {
        return activity.qrResults;
    }

}
