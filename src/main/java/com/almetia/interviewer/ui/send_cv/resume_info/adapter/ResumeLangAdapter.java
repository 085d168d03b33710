/*
 * Binds one language entry into the item_resume_intention row, with the language name as the title
 * and a description combining the listening/speaking and reading/writing levels.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.LangModle;

public class ResumeLangAdapter extends BaseQuickAdapter<LangModle, BaseViewHolder> {


    public ResumeLangAdapter(Context mContext) {
        super(R.layout.item_resume_intention);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, LangModle item) {

        // The labels read "听说能力" (listening and speaking) and "读写能力" (reading and writing); a null
        // level appears as "null" through string concatenation.
        String desc = "听说能力：" + item.getListen_str() + "      读写能力："+item.getWrite_str();

        helper.setText(R.id.tv_title, item.getName())//标题
                .setText(R.id.tv_desc, desc);


    }
}
