package com.almetia.interviewer.ui.send_cv.resume_info.v;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.ResumeInfoResult;

/**
 * 简历详情 / 邀请面试 View接口.
 */
public interface ResumeInfoView extends BaseView {

    /**
     * 不合适或邀请面试的结果
     * @param baseResult
     */
    void getBuHeShi(BaseResult baseResult);

    /**
     * 简历信息结果
     * @param resumeInfoResult
     */
    void getUserResumeInfo(ResumeInfoResult resumeInfoResult);
}
