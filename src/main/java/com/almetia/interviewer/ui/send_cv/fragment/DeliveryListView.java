/*
 * Callbacks on top of BaseView that take the delivered-job list result and the BaseResult of two
 * further requests.
 */
package com.almetia.interviewer.ui.send_cv.fragment;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.cv.DeliveryListResult;

/**
 * 我投递的职位列表
 */
public interface DeliveryListView extends BaseView {
    /**
     * 我投递的职位列表
     * @param result
     */
    void getDeliveryList(DeliveryListResult result);
    //确认面试
    void toIsInterview(BaseResult result);
    void toIsInterview2(BaseResult result);
}
