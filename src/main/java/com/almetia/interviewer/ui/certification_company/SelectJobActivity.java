/*
 * Lets the user pick a job title from two ListViews. Tapping an outer entry highlights it and
 * calls the presenter's getIndustryList with that entry's id. Tapping an inner entry records its
 * id and name as the pending choice. The confirm button posts that choice on the default EventBus
 * under the key "select_job" and closes the screen, or shows a prompt if nothing has been picked.
 */
package com.almetia.interviewer.ui.certification_company;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.industry.SelectJobList;
import com.almetia.interviewer.ui.certification_company.adapter.SelectJobAdapter;
import com.almetia.interviewer.ui.certification_company.adapter.SelectJobInnerAdapter;
import com.almetia.interviewer.ui.certification_company.mode.JobListResult;
import com.almetia.interviewer.ui.certification_company.presenter.SelectJobPresenter;
import com.almetia.interviewer.ui.certification_company.view.SelectJobView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectJobActivity extends BaseActivity implements SelectJobView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.lv_industry)
    ListView lv_industry;
    private SelectJobAdapter selectJobAdapter;
    @BindView(R.id.lv_industry_inner)
    ListView lv_industry_inner;
    private List<SelectJobList.DataBean> baseIndustryList;
    private List<SelectJobList.DataBean> innerIndustryList;
    private SelectJobInnerAdapter selectJobInnerAdapter;
    /**
     * Starts as "0" and is used for the first request and for reloads. After an inner tap it holds
     * the chosen item's id, so a later reload queries with that id.
     */
    private String pid = "0";
    /**
     * Stays null until an inner entry is tapped. Confirm treats null or empty as nothing chosen.
     */
    private String job;
    @Inject
    SelectJobPresenter selectJobPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_job);
        setToolBar(R.layout.include_top_white);
        // Injection and attachView both run before the first request, so the presenter has a view
        // to report back to.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        ButterKnife.bind(this);
        selectJobPresenter.attachView(this);
        selectJobPresenter.getIndustryList(pid);
        initView();
    }

    private void initView() {
        tv_page_name.setText("岗位名称");
        setPageState(PageState.LOADING);

        // Both adapters start with null data. Each tap passes them the list together with the
        // tapped position through updateListView.
        selectJobAdapter = new SelectJobAdapter(this, null);
        lv_industry.setAdapter(selectJobAdapter);
        selectJobInnerAdapter = new SelectJobInnerAdapter(this, null);
        lv_industry_inner.setAdapter(selectJobInnerAdapter);
        lv_industry.setOnItemClickListener((adapterView, view, i, l) -> {
            // The list is indexed directly by the tapped position, so it must hold at least that
            // many entries when a tap arrives.
            selectJobAdapter.updateListView(baseIndustryList, i);
            selectJobPresenter.getIndustryList(baseIndustryList.get(i).getId());
        });
        lv_industry_inner.setOnItemClickListener(((adapterView, view, i, l) -> {
            pid = innerIndustryList.get(i).getId();
            job = innerIndustryList.get(i).getName();
            selectJobInnerAdapter.updateListView(innerIndustryList, i);
        }));
        // A reload goes back to the loading state and repeats the request with the current pid.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            selectJobPresenter.getIndustryList(pid);
        });
    }

    @OnClick({R.id.ll_return, R.id.tv_select_industry_true})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_select_industry_true) {
            if (this.job != null && !this.job.equals("")) {
                // Subscribers on the default bus receive the key, the selected id and its name,
                // and then the screen closes.
                EventBus.getDefault().post(new EventMessage("select_job", pid, this.job));
                finish();
            } else showMessage("请先选择行业类别");

        }
    }

    @Override
    public void getIndustryList(JobListResult jobList) {
    }

}
