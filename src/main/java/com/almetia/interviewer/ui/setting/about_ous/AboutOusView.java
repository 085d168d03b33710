/*
 * Extends BaseView, which supplies the setPageState the presenter calls, with the callback that
 * receives the about-us response.
 */
package com.almetia.interviewer.ui.setting.about_ous;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.about_ous.AboutOusResult;

public interface AboutOusView extends BaseView {

    void getCommonSettingAboutUsResult(AboutOusResult aboutOusResult);

}
