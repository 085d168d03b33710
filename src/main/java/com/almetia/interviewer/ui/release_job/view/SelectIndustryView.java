/*
 * Callbacks a view implements to receive two industry lists, typed IndustryList and
 * IndustrySubList, and a category search result.
 */
package com.almetia.interviewer.ui.release_job.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.ui.release_job.CateSelSearchResult;
import com.almetia.interviewer.ui.release_job.IndustryList;
import com.almetia.interviewer.ui.release_job.IndustrySubList;

public interface SelectIndustryView extends BaseView {
    void getIndustryList(IndustryList industryList);
    void getIndustryList2(IndustrySubList industryList);
    void getSelCateResult(CateSelSearchResult result);
}
