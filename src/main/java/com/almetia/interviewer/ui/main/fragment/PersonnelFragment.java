/*
 * Shows the matched-personnel list in pages of 10 under a title and a total count, fetched through
 * the injected presenter with the stored token. Pages come in by pull-to-refresh, by the refresh
 * layout's load-more, or by a scroll listener that asks for the next page when the list settles at
 * its last row; all three share one page counter. getPersonalResult ends the refresh indicators,
 * steps the page back after a failed later page, sets whether more pages may follow and hands rows
 * to the adapter. A -2 code opens the token dialog.
 */
package com.almetia.interviewer.ui.main.fragment;

import android.os.Bundle;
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
import com.almetia.interviewer.dialog.LoadingProgressDialog;
import com.almetia.interviewer.model.yujiang.PersonalResult;
import com.almetia.interviewer.ui.main.adapter.PersonnelListAdapter;
import com.almetia.interviewer.ui.main.presenter.PersonnelPresenter;
import com.almetia.interviewer.ui.main.view.PersonnelView;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

public class PersonnelFragment extends LazyLoadFragment implements PersonnelView {

    @Inject
    PersonnelPresenter personnelPresenter;
    /**
     * Set false when a page returns fewer than SIZE rows, which stops the progress dialog and the
     * idle-scroll check; set true again when a full page returns.
     */
    private Boolean isMore = true; //是否加载更多
    /**
     * 1-based page counter shared by the refresh, load-more and scroll paths; getPersonalResult
     * reads it to pick first-page or later-page handling.
     */
    private int page = 1;
    String token;
    /**
     * Created in onCreateView; shown and hidden through showProgressDialog and hideProgressDialog.
     */
    private LoadingProgressDialog progressDialog;
    private PersonnelListAdapter personnelListAdapter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_count)
    TextView tv_count;

    private List<PersonalResult.PersonalBean> dataBeanList;
    String type = "10";
    int  area;

    /**
     * Page size; a reply with fewer rows than this means no further page.
     */
    private static final int SIZE = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent( getActivity() );
        // Injects before onActivityCreated attaches and uses the presenter.
        BaseApplication.get().getActivityComponent().inject( this );
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhengce, null );
        progressDialog = new LoadingProgressDialog(getContext(),R.style.CustomDialog);
        // Binding before returning the view lets onActivityCreated and initView use srl, rv and
        // the header views.
        ButterKnife.bind( this,view );
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        personnelPresenter.attachView( this );
        setPageState(PageState.LOADING);
        token = SPUtils.getString( BaseApplication.get(), "token","" );
        // Reload starts again from page 1; setPageState has an empty body here, so the LOADING
        // call shows nothing.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;//重置页码
            personnelPresenter.getPersonnelList(token,1,SIZE);
        });

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;//重置页码
                personnelPresenter.getPersonnelList(token,1,SIZE);
            }
        });

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++; //加载下一页的标志
                personnelPresenter.getPersonnelList(token,page,SIZE);
            }
        });

        // Runs after the listeners are set, with the views already bound.
        initView( );
    }


    @Override
    protected void lazyLoad() {
        token = SPUtils.getString( BaseApplication.get(), "token","" );
        // Sends the current page, which is 1 unless a load has advanced it.
        personnelPresenter.getPersonnelList(token,page,SIZE);
    }

    private void initView( ) {
        ll_return.setVisibility(View.GONE);
        tv_page_name.setText("人才匹配");
        tv_count.setVisibility(View.VISIBLE);
        //初始化列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        personnelListAdapter = new PersonnelListAdapter(getActivity(), dataBeanList);
        rv.setAdapter(personnelListAdapter);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records whether the last scroll moved down (dy above 0); upward or zero moves clear
            // it.
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The check below runs on every scroll-state change, but only settling into idle
                // can start a request.
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (isMore&&newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // 获取最后一个完全显示的itemPosition
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    // 判断滑动到最底部
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        // Reached only when the last fully shown row is the final one and the last
                        // move was downward: with 10 rows, position 9 equals 10 - 1 and page 2 is
                        // requested.
                        page++;
                        // The token is read again before this request.
                        token = SPUtils.getString( BaseApplication.get(), "token","" );
                        personnelPresenter.getPersonnelList(token,page,SIZE);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
    }

    @Override
    public void showProgressDialog() {
        if (progressDialog!=null){
            if (isMore) progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog!=null){
            // Dismisses only when showing, so a hide without a matching show does nothing.
            if (progressDialog.isShowing()) progressDialog.dismiss();
        }
    }

    /**
     * Empty body: messages passed here from getPersonalResult are dropped.
     */
    @Override
    public void showMessage(String string) {

    }

    /**
     * Empty body, so the LOADING states set in this class have no visible effect.
     */
    @Override
    public void setPageState(PageState state) {

    }

    @Override
    public void getPersonalResult(PersonalResult personalResult) {
        // The indicator is closed before the code is checked, so failures end it too; a failed
        // later page steps back, so if page 3 fails the next load-more asks for 3 again.
        if (page == 1) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
            if (personalResult.getCode() != 1) page--;
        }
        if (personalResult.getCode() ==1){
            // The total from the reply fills the count label.
            tv_count.setText("匹配人才："+personalResult.getData().getTotal()+"人");
            if (personalResult.getData().getList() != null){
                // A short or null list turns load-more off, as in the sub-list.
                if (personalResult.getData().getList().size() < SIZE){
                    isMore = false;
                    srl.setEnableLoadMore(false);
                }else {
                    isMore = true;
                    srl.setEnableLoadMore(true);
                }
            }else {
                isMore = false;
                srl.setEnableLoadMore(false);
            }

            // false for page 1 and true for later pages.
            if (page==1){
                personnelListAdapter.updateListView(personalResult.getData().getList(),false);

            }else {
                personnelListAdapter.updateListView(personalResult.getData().getList(), true);
            }
        }else if(personalResult.getCode() == -2){
            DialogUtils.showTokenAccess(getActivity());
        }else {
            showMessage(personalResult.getMsg());
        }

    }
}
