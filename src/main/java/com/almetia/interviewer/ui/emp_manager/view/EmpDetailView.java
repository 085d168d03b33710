/*
 * Callback contract, extending BaseView, through which a view receives an EmpDetailResult.
 */
package com.almetia.interviewer.ui.emp_manager.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.emp_manageer.EmpDetailResult;

/**
 * 员工详情View接口.
 */
public interface EmpDetailView extends BaseView {
    void getEmpListResult(EmpDetailResult result);
}
