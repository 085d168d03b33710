/*
 * Single callback a screen implements to receive a PersonalResult, plus the BaseView members.
 */
package com.almetia.interviewer.ui.main.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.yujiang.PersonalResult;

public interface PersonnelView extends BaseView {
    void getPersonalResult(PersonalResult personalResult);

}
