/*
 * Shows a paged, vertically scrolling list of PoorPeopleListResult rows for the area saved in
 * shared preferences. The rows are fetched through an injected PoorPeoplePresenter, which answers
 * through the PoorPeopleView callbacks. The calls must come in this order: onCreate injects the
 * presenter, onCreateView inflates and binds the views, onActivityCreated attaches this view and
 * wires the refresh, load-more and reload listeners, and lazyLoad reads the area and asks for the
 * current page. Pull-to-refresh, the load-more footer and a scroll-to-bottom listener all share
 * one page counter. getPoorPeopleList reads that counter to choose between a first page and a
 * later one, and steps it back when a later page is refused.
 */
package com.almetia.interviewer.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.LazyLoadFragment;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.dialog.LoadingProgressDialog;
import com.almetia.interviewer.model.zc.PoorPeopleListResult;
import com.almetia.interviewer.ui.main.adapter.PoorPeopleListAdapter;
import com.almetia.interviewer.ui.main.presenter.PoorPeoplePresenter;
import com.almetia.interviewer.ui.main.view.PoorPeopleView;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class PoorPeopleFragment extends LazyLoadFragment implements PoorPeopleView {
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @Inject
    PoorPeoplePresenter poorPeoplePresenter;
    private PoorPeopleListAdapter poorPeopleListAdapter;
    /**
     * Rows asked for per request; a response with fewer rows than this is treated as the last
     * page.
     */
    private static final int SIZE = 10;
    private List<PoorPeopleListResult.DataBean.ListBean> dataBeanList;
    /**
     * Set false when a page returns fewer than SIZE rows, which stops the scroll listener and the
     * progress dialog; set true again when a full page returns.
     */
    private Boolean isMore = true;
    /**
     * One-based page most recently requested; refresh and reload reset it to 1, and load-more and
     * the scroll listener advance it.
     */
    private int page = 1;
    private LoadingProgressDialog progressDialog;
    /**
     * Read from the preferences key "area" in lazyLoad and sent with every request; it stays 0
     * until lazyLoad has run.
     */
    int area;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field stays null until this injection, and every later callback here
        // dereferences it.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poor_people_list, null);
        progressDialog = new LoadingProgressDialog(getContext(), R.style.CustomDialog);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers this fragment with the presenter before the listeners below can trigger a
        // request.
        poorPeoplePresenter.attachView(this);
        setPageState(PageState.LOADING);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page=1;
            // Uses the area last read by lazyLoad rather than reading preferences again.
            poorPeoplePresenter.getPoorPeopleList(area,1,SIZE);
        });
        // Pull-to-refresh restarts at page 1, so getPoorPeopleList takes the first-page branch for
        // the reply.
        srl.setOnRefreshListener(refreshLayout -> {
            page=1;
            poorPeoplePresenter.getPoorPeopleList(area,1,SIZE);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request and stepped back when the server refuses it.
            page++;
            poorPeoplePresenter.getPoorPeopleList(area,page,SIZE);
        });
        initView();
    }

    @Override
    protected void lazyLoad() {
        // Falls back to 0 when no area has been saved.
        area = SPUtils.getInt(getContext(),"area",0);
        poorPeoplePresenter.getPoorPeopleList(area, page, SIZE);
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        poorPeopleListAdapter = new PoorPeopleListAdapter(getActivity(), dataBeanList);
        rv.setAdapter(poorPeopleListAdapter);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // True only while the latest onScrolled delta was downward, so reaching the bottom by
            // scrolling up or by layout alone does not load.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //如果页面没了下一页，就返回，不加载
                if (!isMore) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的ItemPosition
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // This returns RecyclerView.NO_POSITION (-1) when no item is fully visible.
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    // 判断是否滚动到底部
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        page++;
                        poorPeoplePresenter.getPoorPeopleList(area, page, SIZE);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    //大于0表示正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //否则表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });
    }

    @Override
    public void showProgressDialog() {
        // Skipped once isMore is false, so requests after the last page show no dialog.
        if (progressDialog != null&&isMore) {
            progressDialog.show();
        }

    }

    @Override
    public void hideProgressDialog() {
        // The isShowing check makes this a no-op when no dialog is up.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getPoorPeopleList(PoorPeopleListResult poorPeopleListResult) {
        // The branch uses the page value at the time the reply arrives: page 1 ends the refresh
        // animation, and any later page ends the load-more footer.
        if (page == 1) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
            // Example: load-more moved page from 2 to 3 and the reply code is not 1, so page
            // returns to 2 and the next attempt asks for page 3 again.
            if (poorPeopleListResult.getCode() != 1) page--;
        }
        if (poorPeopleListResult.getCode() == 1) {

            //标识加载更多是否显示
            if (poorPeopleListResult.getData().getList() == null || poorPeopleListResult.getData().getList().size() < SIZE) {
                isMore = false;
                srl.setEnableLoadMore(false);
            } else {
                isMore = true;
                srl.setEnableLoadMore(true);
            }
            // Page 1 passes false and later pages pass true to updateListView, which separates a
            // refresh reply from a load-more reply.
            if (page == 1) {
                poorPeopleListAdapter.updateListView(poorPeopleListResult.getData().getList(), false);
            } else {
                poorPeopleListAdapter.updateListView(poorPeopleListResult.getData().getList(), true);
            }
        } else if (poorPeopleListResult.getCode() == -2) {
            DialogUtils.showTokenAccess(getActivity());
        }else {
            showMessage(poorPeopleListResult.getMsg());
        }
    }

    @Override
    public void setPageState(PageState pageState) {

    }

    @Override
    public void showMessage(String str) {
    }

}
