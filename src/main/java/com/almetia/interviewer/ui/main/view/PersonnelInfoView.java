/*
 * Single callback a screen implements to receive a PersonalInfoResult, alongside the BaseView
 * members.
 */
package com.almetia.interviewer.ui.main.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.yujiang.PersonalInfoResult;

public interface PersonnelInfoView extends BaseView {
    void getPersonnelInfoResult(PersonalInfoResult personalInfoResult);
}
