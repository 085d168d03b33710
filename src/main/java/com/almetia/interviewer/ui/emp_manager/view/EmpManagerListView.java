/*
 * Callback contract, extending BaseView, through which a view receives an EmpManagerResult for the
 * employee management list.
 */
package com.almetia.interviewer.ui.emp_manager.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.emp_manageer.EmpManagerResult;

/**
 * 员工管理列表View接口.
 */
public interface EmpManagerListView extends BaseView {
    void getEmpListResult(EmpManagerResult result);
}
