/*
 * Shows a paged list of company addresses and hands loading and deleting to ComAddrListPresenter,
 * which calls back through the ComAddListView methods. Each load request records its page number
 * in a field first. The list callback then uses that field to either restart or extend the list,
 * and to decide whether load-more stays on. The first load comes from onResume rather than
 * onCreate, so returning from the add/edit screen refreshes the list automatically.
 */
package com.almetia.interviewer.ui.addr;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.dialog.TwoButtonNotTitleDialog;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.LocationMsgResult;
import com.almetia.interviewer.model.PonitLocationResult;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Company addresses, SIZE per page. With the "isCanClick" extra true (the default, used by the job
 * form) a tapped address is returned as the result ("id", "address"); otherwise a tap opens it for
 * editing. Each row can be deleted, and "新增" adds one. The list reloads whenever the screen
 * comes back.
 */
public class ComAddrListActivity extends BaseActivity implements ComAddListView {
    /**
     * The page size sent to the presenter and also the load-more cut-off. A page with at least 20
     * rows keeps load-more on, and a shorter page turns it off.
     */
    private static final int SIZE = 20;

    @Inject
    ComAddrListPresenter comAddrListPresenter;

    private SmartRefreshLayout srl;
    private BaseQuickAdapter<ComAddrListResult.ComAddrModle, BaseViewHolder> adapter;
    /**
     * This is the list handed to the adapter, and item clicks index into it. Both must hold the
     * same rows, or a tap would pick the wrong address.
     */
    private List<ComAddrListResult.ComAddrModle> addrList = new ArrayList<>();
    private boolean isCanClick;
    /**
     * Set by load() before each request. The list callback reads this field, not anything in the
     * reply, to decide between reset and append.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_cvlist);
        setToolBar(R.layout.include_top_white_with_right_text);
        // The component must exist before inject, and inject must run before attachView. Until
        // then comAddrListPresenter is null.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        comAddrListPresenter.attachView(this);
        isCanClick = getIntent().getBooleanExtra("isCanClick", true);
        ((TextView) findViewById(R.id.tv_page_name)).setText(isCanClick ? "选择工作地址" : "地址管理");
        TextView tv_one = findViewById(R.id.tv_one);
        tv_one.setText("新增");
        // Opens ComAddrActivity with no bundle, so it starts empty for a new address. onResume
        // reloads the list on return.
        tv_one.setOnClickListener(v -> UIUtils.intentActivity(ComAddrActivity.class, null, this));
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());

        adapter = new BaseQuickAdapter<ComAddrListResult.ComAddrModle, BaseViewHolder>(R.layout.item_search_address) {
            @Override
            protected void convert(BaseViewHolder helper, ComAddrListResult.ComAddrModle item) {
                // Nulls become "" through nonNull. For example, province "P", a null city, area
                // "A" and detail "D" give "PAD".
                helper.setText(R.id.tv_name, item.getAddress())
                        .setText(R.id.tv_address, nonNull(item.getProvince_str()) + nonNull(item.getCity_str())
                                + nonNull(item.getArea_str()) + nonNull(item.getDetail_address()))
                        .setText(R.id.tv_distance, "删除");
                // Bound again on every convert call, so a recycled row's delete view always
                // targets the item now shown in it.
                helper.getView(R.id.tv_distance).setOnClickListener(v -> confirmDelete(item));
            }
        };
        View empty = LayoutInflater.from(this).inflate(R.layout.nothing_layout, null);
        ((TextView) empty.findViewById(R.id.tv_nothing)).setText("暂无地址，请点击右上角新增");
        adapter.setEmptyView(empty);
        // The position indexes addrList, which matches the adapter data because setNewData was
        // given addrList itself.
        adapter.setOnItemClickListener((a, view, position) -> onItemClick(addrList.get(position)));
        RecyclerView recyclerView = findViewById(R.id.rv_cv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        srl = findViewById(R.id.srl);
        // Pull-to-refresh restarts at page 1, while load-more requests the page after the last one
        // asked for.
        srl.setOnRefreshListener(refreshLayout -> load(1));
        srl.setOnLoadMoreListener(refreshLayout -> load(page + 1));
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            load(1);
        });
        // Only the loading state is set here. The actual request happens in onResume, which always
        // follows onCreate.
        setPageState(PageState.LOADING);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return to this screen, and always resets to page 1.
        load(1);
    }

    private void load(int page) {
        this.page = page;
        // The reply arrives later in getComAddListResult, which relies on the page value just
        // stored.
        comAddrListPresenter.getComAddrList(page, SIZE);
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    private void onItemClick(ComAddrListResult.ComAddrModle item) {
        // Picker mode returns the address id and the address and detail_address joined with nulls
        // as "". For example, "Block 3" and null give "Block 3".
        if (isCanClick) {
            Intent intent = new Intent();
            intent.putExtra("id", item.getId());
            intent.putExtra("address", nonNull(item.getAddress()) + nonNull(item.getDetail_address()));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Bundle bundle = new Bundle();
            // putSerializable accepts only Serializable values, so ComAddrModle must implement it
            // for this call to compile.
            bundle.putSerializable("addr_bean", item);
            UIUtils.intentActivity(ComAddrActivity.class, bundle, this);
        }
    }

    /**
     * Builds a confirm dialog for one address. OK hides it, shows progress and asks the presenter
     * to delete by id. Cancel only hides it.
     */
    private void confirmDelete(ComAddrListResult.ComAddrModle item) {
        TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this);
        dialog.setTitle("确定删除该地址吗？");
        dialog.setContent(nonNull(item.getAddress()));
        dialog.setYesText("删除");
        dialog.setNoText("取消");
        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                dialog.hide();
                // Balanced by hideProgressDialog at the start of delComAddrResult, whatever the
                // result code is.
                showProgressDialog();
                comAddrListPresenter.delComAddr(item.getId());
            }

            @Override
            public void OnCancelItemClick() {
                dialog.hide();
            }
        });
    }

    @Override
    public void getComAddListResult(ComAddrListResult result) {
        // Both indicators are stopped whichever one started the request, so neither is left
        // spinning.
        srl.finishRefresh();
        srl.finishLoadMore();
        // Code 1 means success and -2 opens the token dialog. Any other code shows the server
        // message.
        if (result.getCode() == 1) {
            // A null data block or a null list counts as an empty page, so the code below never
            // meets a null list.
            List<ComAddrListResult.ComAddrModle> list = result.getData() == null || result.getData().getList() == null
                    ? new ArrayList<>() : result.getData().getList();
            if (page == 1) {
                // Page 1 replaces the list object rather than clearing it, which drops earlier
                // pages before new rows are added.
                addrList = new ArrayList<>();
            }
            addrList.addAll(list);
            // For example, 20 rows keep load-more on and 7 rows turn it off. An empty first page
            // leaves the adapter empty, so the empty view shows.
            srl.setEnableLoadMore(list.size() >= SIZE);
            adapter.setNewData(addrList);
        } else if (result.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void delComAddrResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("删除成功");
            // Reloads from page 1 after a delete, so the remaining rows and the page count start
            // over.
            load(1);
        } else if (result.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * These ComAddListView callbacks have empty bodies, so any result delivered to them is ignored
     * on this screen.
     */
    @Override
    public void addComAddrResult(BaseResult result) {
    }

    @Override
    public void setComAddrDefault(BaseResult result) {
    }

    @Override
    public void getAddrByLat(LocationMsgResult result) {
    }

    @Override
    public void getPointByAddrrResult(PonitLocationResult result) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching ends the presenter's link to this view when the activity is destroyed.
        comAddrListPresenter.detachView();
    }
}
