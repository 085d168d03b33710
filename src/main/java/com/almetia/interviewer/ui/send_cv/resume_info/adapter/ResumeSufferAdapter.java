/*
 * Binds one work-experience entry into item_resume_intention. The company name becomes the title,
 * the first line holds the date range and job name, and a second visible line holds the duties.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.SufferModle;

public class ResumeSufferAdapter extends BaseQuickAdapter<SufferModle, BaseViewHolder> {


    public ResumeSufferAdapter(Context mContext) {
        super(R.layout.item_resume_intention);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SufferModle item) {
        TextView tv_desc2 = helper.getView(R.id.tv_desc2);
        // Shown on each bind because this row uses the second description line for the duties.
        tv_desc2.setVisibility(View.VISIBLE);

        // Dates use dots instead of dashes, so "2017-06" to "2019-08" with job "Engineer" gives
        // "2017.06 - 2019.08     Engineer".
        String desc =item.getStart_time().replace("-",".") + " - "
                + item.getEnd_time().replace("-",".")+"     "+item.getJob_name();

        helper.setText(R.id.tv_title, item.getCompany_name())//标题
                .setText(R.id.tv_desc, desc)
                .setText(R.id.tv_desc2, item.getDuty());


    }
}
