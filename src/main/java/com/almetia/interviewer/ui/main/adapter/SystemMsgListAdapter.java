/*
 * Shows system messages in a RecyclerView, or a single placeholder row when there is no list or it
 * is empty. dataBeanList drives everything: getItemCount and getItemViewType both read it to
 * choose between one content row per message, one "nothing" row for an empty list and one "null"
 * row for a null list. onCreateViewHolder inflates the layout for that type, and onBindViewHolder
 * fills only content rows. updateListView appends to or replaces the list and refreshes every row;
 * setDataBeanList replaces it without calling notifyDataSetChanged.
 */
package com.almetia.interviewer.ui.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.model.SystemMsgResult;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgListAdapter extends RecyclerView.Adapter{
    Activity context;
    /**
     * The constructor replaces this with the caller's list by reference. It may become null, which
     * the adapter shows as the null placeholder.
     */
    List<SystemMsgResult.SystemMsgBean> dataBeanList = new ArrayList<>();
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder: 1 is a
     * message row, 2 and 3 are the lone placeholder rows.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    private int location = -1;
    private OnReadClickListener onReadClickListener;

    public SystemMsgListAdapter(Activity context, List<SystemMsgResult.SystemMsgBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    public void setDataBeanList(List<SystemMsgResult.SystemMsgBean> dataBeanList){
        this.dataBeanList = dataBeanList;
    }
    //刷新
    public void updateListView(List<SystemMsgResult.SystemMsgBean> dataBeans, boolean isLoad) {
        // Appends a page. dataBeans must be non-null, since addAll runs on it. If the current list
        // came from a caller, that caller's list is modified in place.
        if (isLoad) {
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<>();
            }
            dataBeanList.addAll(dataBeans);
        } else {
            // Replaces by reference: passing an empty list shows the nothing row, passing null
            // shows the null row.
            dataBeanList = dataBeans;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;
        // Every inflated row is forced to full parent width and content height, replacing the
        // layout params the layout file gave its root.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (viewType) {
            case TYPE_CONTENT:
                // attachToRoot is false because RecyclerView attaches the row itself.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_msg, parent, false);
                view.setLayoutParams(layoutParams);
                viewHolder = new BendiJobListHolder(view);
                break;
            case TYPE_NOTHING:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(layoutParams);
                viewHolder = new NothingHolder(view);
                break;
            case TYPE_NULL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent,false);
                view.setLayoutParams(layoutParams);
                viewHolder = new NullHolder(view);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class. Placeholder holders have nothing to fill.
        if (holder instanceof BendiJobListHolder) {
            BendiJobListHolder bendiJobListHolder = (BendiJobListHolder) holder;
            SystemMsgResult.SystemMsgBean dataBean = dataBeanList.get(position);
            // Time text is the create time, two spaces, then the label, e.g. "t" becomes "t
            // 系统通知".
            bendiJobListHolder.tv_time.setText(dataBean.getCreate_time()+"  系统通知");

            //1,认证通过 2认证驳回 3职位下架
            if(dataBean.getType() == 1){
                bendiJobListHolder.tvTitle.setText("企业认证成功");
            }else if(dataBean.getType() == 2){
                bendiJobListHolder.tvTitle.setText("企业认证失败");
            }else if(dataBean.getType() == 3){
                // Type 3 wraps the job name in brackets; a job named X gives 【X】岗位下架通知.
                bendiJobListHolder.tvTitle.setText("【"+dataBean.getJob_name()+"】岗位下架通知");
            }
            // A type other than 1, 2 or 3 leaves tvTitle as it was, so a reused holder keeps its
            // previous title. The body text is set for every type.
            bendiJobListHolder.tvMsg.setText(dataBean.getContent());
            // An empty listener still makes ll_parent clickable, because setOnClickListener sets
            // that flag.
            bendiJobListHolder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //系统消息没有点击事件
                }
            });



        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;

        } else if (holder instanceof NullHolder) {
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored: with a null or empty list there is exactly one row, and otherwise
        // every row is content.
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        // Null or empty gives 1, for the placeholder row; a list of 4 messages gives 4.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            return dataBeanList.size();
        } else {
            return 1;
        }
    }


    /**
     * The fields stay package-private so the binding class can assign them.
     */
    class BendiJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tv_unread)
        TextView tv_unread;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tvMsg)
        TextView tvMsg;
        @BindView(R.id.ll_parent)
        LinearLayout ll_parent;
        @BindView(R.id.viewTop)
        View viewTop;

        BendiJobListHolder(View view) {
            super(view);
            // Runs after super so itemView is already set; this fills the six fields through the
            // binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {

        NothingHolder(View view) {
            super(view);
        }
    }

    class NullHolder extends RecyclerView.ViewHolder {

        NullHolder(View view) {
            super(view);
        }
    }
    /**
     * Callback receiving a row position; setOnReadClickListener stores it in onReadClickListener.
     */
    public interface OnReadClickListener{
        void onClick(int location);
    }
    public void setOnReadClickListener(OnReadClickListener onReadClickListener) {
        this.onReadClickListener = onReadClickListener;
    }
}
