/*
 * Shows one paged employee list, where the integer "type" argument picks which list is fetched and
 * which total label is shown. onCreate injects the presenter and subscribes to EventBus.
 * onCreateView binds the views and sets up the refresh, load-more and reload handlers.
 * onActivityCreated attaches the fragment to the presenter so that results come back through
 * getEmpListResult. Every fetch sends the shared page, count, type and keyword fields, so each
 * handler only adjusts page (requestData also sets keyword) before calling the presenter.
 */
package com.almetia.interviewer.ui.emp_manager.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.LazyLoadFragment;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.emp_manageer.EmpManagerResult;
import com.almetia.interviewer.ui.emp_manager.adapter.EmpManagerListAdapter;
import com.almetia.interviewer.ui.emp_manager.presenter.EmpManagerListPresenter;
import com.almetia.interviewer.ui.emp_manager.view.EmpManagerListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName : EmpManagerListFragment
 * @Description : 员工管理列表
 */
public class EmpManagerListFragment extends LazyLoadFragment implements EmpManagerListView {
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total)
    TextView tv_total;

    /**
     * 1-based page of the latest request; refresh, reload, search and the leave event reset it to
     * 1, and load-more raises it.
     */
    private int page = 1;
    /**
     * Page size sent with every request, and also the threshold that decides whether another page
     * may exist.
     */
    private static final int count = 20;
    EmpManagerListAdapter empManagerListAdapter;
    private ToTalCallBack toTalCallBack;
    private int type = 0;
    /**
     * Search keyword reused by every later refresh and load-more until requestData replaces it; it
     * is null until then.
     */
    String keyword = null;

    @Inject
    EmpManagerListPresenter empManagerListPresenter;

    public interface ToTalCallBack {
        void onGetCount(int count,int type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_emp_manager_list, null);
        initView(rootView);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        empManagerListPresenter.attachView(this);
        setPageState(PageState.LOADING);
    }

    private void initView() {
        // Throws if the fragment was created without arguments; a missing "type" key yields 0.
        type = getArguments().getInt("type");
        srl.setOnLoadMoreListener(refreshLayout -> {
            // Page is raised before the request so that the failure branch of getEmpListResult can
            // step it back if this page fails.
            page++;
            empManagerListPresenter.getEmpManagerList(page, count, type, keyword);
        });

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            empManagerListPresenter.getEmpManagerList(page, count, type, keyword);
        });

        // Retrying from the error page reloads from page 1, like refresh.
        setReloadInterface(() -> {
            page = 1;
            empManagerListPresenter.getEmpManagerList(page, count, type, keyword);
        });

        LinearLayoutManager decision = new LinearLayoutManager(getContext());
        decision.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(decision);

        empManagerListAdapter = new EmpManagerListAdapter(getActivity(), type);
        recyclerView.setAdapter(empManagerListAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onActivityCreated calls attachView on the injected
        // presenter field.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);

        // Registered here and unregistered in onDestroy, so leave events reach the fragment for
        // its whole lifetime, even while it is not shown.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage eventMessage) {
        // Only the "emp_leave" tag reloads the list from page 1; TextUtils.isEmpty also covers a
        // null tag, so that case is skipped without throwing.
        if(!TextUtils.isEmpty(eventMessage.Tagname)&&eventMessage.Tagname.equals("emp_leave")){
            page = 1;
            empManagerListPresenter.getEmpManagerList(page, count, type, keyword);
        }
    }

    @Override
    protected void lazyLoad() {
        // The first fetch uses the current page, which is still 1 unless a handler changed it
        // before this runs.
        empManagerListPresenter.getEmpManagerList(page, count, type, keyword);
    }

    public void setCallback(ToTalCallBack callback){
        this.toTalCallBack = callback;
    }

    public void requestData(String keyword){
        page = 1;
        // Clears the no-more-data state left by the previous search so that load-more works again
        // for the new results.
        srl.setNoMoreData(false);
        this.keyword = keyword;
        empManagerListPresenter.getEmpManagerList(page, count, type, keyword);
    }

    private void initTotal(EmpManagerResult empManagerResult){
        // Type 1 shows the on-staff label and any other value the departed label; for example, a
        // total of 35 with type 1 reads 在职员工：35人.
        if(type == 1)
            tv_total.setText("在职员工："+empManagerResult.getData().getTotal()+"人");
        else
            tv_total.setText("离职员工："+empManagerResult.getData().getTotal()+"人");
    }

    @Override
    public void getEmpListResult(EmpManagerResult success) {
        // The refresh indicator is stopped for every response; the branches below stop load-more
        // as well.
        srl.finishRefresh();
        if (success.getCode() == 1) {
            initTotal(success);
            // A full page means more may follow: with count 20, a page of 20 items enables
            // load-more, while 12 items or a null list mark the end.
            if (success.getData().getList() != null && success.getData().getList().size() >= count) {
                srl.setEnableLoadMore(true);
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }

            // Page 1 replaces the adapter's list (append flag false), and later pages are appended
            // to it.
            if (page == 1) {
                srl.finishRefresh();
                empManagerListAdapter.updateListView(success.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                empManagerListAdapter.updateListView(success.getData().getList(), true);
            }
        } else {
            // On a failed response code for page 3, page drops back to 2, so the next load-more
            // asks for page 3 again.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page--;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        empManagerListPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }
}
