/*
 * Shows one tab of the delivery list as a paged, refreshable RecyclerView, with its filter fixed
 * from the "status" argument when the view is created. Loading goes through DeliveryListPresenter:
 * lazyLoad fetches the current page, refresh and reload reset page to 1, and load-more advances
 * it. getDeliveryList then either replaces or extends dataBeans depending on page. Two row actions
 * each send one request for an item, and on success the row is removed and the host SendCVActivity
 * is told to refresh. EventBus messages can also trigger a reload of page 1.
 */
package com.almetia.interviewer.ui.send_cv.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.LazyLoadFragment;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.cv.DeliveryListResult;
import com.almetia.interviewer.ui.send_cv.SendCVActivity;
import com.almetia.interviewer.ui.send_cv.adapter.DeliveryListAdapter;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryListFragment extends LazyLoadFragment implements DeliveryListView {

    @Inject
    DeliveryListPresenter deliveryListPresenter;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    private DeliveryListAdapter deliveryListAdapter;

    /**
     * 1-based number of the last requested page, shared by every load path and read by
     * getDeliveryList to choose between replacing and appending.
     */
    private int page = 1;
    private static final int SIZE = 10;
    /**
     * Rows accumulated across pages: replaced on page 1, extended otherwise, and passed whole to
     * the adapter.
     */
    private List<DeliveryListResult.DataBean.ListBean> dataBeans;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * Raw "status" argument, or -1 when absent; onCreateView maps it to the status filter string.
     */
    private int location = -1;
    private String status;

    /**
     * Row whose action request is in flight; -1 means none, and it is reset after each response.
     */
    private int clickPos = -1;//点击位置
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        // Injection fills deliveryListPresenter here, before onCreateView and onActivityCreated
        // use it.
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivery_list, container, false);
        initView(view);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // Bundle.
        location = getArguments().getInt("status", -1);

        // Example: no argument gives status "", 6 gives "0|1", and 3 gives "3".
        if (location==-1){
            status="";
        }else if (location == 6){
            status = "0|1";
        }else {
            status = location+"";
        }

        setPageState(PageState.LOADING);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached once the view exists, because the view callbacks touch srl and the adapter.
        deliveryListPresenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(linearLayoutManager);
        deliveryListAdapter = new DeliveryListAdapter(getActivity());
        rv_company_collection.setAdapter(deliveryListAdapter);
        deliveryListAdapter.setOnInterviewClickListener(new DeliveryListAdapter.OnInterviewClickListener() {
            @Override
            public void onInterviewClick(int pos, int id) {
                showProgressDialog();
                // clickPos records the row so the response handler can remove it once the server
                // confirms.
                clickPos = pos;
                deliveryListPresenter.toIsInterview(id);

            }

            @Override
            public void onInterviewClick2(int pos, int id) {
                showProgressDialog();
                clickPos = pos;
                deliveryListPresenter.toIsInterview2(id);
            }
        });
        //下拉刷新
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            deliveryListPresenter.getDeliveryList(page,SIZE,status,null, null, null);
        });
        //上拉加载
        srl.setOnLoadMoreListener(refreshLayout -> {
            // The page number goes up before the request and is stepped back if the server
            // refuses it.
            page++;
            deliveryListPresenter.getDeliveryList(page,SIZE,status,null, null, null);
        });
        // Reload from the error state shows the loading page and starts again at page 1.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            deliveryListPresenter.getDeliveryList(page,SIZE,status,null, null, null);
        });

    }

    public void getNewDate(){
        if (getActivity()!=null){
            // autoRefresh fires the refresh listener set above, so this reloads page 1; it is
            // skipped once the fragment has no activity.
            srl.autoRefresh();
        }
    }
    @Override
    protected void lazyLoad() {
        // page starts at 1, so the first lazy load requests page 1.
        deliveryListPresenter.getDeliveryList(page,SIZE,status,null, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After detaching, the presenter's callbacks skip this fragment.
        deliveryListPresenter.detachView();
    }

    @Override
    public void getDeliveryList(DeliveryListResult deliveryListResult) {
        // Code 1 is handled as success, -2 opens the token dialog, and any other code shows the
        // server message; both failure branches go through finishFailedLoad.
        if (deliveryListResult.getCode() == 1){
            // Load-more stays enabled only when a full page came back: with SIZE 10, 10 rows allow
            // another page, while 7 rows end paging.
            if (deliveryListResult.getData()!= null && deliveryListResult.getData().getList().size() >= SIZE) {
                srl.setEnableLoadMore(true);
            } else {
                srl.setEnableLoadMore(false);
            }
            if (deliveryListResult != null && deliveryListResult.getData() != null &&
                    deliveryListResult.getData().getList() != null &&deliveryListResult.getData().getList().size()>0){
                for (DeliveryListResult.DataBean.ListBean tj : deliveryListResult.getData().getList()) {
                    // Non-empty weal text is split into a tag list on each row before display;
                    // rows with empty weal keep their existing job_tag.
                    if (!TextUtils.isEmpty(tj.getJob_info().getWeal())) {
                        List<String> weal = UIUtils.stringToList(tj.getJob_info().getWeal());
                        tj.getJob_info().setJob_tag(weal);
                    }
                }
            }
            // Page 1 replaces the list, so a refresh drops rows from earlier pages.
            if (page == 1) { //下拉刷新
                srl.finishRefresh();
                if (deliveryListResult.getData() == null || deliveryListResult.getData().getList().size() == 0) {//不满足 说明数据是空
                    dataBeans = new ArrayList<>();

                } else {
                    dataBeans = deliveryListResult.getData().getList();
                }

            } else { //上拉加载
                srl.finishLoadMore();
                if (dataBeans == null) {
                    dataBeans = new ArrayList<>();
                }
                // For pages after the first, items are appended only when getData is non-null.
                if (deliveryListResult.getData() != null) {
                    dataBeans.addAll(deliveryListResult.getData().getList());
                }

            }
            // dataBeans itself is passed each time and holds every page loaded so far.
            deliveryListAdapter.setDataBeanList(dataBeans);



        }else if (deliveryListResult.getCode() == -2){
            finishFailedLoad();
            DialogUtils.showTokenAccess(getActivity());
        }else {
            finishFailedLoad();
            showMessage(deliveryListResult.getMsg());
        }
    }

    /**
     * Closes whichever spinner is active, and on a failed load-more also steps page back: a failed
     * request for page 3 leaves page at 2, so the next load-more asks for page 3 again.
     */
    private void finishFailedLoad() {
        if (page == 1) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
            page--;
        }
    }

    @Override
    public void toIsInterview(BaseResult baseResult) {
        // The dialog opened in the click listener is hidden whatever the result.
        hideProgressDialog();

        if (baseResult.getCode() == 1){
            if (clickPos != -1){
                // Removal needs a recorded row, and the following cast means the fragment must be
                // hosted by SendCVActivity.
                deliveryListAdapter.removePos(clickPos);
                ((SendCVActivity)getActivity()).getNewDateThree();
            }

        }else {
            showMessage(baseResult.getMsg());
        }
        // Cleared after every response so a later response cannot act on an old row.
        clickPos = -1;
    }

    @Override
    public void toIsInterview2(BaseResult baseResult) {
        // Same handling as toIsInterview, for the second row action.
        hideProgressDialog();

        if (baseResult.getCode() == 1){
            if (clickPos != -1){
                deliveryListAdapter.removePos(clickPos);
                ((SendCVActivity)getActivity()).getNewDateThree();
            }

        }else {
            showMessage(baseResult.getMsg());
        }
        clickPos = -1;
    }

    /**
     * BACKGROUND mode can run this off the main thread, so the reload below may start from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage eventMessage) {

        //刷新
        if (!TextUtils.isEmpty(eventMessage.Tagname)) {

            // "perfect_info" reloads page 1 on every tab.
            if (eventMessage.Tagname.equals("perfect_info")) {
                page = 1;
                deliveryListPresenter.getDeliveryList(page,SIZE,status,null, null, null);
            }
        }
        if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("input_emp_result") ){
            // "input_emp_result" reloads page 1 only on tabs whose status is "-1" or "4"; location
            // 4, for example, yields "4".
            if (status.equals("-1") || status.equals("4")){
                page = 1;
                deliveryListPresenter.getDeliveryList(page,SIZE,status,null, null, null);
            }

        }
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Paired with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
