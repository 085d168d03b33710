/*
 * Shows a paged policy list in a RecyclerView inside a pull-to-refresh layout. The injected
 * presenter is attached in onActivityCreated, and its getMenu requests come from the lazy first
 * load, the retry handler, pull to refresh, load more and a scroll-to-bottom listener, all sharing
 * the page and token fields. Results return through getMenuResult, which closes the refresh or
 * load-more animation, rolls back a failed page, switches load more on or off by page size and
 * hands the rows to the adapter.
 */
package com.almetia.interviewer.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.LazyLoadFragment;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.dialog.LoadingProgressDialog;
import com.almetia.interviewer.model.zc.MenuResult;
import com.almetia.interviewer.ui.main.adapter.ZhengCeListAdapter;
import com.almetia.interviewer.ui.main.presenter.ZhengCePresenter;
import com.almetia.interviewer.ui.main.view.ZhengCeView;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class ZhengCeFragment extends LazyLoadFragment implements ZhengCeView{
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    /**
     * Rows requested per page; a response with at least this many rows means another page may
     * exist.
     */
    private static final int SIZE = 10;
    private LoadingProgressDialog progressDialog;

    @Inject
    ZhengCePresenter zhengCePresenter;
    /**
     * Loaded through SPUtils under the key "token" with an empty string as the default when
     * nothing is stored.
     */
    String token;
    /**
     * Set false when a page returns fewer than SIZE rows, which stops the scroll check and the
     * progress dialog; set true again when a full page returns.
     */
    private Boolean isMore = true;
    /**
     * One-based page of the latest request; reset to 1 by refresh and retry, raised by load more
     * and the scroll listener, and lowered again when a later page fails.
     */
    private int page = 1;
    int area;
    String type="10";

    private List<MenuResult.DataBean.ListBean> dataBeanList;
    private ZhengCeListAdapter zhengCeListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

// 初始化dagger2
        BaseApplication.get().createActivityComponent(getActivity());
        // The component must inject here, before onActivityCreated calls attachView on
        // zhengCePresenter; without it that call throws NullPointerException.
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhengce, null);
        progressDialog = new LoadingProgressDialog(getContext(), R.style.CustomDialog);
        // Binding before the view is returned means srl, rv and the header views are already set
        // when onActivityCreated runs initView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is attached before any listener can start a request, so responses have a
        // receiver.
        zhengCePresenter.attachView(this);
        setPageState(PageState.LOADING);

        //加载中页面的重试按钮事件
        token = SPUtils.getString(BaseApplication.get(), "token", "");
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            zhengCePresenter.getMenu(token,type,page,SIZE);
        });

        // Refresh always restarts at page 1 but reuses the token read above rather than reading it
        // again.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            zhengCePresenter.getMenu(token,type,page,SIZE);
        });
        // Load more asks for the next page at once; if that fails, getMenuResult decrements page
        // so the same page is requested next time.
        srl.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            zhengCePresenter.getMenu(token,type,page,SIZE);
        });

        initView();
    }

    @Override
    protected void lazyLoad() {
        token = SPUtils.getString(BaseApplication.get(), "token", "");
        zhengCePresenter.getMenu(token,type,page,SIZE);
    }

    private void initView() {
        ll_return.setVisibility(View.GONE);
        tv_page_name.setText("相关政策");

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        zhengCeListAdapter = new ZhengCeListAdapter(getActivity(), dataBeanList);
        rv.setAdapter(zhengCeListAdapter);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Direction of the latest scroll event, checked when scrolling stops so only a
            // downward scroll to the end requests another page.
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(isMore){
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 获取最后一个完全显示的ItemPosition
                        int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                        // 判断是否滑动到了最后一个item，并且是向下滑动
                        if (lastVisibleItem == totalItemCount - 1) {
                            if(isSlidingToLast){
                                // Advances the counter, refreshes the token and requests that
                                // page, so a later load more continues from the page after it.
                                page++;
                                token = SPUtils.getString(BaseApplication.get(), "token", "");
                                zhengCePresenter.getMenu(token,type,page,SIZE);
                            }
                        }
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;

                }
            }
        });

    }


    @Override
    public void showProgressDialog() {
        if (progressDialog != null) {
            if(isMore){
                progressDialog.show();
            }
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void getMenuResult(MenuResult result) {

        // Page 1 covers the first load, refresh and retry, so it closes the refresh animation; any
        // later page closes the load-more animation instead.
        if (page == 1) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
            // Rolls the counter back on failure: a failed request for page 3 leaves page at 2, so
            // the next load more asks for 3 again.
            if (result.getCode() != 1) page--;
        }
        if (result.getCode() == 1) {
            // A full page of SIZE or more enables load more; a short or null list turns it off.
            if (result.getData().getList() != null && result.getData().getList().size() >= SIZE) {
                isMore = true;
                srl.setEnableLoadMore(true);
            } else {
                isMore = false;
                srl.setEnableLoadMore(false);
            }
            if (page == 1) {
                zhengCeListAdapter.updateListView(result.getData().getList(),false);
            } else {
                zhengCeListAdapter.updateListView(result.getData().getList(),true);
            }

        } else {
            if(result.getCode()==-2){
                DialogUtils.showTokenAccess(getActivity());
            }else{
                showMessage(result.getMsg());
            }
        }
    }

    @Override
    public void setPageState(PageState pageState) {
    }
}
