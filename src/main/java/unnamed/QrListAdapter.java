/*
 * Shows QR records in a RecyclerView, one home_qr_item row each with time and content text. A
 * chooseMode flag decides two things: whether each row's choose icon is visible, showing
 * choose_yes_icon or choose_no_icon from the item's getChoose, and whether a tap reaches the
 * listener's onSelect or onClick. Both setters replace state and call notifyDataSetChanged so that
 * every visible row is rebound; each row sets its click handler at bind time through the static
 * onItemClick.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velrevia.endeavor.R;
import cn.velrevia.endeavor.bubble.bubble_bean.QrListBean;

import java.util.List;

/**
 * One home_qr_item row per QR record, with a choose icon in choose mode.
 */
public final class QrListAdapter extends RecyclerView.Adapter {
    
    public Context context;
    public List<QrListBean> items;
    /**
     * Starts false, so rows hide the choose icon until setChooseMode(true) is called.
     */
    public boolean chooseMode;
    /**
     * May stay null, in which case onItemClick drops taps.
     */
    public OnItemClickListener listener;
    
    // 点击监听器接口
    public interface OnItemClickListener {
        void onSelect(List<QrListBean> items, int position);
        void onClick(List<QrListBean> items, int position);
    }
    
    // 设置点击监听器
    public final void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    
    // 设置适配器数据
    public final void setItems(List<QrListBean> items) {
        // The list reference is kept as given, so later edits by the caller show up only after
        // another notify.
        this.items = items;
        notifyDataSetChanged();
    }
    
    // 设置选择模式
    public final void setChooseMode(boolean enabled) {
        this.chooseMode = enabled;
        notifyDataSetChanged();
    }

    // 构造函数
    public QrListAdapter(Context context, List<QrListBean> items) {
        this.context = context;
        this.items = items;
    }
    
    // 创建ItemHolder类
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView timeView;
        public final ImageView chooseIcon;
        public final TextView contentView;
        
        public ItemHolder(View view) {
            // Views are looked up once per holder, so binding never searches the layout again.
            super(view);
            
            // 初始化视图
            this.timeView = view.findViewById(R.id.qr_time);
            this.chooseIcon = view.findViewById(R.id.choose);
            this.contentView = view.findViewById(R.id.content);
        }
        
        public final TextView getContentView() {
            return this.contentView;
        }
        
        public final TextView getTimeView() {
            return this.timeView;
        }
        
        public final ImageView getChooseIcon() {
            return this.chooseIcon;
        }
    }
    
    // 放置项目点击事件处理
    public static final void onItemClick(QrListAdapter adapter, int position, View view) {
        // position is the value captured when the row was bound, so it stays correct only while
        // the list is rebound after each change.
        if (adapter.chooseMode) {
            // 选择模式，触发选择事件
            if (adapter.listener != null) {
                // The adapter never changes the item's choose state itself; the icon updates only
                // when that row is bound again.
                adapter.listener.onSelect(adapter.items, position);
            }
        } else {
            // 点击模式，触发点击事件
            if (adapter.listener != null) {
                adapter.listener.onClick(adapter.items, position);
            }
        }
    }
    
    // 创建ViewHolder
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so its layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_qr_item, parent, false);
        return new ItemHolder(view);
    }
    
    // 获取项目数量
    @Override
    public int getItemCount() {
        // items must not be null when RecyclerView asks for the count.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ItemHolder.
        onBindViewHolder((ItemHolder) holder, position);
    }
    
    // 绑定ViewHolder
    public void onBindViewHolder(ItemHolder holder, int position) {
        // 设置选择模式下的图标显示
        if (this.chooseMode) {
            // 选择模式下显示复选框
            holder.getChooseIcon().setVisibility(View.VISIBLE);
            
            // 根据选中状态设置图标
            if (items.get(position).getChoose()) {
                // 选中状态
                holder.getChooseIcon().setImageResource(R.mipmap.choose_yes_icon);
            } else {
                // 未选中状态
                holder.getChooseIcon().setImageResource(R.mipmap.choose_no_icon);
            }
        } else {
            // 非选择模式下隐藏复选框
            holder.getChooseIcon().setVisibility(View.INVISIBLE);
        }
        
        // 直接在适配器中设置各项数据
        holder.getTimeView().setText(items.get(position).getTime());
        // Text is set on every bind since a recycled holder still carries the previous row's
        // values.
        holder.getContentView().setText(items.get(position).getContent());
        
        // 设置点击监听
        holder.itemView.setOnClickListener(view -> onItemClick(this, position, view));
    }
}
