/*
 * Binds one project entry into the item_resume_intention row, showing the project name, its date
 * range, and a second line with the project description.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.ProjectModle;

public class ResumeProjectAdapter extends BaseQuickAdapter<ProjectModle, BaseViewHolder> {


    public ResumeProjectAdapter(Context mContext) {
        super(R.layout.item_resume_intention);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectModle item) {
        TextView tv_desc2 = helper.getView(R.id.tv_desc2);
        // tv_desc2 is made visible on each bind because this row needs the second description
        // line.
        tv_desc2.setVisibility(View.VISIBLE);

        // Dashes become dots in both dates, so "2019-03" and "2020-01" give "2019.03 - 2020.01";
        // both times must be non-null for replace to work.
        String desc = item.getStart_time().replace("-",".") + " - " + item.getEnd_time().replace("-",".");


        helper.setText(R.id.tv_title, item.getName())//标题
                .setText(R.id.tv_desc, desc)
                .setText(R.id.tv_desc2, item.getDesc());


    }
}
