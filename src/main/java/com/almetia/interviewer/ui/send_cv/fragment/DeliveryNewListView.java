package com.almetia.interviewer.ui.send_cv.fragment;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.cv.DeliveryNewListResult;

/**
 * 我投递的职位列表
 */
public interface DeliveryNewListView extends BaseView {
    /**
     * 我投递的职位列表
     * @param result
     */
    void getDeliveryList(DeliveryNewListResult result);
    /**
     * 不合适
     * @param result
     */
    void getBuHeShi(BaseResult result);
    /**
     * 面试邀请
     * @param result
     */
    void getInvComplete(BaseResult result) ;
    /**
     * 标记为有通过意向的人才
     * @param baseResult
     */
    void getHasPass(BaseResult baseResult);
    /**
     * 标记为已读
     * @param baseResult
     */
    void getAllRead(BaseResult baseResult);

}
