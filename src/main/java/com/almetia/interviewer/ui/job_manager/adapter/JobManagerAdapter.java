/*
 * Supplies the rows of one job tab's RecyclerView. A non-empty list gives one job row per entry,
 * and a null or empty list gives a single placeholder row. type is fixed at construction and picks
 * the styling and buttons: "1" shows stop and edit buttons, while any other value greys the row
 * and turns stop into a resume button. Button taps go to the OnClickListener with the row
 * position; edit and whole-row taps open ReleaseJobActivity or JobDetailActivity with the job id.
 */
package com.almetia.interviewer.ui.job_manager.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.model.job.JobManagerListResult;
import com.almetia.interviewer.ui.job_manager.JobDetailActivity;
import com.almetia.interviewer.ui.release_job.ReleaseJobActivity;
import com.almetia.interviewer.utils.UIUtils;

import java.util.List;

/**
 * @简述 我的岗位适配器
 */

public class JobManagerAdapter extends RecyclerView.Adapter {
    /**
     * View type codes. getItemViewType returns only these two, and onCreateViewHolder inflates one
     * layout for each.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    Activity context;
    public List<JobManagerListResult.DataBean.ListBean> listBeans;
    /**
     * "1" means the recruiting tab; every other value is handled as the stopped tab.
     */
    private String type;//进入的是那个页面
    /**
     * Called without a null check, so it must be set before any stop, top or resume tap.
     */
    private JobManagerAdapter.OnClickListener onClickListener;


    /**
     * Keeps the given list itself and redraws every row. A null or empty list switches the adapter
     * to its placeholder row.
     */
    public void setDataBeanList(List<JobManagerListResult.DataBean.ListBean> dataBeans) {
        this.listBeans = dataBeans;
        notifyDataSetChanged();
    }

    public JobManagerAdapter(Activity context, String type, List<JobManagerListResult.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.type = type;
        this.listBeans = dataBeanList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                // Params set after inflating make the row span the parent's width and wrap its
                // height.
                LinearLayout.LayoutParams mLayoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_manager_layout, parent, false);
                view1.setLayoutParams(mLayoutParams1);
                return new MainJobListHolder(view1);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams mLayoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view2.setLayoutParams(mLayoutParams2);
                return new NothingHolder(view2);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainJobListHolder) { //正在与停止招聘
            MainJobListHolder holders = (MainJobListHolder) holder;
            holders.iv_item_main_job_name.setText(listBeans.get(position).getJob());
            holders.iv_item_main_job_salary.setText(listBeans.get(position).getMoney_inter_name());
            holders.iv_item_main_job_look_time.setText(listBeans.get(position).getVisitcount() + "次浏览");
            // Shows the first ten characters of update_time, so the value must be at least ten
            // characters long or substring throws.
            holders.iv_item_main_job_time.setText("更新于：" + listBeans.get(position).getUpdate_time().substring(0, 10));
            // The type label falls back to jobs_str when job_type_str is null or empty.
            if(!TextUtils.isEmpty(listBeans.get(position).getJob_type_str())) {
                holders.tv_type.setText(listBeans.get(position).getJob_type_str());
            } else {
                holders.tv_type.setText(listBeans.get(position).getJobs_str());
            }
            if (TextUtils.isEmpty(listBeans.get(position).getEducation_name())) {
                // The hidden views are made visible again below for rows that have education.
                holders.iv_xl.setVisibility(View.GONE);
                holders.tv_xl.setVisibility(View.GONE);
            } else {
                holders.iv_xl.setVisibility(View.VISIBLE);
                holders.tv_xl.setVisibility(View.VISIBLE);
                holders.tv_xl.setText(listBeans.get(position).getEducation_name());
            }

            // A null or empty work-age name shows as "不限".
            if (TextUtils.isEmpty(listBeans.get(position).getWork_age_name())) {
                holders.tv_epx.setText("不限");
            } else {
                holders.tv_epx.setText(listBeans.get(position).getWork_age_name());
            }

            // type never changes after construction, so every row of one adapter takes the same
            // branch and recycled rows need no reset of the styling set here.
            if (type.equals("1")) {
                holders.tv_stop.setVisibility(View.VISIBLE);
                holders.tv_modify.setVisibility(View.VISIBLE);
                holders.tv_stop.setBackgroundResource(R.drawable.btn_login_s2);
                holders.tv_stop.setTextColor(context.getResources().getColor(R.color.color_include_top_bg_d));
                holders.tv_modify.setBackgroundResource(R.drawable.btn_login_s);
                holders.tv_modify.setTextColor(context.getResources().getColor(R.color.white));
                // Edit opens ReleaseJobActivity with the job id as a string and the int 2 under
                // "type".
                holders.tv_modify.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", listBeans.get(position).getId() + "");
                    bundle.putInt("type", 2);
                    UIUtils.intentActivity(ReleaseJobActivity.class, bundle, context);
                });
                // Positions are captured at bind time. delItems and setDataBeanList call
                // notifyDataSetChanged, which rebinds the rows and refreshes them.
                holders.tv_stop.setOnClickListener(v -> onClickListener.getOnClickStop(position));
                holders.tv_top.setOnClickListener(v -> onClickListener.getOnClickTop(position));
            } else {
                // Greys name and salary, hides edit, and relabels the stop button so that it
                // reports getOnClickOpen; tv_top gets no listener on this branch.
                holders.iv_item_main_job_name.setTextColor(context.getResources().getColor(R.color.color_999999));
                holders.iv_item_main_job_salary.setTextColor(context.getResources().getColor(R.color.color_999999));
                holders.tv_modify.setVisibility(View.GONE);
                holders.tv_stop.setVisibility(View.VISIBLE);
                holders.tv_stop.setBackgroundResource(R.drawable.btn_login_s);
                holders.tv_stop.setTextColor(context.getResources().getColor(R.color.white));
                holders.tv_stop.setText("恢复招聘");
                holders.tv_stop.setOnClickListener(v -> onClickListener.getOnClickOpen(position));
            }

            // A tap anywhere on the row opens JobDetailActivity with only the job id.
            holders.rlParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", listBeans.get(position).getId() + "");
                    UIUtils.intentActivity(JobDetailActivity.class, bundle, context);
                }
            });
        } else if (holder instanceof NothingHolder) {  //暂无数据
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            // The placeholder message follows the same type rule as the rows.
            if (type.equals("1")) {
                nothingHolder.tv_nothing.setText("暂无正在招聘岗位");
            } else {
                nothingHolder.tv_nothing.setText("暂无暂停招聘岗位");
            }
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        }

    }


    @Override
    public int getItemCount() {
        // A null or empty list gives a count of 1 and TYPE_NOTHING for that position; a list of 3
        // gives three content rows.
        return listBeans == null || listBeans.size() == 0 ? 1 : listBeans.size();
    }

    public void delItems(int position) {
        // Null or empty lists are left alone; otherwise position must be within the list or remove
        // throws. Removing the last job brings the placeholder row back, since the count returns
        // to 1.
        if (listBeans != null && listBeans.size() > 0) {
            listBeans.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return listBeans == null || listBeans.size() == 0 ? TYPE_NOTHING : TYPE_CONTENT;
    }

    class MainJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlParent)
        RelativeLayout rlParent;
        @BindView(R.id.iv_item_main_job_name)
        TextView iv_item_main_job_name;
        @BindView(R.id.iv_item_main_job_salary)
        TextView iv_item_main_job_salary;
        @BindView(R.id.iv_item_main_job_time)
        TextView iv_item_main_job_time;
        @BindView(R.id.iv_item_main_job_look_time)
        TextView iv_item_main_job_look_time;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_stop)
        TextView tv_stop;
        @BindView(R.id.tv_modify)
        TextView tv_modify;
        @BindView(R.id.tv_xl)
        TextView tv_xl;
        @BindView(R.id.iv_xl)
        ImageView iv_xl;
        @BindView(R.id.tv_epx)
        TextView tv_epx;
        @BindView(R.id.tv_type)
        TextView tv_type;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Each method gets the tapped row's index into listBeans. getOnClickOpen comes from the
     * stopped tab's resume button; getOnClickStop and getOnClickTop come from the recruiting tab's
     * stop and tv_top buttons.
     */
    public interface OnClickListener {
        void getOnClickOpen(int position);

        void getOnClickStop(int position);

        void getOnClickTop(int position);
    }
}
