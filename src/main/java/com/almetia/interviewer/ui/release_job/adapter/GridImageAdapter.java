/*
 * Shows picked media as a grid of thumbnails with one extra add tile at the end, which is hidden
 * once the list reaches selectMax. Positions below list.size() are pictures and position
 * list.size() is the add tile; getItemCount and getItemViewType keep that split. Tapping the add
 * tile calls onAddPicClick. The delete button removes the item from the list itself, notifies
 * RecyclerView, and then tells the delete listener which index was removed. The list is shared by
 * reference with whoever passed it to setList.
 */
package com.almetia.interviewer.ui.release_job.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.utils.GlideDisplay;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid with a trailing "+" tile while fewer than selectMax pictures exist; each picture
 * has a delete button.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private Context context;
    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    private onDeletePicClickListener mOndeletePicClickListener;
    /**
     * Public and held by reference, so outside code that changes it must notify the adapter
     * itself. Counts and view types are read from it live.
     */
    public List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9. setSelectMax does not refresh the grid, so the caller must notify after
     * changing it.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, onDeletePicClickListener mOndeletePicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mOndeletePicClickListener = mOndeletePicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stores the reference without notifying; the caller refreshes the adapter.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9: 3 pictures give 4 tiles (3 plus the add tile), and 9 pictures give 9
        // tiles with no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position list.size() is the add tile. When the list is full, that position is past
        // the item count and is never bound.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.gv_filter_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // Hidden for every tile, pictures included, so the grid never shows a duration.
        viewHolder.tvDuration.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.ic_upload);
            viewHolder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
            // Holders are recycled between the two tile types, so each branch resets the listeners
            // and delete-button visibility that the other branch sets.
            viewHolder.itemView.setOnClickListener(null);
        } else {
            viewHolder.mImg.setOnClickListener(null);
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setOnClickListener(view -> {
                // Reads the live position at tap time rather than the bound one, because the bound
                // position goes stale as earlier items are removed.
                int index = viewHolder.getAdapterPosition();
                // Ignores taps on a holder that is being removed, or on a position the list no
                // longer holds, such as a quick second tap.
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // A full grid showed no add tile; it comes back in the freed slot.
                    if (list.size() == selectMax - 1) {
                        notifyItemInserted(list.size());
                    }
                    // Rebinds the tiles from the freed index onward. The count passed is the new
                    // list size, which covers every tile that shifted.
                    notifyItemRangeChanged(index, list.size());
                    // Called after the list has shrunk, with the index the item had before it was
                    // removed.
                    mOndeletePicClickListener.onDeletePicClick(index);
                }
            });
            LocalMedia media = list.get(position);
            // Uses the compressed file when the picker produced one, and the original path
            // otherwise.
            String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
            GlideDisplay.load(context, path, viewHolder.mImg, R.mipmap.default_image);
            if (mItemClickListener != null) {
                // The position is read at tap time here too, so a tile that has moved reports its
                // current index.
                viewHolder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(v, viewHolder.getAdapterPosition()));
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            // All three views come from gv_filter_image, the one layout used by both add tiles and
            // picture tiles.
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onDeletePicClickListener {
        void onDeletePicClick(int position);
    }
}
