package com.almetia.interviewer.ui.apply;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.apply.ApplyResult;

/**
 * Receives one page of entry records.
 */
public interface ApplyListView extends BaseView {
    /**
     * Called only while attached. The result may carry a code other than 1.
     */
    void getApplyListResult(ApplyResult result);
}
