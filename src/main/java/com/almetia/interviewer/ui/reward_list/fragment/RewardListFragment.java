/*
 * Shows one tab of reward withdrawal requests as a paged list, chosen by the "type" argument, with
 * pull to refresh, load more, keyword search and buttons to review an entry. Every trigger (lazy
 * load, refresh, load more, retry, search) sends the same query to the injected RewardPresenter
 * using the shared page and keyword fields. The presenter answers through getRewardListResult and
 * setRewardResult. It must be injected in onCreate and attached in onActivityCreated before
 * replies can arrive, and it is detached in onDestroy. After a review succeeds, the tab reloads
 * and the host activity is told which action was taken.
 */
package com.almetia.interviewer.ui.reward_list.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.almetia.interviewer.dialog.PassRewardDialog;
import com.almetia.interviewer.dialog.TwoButtonNotTitleDialog;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.reward.RewardListResult;
import com.almetia.interviewer.ui.reward_list.RewardListActivity;
import com.almetia.interviewer.ui.reward_list.adapter.RewardListAdapter;
import com.almetia.interviewer.ui.reward_list.presenter.RewardPresenter;
import com.almetia.interviewer.ui.reward_list.view.RewardListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class RewardListFragment extends LazyLoadFragment implements RewardListView{

    private int page = 1;//为第几页
    /**
     * Page size sent with every request. A reply with at least this many rows is taken to mean
     * that another page may exist.
     */
    private final static int count = 20;
    /**
     * List filter sent to the server and used by initTotal to pick the label. Only type 5 reports
     * the three totals to toTalCallBack. It is read from the arguments in initView.
     */
    private int type = 0;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_total)
    TextView tv_total;

    RewardListAdapter rewardListAdapter;

    @Inject
    RewardPresenter rewardPresenter;
    TwoButtonNotTitleDialog dialog;
    PassRewardDialog passRewardDialog;

    /**
     * Search term carried into every later page, refresh and retry. It stays null until
     * requestData sets it.
     */
    String keyword = null;

    /**
     * Action code of the last review confirmed: 1 from the confirm dialog, which sends no text,
     * and 2 from the dialog that supplies text. setRewardResult passes it on to the activity.
     */
    private int rewardType = -1;
    private int clickPos = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emp_manager_list,null);
        initView(view);
        // Views must be bound before initView(), which dereferences srl, recyclerView and
        // tv_total's siblings straight away.
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Until this attach, and again after onDestroy detaches, the presenter's null checks drop
        // any reply. The page shows the loading state until the first reply or error.
        rewardPresenter.attachView(this);
        setPageState(PageState.LOADING);
    }

    private void initView(){
        // getArguments() must be non-null here. getInt returns 0 when "type" is absent, which
        // initTotal would label with its last branch.
        type = getArguments().getInt("type");
        srl.setOnLoadMoreListener(refreshlayout -> {
            // The page is advanced before the request and stepped back when the server answers with
            // a non-success code.
            ++page;
            rewardPresenter.getRewardList(page,count,type,keyword);
        });

        srl.setOnRefreshListener(refreshlayout -> {
            // Resetting to page 1 makes getRewardListResult replace the adapter contents instead
            // of appending to them.
            page = 1;
            rewardPresenter.getRewardList(page,count,type,keyword);
        });

        // Retry after an error restarts at page 1.
        setReloadInterface(() -> {
            page = 1;
            rewardPresenter.getRewardList(page,count,type,keyword);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        rewardListAdapter = new RewardListAdapter(getActivity(),type);
        recyclerView.setAdapter(rewardListAdapter);
        rewardListAdapter.setOnRewardActionListener(new RewardListAdapter.OnRewardActionListener() {
            @Override
            public void OnPassClick(int pos,int id) {
                passRewardDialog = new PassRewardDialog(getActivity());
                passRewardDialog.setOnItemClickListener(new PassRewardDialog.OnItemClickListener(){

                    @Override
                    public void OnOkItemClick(String content) {
                        // Position and action are recorded only on confirm, so cancelling leaves
                        // the previous values in place.
                        clickPos = pos;
                        rewardType = 2;
                        showProgressDialog();
                        // The text typed in the dialog goes out as the reason with action 2. The
                        // presenter hides the progress dialog when the reply or an error arrives.
                        rewardPresenter.setReward(id,2,content);
                        passRewardDialog.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        passRewardDialog.hide();
                    }
                });
            }

            @Override
            public void OnOKClick(int pos,int id) {
                dialog = new TwoButtonNotTitleDialog(getActivity());
                dialog.setTitle("确认通过员工提现申请？");
                dialog.setContent("通过后奖励会打款至员工账户中");
                dialog.setYesText("确认通过");
                dialog.setNoText("取消");
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        clickPos = pos;
                        rewardType = 1;
                        showProgressDialog();
                        // Action 1 is sent with no reason text.
                        rewardPresenter.setReward(id,1,null);
                        dialog.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component has to exist before it can inject rewardPresenter, which
        // onActivityCreated uses right away.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }


    @Override
    protected void lazyLoad() {
        // The first lazy load uses page 1, because page starts at 1.
        rewardPresenter.getRewardList(page,count,type,keyword);
    }

    /**
     * Optional listener, called only for type 5 tabs after a successful list reply.
     */
    private ToTalCallBack toTalCallBack;


    public void setCallback(ToTalCallBack callback){
        toTalCallBack = callback;
    }
    public interface ToTalCallBack{
        void onGetCount(int total1,int total2,int total3);
    }

    public void requestData(String keyword){
        page = 1;
        // A search starts again from page 1 and turns load more back on, since an earlier short
        // page may have marked the list as ended.
        srl.setNoMoreData(false);
        this.keyword = keyword;
        rewardPresenter.getRewardList(page,count,type,keyword);
    }

    private void initTotal(RewardListResult rewardListResult){
        // Type 5 and type 6 each have their own label. Every other type shares the third one, and
        // the server's total is shown between the label and a unit suffix.
        if(type == 5){
            tv_total.setText("待审核：" + rewardListResult.getData().getTotal() + "人");
        }else if(type == 6){
            tv_total.setText("已通过：" + rewardListResult.getData().getTotal() + "人");
        }else{
            tv_total.setText("已拒绝：" + rewardListResult.getData().getTotal() + "人");
        }
    }

    @Override
    public void getRewardListResult(RewardListResult rewardListResult) {
        // The refresh spinner is stopped first, whatever the reply code turns out to be.
        srl.finishRefresh();
        if(rewardListResult.getCode() == 1){
            initTotal(rewardListResult);
            if(type == 5 && toTalCallBack != null){
                toTalCallBack.onGetCount(rewardListResult.getData().getTotal1(),rewardListResult.getData().getTotal2(),rewardListResult.getData().getTotal3());
            }
            // Example with count 20: a page of 20 rows keeps load more enabled, while 19 rows or a
            // null list marks the end of data.
            if(rewardListResult.getData().getList() != null && rewardListResult.getData().getList().size() >= count){
                srl.setEnableLoadMore(true);
            }else{
                srl.finishLoadMoreWithNoMoreData();
            }
            // Page 1 replaces the list (append false). Later pages are appended to what is already
            // shown.
            if(page == 1){
                srl.finishRefresh();
                rewardListAdapter.updateListView(rewardListResult.getData().getList(),false);
            }else{
                srl.finishLoadMore();
                rewardListAdapter.updateListView(rewardListResult.getData().getList(),true);
            }
        }else{
            if(page == 1){
                srl.finishRefresh();
            }else{
                // Undoes the load-more increment so the next attempt asks for the same page. For
                // example, a failed request for page 3 leaves page at 2.
                page--;
                srl.finishLoadMore();
            }
        }
    }

    /**
     * On success this tab is reloaded, which drops the reviewed row, and the hosting activity is
     * told which action was taken so that other tabs can reload.
     */
    @Override
    public void setRewardResult(BaseResult baseResult) {
        if(baseResult.getCode() == 1){
            // The reload keeps the current keyword, so the filtered view survives a review.
            requestData(keyword);
            // The cast requires the host activity to be RewardListActivity.
            if(getActivity() != null)
                ((RewardListActivity)getActivity()).getNewDataFrament(rewardType);
        }else{
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the view is cleared, replies that arrive later are ignored by the presenter.
        rewardPresenter.detachView();
    }
}
