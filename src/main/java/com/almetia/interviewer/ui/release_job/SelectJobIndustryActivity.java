package com.almetia.interviewer.ui.release_job;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.ui.release_job.adapter.IndustryAdapter;
import com.almetia.interviewer.ui.release_job.adapter.IndustryInnerAdapter;
import com.almetia.interviewer.ui.release_job.presenter.SelectIndustryPresenter;
import com.almetia.interviewer.ui.release_job.view.SelectIndustryView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Job category picker: categories on the left, their sub-categories on the right; confirming
 * posts "select_industry" (sub-category id, name).
 */
public class SelectJobIndustryActivity extends BaseActivity implements SelectIndustryView {

    @Inject
    SelectIndustryPresenter selectIndustryPresenter;

    private IndustryAdapter industryAdapter;
    private IndustryInnerAdapter industryInnerAdapter;
    private List<IndustryList.DataBean> industryList = new ArrayList<>();
    private List<IndustrySubList.DataModle> subList = new ArrayList<>();
    private IndustrySubList.DataModle selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_job);
        setToolBar(R.layout.include_top_white);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        selectIndustryPresenter.attachView(this);
        ((TextView) findViewById(R.id.tv_page_name)).setText("岗位类别");
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        ListView lvIndustry = findViewById(R.id.lv_industry);
        ListView lvInner = findViewById(R.id.lv_industry_inner);
        industryAdapter = new IndustryAdapter(this, industryList);
        industryInnerAdapter = new IndustryInnerAdapter(this, subList);
        lvIndustry.setAdapter(industryAdapter);
        lvInner.setAdapter(industryInnerAdapter);
        lvIndustry.setOnItemClickListener((parent, view, position, id) -> selectIndustry(position));
        lvInner.setOnItemClickListener((parent, view, position, id) -> {
            selected = subList.get(position);
            industryInnerAdapter.updateListView(subList, position);
        });
        findViewById(R.id.tv_select_industry_true).setOnClickListener(v -> {
            if (selected == null) {
                showMessage("请先选择岗位类别");
                return;
            }
            EventBus.getDefault().post(new EventMessage("select_industry", selected.getId(), selected.getName()));
            finish();
        });
        setPageState(PageState.LOADING);
        selectIndustryPresenter.getIndustryList();
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            selectIndustryPresenter.getIndustryList();
        });
    }

    private void selectIndustry(int position) {
        industryAdapter.updateListView(industryList, position);
        selected = null;
        selectIndustryPresenter.getIndustryList2(industryList.get(position).getId());
    }

    @Override
    public void getIndustryList(IndustryList result) {
        if (result.getCode() != 1) {
            showMessage(result.getMsg());
            return;
        }
        industryList = result.getData() == null ? new ArrayList<>() : result.getData();
        industryAdapter.updateListView(industryList, 0);
        if (!industryList.isEmpty()) {
            selectIndustry(0);
        }
    }

    @Override
    public void getIndustryList2(IndustrySubList result) {
        if (result.getCode() != 1) {
            showMessage(result.getMsg());
            return;
        }
        subList = result.getData() == null ? new ArrayList<>() : result.getData();
        industryInnerAdapter.updateListView(subList, -1);
    }

    @Override
    public void getSelCateResult(CateSelSearchResult result) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectIndustryPresenter.detachView();
    }
}
