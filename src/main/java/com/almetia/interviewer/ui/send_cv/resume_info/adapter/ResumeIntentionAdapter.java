/*
 * Binds one job-intention entry into a row of item_resume_intention. For each item that the
 * BaseQuickAdapter base class binds, convert joins the industry names with commas and picks which
 * salary text to show. It then writes the job type as the title and the district plus industries
 * as the description.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.IntentionModle;

public class ResumeIntentionAdapter extends BaseQuickAdapter<IntentionModle, BaseViewHolder> {


    public ResumeIntentionAdapter(Context mContext) {
        super(R.layout.item_resume_intention);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntentionModle item) {
        // Joins the industry list with commas, so ["IT","Finance"] gives "IT,Finance" and an empty
        // list leaves "". The list must be non-null, since its size is read first.
        String industry_str = "";
        for(int i = 0 ; i< item.getIndustry_str().size() ; i++){
            if(i == 0){
                industry_str = item.getIndustry_str().get(i);
            }else {
                industry_str = industry_str+","+item.getIndustry_str().get(i);
            }
        }

        TextView tv_money = helper.getView(R.id.tv_money);
        // Made visible on every bind; of the adapters shown, only this one uses tv_money.
        tv_money.setVisibility(View.VISIBLE);
        // money_inter wins when non-empty; a null or "" value falls back to money_inter_str.
        if(!TextUtils.isEmpty(item.getMoney_inter())){
            tv_money.setText(item.getMoney_inter());
        }else {
            tv_money.setText(item.getMoney_inter_str());
        }

        String title = item.getJob_type_str();
        // The district and the joined industries are separated by a run of spaces rather than a
        // delimiter.
        String desc = item.getDistrict_str() + "       "+ industry_str;
        helper.setText(R.id.tv_title, title)//标题
                .setText(R.id.tv_desc, desc);


    }
}
