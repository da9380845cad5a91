/*
 * Fills a RecyclerView with PDF list entries. Each entry is drawn either as a document card,
 * showing a thumbnail, name, count, creation time and an optional selection mark, or as a
 * placeholder card showing an icon. setData replaces the adapter's own item list. setSelectMode
 * switches whether tapping a document flips its chosen flag or opens it. Both redraw every row.
 * Taps go to an optional OnItemClickListener, which receives the adapter's live list rather than a
 * copy. Images load through Glide with the adapter's context.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import cn.velrevia.endeavor.R;
import cn.velrevia.endeavor.bubble.bubble_bean.PdfChooseBean;
import cn.velrevia.endeavor.bubble.bubble_bean.PdfListBean;

import java.util.ArrayList;
import java.util.List;

public final class PdfListAdapter2 extends RecyclerView.Adapter {  // 继承Adapter的RecyclerView ，必须重写以下三个方法  1、 onCreateViewHolder; 2、onBindViewHolder ；3、getItemCount

    /**
     * The same list object is returned by getItems. Changes made through it show only after a
     * notify call.
     */
    public final List<PdfListBean> items;
    /**
     * May be null. Every callback site checks for null before calling it.
     */
    public OnItemClickListener listener; // 添加项目点击监听器
    public boolean selectMode;
    /**
     * The constructor sets this to 1 and viewTypeEmpty to 2. The two values must differ, because
     * getItemViewType and onCreateViewHolder pick layouts by them.
     */
    public int viewTypePdf;
    public int viewTypeEmpty;

    public Context context;

    public PdfListAdapter2(Context context) {
        this.context = context;
        items = new ArrayList<>();
        viewTypePdf = 1;
        viewTypeEmpty = 2;
    }

    public interface OnItemClickListener {  // 设置点击事件接口，直接在Adaper设置就好了
        void onItemClick(List<PdfListBean> item, int position); // 添加项目点击方法调用
        /**
         * Called after the item's chosen flag has already been flipped, so the list shows the new
         * state.
         */
        void onChooseChanged(List<PdfListBean> item, int position);
        /**
         * Only the position is passed, not the list.
         */
        void onEmptyClick(int position);
    }

    public final void setOnItemClickListener(OnItemClickListener onClick) {   // 初始化接口方法
        this.listener = onClick;
    }

    /**
     * The list passed in must not be null, because addAll throws NullPointerException on null.
     */
    public final void setData(List<PdfListBean> list) {
        if (items.size() > 0) {
            items.clear();
        }
        // Elements are copied by reference into the adapter's list. Later changes to the caller's
        // list itself are not seen, but changes to the beans are.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public final void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Rebinds every row so the selection marks appear or disappear at once.
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // A placeholder card carries an icon; a stored document has none.
        return items.get(position).getIcon() != null ? viewTypeEmpty : viewTypePdf;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Any view type other than the two known values leaves holder null and throws
        // NullPointerException below.
        if (viewType == viewTypePdf) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_pdf_item, parent, false);
            holder =  new PdfViewHolder(view);
        } else if (viewType == viewTypeEmpty) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_no_pdf_item, parent, false);
            holder =  new EmptyViewHolder(view);
        }
        if (holder == null) {
            throw new NullPointerException();
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        //设置recyclerView列表的个数
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { //获取holder中控件，设置名称、数量和时间
        if (holder instanceof PdfViewHolder) {
            // In select mode the mark shows a yes or no icon from the chosen flag. Outside it, the
            // mark is INVISIBLE, which keeps its space in the layout.
            if (selectMode) {
                ((PdfViewHolder) holder).getChooseView().setVisibility(View.VISIBLE);
                if (items.get(position).getChoosePdf()) {
                    ((PdfViewHolder) holder).getChooseView().setImageResource(R.mipmap.choose_yes_icon);
                } else {
                    ((PdfViewHolder) holder).getChooseView().setImageResource(R.mipmap.choose_no_icon);
                }

            } else {
                ((PdfViewHolder) holder).getChooseView().setVisibility(View.INVISIBLE);
            }

            RequestManager requestManager = Glide.with(context);
            List<PdfChooseBean> pictureListPath = items.get(position).getPictureListPath();
            PdfChooseBean firstPicture;
            String picturePath;
            // The thumbnail is the first picture's path. A null list, an empty list or a null
            // first entry leaves the path null, and null is then passed to Glide as the model.
            if (pictureListPath != null && !pictureListPath.isEmpty() && (firstPicture = pictureListPath.get(0)) != null) {
                picturePath = firstPicture.getPicturePath();
            } else {
                picturePath = null;
            }
            requestManager.load(picturePath)
                    .into(((PdfViewHolder) holder).getPdfImage());
            ((PdfViewHolder) holder).getNameView().setText(items.get(position).getPdfName());
            ((PdfViewHolder) holder).getCountView().setText(String.valueOf(items.get(position).getPdfCount()));
            ((PdfViewHolder) holder).getTimeView().setText(items.get(position).getCreateTime());

            // 对子项目视图设置点击事件
            holder.itemView.setOnClickListener(view -> {
                // position is the value captured when the row was bound. It is not read again at
                // tap time.
                if (selectMode) {
                    // Example: tapping a chosen item in select mode marks it unchosen, the
                    // listener sees the updated list, and the full rebind then swaps the icon to
                    // choose_no_icon.
                    boolean choose = items.get(position).getChoosePdf();
                    items.get(position).setChoosePdf(!choose);
                    if (listener != null) {
                        listener.onChooseChanged(items, position);
                    }
                    notifyDataSetChanged();
                } else {
                    if (listener != null) {
                        listener.onItemClick(items, position);
                    }
                }
            });
        } else if (holder instanceof EmptyViewHolder) {
            // Placeholder rows are identified by a non-null icon. Tapping one reports only its
            // position.
            Glide.with(context).load(items.get(position).getIcon())
                .into(((EmptyViewHolder) holder).getImageView());
            holder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onEmptyClick(position);
                }
            });
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public final List<PdfListBean> getItems() {
        return items;
    }

    public static final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final ImageView getPdfImage() {
            return this.pdfImage;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final TextView getCountView() {
            return this.countView;
        }

        public final TextView getTimeView() {
            return this.timeView;
        }

        public final ImageView getChooseView() {
            return this.chooseView;
        }

        public final ImageView pdfImage;
        public final TextView nameView;
        public final ImageView chooseView;
        public final TextView countView;
        public final TextView timeView;

        public PdfViewHolder(View view) {
            super(view);
            // Views are looked up once per holder, so binding does not search the view tree again.
            pdfImage = view.findViewById(R.id.pdf_image);
            nameView = view.findViewById(R.id.pdf_name);
            chooseView = view.findViewById(R.id.pdf_choose);
            countView = view.findViewById(R.id.pdf_count);
            timeView = view.findViewById(R.id.pdf_time);
        }
    }

    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public final ImageView getImageView() {
            return this.imageView;
        }

        public final ImageView imageView;
        public EmptyViewHolder(View view) {
            super(view);
            // Takes the single image view from the home_no_pdf_item layout.
            imageView = view.findViewById(R.id.image);
        }
    }
}
