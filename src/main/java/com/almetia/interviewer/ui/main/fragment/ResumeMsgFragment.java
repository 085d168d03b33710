/*
 * Shows the paged list of resume messages through ResumeMsgPresenter, with pull-to-refresh,
 * load-more, a per-item read action and a mark-all-read button. initView runs inside onCreateView
 * right after binding, so the listeners exist before onActivityCreated attaches the presenter.
 * Each successful list reply also asks the presenter for counts; getResumeMsgCount passes those
 * counts to the registered ToTalCallBack and toggles the mark-all-read button. The first list
 * request can come from onResume (once, guarded by hasGet) and from lazyLoad, and every resume
 * asks for counts again.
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
import com.almetia.interviewer.model.ResumeMsgResult;
import com.almetia.interviewer.model.SystemMsgResult;
import com.almetia.interviewer.ui.main.adapter.ResumeMsgListAdapter;
import com.almetia.interviewer.ui.main.presenter.ResumeMsgPresenter;
import com.almetia.interviewer.ui.main.view.ResumeMsgView;
import com.almetia.interviewer.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * 简历消息
 */
public class ResumeMsgFragment extends LazyLoadFragment implements ResumeMsgView {
    @Inject
    ResumeMsgPresenter resumeMsgPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tvRead)
    TextView tvRead;
    private List<ResumeMsgResult.ResumeMsgBean> dataBeanList;
    private ResumeMsgListAdapter resumeMsgListAdapter;
    private int page = 1;
    private static final int SIZE = 10;
    private LoadingProgressDialog progressDialog;
    /**
     * Receiver for the counts; it is null until setCallback is called, and while it is null
     * getResumeMsgCount changes nothing, tvRead included.
     */
    private ToTalCallBack toTalCallBack;
    String token;
    /**
     * Set by the first onResume, so only that resume fetches the list; later resumes fetch counts
     * only.
     */
    boolean hasGet = false;

    /**
     * The host implements this to receive two counts and a position; this fragment passes
     * message_count, notice_count and 0.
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
        resumeMsgPresenter.attachView(this);
        setPageState(PageState.LOADING);
        token = SPUtils.getString(BaseApplication.get(), "token", "");
    }


    private void initView() {
        srl.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request and stepped back when the server refuses it.
            page++;
            resumeMsgPresenter.getResumeMsgList(page,SIZE);
        });
        srl.setOnRefreshListener(refreshLayout -> {
            page=1;
            resumeMsgPresenter.getResumeMsgList(1,SIZE);
        });
        // Shows the dialog before the mark-all-read request. getResumeMsgList hides it after the
        // page-1 reload, or getAllRead hides it on failure.
        tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                resumeMsgPresenter.getAllRead(0);
            }
        });
        setReloadInterface(() -> {
            page=1;
            resumeMsgPresenter.getResumeMsgList(1,SIZE);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        resumeMsgListAdapter = new ResumeMsgListAdapter(getActivity(), dataBeanList);
        recyclerView.setAdapter(resumeMsgListAdapter);
        resumeMsgListAdapter.setOnReadClickListener(new ResumeMsgListAdapter.OnReadClickListener() {
            @Override
            public void onClick(int position) {
                // Forwards only the tapped adapter position to the presenter.
                resumeMsgPresenter.getMsgRead(position);
            }
        });
    }
    public void setCallback(ToTalCallBack callback) {
        this.toTalCallBack = callback;
    }

    @Override
    public void getResumeMsgCount(SystemMsgResult resumeMsgResult) {
        if (toTalCallBack != null) {
            toTalCallBack.onGetCount(resumeMsgResult.getData().getMessage_count(), resumeMsgResult.getData().getNotice_count(), 0);
            // Visibility follows message_count: 3 unread shows the button, 0 hides it.
            if (resumeMsgResult.getData().getMessage_count()>0){
                tvRead.setVisibility(View.VISIBLE);
            }else {
                tvRead.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Public entry for the host to reload from page 1, which replaces the current list.
     */
    public void getNetDate() {
        page=1;
        resumeMsgPresenter.getResumeMsgList(1,SIZE);
    }

    @Override
    public void getAllRead(BaseResult result) {
        if (result.getCode() == 1) {
            // On success the list reloads from page 1, and the dialog closes when that reply
            // arrives.
            page=1;
            resumeMsgPresenter.getResumeMsgList(1,SIZE);
        } else {
            hideProgressDialog();
            showMessage(result.getMsg());
        }

    }

    @Override
    public void getMsgRead(BaseResult result) {
    }



    @Override
    public void getResumeMsgList(ResumeMsgResult result) {
        // The dialog is hidden and the refresh ended on every reply, success or not.
        hideProgressDialog();
        srl.finishRefresh();
        if (result.getCode() == 1) {
            //标识加载更多是否显示
            if (result.getData().getList() == null || result.getData().getList().size() < SIZE) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                srl.setEnableLoadMore(true);
            }
            if (page == 1) {
                srl.finishRefresh();
                resumeMsgListAdapter.updateListView(result.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                resumeMsgListAdapter.updateListView(result.getData().getList(), true);
            }
            // Counts are fetched again after each successful page, so the callback and the button
            // follow the list.
            resumeMsgPresenter.getSystemMsgCount();
        } else {
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                // A refused later page steps back, so the next load-more asks for the same page
                // again.
                page--;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!hasGet) {
            hasGet = true;
            resumeMsgPresenter.getResumeMsgList(page, SIZE);
        }
        // Counts refresh on every resume, even when the list is not fetched again.
        resumeMsgPresenter.getSystemMsgCount();
    }

    @Override
    protected void lazyLoad() {
        // Asks for the current page, which is 1 unless load-more has already advanced it.
        resumeMsgPresenter.getResumeMsgList(page, SIZE);
    }

}
