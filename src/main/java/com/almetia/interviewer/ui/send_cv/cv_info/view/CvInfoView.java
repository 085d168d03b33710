/*
 * Callbacks through which CVInfoPresenter hands each request's result to the CV detail screen; the
 * page state and progress dialog calls it also makes come from BaseView. getCVNotFit and getCVFit
 * receive only responses, never failures.
 */
package com.almetia.interviewer.ui.send_cv.cv_info.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.cv.CVInfo;
import com.almetia.interviewer.model.cv.UserInfoResult;

public interface CvInfoView extends BaseView {

    /**
     * 获取简历信息结果
     * @param cvInfo
     */
    void getCVInfo(CVInfo cvInfo);

    /**
     * 获取个人信息结果
     * @param userInfoResult
     */
    void getUserInfo(UserInfoResult userInfoResult);

    /**
     * 不合适简历结果
     * @param baseResult
     */
    void getCVNotFit(BaseResult baseResult);

    /**
     * 合适简历结果
     * @param baseResult
     */
    void getCVFit(BaseResult baseResult);
}
