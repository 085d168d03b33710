/*
 * Binds JobPictureBean entries into the gv_filter_image tile layout and hides its delete view and
 * duration view. Each picture URL goes to GlideDisplay together with default_image. Clicks are
 * forwarded to the caller's listener with the holder's current adapter position.
 */
package com.almetia.interviewer.ui.certification_company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.certification_company.mode.JobInfoResult;
import com.almetia.interviewer.utils.GlideDisplay;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only picture strip: one tile per picture, no add tile and no delete button.
 */
public class GridImageNewAdapter extends RecyclerView.Adapter<GridImageNewAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Starts empty so that getItemCount works before setList is called. setList may replace it
     * with null, which counts as zero items.
     */
    private List<JobInfoResult.DataBean.JobPictureBean> list = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public GridImageNewAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the reference without notifying; the caller refreshes the adapter.
     */
    public void setList(List<JobInfoResult.DataBean.JobPictureBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.gv_filter_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // Both views are hidden on every bind, because this adapter never shows them.
        viewHolder.mIvDel.setVisibility(View.GONE);
        viewHolder.tvDuration.setVisibility(View.GONE);
        // The image is loaded from getPicture() of the item at this position, with
        // R.mipmap.default_image passed along.
        GlideDisplay.load(context, list.get(position).getPicture(), viewHolder.mImg, R.mipmap.default_image);
        // The click handler is attached only if a listener exists at bind time. Set the listener
        // before rows are bound, or rows bound earlier stay without a handler.
        if (mItemClickListener != null) {
            // The position is read when the click happens, so it stays right after items move. It
            // is RecyclerView.NO_POSITION (-1) while the row is being removed.
            viewHolder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(v, viewHolder.getAdapterPosition()));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        View tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
