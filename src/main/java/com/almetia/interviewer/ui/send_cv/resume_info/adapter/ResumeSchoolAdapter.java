/*
 * Binds one education entry into item_resume_intention. The school name becomes the title and the
 * study period goes into tv_shool_time. The description starts with the education level and major,
 * then adds optional enrollment-type and degree tags, all joined by " · ".
 */
package com.almetia.interviewer.ui.send_cv.resume_info.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.EducationModle;

public class ResumeSchoolAdapter extends BaseQuickAdapter<EducationModle, BaseViewHolder> {


    public ResumeSchoolAdapter(Context mContext) {
        super(R.layout.item_resume_intention);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, EducationModle item) {

        TextView tv_shool_time = helper.getView(R.id.tv_shool_time);
        // The time view is shown on each bind, since only this adapter fills it.
        tv_shool_time.setVisibility(View.VISIBLE);
        tv_shool_time.setText(item.getStart_time().replace("-",".") + " - "
                + item.getEnd_time().replace("-",".") );

        String desc = item.getEducation_str()+" · "+item.getMajor();
        String unify = "";
        // An is_unify of 0 adds no tag, 1 adds "统招", and any other value adds "非统招"; is_degree
        // follows the same 0/1/other rule with "有学位证书" and "无学位证书".
        if(item.getIs_unify() != 0){
            if(item.getIs_unify() == 1){
                unify = "统招";
            }else {
                unify = "非统招";
            }
        }
        String degree = "";
        if(item.getIs_degree() !=0){
            if(item.getIs_degree() == 1){
                degree = "有学位证书";
            }else {
                degree = "无学位证书";
            }
        }
        // Tags are appended only when set, so is_unify 1 with is_degree 0 turns "Bachelor · Math"
        // into "Bachelor · Math · 统招".
        if(!TextUtils.isEmpty(unify)){
            desc = desc + " · "+unify;
        }
        if(!TextUtils.isEmpty(degree)){
            desc = desc + " · "+degree;
        }

        helper.setText(R.id.tv_title, item.getSchool_name())//标题
                .setText(R.id.tv_desc, desc);


    }
}
