package com.almetia.interviewer.ui.certification_company.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.location.SelectLocationList;

/**
 * Receives one level of regions; level is 1 province, 2 city, 3 area.
 */
public interface SelectLocationView extends BaseView {
    /**
     * level is the value passed to SelectLocationPresenter, returned as is.
     */
    void getProcitionResult(SelectLocationList result, int level);
}
