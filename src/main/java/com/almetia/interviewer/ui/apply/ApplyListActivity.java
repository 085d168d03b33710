/*
 * Shows the server's entry records through a BaseQuickAdapter fed by ApplyListPresenter. load
 * stores the requested page number and asks the presenter for SIZE rows; getApplyListResult later
 * reads that stored number to choose between replacing the list (page 1) and appending to it.
 * Refresh, the reload handler and the first load all request page 1, load more requests page + 1,
 * and the size of each reply decides whether load more stays enabled.
 */
package com.almetia.interviewer.ui.apply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.model.apply.ApplyResult;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.GlideDisplay;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Entry records (入职信息): one row per employee taken on, SIZE per page, with pull to refresh
 * and load more.
 */
public class ApplyListActivity extends BaseActivity implements ApplyListView {
    /**
     * Rows per request, and the threshold below which a reply counts as the last page.
     */
    private static final int SIZE = 20;

    @Inject
    ApplyListPresenter applyListPresenter;

    private SmartRefreshLayout srl;
    private BaseQuickAdapter<ApplyResult.DataBean.ListBean, BaseViewHolder> adapter;
    private List<ApplyResult.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Set when a request is sent, before its reply arrives, and read by the reply handler.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_cvlist);
        setToolBar(R.layout.include_top_white);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        applyListPresenter.attachView(this);
        ((TextView) findViewById(R.id.tv_page_name)).setText("入职信息");
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());

        adapter = new BaseQuickAdapter<ApplyResult.DataBean.ListBean, BaseViewHolder>(R.layout.item_emp_manager) {
            @Override
            protected void convert(BaseViewHolder helper, ApplyResult.DataBean.ListBean item) {
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_phone, item.getPhone())
                        .setText(R.id.tv_time, "入职时间：" + item.getEntry_time())
                        .setText(R.id.tv_status, item.getJob());
                // The shared row layout's leave button and message view are hidden on this screen.
                helper.getView(R.id.tv_leave).setVisibility(View.GONE);
                helper.getView(R.id.tv_msg).setVisibility(View.GONE);
                ((ImageView) helper.getView(R.id.iv_sex)).setImageResource(item.getSex() == 2 ? R.mipmap.ic_women : R.mipmap.ic_man);
                GlideDisplay.load(mContext, item.getAvatar(), helper.getView(R.id.civ_image), R.mipmap.fragment_mine_header);
            }
        };
        View empty = LayoutInflater.from(this).inflate(R.layout.nothing_layout, null);
        ((TextView) empty.findViewById(R.id.tv_nothing)).setText("暂无入职信息");
        // Shown by the adapter whenever the list is empty, including after an empty first page.
        adapter.setEmptyView(empty);
        RecyclerView recyclerView = findViewById(R.id.rv_cv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        srl = findViewById(R.id.srl);
        srl.setOnRefreshListener(refreshLayout -> load(1));
        srl.setOnLoadMoreListener(refreshLayout -> load(page + 1));
        // Retry from the error page: back to loading, then page 1.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            load(1);
        });
        setPageState(PageState.LOADING);
        load(1);
    }

    private void load(int page) {
        this.page = page;
        applyListPresenter.getApplyList(page, SIZE);
    }

    @Override
    public void getApplyListResult(ApplyResult result) {
        srl.finishRefresh();
        srl.finishLoadMore();
        if (result.getCode() == 1) {
            // A missing data or list counts as an empty page, so a refresh still clears old rows.
            List<ApplyResult.DataBean.ListBean> list = result.getData() == null || result.getData().getList() == null
                    ? new ArrayList<>() : result.getData().getList();
            if (page == 1) {
                // Page 1 starts a new list, dropping rows from earlier pages.
                dataList = new ArrayList<>();
            }
            dataList.addAll(list);
            // Example: a 20-row page keeps load more on, a 7-row page turns it off; with exactly
            // 40 records, page 3 returns 0 rows and only then turns it off.
            srl.setEnableLoadMore(list.size() >= SIZE);
            adapter.setNewData(dataList);
        } else if (result.getCode() == -2) {
            // Code -2 opens the token dialog and leaves the list as it was.
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        applyListPresenter.detachView();
    }
}
