/*
 * Lists system notices in pages of ten, asking the injected presenter for each page and showing
 * the rows through the adapter. The first load, the reload hook and pull-to-refresh all reset to
 * page 1, while load-more moves to the next page. The presenter answers through getSystemMessage,
 * which uses the page number to decide whether to replace or append rows and whether more pages
 * remain. The page field is the state shared by the request triggers and the response handler, so
 * it must still hold the requested page when the response arrives.
 */
package com.almetia.interviewer.ui.message_center.system_message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.model.message.SystemMessageResult;
import com.almetia.interviewer.ui.message_center.system_message.adapter.SystemMessageAdapter;
import com.almetia.interviewer.ui.message_center.system_message.presenter.SystemMessagePresenter;
import com.almetia.interviewer.ui.message_center.system_message.view.SystemMessageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class SystemMessageActivity extends BaseActivity implements SystemMessageView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.srf)
    SmartRefreshLayout srf;

    @BindView(R.id.rv_system_message)
    RecyclerView rv_system_message;

    /**
     * Page size sent with every request; a response with fewer rows than this marks the end of the
     * list.
     */
    private static final int SIZE = 10;

    /**
     * 1-based index of the page most recently requested; getSystemMessage reads it to tell a
     * refresh from a load-more.
     */
    private int page = 1;

    private SystemMessageAdapter systemMessageAdapter;
    private List<SystemMessageResult.DataBean.ListBean> listBeans;



    @Inject
    SystemMessagePresenter cvMessagePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        setToolBar(R.layout.include_top_white);
        // The activity component must exist and inject the presenter before attachView is called,
        // otherwise the presenter field is still null.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        cvMessagePresenter.attachView(this);

        // Views are bound before initView because it writes to the title and list and starts the
        // first request, whose response uses srf and the adapter.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_page_name.setText("系统通知");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_system_message.setLayoutManager(layoutManager);


        // Starts with a null list, so the adapter shows its single placeholder row until the first
        // page arrives.
        systemMessageAdapter = new SystemMessageAdapter(this, null);
        rv_system_message.setAdapter(systemMessageAdapter);

        setPageState(PageState.LOADING);

        cvMessagePresenter.getMessageListResult(page, SIZE);

        // The reload hook shows the loading state again and restarts from page 1, the same way the
        // first load does.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });
        srf.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and stepped back when the server refuses it.
            page++;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });

    }

    @OnClick({R.id.ll_return})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void getSystemMessage(SystemMessageResult data) {
        // Code 1 is treated as success. Example: page 1 returning 7 rows is below SIZE 10, so
        // no-more-data is set and the 7 rows replace the list; a full 10 rows keeps load-more
        // enabled for page 2.
        if (data.getCode() == 1) {
            if (data.getData().getList() == null || data.getData().getList().size() < SIZE) {
                srf.setNoMoreData(true);
            } else {
                srf.setNoMoreData(false);
                srf.setEnableLoadMore(true);
            }
            // A null list on page 1 reaches the adapter as null, which makes it show the
            // placeholder row.
            if (page == 1) {
                srf.finishRefresh();
                systemMessageAdapter.updateListView(data.getData().getList(), false);
            } else {
                srf.finishLoadMore();
                systemMessageAdapter.updateListView(data.getData().getList(), true);
            }
        } else {
            // On failure, only the spinner for the gesture that made the request is stopped, and
            // the rows already shown stay as they are.
            if (page == 1) {
                srf.finishRefresh();
            } else {
                srf.finishLoadMore();
                page--;
            }
            showMessage(data.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the attachView call from onCreate once the activity is destroyed.
        cvMessagePresenter.detachView();
    }
}
