/*
 * Drives a RecyclerView of category search results inside an activity. updateListView either
 * replaces or appends to the result list, and that list alone decides what is shown: no list yet
 * gives a single blank row, an empty list a single nothing-found row, and otherwise there is one
 * row per result. Tapping a result both posts a select_industry EventMessage on the default
 * EventBus and returns the chosen ids and names to the hosting activity as its result before
 * finishing it.
 */
package com.almetia.interviewer.ui.release_job.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.ui.release_job.CateSelSearchResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchCateListAdapter extends RecyclerView.Adapter
{

    /**
     * Activity whose result is set, and which is finished, when a result row is tapped.
     */
    Activity context;

    public SearchCateListAdapter(Activity context)
    {
        this.context = context;
    }

    /**
     * Row view types returned by getItemViewType and switched on in onCreateViewHolder; the values
     * only need to be distinct.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;

    private List<CateSelSearchResult.DataBean.ListBean> listBeans;

    /**
     * With isLoadMore the new results are appended to the current list, creating one first if none
     * exists. Otherwise the given list object itself becomes the data, including an empty one,
     * which then shows the nothing row.
     */
    public void updateListView(List<CateSelSearchResult.DataBean.ListBean> list, boolean isLoadMore)
    {
        if (isLoadMore)
        {
            if (listBeans == null)
            {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else
        {
            listBeans = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LinearLayout.LayoutParams params;
        View view;
        switch (viewType)
        {
            case TYPE_NOTHING:
                // Each branch replaces the inflated row's layout params so the row fills the list
                // width and wraps its content height.
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                return new NothingHolder(view);
            case TYPE_CONTENT:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sel_cate_search, parent, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);
            case TYPE_NULL:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(params);
                return new NullHolder(view);
            // getItemViewType only returns the three types above, so this branch is not reached
            // from the adapter's own calls.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        if (holder instanceof MainJobListHolder)
        {
            MainJobListHolder mainJobListHolder = (MainJobListHolder) holder;
            // The parent name goes in the title and the item's own name in the subtitle.
            mainJobListHolder.tv_title.setText(listBeans.get(position).getP_name());
            mainJobListHolder.tv_sub_title.setText(listBeans.get(position).getName());

            mainJobListHolder.ll_parent.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The same selection goes out two ways: as an event to any EventBus
                    // subscriber, then as the activity result with extras id1 and id2 (parent id,
                    // id) and name1 and name2 (parent name, name).
                    EventBus.getDefault().post(new EventMessage("select_industry",
                            listBeans.get(position).getPid(),
                            listBeans.get(position).getId(),
                            listBeans.get(position).getP_name(),
                            listBeans.get(position).getName()));

                    Intent intent = new Intent();
                    intent.putExtra("id1", listBeans.get(position).getPid());
                    intent.putExtra("id2", listBeans.get(position).getId());
                    intent.putExtra("name1", listBeans.get(position).getP_name());
                    intent.putExtra("name2", listBeans.get(position).getName());
                    context.setResult(Activity.RESULT_OK, intent);
                    context.finish();
                }
            });
        } else if (holder instanceof NothingHolder)
        {
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("没有搜索到相关信息");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder)
        {
            NullHolder ullHolder = (NullHolder) holder;
        }
    }

    @Override
    public int getItemCount()
    {
        if (listBeans != null)
        {
            // An empty result still needs one row for the "nothing found" view
            return listBeans.size() == 0 ? 1 : listBeans.size();
        } else
        {
            // No list has been set yet, so a single TYPE_NULL row is shown.
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // The type depends only on the list state, never on position. For example, a list of 3
        // results gives TYPE_CONTENT at positions 0 to 2, while a null or empty list gives exactly
        // one row of TYPE_NULL or TYPE_NOTHING.
        if (listBeans == null)
        {
            return TYPE_NULL;
        } else if (listBeans.size() == 0)
        {
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }

    class NothingHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.tv_nothing)
        TextView tv_nothing;
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;

        public NothingHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MainJobListHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_sub_title)
        TextView tv_sub_title;
        @BindView(R.id.ll_parent)
        LinearLayout ll_parent;

        public MainJobListHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the blank row shown before any results are set; it binds no views, and
     * onBindViewHolder does nothing with it.
     */
    class NullHolder extends RecyclerView.ViewHolder
    {

        public NullHolder(View itemView)
        {
            super(itemView);
        }
    }

}
