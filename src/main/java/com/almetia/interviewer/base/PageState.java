/*
 * The four display states a page can be set to through BaseView.setPageState.
 */
package com.almetia.interviewer.base;

/**
 * des:界面状态
 */
public enum PageState {

    NORMAL,
    EMPTY,
    ERROR,
    LOADING

}
