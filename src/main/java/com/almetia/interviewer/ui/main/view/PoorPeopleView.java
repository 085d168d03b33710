/*
 * Single callback a screen implements to receive a PoorPeopleListResult, plus the BaseView
 * members.
 */
package com.almetia.interviewer.ui.main.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.zc.PoorPeopleListResult;

public interface PoorPeopleView extends BaseView {
    void getPoorPeopleList(PoorPeopleListResult poorPeopleListResult);
}
