/*
 * Shows personnel records in a RecyclerView, with a single placeholder row standing in when there
 * is no data. getItemCount and getItemViewType work together: a null list gives one TYPE_NULL row,
 * an empty list gives one TYPE_NOTHING row, and otherwise there is one TYPE_CONTENT row per
 * record. onCreateViewHolder picks the layout and holder from that type. onBindViewHolder fills
 * content rows with the name and sex icon and opens PersonnelInfoActivity on click. The list is
 * shared by reference with the caller; updateListView refreshes the view, while setDataBeanList
 * does not.
 */
package com.almetia.interviewer.ui.main.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.model.yujiang.PersonalResult;
import com.almetia.interviewer.ui.main.PersonnelInfoActivity;
import com.almetia.interviewer.utils.UIUtils;
import com.almetia.interviewer.widget.CharAvatarView;

import java.util.ArrayList;
import java.util.List;

public class PersonnelListAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder, so each
     * must stay distinct.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    Activity context;
    List<PersonalResult.PersonalBean> dataBeanList = new ArrayList<>();
    private int location = RecyclerView.NO_POSITION;

    public PersonnelListAdapter(Activity context, List<PersonalResult.PersonalBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    public void setDataBeanList(List<PersonalResult.PersonalBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    /**
     * With isContinue true, the page is appended to the current list, and the list is created
     * first if it is null, so loading more keeps earlier rows. For example, 10 rows plus a page of
     * 10 gives 20. Appending grows the same list object the caller passed in earlier. With false,
     * the list is replaced outright, and null or an empty list switches the view to the
     * placeholder row.
     */
    public void updateListView(List<PersonalResult.PersonalBean> list, boolean isContinue) {
        if (isContinue) {
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<>();
            }
            dataBeanList.addAll(list);
        } else {
            dataBeanList = list;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is forced to full parent width and wrap-content height, overriding the params
        // of the inflated layout.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view;
        switch (viewType) {
            case TYPE_CONTENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personnel_list_layout, parent, false);
                view.setLayoutParams(lp);
                return new BendiJobListHolder(view);
            case TYPE_NOTHING:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(lp);
                return new NothingHolder(view);
            case TYPE_NULL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(lp);
                return new NullHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof BendiJobListHolder) {
            BendiJobListHolder bendiHolder = (BendiJobListHolder) holder;
            // The record's name is passed to both the avatar view and the name label.
            bendiHolder.civ_item_personnel_list_text.setText(dataBeanList.get(position).getName());
            bendiHolder.tv_item_personnel_list_name.setText(dataBeanList.get(position).getName());
            // An empty or unknown sex hides the sex icon; a known value sets the icon.
            if (!TextUtils.isEmpty(dataBeanList.get(position).getSex())){
                //设置性别
                if (dataBeanList.get(position).getSex().equals("男")){
                    bendiHolder.iv_item_personnel_list_sex.setVisibility(View.VISIBLE);
                    bendiHolder.iv_item_personnel_list_sex.setImageResource(R.mipmap.ic_man);
                }else if (dataBeanList.get(position).getSex().equals("女")){
                    bendiHolder.iv_item_personnel_list_sex.setVisibility(View.VISIBLE);
                    bendiHolder.iv_item_personnel_list_sex.setImageResource(R.mipmap.ic_women);
                }else {//未知
                    // Holders are recycled, so every branch sets the icon's visibility explicitly;
                    // otherwise a reused row could keep the previous person's icon.
                    bendiHolder.iv_item_personnel_list_sex.setVisibility(View.GONE);

                }
            }else {//未知
                bendiHolder.iv_item_personnel_list_sex.setVisibility(View.GONE);
            }

            bendiHolder.rl_item_personnel_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转详情页面
                    Bundle bundle = new Bundle();
                    // The detail screen gets the record's integer id under "id", read using the
                    // position passed to this bind call.
                    bundle.putInt("id", dataBeanList.get(position).getId());
                    UIUtils.intentActivity(PersonnelInfoActivity.class, bundle, context);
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
        // Null is tested before size, so size() is never called on a null list. Every position
        // gets the same type, since the rows are either all content or a single placeholder. For
        // example, an empty list gives a count of 1, type TYPE_NOTHING and nothing_layout.
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the single placeholder row can show; 3 records
        // give 3 rows.
        if (dataBeanList == null || dataBeanList.size() <= 0) {
            return 1;
        } else {
            return dataBeanList.size();
        }
    }

    /**
     * Holder for a content row; ButterKnife fills its eight annotated fields from the inflated
     * item view. The info, status, job and unread views are not written by onBindViewHolder.
     */
    class BendiJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item_personnel_list)
        LinearLayout rl_item_personnel_list;
        @BindView(R.id.civ_item_personnel_list_text)
        CharAvatarView civ_item_personnel_list_text;
        @BindView(R.id.tv_item_personnel_list_name)
        TextView tv_item_personnel_list_name;
        @BindView(R.id.iv_item_personnel_list_sex)
        ImageView iv_item_personnel_list_sex;
        @BindView(R.id.tv_item_personnel_info)
        TextView tv_item_personnel_info;
        @BindView(R.id.tv_item_personnel_list_status)
        TextView tv_item_personnel_list_status;
        @BindView(R.id.tv_item_personnel_list_job)
        TextView tv_item_personnel_list_job;
        @BindView(R.id.tv_item_unread)
        TextView tv_item_unread;

        BendiJobListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Placeholder holders have no fields, and binding leaves their inflated layouts unchanged.
     */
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
}
