/*
 * Shows up to selectMax job pictures in a grid, followed by an add tile while there is still room.
 * The item count and the add tile's place both come from the list size. With fewer than selectMax
 * pictures, one extra position equal to the size becomes the add tile; at the limit there is none.
 * Deleting a picture, from its delete icon or through delete, removes it from the list, sends the
 * matching RecyclerView notifications, and brings the add tile back once the grid is no longer
 * full. When type is 3, the add tile shows no image and pictures show no delete icon.
 */
package com.almetia.interviewer.ui.release_job.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.model.job.JobAddPreResult;
import com.almetia.interviewer.ui.release_job.listener.OnItemLongClickListener;
import com.almetia.interviewer.utils.GlideDisplay;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class UpdateGridImageAdapter extends RecyclerView.Adapter<UpdateGridImageAdapter.ViewHolder> {
    private Context context;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public static final String TAG = "PictureSelector";

    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    private onDeletePicClickListener mOndeletePicClickListener;
    private List<JobAddPreResult.DataBean.JobPictureBean> list = new ArrayList<>();
    /**
     * Upper bound on the number of pictures; defaults to 9 and is changed through setSelectMax.
     */
    private int selectMax = 9;

    /**
     * Only the value 3 changes behaviour: it hides the add image and the delete icons.
     */
    private int type;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;


    public UpdateGridImageAdapter(Context context, int type, onAddPicClickListener mOnAddPicClickListener, onDeletePicClickListener mOndeletePicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mOndeletePicClickListener = mOndeletePicClickListener;
        this.type=type;
        this.context=context;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<JobAddPreResult.DataBean.JobPictureBean> list) {
        // The list is kept by reference, so removals made here also remove items from the caller's
        // list.
        this.list = list;
    }

    public List<JobAddPreResult.DataBean.JobPictureBean> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    public void remove(int position) {
        // Changes only the data and sends no notification, so the caller must refresh the view; a
        // position past the end is ignored.
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    public void delete(int position) {
        try {
            // Example: with selectMax 9 and 9 pictures there are 9 items and no add tile. Deleting
            // index 4 leaves 8 pictures, which equals 8, so position 8 is inserted as the add tile
            // and the count returns to 9.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                // A full grid showed no add tile; it comes back in the freed slot.
                if (list.size() == selectMax - 1) {
                    notifyItemInserted(list.size());
                }
                // Rebinds the rows from the removed index onward, so their pictures and handlers
                // match their new positions.
                notifyItemRangeChanged(position, list.size());
            }
        }catch (Exception e){
            // Any exception from the removal or the notifications is printed and swallowed.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 pictures with selectMax 9 give 4 items, with position 3 as the add tile; 9
        // pictures give 9 items.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // One layout serves both types; onBindViewHolder decides whether a row looks like the add
        // tile or a picture.
        View view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel = null;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * 判断是否显示+号
     *
     */
    private boolean isShowAddItem(int position) {
        // The add tile sits right after the last picture, at index list.size(). At the limit that
        // index lies past the item count, so no tile is shown.
        int size =list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        if (getItemViewType(position) == TYPE_CAMERA) {
            // With type 3 the add tile's image is hidden and no add listener is set, so the tile
            // stays blank.
            if (type == 3) {
                viewHolder.mImg.setVisibility(View.GONE);

            } else {
                viewHolder.mImg.setImageResource(R.mipmap.ic_upload);
                viewHolder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            }
            // INVISIBLE hides the delete icon on the add tile but keeps its space in the layout.
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);


        } else {
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setOnClickListener(view -> {
                // The position is read at click time instead of being taken from the bind, so it
                // stays current after earlier deletions shift the rows.
                int index = viewHolder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION&&list.size()>index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // A full grid showed no add tile; it comes back in the freed slot.
                    if (list.size() == selectMax - 1) {
                        notifyItemInserted(list.size());
                    }
                    notifyItemRangeChanged(index, list.size());
                    // The listener gets the index after the picture has already left the list.
                    mOndeletePicClickListener.onDeletePicClick( index);
                }
            });

            JobAddPreResult.DataBean.JobPictureBean media = list.get(position);
            GlideDisplay.load(context,media.getPicture(), viewHolder.mImg, R.mipmap.default_image);
            // Click listeners are attached only if they were set before this bind; one set later
            // takes effect when the rows are rebound.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                            int adapterPosition = viewHolder.getAdapterPosition();
                            mItemClickListener.onItemClick(v, adapterPosition);

                        }
                );
            }
            if (mItemLongClickListener != null) {
                viewHolder.itemView.setOnLongClickListener(v -> {
                            int adapterPosition = viewHolder.getAdapterPosition();
                            mItemLongClickListener.onItemLongClick(viewHolder, adapterPosition, v);
                            // Returning true consumes the long press, so no plain click follows
                            // it.
                            return true;
                        }
                );
            }

            //类型3不显示删除按钮
            if(type==3) viewHolder.mIvDel.setVisibility(View.GONE);

        }


    }




    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onDeletePicClickListener {
        void onDeletePicClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public void setItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mItemLongClickListener = onItemLongClickListener;
    }

}
