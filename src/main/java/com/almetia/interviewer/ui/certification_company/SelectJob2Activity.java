/*
 * Shows a searchable list of job titles grouped under headers, held in a RecyclerView inside a
 * sticky-header layout. The first load, pull-to-refresh, a keyboard search and clearing the box
 * all call the presenter's getIndustryList with the search box's current text. When a result
 * arrives, getExpandableGroups turns each top-level entry into a group whose children are its
 * second-level entries, and a new JobListAdapter is installed. The shared isExpand flag sets
 * whether those groups arrive expanded: a keyboard search sets it and clearing the box resets it.
 * onCreate injects and attaches the presenter before any request is made.
 */
package com.almetia.interviewer.ui.certification_company;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.ui.certification_company.adapter.JobListAdapter;
import com.almetia.interviewer.ui.certification_company.mode.JobListResult;
import com.almetia.interviewer.ui.certification_company.mode.ProvincelistBean;
import com.almetia.interviewer.ui.certification_company.presenter.SelectJobPresenter;
import com.almetia.interviewer.ui.certification_company.view.SelectJobView;
import com.almetia.interviewer.widget.SearchView;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class SelectJob2Activity extends BaseActivity implements SelectJobView {


    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Not bound by ButterKnife: initView looks it up, so it is null until then.
     */
    private RecyclerView rvList;
    @BindView(R.id.sv_job_select)
    SearchView sv_job_select;
    @Inject
    SelectJobPresenter selectJobPresenter;

    @BindView(R.id.iv_search_del)
    ImageView iv_search_del;

    /**
     * Read from the launching Intent and passed unchanged into every JobListAdapter built from a
     * result.
     */
    private int activityType = 0;
    /**
     * Replaced on every successful result, so groups opened or closed by header taps return to the
     * isExpand setting on the next load.
     */
    JobListAdapter jobListAdapter;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout sticky_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        setToolBar(R.layout.include_top_white);
        ButterKnife.bind(this);
        // The activity component must exist before getActivityComponent can inject, and injection
        // must finish before initView, which calls attachView on the presenter.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        initView();
        initData();
    }

    private void initView() {
        selectJobPresenter.attachView(this);
        tv_page_name.setText("岗位名称");
        rvList = findViewById(R.id.rv_list);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Only pull-to-refresh is enabled. It repeats the query with the current search text and
        // leaves isExpand as it was.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                selectJobPresenter.getIndustryList(sv_job_select.getText().toString());
            }
        });
        sv_job_select.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds at least one character.
                if (s.length() > 0) iv_search_del.setVisibility(View.VISIBLE);
                else iv_search_del.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sv_job_select.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, and returning true consumes
                // it. Any other action returns false, so its default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Results found by an explicit search arrive with every group expanded.
                    isExpand = true;
                    // Resets the refresh layout's no-more-data flag before the new query is made.
                    srl.setNoMoreData(false);
                    selectJobPresenter.getIndustryList(sv_job_select.getText().toString());
                    hideKeyboard(sv_job_select);
                    return true;
                }
                return false;
            }
        });

    }


    private void initData() {
        setPageState(PageState.LOADING);
        Intent intent = getIntent();
        // Read before the first request so the value is set when the response builds the adapter.
        // A missing extra gives 0.
        activityType = intent.getIntExtra("activityType", 0);
        selectJobPresenter.getIndustryList(sv_job_select.getText().toString());
    }

    @OnClick({R.id.ll_return, R.id.iv_search_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_del:
                // Clearing the search returns to the full list with every group collapsed.
                isExpand = false;
                // This edit also fires onTextChanged, which hides the clear icon. The query below
                // then sends the now-empty text.
                sv_job_select.setText("");
                srl.setNoMoreData(false);
                selectJobPresenter.getIndustryList(sv_job_select.getText().toString());
                break;
            case R.id.ll_return:
                finish();
                break;
        }
    }

    /**
     * Example: data [{name "Sales", two_level [{name "Rep", id r1}, {name "Lead", id l1}]}] gives
     * one group with header "Sales", footer "", expand equal to isExpand, and children Rep/r1 and
     * Lead/l1. An empty data list gives no groups. An entry with no second-level items gives a
     * group with an empty child list.
     */
    public ArrayList<ProvincelistBean> getExpandableGroups(JobListResult mIndustryList) {
        ArrayList<ProvincelistBean> groups = new ArrayList<>();
        for (int i = 0; i < mIndustryList.getData().size(); i++) {
            ArrayList<ProvincelistBean.MessageBean> children = new ArrayList<>();
            for (int k = 0; k < mIndustryList.getData().get(i).getTwo_level().size(); k++) {
                ProvincelistBean.MessageBean mii = new ProvincelistBean.MessageBean();
                mii.setRealtitle(mIndustryList.getData().get(i).getTwo_level().get(k).getName());
                mii.setCompanyid(mIndustryList.getData().get(i).getTwo_level().get(k).getId());
                children.add(mii);
            }
            ProvincelistBean group = new ProvincelistBean();
            group.setHeader(mIndustryList.getData().get(i).getName());
            group.setExpand(isExpand);
            group.setFooter("");
            group.setChildren(children);
            groups.add(group);
        }
        return groups;
    }

    /**
     * Starts false, so the first load shows collapsed groups.
     */
    boolean isExpand = false;

    @Override
    public void getIndustryList(JobListResult jobList) {
        // Only a response whose code is 1 rebuilds the list. Any other code leaves the current
        // adapter in place.
        if (jobList.getCode() == 1) {
            System.out.println(jobList);
            // Stops the pull-to-refresh indicator when the request came from a pull.
            srl.finishRefresh();
            jobListAdapter = new JobListAdapter(this,
                    activityType,
                    getExpandableGroups(jobList));

            // 设置点击事件，不需要点击可不设置
            jobListAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
                @Override
                public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                    // A header tap toggles only that group's expansion in the current adapter.
                    if (jobListAdapter.isExpand(groupPosition)) {
                        jobListAdapter.collapseGroup(groupPosition);
                    } else {
                        jobListAdapter.expandGroup(groupPosition);
                    }
                    // 在Adapter数据改变后调用此方法更新StickyView
                    sticky_layout.updateStickyView();
                }
            });
            // Setting a new adapter replaces the whole list rather than updating the previous one.
            rvList.setAdapter(jobListAdapter);
            // Rebuilds the sticky header against the newly set adapter.
            sticky_layout.updateStickyView(true);
        }
    }
}
