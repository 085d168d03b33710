/*
 * Single-callback contract that receives the whole SelectIndustryList response, which the
 * implementor checks itself.
 */
package com.almetia.interviewer.ui.certification_company.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.industry.SelectIndustryList;

/**
 * Receives the company industry list.
 */
public interface SelectIndustryView extends BaseView {
    void getIndustryList(SelectIndustryList result);
}
