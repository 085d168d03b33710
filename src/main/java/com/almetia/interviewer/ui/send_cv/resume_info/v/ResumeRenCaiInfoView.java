package com.almetia.interviewer.ui.send_cv.resume_info.v;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.ComJobListResult;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.ResumeInfoResult;

/**
 * 人才简历详情 View接口.
 */
public interface ResumeRenCaiInfoView extends BaseView {

    /**
     * 人才简历信息结果
     * @param result
     */
    void getUserResumeInfo(ResumeInfoResult result);

    /**
     * 职位邀请结果
     * @param result
     */
    void getYaoQingResult(BaseResult result);

    /**
     * 公司岗位列表结果
     * @param result
     */
    void getJobListResult(ComJobListResult result);
}
