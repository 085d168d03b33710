/*
 * Shows one paged list of video interview deliveries inside a lazily loaded fragment. It fetches
 * pages of 20 through the injected presenter and receives them back in getDeliveryList. The
 * arguments type, status and is_connect are read once when the view is built and are passed
 * unchanged on every request, along with the current page and keyword. Refresh, reload and
 * requestData restart at page 1, while load-more moves it forward. The lifecycle order matters:
 * onCreate injects the presenter, onCreateView binds views and installs listeners, and
 * onActivityCreated attaches this fragment to the presenter. When type is 0, each successful
 * response also drives the header count and the optional ToTalCallBack.
 */
package com.almetia.interviewer.ui.interview_history.fragment;

import android.os.Bundle;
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
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.cv.DeliveryListResult;
import com.almetia.interviewer.ui.interview_history.adapter.DeviceInterviewListAdapter;
import com.almetia.interviewer.ui.send_cv.fragment.DeliveryListPresenter;
import com.almetia.interviewer.ui.send_cv.fragment.DeliveryListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * desc   : 视频面试
 */
public class DeviceInterviewListFragment extends LazyLoadFragment implements DeliveryListView {
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Inject
    DeliveryListPresenter deliveryListPresenter;
    @BindView(R.id.tvTopNum)
    TextView tvTopNum;

    /**
     * Current page number. It starts at 1, goes up by one for each load-more, and is reset to 1 by
     * refresh, reload and requestData.
     */
    private int page = 1;
    /**
     * Page size sent with every request. It is also the load-more threshold: a page holding at
     * least this many items keeps load-more enabled.
     */
    private static final int count = 20;
    private String status = null;
    private String is_connect = null;

    DeviceInterviewListAdapter deviceInterviewListAdapter;
    /**
     * Taken from the "type" argument. It selects the adapter's mode and, only when it is 0,
     * enables the header count and the count callback.
     */
    private int type=0;
    private ToTalCallBack toTalCallBack;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, null);
        initView(view);
        // Views must be bound before the no-argument initView runs, because that method installs
        // listeners on srl and recyclerView.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter was injected in onCreate, which runs before this callback, so it is ready
        // to receive this view here.
        deliveryListPresenter.attachView(this);
        setPageState(PageState.LOADING);
    }

    private void initView() {
        // Bundle.getInt returns 0 and getString returns null for a missing key, so an absent
        // "type" behaves as type 0 and absent filters are sent as null.
        type= getArguments().getInt("type");
        status = getArguments().getString("status");
        is_connect = getArguments().getString("is_connect");
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            // Uses the keyword field, so a search set through requestData carries over to the
            // later pages fetched here.
            deliveryListPresenter.getDeliveryList(page, count, status, keyword, "1",is_connect);
        });
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            deliveryListPresenter.getDeliveryList(page, count, status, keyword, "1",is_connect);
        });
        // The reload action starts again from the first page, the same way refresh does.
        setReloadInterface(() -> {
            page = 1;
            deliveryListPresenter.getDeliveryList(page, count, status, keyword, "1",is_connect);
        });
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        deviceInterviewListAdapter = new DeviceInterviewListAdapter(getActivity(),type);
        recyclerView.setAdapter(deviceInterviewListAdapter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    protected void lazyLoad() {
        // First fetch, triggered through LazyLoadFragment. It uses whatever page, status and
        // keyword are current, which is page 1 before any paging has happened.
        deliveryListPresenter.getDeliveryList(page, count, status, keyword, "1",is_connect);
    }


    /**
     * Receives three counts from a successful response when type is 0. They come in the order
     * returned by getUnconnect_num, getPass_num and getUnpass_num.
     */
    public interface ToTalCallBack{
        void onGetCount(int count1,int count2,int count3);
    }

    public void setCallback(ToTalCallBack callback){
        toTalCallBack=callback;
    }

    String keyword = null;

    /**
     * A new keyword starts a fresh search. The page goes back to 1, and the no-more-data state
     * left by an earlier short page is cleared so load-more can fire again.
     */
    public void requestData(String keyword) {
        page = 1;
        srl.setNoMoreData(false);
        this.keyword = keyword;
        deliveryListPresenter.getDeliveryList(page, count, status, keyword, "1",is_connect);
    }


    @Override
    public void getDeliveryList(DeliveryListResult deliveryListResult) {
        // The refresh indicator is stopped for every response, before the result code is checked.
        srl.finishRefresh();
        if (deliveryListResult.getCode() == 1) {
            if(type==0){
                if(toTalCallBack!=null){
                    toTalCallBack.onGetCount(deliveryListResult.getData().getUnconnect_num(),deliveryListResult.getData().getPass_num()
                    ,deliveryListResult.getData().getUnpass_num());
                }
                // The header line appears only when the total is above zero; a total of 0 hides
                // it.
                if(deliveryListResult.getData().getTotal()>0){
                    tvTopNum.setVisibility(View.VISIBLE);
                    tvTopNum.setText("未接通视频面试："+deliveryListResult.getData().getTotal()+"人");
                }else {
                    tvTopNum.setVisibility(View.GONE);
                }
            }
            // Example with count 20: a page of 20 items leaves load-more on. A page of 7 items, or
            // a null list, marks the end so no further load-more request is made.
            if (deliveryListResult.getData().getList() != null && deliveryListResult.getData().getList().size() >= count) {
                srl.setEnableLoadMore(true);
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
            // Page 1 replaces the adapter's list (second argument false), while later pages are
            // appended to it (true).
            if (page == 1) {
                srl.finishRefresh();
                deviceInterviewListAdapter.updateListView(deliveryListResult.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                deviceInterviewListAdapter.updateListView(deliveryListResult.getData().getList(), true);
            }
        } else {
            // On a failed response the spinner for the request in flight is stopped and a failed
            // load-more steps the page back; the list stays as it was.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page--;
            }
        }
    }

    @Override
    public void toIsInterview(BaseResult baseResult) {

    }

    @Override
    public void toIsInterview2(BaseResult baseResult) {

    }
}
