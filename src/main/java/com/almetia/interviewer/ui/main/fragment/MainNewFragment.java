/*
 * Home tab that lists articles below a HomeTopView header and updates that header from the
 * company's home data. loadData sends two requests, home data and the current article page, and
 * each answer comes back through its own callback: getMainDataResult fills the header and copies
 * is_submit onto the application, while getMainNewListResult pages the list by the page field. The
 * fragment is registered with EventBus from onCreate to onDestroy, and company-info events reload
 * only the home data, not the list. The presenter is attached in onActivityCreated, after
 * onCreateView has built the views its callbacks use.
 */
package com.almetia.interviewer.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.LazyLoadFragment;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.event.UpComInfoEvent;
import com.almetia.interviewer.model.MainDateResult;
import com.almetia.interviewer.model.MainListDateResult;
import com.almetia.interviewer.ui.main.adapter.HomeNewsAdapter;
import com.almetia.interviewer.ui.main.presenter.HomeNewPresenter;
import com.almetia.interviewer.ui.main.view.MainNewView;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.widget.HomeTopView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab: the HomeTopView entries (gated by the company's review status) above the article
 * list. Reloads the status when company info changes.
 */
public class MainNewFragment extends LazyLoadFragment implements MainNewView {

    /**
     * Page size; a shorter page turns load-more off.
     */
    private static final int SIZE = 10;

    @Inject
    HomeNewPresenter homeNewPresenter;

    private SmartRefreshLayout srl;
    private HomeTopView homeTopView;
    private HomeNewsAdapter adapter;
    private int page = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is built from the host activity, so the fragment must be attached when
        // onCreate runs.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the layout is shared with the more-articles screen, so its
        // back button and count are hidden here.
        View view = inflater.inflate(R.layout.fragment_zhengce, null);
        view.findViewById(R.id.ll_return).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_page_name)).setText("首页");
        view.findViewById(R.id.tv_count).setVisibility(View.GONE);
        srl = view.findViewById(R.id.srl);
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // One header for the life of this view; the adapter shows it at position 0, ahead of every
        // article.
        homeTopView = new HomeTopView(getActivity());
        adapter = new HomeNewsAdapter(getActivity(), homeTopView);
        adapter.setOnNewsClickListener(id -> homeNewPresenter.getReadNews(id));
        rv.setAdapter(adapter);
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadData();
        });
        // Load-more asks only for the next list page; the header data stays as it is.
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            homeNewPresenter.getMainListDate(page, SIZE, "");
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached once the views exist, so the callbacks can use srl and homeTopView.
        homeNewPresenter.attachView(this);
        setReloadInterface(() -> {
            page = 1;
            loadData();
        });
    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    private void loadData() {
        // type 1, app_type 1: the home data of this (employer) app.
        homeNewPresenter.getMainDate(1, 1);
        // Callers set page to 1 before calling, so this always asks for the first page again.
        homeNewPresenter.getMainListDate(page, SIZE, "");
    }

    @Override
    public void getMainDataResult(MainDateResult result) {
        // Only code 1 updates the header; status, review status and submit state are handed over
        // separately from the full data.
        if (result.getCode() == 1) {
            MainDateResult.DataBean data = result.getData();
            homeTopView.setHomeData(data);
            homeTopView.setStatus(data.getStatus(), data.getCheck_status());
            homeTopView.setSubmit(data.getIs_submit());
            // Kept on the application object as well as in the header.
            BaseApplication.get().is_submit = data.getIs_submit();
        } else if (result.getCode() == -2) {
            DialogUtils.showTokenAccess(getActivity());
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getMainNewListResult(MainListDateResult result) {
        // page 1 ends a refresh, higher ends a load-more, and a failed load-more steps page back
        // by one so the same page is asked for next time.
        if (page == 1) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
            if (result.getCode() != 1) page--;
        }
        if (result.getCode() == 1) {
            srl.setEnableLoadMore(result.getData().getList() != null && result.getData().getList().size() >= SIZE);
            adapter.updateListView(result.getData().getList(), page > 1);
        } else if (result.getCode() != -2) {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void setPageState(PageState pageState) {
        super.setPageState(pageState);
        // On an error page the spinners of a pending refresh or load-more are stopped; srl stays
        // null until onCreateView has run.
        if (pageState == PageState.ERROR && srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    /**
     * Company info was edited or certification submitted: reload the status behind the entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpComInfo(UpComInfoEvent event) {
        homeNewPresenter.getMainDate(1, 1);
    }

    /**
     * Generic events are filtered by tag; only "up_date_com_info" reloads the home data, as
     * onUpComInfo does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        if (TextUtils.equals(event.Tagname, "up_date_com_info")) {
            homeNewPresenter.getMainDate(1, 1);
        }
    }

    @Override
    public void onDestroy() {
        // After unregistering, event handlers no longer call the presenter, which is detached
        // next.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        homeNewPresenter.detachView();
    }
}
