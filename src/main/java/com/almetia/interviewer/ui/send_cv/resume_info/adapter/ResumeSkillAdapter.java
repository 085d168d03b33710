/*
 * Binds one certificate or skill entry into the item_resume_skill row, with the name as the title
 * and the mastery level as the description; of the adapters here, only this one uses that layout.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.CertModle;

public class ResumeSkillAdapter extends BaseQuickAdapter<CertModle, BaseViewHolder> {


    public ResumeSkillAdapter(Context mContext) {
        super(R.layout.item_resume_skill);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CertModle item) {

        // "掌握程度" labels the mastery level read from getIntimacy_str; a null value shows as "null".
        String desc = "掌握程度："+item.getIntimacy_str();

        helper.setText(R.id.tv_title, item.getName())//标题
                .setText(R.id.tv_desc, desc);


    }
}
