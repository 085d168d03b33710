/*
 * Requests a delivery's detail and three status actions (invitation complete, pass, unsuitable)
 * through HttpEngine, and reports each response to the attached DeliveryNewProgressView.
 * attachView must run before a request for its response to reach the screen. detachView nulls the
 * view, and each callback checks for null, so responses that arrive later are dropped. On failure,
 * the detail request only switches the view to the ERROR page state. Each action request instead
 * builds a BaseResult with code -1 and a retry message and passes it to the same view method that
 * receives success, so the view handles both through one path.
 */
package com.almetia.interviewer.ui.send_cv;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DeliveryNewProgressPresenter implements BasePrecenter<DeliveryNewProgressView> {

  private final HttpEngine httpEngine;
  /**
   * Null while no view is attached. Every callback checks it before use, because responses can
   * arrive after detachView.
   */
  private DeliveryNewProgressView deliveryProgressView;

  @Inject
  public DeliveryNewProgressPresenter(HttpEngine httpEngine) {
    this.httpEngine = httpEngine;
  }

  @Override
  public void attachView(DeliveryNewProgressView view) {
    this.deliveryProgressView = view;
  }

  @Override
  public void detachView() {
    this.deliveryProgressView = null;
  }

  /**
   * 投递详情
   *
   * @param id 投递ID
   */
  public void getDeliveryDetail(String id) {
    httpEngine.getDeliveryDetail(id, new Observer<DeliveryDetailResult>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(DeliveryDetailResult deliveryDetailResult) {
        // The page state is set to NORMAL before the data is handed over, so the screen leaves its
        // loading or error display and then shows the detail.
        if (deliveryProgressView != null) {
          deliveryProgressView.setPageState(PageState.NORMAL);
          deliveryProgressView.getDeliveryDetail(deliveryDetailResult);
        }
      }

      @Override
      public void onError(Throwable e) {
        if (deliveryProgressView != null) {
          // On failure only the page state changes and no result object is passed, so
          // getDeliveryDetail on the view is never called with null.
          deliveryProgressView.setPageState(PageState.ERROR);
        }
      }

      @Override
      public void onComplete() {

      }
    });
  }

  /**
   * The response goes to the view's getInvComplete. A failed request still reaches that method, as
   * a code -1 result built in onError.
   */
  public void getInvComplete(int deliveryId) {
    httpEngine.getInvComplete(deliveryId, new Observer<BaseResult>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(BaseResult basResult) {
        if (null != deliveryProgressView) {
          deliveryProgressView.getInvComplete(basResult);
        }
      }

      @Override
      public void onError(Throwable e) {
        if (null != deliveryProgressView) {
          // Logging happens inside the null check, so a failure that arrives after detachView is
          // neither logged nor reported.
          L.e("error=" + e.getMessage());
          // This result has code -1 and the user-facing retry text. The view can tell it apart
          // from a server reply by its code.
          BaseResult badrResult = new BaseResult();
          badrResult.setCode(-1);
          badrResult.setMsg("请求失败，请稍候重试！");
          deliveryProgressView.getInvComplete(badrResult);
        }
      }

      @Override
      public void onComplete() {

      }
    });
  }
  //通过

  public void getHasPass(int deliveryId, int reason) {
    // reason is passed to HttpEngine unchanged alongside the delivery id. The response and any
    // failure result go to the view's getHasPass.
    httpEngine.getHasPass(deliveryId, reason, new Observer<BaseResult>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(BaseResult basResult) {
        if (null != deliveryProgressView) {
          deliveryProgressView.getHasPass(basResult);
        }
      }

      @Override
      public void onError(Throwable e) {
        if (null != deliveryProgressView) {
          L.e("error=" + e.getMessage());
          BaseResult badrResult = new BaseResult();
          badrResult.setCode(-1);
          badrResult.setMsg("请求失败，请稍候重试！");
          deliveryProgressView.getHasPass(badrResult);
        }
      }

      @Override
      public void onComplete() {

      }
    });
  }

  //不合适

  public void getBuHeShi(int deliveryId) {
    // Follows the same pattern as the other actions. The server's result, or a code -1 result on
    // failure, goes to the view's getBuHeShi.
    httpEngine.getBuHeShi(deliveryId, new Observer<BaseResult>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(BaseResult basResult) {
        if (null != deliveryProgressView) {
          deliveryProgressView.getBuHeShi(basResult);
        }
      }

      @Override
      public void onError(Throwable e) {
        if (null != deliveryProgressView) {
          L.e("error=" + e.getMessage());
          BaseResult badrResult = new BaseResult();
          badrResult.setCode(-1);
          badrResult.setMsg("请求失败，请稍候重试！");
          deliveryProgressView.getBuHeShi(badrResult);
        }
      }

      @Override
      public void onComplete() {

      }
    });
  }
}
