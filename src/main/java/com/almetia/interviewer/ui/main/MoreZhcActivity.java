/*
 * Shows a paged article list for the menu named in the intent, ten items per request through the
 * presenter, in a HomeNewsAdapter with no header. Pull-to-refresh, the reload hook and the first
 * load all set page to 1, while load-more raises it before asking. The result callback reads that
 * same page field to pick between ending a refresh and ending a load-more, to step back after a
 * failed load-more and to replace or append the list. Tapping an article reports its id to the
 * presenter as read.
 */
package com.almetia.interviewer.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.model.MainDateResult;
import com.almetia.interviewer.model.MainListDateResult;
import com.almetia.interviewer.ui.main.adapter.HomeNewsAdapter;
import com.almetia.interviewer.ui.main.presenter.HomeNewPresenter;
import com.almetia.interviewer.ui.main.view.MainNewView;
import com.almetia.interviewer.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * All articles of one menu (the "name" extra; every menu when absent), page by page.
 */
public class MoreZhcActivity extends BaseActivity implements MainNewView {

    /**
     * Requested page size; a page with fewer items than this is treated as the last one and turns
     * load-more off.
     */
    private static final int SIZE = 10;

    @Inject
    HomeNewPresenter applyListPresenter;

    private SmartRefreshLayout srl;
    private HomeNewsAdapter adapter;
    private String name;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_zhengce);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        // Attached before the first load so results have a view to reach; onDestroy detaches it
        // again.
        applyListPresenter.attachView(this);

        name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.tv_page_name)).setText(TextUtils.isEmpty(name) ? "更多资讯" : name);
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        findViewById(R.id.tv_count).setVisibility(View.GONE);
        srl = findViewById(R.id.srl);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeNewsAdapter(this, null);
        adapter.setOnNewsClickListener(id -> applyListPresenter.getReadNews(id));
        rv.setAdapter(adapter);
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            load();
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            load();
        });
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            load();
        });
        setPageState(PageState.LOADING);
        load();
    }

    private void load() {
        // A missing extra is sent as an empty string, never as null.
        applyListPresenter.getMainListDate(page, SIZE, name == null ? "" : name);
    }

    /**
     * Only list pages are requested here, so the home-data callback has nothing to do.
     */
    @Override
    public void getMainDataResult(MainDateResult mainDateResult) {
    }

    @Override
    public void getMainNewListResult(MainListDateResult result) {
        // page still holds the number that was asked for, so 1 means a refresh just ended and
        // anything higher means a load-more.
        if (page == 1) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
            // A failed load-more undoes the increment: a failed page 3 sets page back to 2, and
            // the next swipe asks for 3 again.
            if (result.getCode() != 1) page--;
        }
        if (result.getCode() == 1) {
            // With SIZE 10, ten items keep load-more on; seven items or a null list turn it off.
            srl.setEnableLoadMore(result.getData().getList() != null && result.getData().getList().size() >= SIZE);
            // Pages after the first are appended; page 1 replaces the whole list.
            adapter.updateListView(result.getData().getList(), page > 1);
        } else if (result.getCode() == -2) {
            // Code -2 opens the token dialog; every other failure shows the server message.
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        applyListPresenter.detachView();
        super.onDestroy();
    }
}
