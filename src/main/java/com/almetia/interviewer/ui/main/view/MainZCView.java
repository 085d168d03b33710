/*
 * Screen callbacks for three separate results, banner, menu and DXYL, each delivered through its
 * own method.
 */
package com.almetia.interviewer.ui.main.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.zc.BannerResult;
import com.almetia.interviewer.model.zc.DXYLResult;
import com.almetia.interviewer.model.zc.MenuResult;

public interface MainZCView extends BaseView {

    void getBannerResult(BannerResult bannerResult);

    void getMenuResult(MenuResult menuResult);
    void getMenu_DXYL_Result(DXYLResult dxylResult);

}
