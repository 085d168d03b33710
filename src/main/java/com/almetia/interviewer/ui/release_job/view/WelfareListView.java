/*
 * Callback a view implements to receive a WelfareListModle list.
 */
package com.almetia.interviewer.ui.release_job.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.ui.release_job.WelfareListModle;

public interface WelfareListView extends BaseView {
    void getWelfareList(WelfareListModle modle);
}
