/*
 * Shows personnel records as résumé-style rows in a RecyclerView, with one placeholder row when
 * there is no data. Row count and view type follow the list: null gives a single TYPE_NULL row,
 * empty gives a single TYPE_NOTHING row, and otherwise there is one TYPE_CONTENT row per record.
 * onBindViewHolder loads the avatar through GlideDisplay and builds an info line. A click opens
 * ResumeRenCaiListInfoActivity only when the application's is_submit flag is 1. The list is public
 * and shared by reference; updateListView notifies the RecyclerView, while setDataBeanList does
 * not.
 */
package com.almetia.interviewer.ui.main.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.model.yujiang.PersonalResult;
import com.almetia.interviewer.ui.send_cv.resume_info.ResumeRenCaiListInfoActivity;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.utils.ToastUtil;
import com.almetia.interviewer.utils.UIUtils;
import com.almetia.interviewer.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PersonnelSubListAdapter extends RecyclerView.Adapter {
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    Activity context;
    public List<PersonalResult.PersonalBean> dataBeanList = new ArrayList<>();
    private int location = RecyclerView.NO_POSITION;

    public PersonnelSubListAdapter(Activity context, List<PersonalResult.PersonalBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    public void setDataBeanList(List<PersonalResult.PersonalBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    /**
     * With isContinue true, the page is appended to the current list, which is created if null, so
     * loading more keeps earlier rows; this also grows the list object the caller passed in
     * before. Otherwise the list is replaced, and null or empty switches the view to the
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
        // Rows are forced to full parent width and wrap-content height, whatever the inflated
        // layout declares.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view;
        switch (viewType) {
            case TYPE_CONTENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personnel_sub_list, parent, false);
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
            // The record is read once per bind and captured by the click listener below, so a
            // click acts on the record bound here.
            PersonalResult.PersonalBean dataBean = dataBeanList.get(position);
            // R.mipmap.ic_home_default is passed to GlideDisplay as the default image for the
            // avatar.
            GlideDisplay.load(context, dataBean.getLogo_str(), bendiHolder.civHeader, R.mipmap.ic_home_default);
            bendiHolder.tv_name.setText(dataBean.getName());//姓名
            // Joins age, work age and education with "  |  " between them. For example, 28, "3年"
            // and "本科" give "28岁  |  3年  |  本科".
            String strInfo = dataBean.getAge()+"岁  |  "+dataBean.getWork_age_str()+"  |  "+dataBean.getEducation_str();
            bendiHolder.tv_info.setText(strInfo);
            // view_top is hidden on every content row.
            bendiHolder.view_top.setVisibility(View.GONE);
            // The salary text and view_city show only when the salary string is non-empty. Both
            // branches set both visibilities, because a recycled holder would otherwise keep the
            // previous row's state.
            if (!TextUtils.isEmpty(dataBean.getMoney_inter_str())){
                bendiHolder.tv_desc2.setText(dataBean.getMoney_inter_str());
                bendiHolder.tv_desc2.setVisibility(View.VISIBLE);
                bendiHolder.view_city.setVisibility(View.VISIBLE);
            }else {
                bendiHolder.tv_desc2.setVisibility(View.GONE);
                bendiHolder.view_city.setVisibility(View.GONE);
                bendiHolder.tv_desc2.setText("无");
            }
            bendiHolder.tv_desc1.setText(dataBean.getJob_type_str());//岗位名称
            bendiHolder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only when the application-wide is_submit flag is 1 does the click open the
                    // résumé screen, with the id passed as a String. Any other value shows the
                    // toast "您的账号还未认证!" instead.
                    if (BaseApplication.get().is_submit == 1){
                        Bundle bundle = new Bundle();
                        bundle.putString("id", dataBean.getId() + "");
                        UIUtils.intentActivity(ResumeRenCaiListInfoActivity.class, bundle, context);
                    }else {
                        ToastUtil.getInstance(context, "您的账号还未认证!").show();
                    }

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
        // gets the same type, because the rows are either all content or a single placeholder.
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
        // Returns 1 for a null or empty list so the placeholder row appears; 5 records give 5
        // rows.
        if (dataBeanList == null || dataBeanList.size() <= 0) {
            return 1;
        } else {
            return dataBeanList.size();
        }
    }

    /**
     * Holder for a content row; ButterKnife fills the eight annotated views from
     * item_personnel_sub_list.
     */
    class BendiJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_header)
        CircleImageView civHeader;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_desc1)
        TextView tv_desc1;
        @BindView(R.id.tv_desc2)
        TextView tv_desc2;
        @BindView(R.id.view_city)
        View view_city;
        @BindView(R.id.view_top)
        View view_top;
        @BindView(R.id.ll_parent)
        LinearLayout ll_parent;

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
