/*
 * Binds one training entry into item_resume_intention, with the course as the title and a
 * description of the date range followed by the value from getOrgan.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.TrainModle;

public class ResumeTrainAdapter extends BaseQuickAdapter<TrainModle, BaseViewHolder> {


    public ResumeTrainAdapter(Context mContext) {
        super(R.layout.item_resume_intention);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainModle item) {

        // Dashes in both dates become dots, so "2018-01" and "2018-03" give "2018.01 - 2018.03"
        // before the spaces and the organ text.
        String desc = item.getStart_time().replace("-",".") + " - "
                + item.getEnd_time().replace("-",".")+"    "+item.getOrgan();


        helper.setText(R.id.tv_title, item.getCourse())//标题
                .setText(R.id.tv_desc, desc);


    }
}
