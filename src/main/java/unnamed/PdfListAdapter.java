/*
 * Shows the pictures of a PdfListBean in a RecyclerView, one row per entry of its picture list.
 * Each row gets a Glide-loaded thumbnail, a 1-based number and a chosen or not-chosen icon taken
 * from that entry. Row clicks go to an optional listener with the whole bean and the row position.
 * setPdfList swaps the bean and redraws every row.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velrevia.endeavor.R;
import cn.velrevia.endeavor.bubble.bubble_bean.PdfChooseBean;
import cn.velrevia.endeavor.bubble.bubble_bean.PdfListBean;

import com.bumptech.glide.Glide;

import java.util.List;

public final class PdfListAdapter extends RecyclerView.Adapter {
    /**
     * 上下文对象，需外界传入
     */
    public Context context;

    /**
     * PDF列表bean对象，需外界传入
     */
    public PdfListBean pdfListBean;

    /**
     * 构造方法
     */
    public PdfListAdapter(Context context, PdfListBean pdfListBean) {
        super();
        this.context = context;
        this.pdfListBean = pdfListBean;
    }

    /**
     * 自定义条目点击接口
     */
    public interface OnItemClickListener {

        /**
         * Receives the whole bean rather than the single entry; position is the row index captured
         * when the row was bound.
         */
        void onItemClick(PdfListBean pdfListBean, int position);

    }

    /**
     * 条目点击接口对象
     */
    public OnItemClickListener onItemClickListener;

    /**
     * 设置条目点击接口对象
     */
    public final void setOnItemClickListener(OnItemClickListener onClick) {
        // Kotlin's Intrinsics throws NullPointerException when the listener is null.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        onItemClickListener = onClick;
    }

    /**
     * 设置PDF列表对象
     */
    public final void setPdfList(PdfListBean homePdfList) {
        Intrinsics.checkNotNullParameter(homePdfList, "homePdfList");
        this.pdfListBean = homePdfList;
        // No finer change is reported, so every visible row is rebound against the new bean.
        notifyDataSetChanged();
    }

    /**
     * 创建ViewHolders
     */
    @Override
    public PdfListAdapter.PdfItemViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.details_recycle_item,
                parent,
                false
        );
        Intrinsics.checkNotNull(inflate);

        return new PdfItemViewHolder(inflate);
    }


    /**
     * 展示各条目
     */
    public void bindItem(
            final PdfListAdapter.PdfItemViewHolder holder, final int position
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // 列表或条目为空时加载空路径
        List<PdfChooseBean> pictureListPath = pdfListBean.getPictureListPath();
        PdfChooseBean pictureBean;
        String picturePath = null;
        // When the list or the entry is null, picturePath stays null and Glide is given null.
        if (pictureListPath != null && (pictureBean = pictureListPath.get(position)) != null) {
            picturePath = pictureBean.getPicturePath();
        }
        Glide.with(context).load(picturePath).
                into(holder.getPdfImage());

        // The number shown is position plus one, so row 0 shows "1".
        holder.getCountText().setText(String.valueOf(position + 1));

        // 是否选中
        boolean isChosen = false;
        // The same picture list is read again; an entry's getChooseItem() decides which icon is
        // shown.
        List<PdfChooseBean> chooseList = pdfListBean.getPictureListPath();
        if (chooseList != null) {
            PdfChooseBean chooseBean = chooseList.get(position);
            if (chooseBean != null && chooseBean.getChooseItem()) {
                isChosen = true;
            }
        }

        if (isChosen) {
            holder.getChooseIcon().setImageResource(R.mipmap.choose_yes_icon);
        } else {
            holder.getChooseIcon().setImageResource(R.mipmap.choose_no_icon);
        }

        // The lambda captures the position of this bind; a later rebind replaces the listener with
        // the new position.
        holder.itemView.setOnClickListener(view -> onItemClicked(PdfListAdapter.this, position, view));
    }

    /**
     * 返回总项数
     */
    @Override
    public int getItemCount() {
        // One row per entry in the picture list, so each row index in bindItem maps to one entry.
        return pdfListBean.getPictureListPath().size();
    }

    /**
     * 条目绑定ViewHolder
     */
    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder, int position
    ) {
        // The cast holds because onCreateViewHolder only creates PdfItemViewHolder.
        bindItem((PdfItemViewHolder) holder, position);
    }

    public static final class PdfItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * PDF图片
         */
        public final ImageView pdfImage;

        /**
         * PDF是否被选中标志
         */
        public final ImageView chooseIcon;

        /**
         * PDF编号
         */
        public final TextView countText;

        /**
         * 构造方法
         */
        public PdfItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");

            // The three child views are looked up once here, so bindItem does not search the row
            // again.
            View findViewById = view.findViewById(R.id.pdf_image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.pdfImage = (ImageView) findViewById;

            findViewById = view.findViewById(R.id.pdf_choose);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.chooseIcon = (ImageView) findViewById;

            findViewById = view.findViewById(R.id.pdf_count);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.countText = (TextView) findViewById;
        }

        /**
         * 获取PDF编号
         */
        public final TextView getCountText() {
            return this.countText;
        }

        /**
         * 获取PDF图片
         */
        public final ImageView getPdfImage() {
            return this.pdfImage;
        }


        /**
         * 获取是否被选中标志
         */
        public final ImageView getChooseIcon() {
            return this.chooseIcon;
        }

    }

    /**
     * 条目点击事件
     */
    public static final void onItemClicked(
            PdfListAdapter adapter, int position, View it
    ) {
        // Called from the row click lambda with the adapter passed in explicitly.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Until setOnItemClickListener is called the listener is null and clicks are ignored.
        if (adapter.onItemClickListener != null) {
            PdfListAdapter.OnItemClickListener listener = adapter.onItemClickListener;
            Intrinsics.checkNotNull(listener);
            listener.onItemClick(adapter.pdfListBean, position);
        }

    }


}
