/*
 * Contract a view gives its presenter: progress dialog, messages and the PageState display.
 */
package com.almetia.interviewer.base;

/**
 * des:V层
 */
public interface BaseView<T> {


    /**
     * 显示dialog
     */
    void showProgressDialog();

    void showMessage(String message);


    /**
     * 隐藏dialog
     */
    void hideProgressDialog();

    void setPageState(PageState pageState);
}
