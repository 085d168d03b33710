/*
 * Lists received application messages, one row per message, with a single placeholder row when the
 * list is null or empty. The item count and view type both read the same list field to choose
 * between the content, null and empty layouts. Content rows show the sender's picture, name, job
 * title, time and an unread badge. Tapping a row opens one of two detail screens depending on the
 * message status, marks the message read in the local list, redraws the rows and then passes the
 * message id to an optional listener.
 */
package com.almetia.interviewer.ui.main.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.model.ResumeMsgResult;
import com.almetia.interviewer.ui.send_cv.DeliveryNewProgressActivity;
import com.almetia.interviewer.ui.send_cv.resume_info.ResumeInfoActivity;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.utils.UIUtils;
import com.almetia.interviewer.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ResumeMsgListAdapter extends RecyclerView.Adapter {
    private static final int TYPE_CONTENT = 1;  //内容占位显示
    private static final int TYPE_NULL = 3;     //数据为空占位显示
    private static final int TYPE_NOTHING = 2;  //没有数据占位显示

    Activity context;
    List<ResumeMsgResult.ResumeMsgBean> dataBeanList = new ArrayList<>();
    /**
     * Optional. If it is unset, a row click only navigates and marks the row read.
     */
    private OnReadClickListener onReadClickListener;
    private int location = -1;

    public ResumeMsgListAdapter(Activity context, List<ResumeMsgResult.ResumeMsgBean> dataBeanList){
        this.context = context;
        this.dataBeanList = dataBeanList;
    }


    public void setDataBeanList(List<ResumeMsgResult.ResumeMsgBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    /**
     * Appends when isLoadMore is true, creating the list first if it is null, and otherwise
     * replaces the list; every row is then redrawn. Appending modifies the held list object
     * itself, which is the one passed in earlier.
     */
    public void updateListView(List<ResumeMsgResult.ResumeMsgBean> dataBeanList, boolean isLoadMore) {
        if (isLoadMore) {
            if (this.dataBeanList == null) {
                this.dataBeanList = new ArrayList<>();
            }
            this.dataBeanList.addAll(dataBeanList);
        } else {
            this.dataBeanList = dataBeanList;
        }
        this.notifyDataSetChanged();
    }

    /**
     * 创建 ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        switch (viewType) {
            case TYPE_CONTENT:
                View mManagementLayout = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_resume_msg_list_layout2, parent, false);
                mManagementLayout.setLayoutParams(layoutParams);
                viewHolder = new BendiJobListHolder(mManagementLayout);
                break;
            case TYPE_NOTHING:
                View mNothingLayout = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.nothing_layout, parent, false);
                mNothingLayout.setLayoutParams(layoutParams);
                viewHolder = new NothingHolder(mNothingLayout);
                break;
            case TYPE_NULL: //空布局占位
                View mNullLayout = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.null_layout, parent, false);
                mNullLayout.setLayoutParams(layoutParams);
                viewHolder = new NullHolder(mNullLayout);
                break;
        }
        return viewHolder;
    }


    /**
     * 绑定 Holder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BendiJobListHolder) {
            BendiJobListHolder mHolder = ((BendiJobListHolder) holder);
            // Read once and captured by the click listener below, so the click acts on this record
            // object.
            ResumeMsgResult.ResumeMsgBean dataBean = dataBeanList.get(position);

            GlideDisplay.load(context, dataBean.getPicture(), mHolder.civHeader, R.mipmap.ic_home_default);
            mHolder.tv_name.setText(dataBean.getName());
            // The job title is wrapped in corner brackets.
            mHolder.tv_title.setText("【" + dataBean.getJobs() + "】");
            mHolder.tv_time.setText(dataBean.getCreateat());
            // The badge shows only for is_view 0; any other value hides it.
            if (dataBean.getIs_view() == 0) {
                mHolder.tv_unread.setVisibility(View.VISIBLE);
            } else {
                mHolder.tv_unread.setVisibility(View.GONE);
            }
            mHolder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Status "0", "1" or "3" opens the resume detail screen with the id under key
                    // "id". Any other status opens the progress screen with the same id under key
                    // "vote_id"; for example, status "2" goes to the progress screen.
                    if (dataBean.getStatus().equals("0")
                            || dataBean.getStatus().equals("1")
                            || dataBean.getStatus().equals("3")) {
                        bundle.putString("id", dataBean.getId()+"");
                        UIUtils.intentActivity(ResumeInfoActivity.class, bundle, context);
                    } else {
                        bundle.putString("vote_id", dataBean.getId()+"");
                        UIUtils.intentActivity(DeliveryNewProgressActivity.class, bundle, context);
                    }
                    // Marking the record read before the refresh lets the rebind hide its unread
                    // badge without reloading data. The listener is told afterwards, with the
                    // record id.
                    dataBean.setIs_view(1);
                    notifyDataSetChanged();
                    if (onReadClickListener != null) {
                        onReadClickListener.onClick(dataBean.getId());
                    }
                }
            });
        } else if (holder instanceof NothingHolder) {//没有数据占位显示
            NothingHolder mHolder = ((NothingHolder) holder);
        } else if (holder instanceof NullHolder) {//数据为空提示
            NullHolder mHolder = ((NullHolder) holder);
        }

    }


    /**
     * 提供 itemView 布局类型
     */
    @Override
    public int getItemViewType(int position) {
        // Null is checked first, so size() is never called on a null list.
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }

    /**
     * ItemView 数量
     */
    @Override
    public int getItemCount() {
        // One row is kept for the placeholder when there is nothing to list.
        if (dataBeanList == null || dataBeanList.size() <= 0) {
            return 1;
        }
        return dataBeanList.size();
    }

    /**
     * ViewHolder
     */
    class BendiJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_header)
        CircleImageView civHeader;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_unread)
        TextView tv_unread;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ll_parent)
        LinearLayout ll_parent;
        @BindView(R.id.viewTop)
        View viewTop;

        BendiJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 数据为空提示占位显示
     */
    class NullHolder extends RecyclerView.ViewHolder {
        NullHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 没有数据占位显示
     */
    class NothingHolder extends RecyclerView.ViewHolder {
        NothingHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Callback for a row that was just opened; it receives the message id.
     */
    public interface OnReadClickListener {
        void onClick(int id);
    }

    public void setOnReadClickListener(OnReadClickListener listener) {
        this.onReadClickListener = listener;
    }
}
