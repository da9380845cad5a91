/*
 * RecyclerView adapter for a grid of LocalMedia items, optionally preceded by a camera tile at
 * position 0. When showCamera is on, each adapter position is one ahead of its media index, and
 * getItemViewType, getItemCount and bindMediaViewHolder all apply that same offset. A view type
 * picks a layout, either supplied by the config or built in. onCreateViewHolder builds a holder
 * from that layout. Binding then either wires the camera click or hands the item, its list index
 * and the click listener to the holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class MediaGridAdapter extends RecyclerView.Adapter {
    public ArrayList<LocalMedia> media;
    public final Context context;
    public OnMediaClickListener itemClickListener;
    /**
     * Toggling this shifts every position mapping, but setShowCamera sends no change notification
     * to the RecyclerView.
     */
    public boolean showCamera;
    public final SelectionConfig config;

    public MediaGridAdapter(Context context, SelectionConfig config) {
        this.media = new ArrayList<>();
        this.config = config;
        this.context = context;
    }

    public void notifyItemAt(int position) {
        notifyItemChanged(position);
    }

    public ArrayList<LocalMedia> getMedia() {
        return this.media;
    }

    @Override
    public int getItemViewType(int position) {
        if (this.showCamera && position == 0) {
            return 1;
        } else {
            // View types: 1 is the camera, 2 is image or other, 3 is video, 4 is audio. For
            // example, with the camera shown, position 3 reads media index 2.
            int index = this.showCamera ? position - 1 : position;
            LocalMedia item = this.media.get(index);
            String mimeType = item.getMimeType();
            if (MediaTypes.isVideo(mimeType)) {
                return 3;
            } else if (MediaTypes.isAudio(mimeType)) {
                return 4;
            } else {
                return 2;
            }
        }
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isShowCamera() {
        return this.showCamera;
    }

    public boolean isEmpty() {
        return this.media.size() == 0;
    }

    public void setOnItemClickListener(OnMediaClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * A null list is ignored and the current data is kept. A non-null list is stored by reference
     * rather than copied, so later changes to it show up in this adapter.
     */
    public void setMedia(ArrayList<LocalMedia> media) {
        if (media != null) {
            this.media = media;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the camera tile; for example, 5 media items with the camera shown
        // give 6.
        return this.showCamera ? this.media.size() + 1 : this.media.size();
    }

    // Custom layouts from the config take precedence; 0 means none is set.
    public final int getLayoutResource(int viewType) {
        int layout = R.layout.ps_item_grid_image;
        // Camera tiles always use the built-in camera layout. For the other types, the resolver is
        // asked first with key 3 for type 2, key 4 for type 3 and key 5 for type 4.
        if (viewType != 1) {
            if (viewType != 3) {
                if (viewType != 4) {
                    layout = LayoutResolver.resolve(this.context, 3, this.config);
                    if (layout == 0) {
                        layout = R.layout.ps_item_grid_image;
                    }
                } else {
                    layout = LayoutResolver.resolve(this.context, 5, this.config);
                    if (layout == 0) {
                        layout = R.layout.ps_item_grid_audio;
                    }
                }
            } else {
                layout = LayoutResolver.resolve(this.context, 4, this.config);
                if (layout == 0) {
                    layout = R.layout.ps_item_grid_video;
                }
            }
        } else {
            layout = R.layout.ps_item_grid_camera;
        }
        return layout;
    }

    @Override
    public MediaViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = this.getLayoutResource(viewType);
        return MediaViewHolder2.create(parent, viewType, layout, this.config);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindMediaViewHolder((MediaViewHolder2) holder, position);
    }

    /**
     * The view type is derived again from the position. The camera click handler reads the
     * listener when the click happens, so a listener set after binding is still used, and a null
     * listener means nothing happens.
     */
    public void bindMediaViewHolder(MediaViewHolder2 holder, int position) {
        int viewType = this.getItemViewType(position);
        if (viewType == 1) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MediaGridAdapter.this.itemClickListener != null) {
                        MediaGridAdapter.this.itemClickListener.onCameraClick();
                    }

                }
            });
        } else {
            int index = position;
            if (this.showCamera) {
                index = position - 1;
            }

            LocalMedia item = (LocalMedia)this.media.get(index);
            // The holder receives the media list index, not the adapter position.
            holder.bindMedia(item, index);
            holder.setOnItemClickListener(this.itemClickListener);
        }

    }

    public interface OnMediaClickListener {
        void onCameraClick();

        void onItemChildClick(View view, int position);

        void onItemClick(View view, int position, LocalMedia media);

        int onItemLongClick(View view, int position, LocalMedia media);
    }
}
