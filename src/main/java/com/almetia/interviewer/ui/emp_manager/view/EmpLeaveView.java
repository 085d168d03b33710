/*
 * Callback contract, extending BaseView, through which a view receives the BaseResult of the
 * departure operation.
 */
package com.almetia.interviewer.ui.emp_manager.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;

/**
 * 员工离职View接口.
 */
public interface EmpLeaveView extends BaseView {
    void getEmpLeaveResult(BaseResult result);
}
