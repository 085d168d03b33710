/*
 * Shows one page-by-page list of jobs whose type comes from the fragment arguments, loaded through
 * the injected presenter, with SmartRefreshLayout driving pull-to-refresh and load-more. The
 * fields page and listBeans are shared by every request: refresh, reload and the "job_manager"
 * event reset page to 1, load-more advances it, and getJobManager either replaces or extends the
 * list before handing it to the adapter. Each row's pin, stop and open buttons open a confirm
 * dialog; confirming stores clickPos and calls the presenter, and the matching reply callback
 * removes that row. After a stop or open, the host JobManagerActivity is told to reload its other
 * list. Setup must run in order: onCreate injects and registers, onCreateView binds views, and
 * onActivityCreated attaches the presenter before the first request.
 */
package com.almetia.interviewer.ui.job_manager.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.LazyLoadFragment;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.dialog.OneButtonDialog;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.job.JobManagerListResult;
import com.almetia.interviewer.ui.job_manager.JobManagerActivity;
import com.almetia.interviewer.ui.job_manager.adapter.JobManagerAdapter;
import com.almetia.interviewer.ui.job_manager.presenter.JobManagerPresenter;
import com.almetia.interviewer.ui.job_manager.view.JobManagerView;
import com.almetia.interviewer.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 岗位管理 - 进行中，已暂停
 */
public class JobManagerFragment extends LazyLoadFragment implements JobManagerView {

    /**
     * Filled by the activity component in onCreate; onActivityCreated and every listener call it,
     * so injection has to happen first.
     */
    @Inject
    JobManagerPresenter jobManagerPresenter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_job_manager)
    RecyclerView rv_job_manager;

    private JobManagerAdapter jobManagerAdapter;
    /**
     * Null until the first successful reply; a page-1 reply replaces it and later pages append to
     * it.
     */
    private List<JobManagerListResult.DataBean.ListBean> listBeans;
    /**
     * 1-based page number sent with each request; load-more raises it before asking, and
     * finishFailedLoad lowers it again when that page fails.
     */
    private int page = 1;
    /**
     * Page size; a reply holding fewer rows than this is taken as the last page and turns
     * load-more off.
     */
    private static final int SIZE = 10;
    /**
     * Read from the "type" argument, default "0"; sent with every list request and given to the
     * adapter.
     */
    private String type;
    /**
     * Set by setCallback; may stay null, so each use is checked.
     */
    private OfficeUnreadCountCallBack officeUnreadCountCallBack;

    /**
     * Row index captured when a pin, stop or open dialog is confirmed, then removed from the adapter
     * when the server reply succeeds.
     */
    private int clickPos;           //点击的位置

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must be created for this activity before inject can use it.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
        // Paired with unregister in onDestroy so the event handler stops after the fragment is
        // gone.
        EventBus.getDefault().register(this);
        type = getArguments().getString("type", "0");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_manager_list, container, false);
        initView(view);
        // Fills srl and rv_job_manager, which onActivityCreated needs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached before any request so replies reach getJobManager and the set callbacks.
        jobManagerPresenter.attachView(this);
        setPageState(PageState.LOADING);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_job_manager.setLayoutManager(manager);

        // listBeans may still be null here; data reaches the adapter later through
        // setDataBeanList.
        jobManagerAdapter = new JobManagerAdapter(getActivity(), type, listBeans);
        rv_job_manager.setAdapter(jobManagerAdapter);

        // Retry from the base page-state screen starts again from page 1.
        setReloadInterface(() -> {
            page = 1;
            jobManagerPresenter.getJobListResult(page, SIZE, type);
        });

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            jobManagerPresenter.getJobListResult(page, SIZE, type);
        });

        // page is raised before the call; if the reply fails, finishFailedLoad steps it back.
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            jobManagerPresenter.getJobListResult(page, SIZE, type);
        });

        //置顶、暂停、开启
        jobManagerAdapter.setOnClickListener(new JobManagerAdapter.OnClickListener() {
            @Override
            public void getOnClickTop(int position) {
                new OneButtonDialog.Builder(getContext())
                        .setBtnNo(true, "取消", R.color.color_6)
                        .setBtnYes("确定", R.color.color_include_top_bg)
                        .setContent("设置该岗位为急招岗位\n每个企业只有一个急招岗位", R.color.color_3)
                        .setTitle(true, "提示", R.color.color_1f)
                        .setListener(new OneButtonDialog.OnItemClickListener() {
                            @Override
                            public void OnItemClick() {
                                // Stored only when the dialog is confirmed; the reply callback
                                // removes the adapter row at this index.
                                clickPos = position;
                                // The id is turned into a string by concatenation, e.g. id 42
                                // becomes "42".
                                jobManagerPresenter.setTopResult("" + listBeans.get(position).getId());
                            }

                            @Override
                            public void OnItemClickCancel() {

                            }
                        }).build();
            }

            @Override
            public void getOnClickStop(int position) {
                new OneButtonDialog.Builder(getContext())
                        .setBtnNo(true, "取消", R.color.color_6)
                        .setBtnYes("确定", R.color.color_include_top_bg)
                        .setContent("确定将该岗位设置为暂停招聘吗？", R.color.color_3)
                        .setTitle(true, "提示", R.color.color_1f)
                        .setListener(new OneButtonDialog.OnItemClickListener() {
                            @Override
                            public void OnItemClick() {
                                clickPos = position;
                                jobManagerPresenter.setTurnOff("" + listBeans.get(position).getId());
                            }

                            @Override
                            public void OnItemClickCancel() {

                            }
                        }).build();
            }

            @Override
            public void getOnClickOpen(int position) {
                new OneButtonDialog.Builder(getContext())
                        .setBtnNo(true, "取消", R.color.color_6)
                        .setBtnYes("确定", R.color.color_include_top_bg)
                        .setContent("确定将该岗位设置为开启招聘吗？", R.color.color_3)
                        .setTitle(true, "提示", R.color.color_1f)
                        .setListener(new OneButtonDialog.OnItemClickListener() {
                            @Override
                            public void OnItemClick() {
                                clickPos = position;
                                jobManagerPresenter.setTurnOnResult("" + listBeans.get(position).getId());
                            }

                            @Override
                            public void OnItemClickCancel() {

                            }
                        }).build();
            }
        });
        // First load, with page still 1.
        jobManagerPresenter.getJobListResult(page, SIZE, type);
    }

    /**
     * Shows the refresh header and fires the refresh listener, which reloads from page 1.
     */
    public void autoReload() {
        srl.autoRefresh();
    }

    @Override
    public void getJobManager(JobManagerListResult jobManagerListResult) {
        // Code 1 is success, -2 shows the token dialog, and any other code shows the server
        // message.
        if (jobManagerListResult.getCode() == 1) {
            // With SIZE 10, a reply of 7 rows turns load-more off; exactly 10 rows keeps it on,
            // even if the next page turns out empty.
            if (jobManagerListResult.getData().getList() == null || jobManagerListResult.getData().getList().size() < SIZE) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
            if (page == 1) {
                if (officeUnreadCountCallBack != null && page == 1) {
                    // Only page 1 reports the server total; the other two counts are passed as 0.
                    officeUnreadCountCallBack.onGetUnreadCount(jobManagerListResult.getData().getTotal(), 0, 0);
                }
                srl.finishRefresh();
                if (jobManagerListResult.getData().getList() == null || jobManagerListResult.getData().getList().size() == 0) {
                    // A null or empty first page becomes a new empty list, so later pages can
                    // append to it.
                    listBeans = new ArrayList<>();
                } else {
                    // Keeps the server's list object itself; later pages add into it.
                    listBeans = jobManagerListResult.getData().getList();
                }
            } else {
                srl.finishLoadMore();
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (jobManagerListResult.getData().getList() != null) {
                    listBeans.addAll(jobManagerListResult.getData().getList());
                }
            }
            // The adapter is always given the whole accumulated list, not just the new page.
            jobManagerAdapter.setDataBeanList(listBeans);
        } else if (jobManagerListResult.getCode() == -2) {
            finishFailedLoad();
            DialogUtils.showTokenAccess(getActivity());
        } else {
            finishFailedLoad();
            showMessage(jobManagerListResult.getMsg());
        }
    }

    /**
     * Stops whichever spinner the failed request started. On a later page it rolls page back, e.g.
     * a failed page 3 sets page to 2, so the next load-more asks for 3 again.
     */
    private void finishFailedLoad() {
        if (page == 1) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
            page--;
        }
    }

    /**
     * Only code 1 is handled; other codes give no message and keep the row.
     */
    @Override
    public void setJobTop(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            // Also removes the pinned row at clickPos, then reloads from
            // page 1.
            page = 1;
            jobManagerAdapter.delItems(clickPos);
            jobManagerPresenter.getJobListResult(page, SIZE, type);
        }
    }

    /**
     * On success, removes the stopped row, sets isReload2 and hasAction on the host, and calls
     * getList(2). The count sent back is the adapter's remaining row count, not a server total. If
     * the fragment has no activity, nothing happens, not even the row removal.
     */
    @Override
    public void setJobTurnOff(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            if (getActivity() != null) {
                jobManagerAdapter.delItems(clickPos);
                ((JobManagerActivity) getActivity()).isReload2 = true;
                ((JobManagerActivity) getActivity()).hasAction = true;
                ((JobManagerActivity) getActivity()).getList(2);
                if (officeUnreadCountCallBack != null) {
                    officeUnreadCountCallBack.onGetUnreadCount(jobManagerAdapter.listBeans.size(), 0, 0);
                }
            }
        }
    }

    /**
     * Mirror of setJobTurnOff: removes the opened row, sets isReload1 and hasAction, and calls
     * getList(1).
     */
    @Override
    public void setJobTurnOn(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            if (getActivity() != null) {
                jobManagerAdapter.delItems(clickPos);
                ((JobManagerActivity) getActivity()).isReload1 = true;
                ((JobManagerActivity) getActivity()).hasAction = true;
                ((JobManagerActivity) getActivity()).getList(1);
                if (officeUnreadCountCallBack != null) {
                    officeUnreadCountCallBack.onGetUnreadCount(jobManagerAdapter.listBeans.size(), 0, 0);
                }
            }
        }
    }

    /**
     * Receives counts from this fragment; only allCount is ever non-zero here.
     */
    public interface OfficeUnreadCountCallBack {
        void onGetUnreadCount(int allCount, int count2, int count3);
    }

    public void setCallback(OfficeUnreadCountCallBack callback) {
        officeUnreadCountCallBack = callback;
    }

    /**
     * BACKGROUND mode means a post from the main thread is handled on an EventBus background
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage message) {
        if (!TextUtils.isEmpty(message.Tagname)) {
            // Only the "job_manager" tag triggers a reload from page 1; other tags and empty tags
            // are ignored.
            if (message.Tagname.equals("job_manager")) {
                page = 1;
                jobManagerPresenter.getJobListResult(page, SIZE, type);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and unregisters the event handler, pairing with onActivityCreated
        // and onCreate.
        jobManagerPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Left empty; the first load starts in onActivityCreated.
     */
    @Override
    protected void lazyLoad() {

    }
}
