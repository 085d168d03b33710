/*
 * Shows one paged list of personnel records for a type read from the fragment's arguments,
 * narrowed by job type, education, work age and a salary range set through selData. Every fetch
 * goes through the injected presenter with the stored token, the current page and a page size of
 * 10. The presenter answers through getPersonalResult, which updates the refresh layout, the
 * adapter, the view-count badge and an optional count callback. Refresh, reload, onResume and
 * selData all restart at page 1, and load-more moves forward. Each LookPersionNumEvent from the
 * event bus lowers the shown view count by one.
 */
package com.almetia.interviewer.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.LazyLoadFragment;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.event.LookPersionNumEvent;
import com.almetia.interviewer.model.yujiang.PersonalResult;
import com.almetia.interviewer.ui.main.adapter.PersonnelSubListAdapter;
import com.almetia.interviewer.ui.main.presenter.PersonnelPresenter;
import com.almetia.interviewer.ui.main.view.PersonnelView;
import com.almetia.interviewer.ui.release_job.ReleaseJobActivity;
import com.almetia.interviewer.utils.RDZLog;
import com.almetia.interviewer.utils.SPUtils;
import com.almetia.interviewer.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonSubListFragment extends LazyLoadFragment implements PersonnelView {

    @Inject
    PersonnelPresenter personnelPresenter;
    /**
     * 1-based page counter shared by every request path; getPersonalResult reads it to choose
     * first-page or later-page handling.
     */
    private int page = 1;
    String token;
    private PersonnelSubListAdapter personnelListAdapter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<PersonalResult.PersonalBean> dataBeanList;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_release)
    TextView tv_release;
    @BindView(R.id.llNum)
    LinearLayout llNum;
    @BindView(R.id.tvNum)
    TextView tvNum;
    /**
     * Count shown in tvNum; set from each successful response and lowered by one per
     * LookPersionNumEvent, never below 0.
     */
    private int view_count;
    private String type;

    /**
     * Page size sent with each request; a reply with fewer rows than this ends paging.
     */
    private static final int SIZE = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, null );
        initView(view);
        // Binding must come before the no-argument initView below, which uses srl, recyclerView
        // and tv_release.
        ButterKnife.bind( this,view );
        // Paired with the unregister in onDestroy; lookPersionEvent receives its events on the
        // main thread.
        EventBus.getDefault().register(this);
        initView( );
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter was injected in onCreate, which runs earlier; attaching lets it call back
        // getPersonalResult.
        personnelPresenter.attachView( this );
        setPageState(PageState.LOADING);
        // The listeners send this field; onResume and lazyLoad read the token again before their
        // own requests.
        token = SPUtils.getString( BaseApplication.get(), "token","" );
    }
    private void initView() {
        // Requires an arguments bundle; the type string goes out with every request.
        type = getArguments().getString("type");
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the response arrives and stepped back when the server
                // refuses it.
                page++; //加载下一页的标志
                personnelPresenter.getPersonneSublList(token,page,SIZE,type, job_type,education,work_age,startMoney,endMoney);
            }
        });

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;//重置页码
                personnelPresenter.getPersonneSublList(token,1,SIZE,type,job_type,education,work_age,startMoney,endMoney);
            }
        });

        // Reload hook from the base fragment, making the same page-1 request as pull-to-refresh.
        setReloadInterface(() -> {
            page = 1;//重置页码
            personnelPresenter.getPersonneSublList(token,1,SIZE,type,job_type,education,work_age,startMoney,endMoney);
        });

        tv_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the job release screen with an empty id and type 1.
                Bundle bundle = new Bundle();
                bundle.putString("id", "");
                bundle.putInt("type", 1);
                UIUtils.intentActivity( ReleaseJobActivity.class, bundle, getActivity());
            }
        });

        //初始化列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        personnelListAdapter = new PersonnelSubListAdapter(getActivity(), dataBeanList);
        recyclerView.setAdapter(personnelListAdapter);
    }
    private String job_type;
    private String education;
    /**
     * Filter values sent with every request; only work_age starts as an empty string, the others
     * stay null until selData sets them.
     */
    private String work_age= "";
    private String startMoney;
    private String endMoney;

    public void selData(String job_type, String education, String work_age, String startMoney,String endMoney){
        this.job_type = job_type;
        this.education = education;
        this.work_age = work_age;
        this.startMoney = startMoney;
        this.endMoney = endMoney;
        // autoRefresh makes the layout run the refresh listener above, so the new filters are
        // fetched from page 1.
        srl.autoRefresh();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lookPersionEvent(LookPersionNumEvent event) {
        // Skipped while detached from an activity; the count only drops while above 0, so 3
        // becomes 2 and 0 stays 0.
        if (getActivity() != null){
            if (view_count>0){
                view_count --;
                tvNum.setText(view_count+"");
                RDZLog.i("减数通知来了~！");
            }
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so personnelPresenter is set before onCreateView wires listeners
        // that call it.
        BaseApplication.get().createActivityComponent( getActivity() );
        BaseApplication.get().getActivityComponent().inject( this );
    }

    @Override
    public void onResume() {
        super.onResume();
        token = SPUtils.getString( BaseApplication.get(), "token","" );
        // With no stored token the resume reload is skipped.
        if (!TextUtils.isEmpty(token)){
            page = 1;//重置页码
            personnelPresenter.getPersonneSublList(token,1,SIZE,type,job_type, education,work_age,startMoney,endMoney);
        }
    }

    @Override
    protected void lazyLoad() {
        token = SPUtils.getString( BaseApplication.get(), "token","" );
        // Sends the current page rather than 1, so this loads page 1 only while nothing has
        // advanced the counter.
        personnelPresenter.getPersonneSublList(token,page,SIZE,type,job_type,education,work_age,startMoney,endMoney);
    }

    private ToTalCallBack toTalCallBack;
    /**
     * Optional listener; getPersonalResult reports the total only when one is set.
     */
    public  void setCallback(ToTalCallBack toTalCallBack){
        this.toTalCallBack = toTalCallBack;
    }
    public interface ToTalCallBack{
        /**
         * getPersonalResult passes the response total as num and 0 for both identity states.
         */
        void onGetCount(int num,int companyIdentityState, int resumeIdentityState);
    }

    @Override
    public void getPersonalResult(PersonalResult personalResult) {

        RDZLog.i("加载完成~！");
        // Ends the refresh indicator for every response, whichever page it answers.
        srl.finishRefresh();
        if (personalResult.getCode() ==1){
            llNum.setVisibility(View.VISIBLE);
            // Each successful reply resets the badge count, replacing any decrements made by
            // events since the last load.
            view_count = personalResult.getData().getView_count();
            tvNum.setText(view_count+"");
            if (toTalCallBack!=null){
                toTalCallBack.onGetCount(personalResult.getData().getTotal(),0,0);
            }

            if (personalResult.getData().getList()!=null){
                // A short page ends paging: with SIZE 10, a reply of 7 rows calls
                // finishLoadMoreWithNoMoreData, while 10 rows turns load-more on; a null list also
                // ends it.
                if (personalResult.getData().getList().size()<SIZE){
                    srl.finishLoadMoreWithNoMoreData();
                }else {
                    srl.setEnableLoadMore(true);
                }
            }else {
                srl.finishLoadMoreWithNoMoreData();
            }

          // Page 1 passes false to updateListView and later pages pass true; after a first page
          // the badge row is hidden when the adapter's list is empty.
          if (page==1){
                srl.finishRefresh();
                personnelListAdapter.updateListView(personalResult.getData().getList(),false);
                if(personnelListAdapter.dataBeanList!=null && personnelListAdapter.dataBeanList.size()>0){
                    llNum.setVisibility(View.VISIBLE);
                }else {
                    llNum.setVisibility(View.GONE);
                }
            }else {
                srl.finishLoadMore();
                personnelListAdapter.updateListView(personalResult.getData().getList(),true);
            }
        }else {
            // On a failing code only the indicator for that request is ended; the list and badge
            // keep their earlier contents.
            if (page==1){
                srl.finishRefresh();
            }else {
                srl.finishLoadMore();
                page--;
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView and the attachView in onActivityCreated.
        EventBus.getDefault().unregister(this);
        personnelPresenter.detachView();
    }
}
