/*
 * Shows a paged list of the latest deliveries, 20 per page, with pull-to-refresh and load-more.
 * onCreate injects DeliveryListPresenter, attaches this activity as its view, binds the views, and
 * calls initView. initView shows the loading state and requests page 1 with the filter "0" and
 * null for the other filters. Results come back through getDeliveryList: page 1 replaces
 * dataBeans, and a later page is appended to it. The page counter is shared by the refresh,
 * load-more, reload and failure paths. It moves forward before each load-more request and steps
 * back when that request fails.
 */
package com.almetia.interviewer.ui.send_cv;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.cv.DeliveryListResult;
import com.almetia.interviewer.ui.send_cv.adapter.DeliveryListAdapter;
import com.almetia.interviewer.ui.send_cv.fragment.DeliveryListPresenter;
import com.almetia.interviewer.ui.send_cv.fragment.DeliveryListView;
import com.almetia.interviewer.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewCVListActivity extends BaseActivity implements DeliveryListView {
  /**
   * Page size sent with each request. A response with fewer items than this counts as the last
   * page and turns off load-more.
   */
  private static final int SIZE = 20;
  /**
   * 1-based page number of the most recent request. getDeliveryList reads it to decide between
   * replacing and appending.
   */
  private int page = 1;

  @BindView(R.id.rv_cv_list)
  RecyclerView rv_cv_list;
  @BindView(R.id.srl)
  SmartRefreshLayout srl;
  @BindView(R.id.tv_page_name)
  TextView tv_page_name;
 private List<DeliveryListResult.DataBean.ListBean> dataBeans;

 private DeliveryListAdapter deliveryListAdapter;
  @Inject
  DeliveryListPresenter deliveryListPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_cvlist);
    setToolBar(R.layout.include_top_white);
    // The activity component must be created before it can inject into this activity, so these two
    // calls stay in this order.
    BaseApplication.get().createActivityComponent(this);//初始化注入相关
    BaseApplication.get().getActivityComponent().inject(this);
    // The presenter is attached before initView issues the first request.
    deliveryListPresenter.attachView(this);
    // Binding must follow setContentView and come before initView, which uses the bound views.
    ButterKnife.bind(this);
    initView();

  }
  private void initView(){
    tv_page_name.setText("最新简历");
    setPageState(PageState.LOADING);
    // 投递列表
    deliveryListPresenter.getDeliveryList(page, SIZE, "0", null, null,null);

    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(RecyclerView.VERTICAL);
    rv_cv_list.setLayoutManager(manager);
    deliveryListAdapter = new DeliveryListAdapter(this);
    rv_cv_list.setAdapter(deliveryListAdapter);

    srl.setOnRefreshListener(refreshLayout -> {
      page = 1;
      deliveryListPresenter.getDeliveryList(page, SIZE, "0", null, null,null);
    });
    // ++page raises the counter before the call, so the request asks for the next page.
    // finishFailedLoad lowers it again if that request fails.
    srl.setOnLoadMoreListener(refreshLayout -> deliveryListPresenter.getDeliveryList(++page, SIZE, "0", null, null,null));
    // Reload after an error starts over from page 1 and shows the loading state again.
    setReloadInterface(() -> {
      setPageState(PageState.LOADING);
      page = 1;
      deliveryListPresenter.getDeliveryList(page, SIZE, "0", null, null,null);
    });
  }
  @Override
  public void getDeliveryList(DeliveryListResult deliveryListResult) {
    // Code 1 is success. Code -2 shows the token dialog. Any other code shows the server's
    // message. Both failure branches first stop the refresh or load-more spinner.
    if (deliveryListResult.getCode() == 1) {
      // For example, a page of 20 items keeps load-more on, and a page of 7 turns it off. A last
      // page of exactly 20 costs one more request, which returns fewer items.
      if (deliveryListResult.getData() == null || deliveryListResult.getData().getList().size() < SIZE) {
        srl.setEnableLoadMore(false);
      } else {
        srl.setEnableLoadMore(true);
      }
      // Page 1 comes from a refresh, the first load or a reload, and it replaces the whole list.
      // Any later page is appended to the items already loaded.
      if (page == 1) {
        srl.finishRefresh();
        if (deliveryListResult.getData() == null || deliveryListResult.getData().getList().size() == 0) {
          dataBeans = new ArrayList<>();
        } else {
          dataBeans = deliveryListResult.getData().getList();
        }
      } else {
        srl.finishLoadMore();
        // dataBeans may still be null here if no page-1 response has set it yet.
        if (dataBeans == null) {
          dataBeans = new ArrayList<>();
        }
        if (deliveryListResult.getData() != null) {
          dataBeans.addAll(deliveryListResult.getData().getList());
        }
      }
      // The adapter receives the whole accumulated list each time, not just the new page.
      deliveryListAdapter.setDataBeanList(dataBeans);
    } else  if (deliveryListResult.getCode() == -2) {
      finishFailedLoad();
      DialogUtils.showTokenAccess(this);
    } else {
      finishFailedLoad();
      showMessage(deliveryListResult.getMsg());
    }
  }

  /**
   * After a failure, the spinner for the running action is stopped. For a later page the counter
   * is stepped back, so the next load-more asks for the same page: if page 3 fails, page becomes 2
   * and the next load-more requests 3 again.
   */
  private void finishFailedLoad() {
    if (page == 1) {
      srl.finishRefresh();
    } else {
      srl.finishLoadMore();
      page--;
    }
  }




  @Override
  public void toIsInterview(BaseResult basResult) {

  }

  @Override
  public void toIsInterview2(BaseResult basResult) {

  }

  /**
   * ll_return is the only view routed here, and it closes the screen.
   */
  @OnClick({R.id.ll_return})
  public void onClick(View view) {
    int id = view.getId();
    switch (id) {

      case R.id.ll_return:
        finish();
        break;

    }
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Detaching lets the presenter drop its reference to this destroyed activity.
    deliveryListPresenter.detachView();
  }
}
