package com.almetia.interviewer.ui.send_cv.cv_info;

import android.view.View;

import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.model.cv.CVInfo;
import com.almetia.interviewer.utils.DialogUtils;

/**
 * CV of one video-interview record ("id" extra, from DeviceInterviewListAdapter), shown as the
 * profile page. The "type" extra is the list tab: 0 not connected, 1 passed, 2 failed; chat (tv_one)
 * and phone (tv_two) are offered for 0 and 1, as on the list.
 */
public class DeviceCVInfoActivity extends UserInfoActivity {

    private String interview_id;

    /**
     * Replaces the profile load. It fetches by interview record id through getCVInfo, so
     * getUserInfo is not used on this page.
     */
    @Override
    protected void load() {
        tv_page_name.setText("简历详情");
        // Only type 2 hides both buttons. Any other value, or a missing extra (0), keeps them.
        if (getIntent().getIntExtra("type", 0) == 2) {
            tv_one.setVisibility(View.GONE);
            tv_two.setVisibility(View.GONE);
        }
        interview_id = getIntent().getStringExtra("id");
        setPageState(PageState.LOADING);
        cvInfoPresenter.getCVInfo(interview_id);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            cvInfoPresenter.getCVInfo(interview_id);
        });
    }

    @Override
    public void getCVInfo(CVInfo cvInfo) {
        if (cvInfo.getCode() == 1) {
            show(cvInfo.getData());
        } else if (cvInfo.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            setPageState(PageState.ERROR);
            showMessage(cvInfo.getMsg());
        }
    }
}
