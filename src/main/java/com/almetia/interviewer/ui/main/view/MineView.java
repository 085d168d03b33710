/*
 * Screen callbacks for five results: notice, interview and device-binding answers arrive as plain
 * BaseResult, while update and certification-info answers use their own result types.
 */
package com.almetia.interviewer.ui.main.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.UpDataResult;
import com.almetia.interviewer.model.certification_company.CertificationInfoResult;

public interface MineView extends BaseView {
    void getNoticeResult(BaseResult noticeResult);
    void getInterviewResult(BaseResult interViewResule);
    void getUpdateResult(UpDataResult upDataResult);
    void getCertificationInfo(CertificationInfoResult certificationInfoResult);
    void bindDevice(BaseResult baseResult);
}
