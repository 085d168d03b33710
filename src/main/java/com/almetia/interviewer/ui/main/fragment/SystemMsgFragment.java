/*
 * Shows the paged list of system messages through SystemMsgPresenter, with pull-to-refresh,
 * load-more, a per-item read action and a mark-all-read button. That button stays hidden until the
 * counts report unread notices. initView is called inside onCreateView right after binding, so the
 * listeners exist before onActivityCreated attaches the presenter. After each successful page the
 * fragment asks for counts, which getSystemMsgCount hands to the registered ToTalCallBack. The
 * first success after creation, a refresh or getNetDate also marks all notices read through
 * getAllRead2, and isAllRead limits that automatic call to once per round.
 */
package com.almetia.interviewer.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.SystemMsgResult;
import com.almetia.interviewer.ui.main.adapter.SystemMsgListAdapter;
import com.almetia.interviewer.ui.main.presenter.SystemMsgPresenter;
import com.almetia.interviewer.ui.main.view.SystemMsgView;
import com.almetia.interviewer.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * 系统消息
 */
public class SystemMsgFragment extends LazyLoadFragment implements SystemMsgView {
    @Inject
    SystemMsgPresenter systemMsgPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tvRead)
    TextView tvRead;
    private List<SystemMsgResult.SystemMsgBean> dataBeanList;
    private SystemMsgListAdapter systemMsgListAdapter;
    private int page = 1;
    private static final int SIZE = 10;
    private LoadingProgressDialog progressDialog;
    /**
     * False after creation, a refresh or getNetDate. getSystemMsgList sets it to true when it
     * sends getAllRead2, so a page-1 reload from getAllRead does not start another round.
     */
    private boolean isAllRead = false;
    private ToTalCallBack toTalCallBack;
    String token;
    /**
     * Set by the first onResume, so only that resume fetches the list; later resumes fetch counts
     * only.
     */
    boolean hasGet = false;

    /**
     * The host's receiver for message_count, notice_count and a position, which this fragment
     * passes as 0.
     */
    public interface ToTalCallBack {
        void onGetCount(int count1, int count2, int position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, null);
        progressDialog = new LoadingProgressDialog(getContext(), R.style.CustomDialog);

        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        systemMsgPresenter.attachView(this);
        setPageState(PageState.LOADING);
        token = SPUtils.getString(BaseApplication.get(), "token", "");
    }


    private void initView() {
        srl.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request; getSystemMsgList steps it back if the later page is
            // refused.
            page++;
            systemMsgPresenter.getSystemMsgList(page,SIZE);
        });
        srl.setOnRefreshListener(refreshLayout -> {
            // Clearing the flag lets the next successful page mark all notices read again.
            isAllRead = false;
            page=1;
            systemMsgPresenter.getSystemMsgList(1,SIZE);
        });
        tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSystemMsgList hides this dialog after the page-1 reload, or getAllRead hides
                // it on failure.
                showProgressDialog();
                systemMsgPresenter.getAllRead2();
            }
        });
        setReloadInterface(() -> {
            page=1;
            systemMsgPresenter.getSystemMsgList(1,SIZE);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        systemMsgListAdapter = new SystemMsgListAdapter(getActivity(), dataBeanList);
        recyclerView.setAdapter(systemMsgListAdapter);
        systemMsgListAdapter.setOnReadClickListener(new SystemMsgListAdapter.OnReadClickListener() {
            @Override
            public void onClick(int position) {
                systemMsgPresenter.getMsgRead(position);
            }
        });
        // Starts hidden; getSystemMsgCount shows it while there are unread notices.
        tvRead.setVisibility(View.GONE);
    }


    public void setCallback(ToTalCallBack callback) {
        this.toTalCallBack = callback;
    }

    @Override
    public void getSystemMsgCount(SystemMsgResult systemMsgResult) {
        if (toTalCallBack != null) {
            toTalCallBack.onGetCount(systemMsgResult.getData().getMessage_count(), systemMsgResult.getData().getNotice_count(), 0);
            // This button follows notice_count, not message_count: 2 shows it, 0 hides it. Nothing
            // changes while no callback is set.
            if (systemMsgResult.getData().getNotice_count()>0){
                tvRead.setVisibility(View.VISIBLE);
            }else {
                tvRead.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getAllRead(BaseResult result) {
        if (result.getCode() == 1) {
            page=1;
            // Success reloads page 1; when isAllRead is already true, as after the automatic call,
            // that reload does not send getAllRead2 again.
            systemMsgPresenter.getSystemMsgList(1,SIZE);
        } else {
            hideProgressDialog();
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getMsgRead(BaseResult baseResult) {

    }

    public void getNetDate() {
        isAllRead = false;
        page=1;
        // The presenter stays null until onCreate injects it, so a host call before then only
        // resets the fields.
        if (systemMsgPresenter!=null){
            systemMsgPresenter.getSystemMsgList(1,SIZE);
        }
    }



    @Override
    public void getSystemMsgList(SystemMsgResult systemMsgResult) {
        // The dialog is hidden and the refresh ended on every reply, success or not.
        hideProgressDialog();
        srl.finishRefresh();
        if (systemMsgResult.getCode() == 1) {

            //标识加载更多是否显示
            if (systemMsgResult.getData().getList() == null || systemMsgResult.getData().getList().size() < SIZE) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                srl.setEnableLoadMore(true);
            }
            if (page == 1) {
                srl.finishRefresh();
                systemMsgListAdapter.updateListView(systemMsgResult.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                systemMsgListAdapter.updateListView(systemMsgResult.getData().getList(), true);
            }
            systemMsgPresenter.getSystemMsgCount();
            // Trace: a refresh sets isAllRead to false, page 1 succeeds, the flag becomes true and
            // getAllRead2 is sent; if getAllRead then reloads page 1, that success skips this
            // block.
            if (!isAllRead){
                isAllRead = true;
                systemMsgPresenter.getAllRead2();
            }
        } else {
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                // Steps back a refused later page, so load-more retries the same page number.
                page--;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasGet) {
            hasGet = true;
            systemMsgPresenter.getSystemMsgList(page, SIZE);
        }
        // Counts refresh on every resume, even when the list is not fetched again.
        systemMsgPresenter.getSystemMsgCount();
    }

    @Override
    protected void lazyLoad() {
        // Asks for the current page, which is 1 unless load-more has advanced it.
        systemMsgPresenter.getSystemMsgList(page, SIZE);
    }

}
