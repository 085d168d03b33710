/*
 * Single callback through which ZhengCePresenter hands a MenuResult to the screen.
 */
package com.almetia.interviewer.ui.main.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.zc.MenuResult;

public interface ZhengCeView extends BaseView {

    void getMenuResult(MenuResult menuResult);

}
