/*
 * Callbacks that DeliveryNewProgressPresenter uses to hand results to the progress screen.
 */
package com.almetia.interviewer.ui.send_cv;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;

public interface DeliveryNewProgressView extends BaseView {

  void getDeliveryDetail(DeliveryDetailResult deliveryDetailResult);

  /**
   * The three BaseResult callbacks also receive a result with code -1 when the request fails.
   */
  void getInvComplete(BaseResult baseResult);
  void getHasPass(BaseResult baseResult);
  void getBuHeShi(BaseResult baseResult);
}
