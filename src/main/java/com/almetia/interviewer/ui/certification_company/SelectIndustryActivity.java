/*
 * Every search sends the trimmed text of the search box to the presenter. The reply arrives in
 * getIndustryList and replaces the whole list. The same search runs on first load, on
 * pull-to-refresh, from the search box's onSearch callback, after clearing the box and on page
 * reload. Load-more is switched off, so one request supplies everything shown. A reply with code
 * -2 opens the token dialog and leaves the list as it was.
 */
package com.almetia.interviewer.ui.certification_company;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.industry.SelectIndustryList;
import com.almetia.interviewer.ui.certification_company.presenter.SelectIndustryPresenter;
import com.almetia.interviewer.ui.certification_company.view.SelectIndustryView;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.widget.SearchView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Company industry picker with a keyword search; a tapped industry is posted as
 * "select_industry" (id, name) and the screen closes.
 */
public class SelectIndustryActivity extends BaseActivity implements SelectIndustryView {

    @Inject
    SelectIndustryPresenter selectIndustryPresenter;

    private SearchView sv_job_select;
    private SmartRefreshLayout srl;
    private BaseQuickAdapter<SelectIndustryList.DataBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        setToolBar(R.layout.include_top_white);
        // Injection must come before attachView, since selectIndustryPresenter is null until it is
        // injected.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        selectIndustryPresenter.attachView(this);
        ((TextView) findViewById(R.id.tv_page_name)).setText("行业类型");
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        sv_job_select = findViewById(R.id.sv_job_select);
        View iv_search_del = findViewById(R.id.iv_search_del);
        srl = findViewById(R.id.srl);
        RecyclerView rvList = findViewById(R.id.rv_list);

        // Rows reuse the region item layout and show only the industry name.
        adapter = new BaseQuickAdapter<SelectIndustryList.DataBean, BaseViewHolder>(R.layout.item_location_provicen_layout) {
            @Override
            protected void convert(BaseViewHolder helper, SelectIndustryList.DataBean item) {
                helper.setText(R.id.tv_title, item.getName());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // Reads the item from the adapter's current data, so the position refers to the list
            // from the latest search.
            SelectIndustryList.DataBean item = adapter.getData().get(position);
            EventBus.getDefault().post(new EventMessage("select_industry", item.getId(), item.getName()));
            finish();
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);

        // Pull-to-refresh only reruns the search. There is no paging.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(refreshLayout -> search());
        sv_job_select.onSearch(iv_search_del, this::search);
        // Clearing the box also reruns the search, this time with the emptied text.
        iv_search_del.setOnClickListener(v -> {
            sv_job_select.setText("");
            search();
        });
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            search();
        });
        setPageState(PageState.LOADING);
        search();
    }

    private void search() {
        // Trims the keyword so that leading or trailing spaces do not change the query.
        selectIndustryPresenter.getIndustryList(sv_job_select.getText().toString().trim());
    }

    @Override
    public void getIndustryList(SelectIndustryList result) {
        // Ends the refresh animation for every reply, whether it succeeded or failed.
        srl.finishRefresh();
        if (result.getCode() == 1) {
            // Replaces the whole list on success instead of appending to it.
            adapter.setNewData(result.getData());
        } else if (result.getCode() == -2) {
            // Code -2 leads to DialogUtils.showTokenAccess and leaves the current rows untouched.
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectIndustryPresenter.detachView();
    }
}
