/*
 * Lets the user tick welfare items from groups loaded by the presenter, with earlier picks
 * restored from the intent. selIds holds the preselected ids; when the list arrives each item's
 * sel flag is set from it, and from then on the flags on the items are the only state: a tap
 * toggles one flag, reset clears them all, and confirm collects the ticked ones. items() flattens
 * the groups in order, so the chosen ids and names come out in group order and stay matched by
 * index.
 */
package com.almetia.interviewer.ui.release_job;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.ui.release_job.adapter.SelWelfareAdapter;
import com.almetia.interviewer.ui.release_job.presenter.SelectWelfarePresenter;
import com.almetia.interviewer.ui.release_job.view.WelfareListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Multi-select welfare picker grouped by type. The "ids" extra ("|"-joined) marks the current
 * choice; "确定" posts "select_more" with the chosen ids and names, each "|"-joined.
 */
public class SelectWelfareActivity extends BaseActivity implements WelfareListView {

    @Inject
    SelectWelfarePresenter selectWelfarePresenter;

    private SelWelfareAdapter selWelfareAdapter;
    /**
     * Replaced on each successful load; starts empty so items() returns an empty list before the
     * first load.
     */
    private List<WelfareListModle.WelfareModel> groups = new ArrayList<>();
    /**
     * Read only when a list arrives; taps do not update it.
     */
    private List<String> selIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bottom_sheet_fuli);
        setToolBar(R.layout.include_top_white);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        selectWelfarePresenter.attachView(this);
        ((TextView) findViewById(R.id.tv_page_name)).setText("福利待遇");
        String ids = getIntent().getStringExtra("ids");
        if (!TextUtils.isEmpty(ids)) {
            // split takes a regex, so the pipe is escaped; "3|7" gives ["3", "7"].
            selIds.addAll(Arrays.asList(ids.split("\\|")));
        }
        RecyclerView rcv = findViewById(R.id.rcv);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        selWelfareAdapter = new SelWelfareAdapter(this);
        selWelfareAdapter.setOnSubItemClickListener((position, subPosition) -> {
            // The adapter reports the group position and the item position inside it; the whole
            // group row is redrawn.
            WelfareListModle.WelfareItem item = groups.get(position).getChildren().get(subPosition);
            item.setSel(!item.isSel());
            selWelfareAdapter.notifyItemChanged(position);
        });
        rcv.setAdapter(selWelfareAdapter);
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        findViewById(R.id.img_close).setOnClickListener(v -> finish());
        // Reset only clears the flags; the screen stays open.
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            for (WelfareListModle.WelfareItem item : items()) {
                item.setSel(false);
            }
            selWelfareAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.tv_ok).setOnClickListener(v -> confirm());
        // Loaded after the adapter is in place, so the result can fill it.
        selectWelfarePresenter.getWelfareList();
        setReloadInterface(() -> selectWelfarePresenter.getWelfareList());
    }

    /**
     * Builds a new list on each call; groups with null children are skipped.
     */
    private List<WelfareListModle.WelfareItem> items() {
        List<WelfareListModle.WelfareItem> items = new ArrayList<>();
        for (WelfareListModle.WelfareModel group : groups) {
            if (group.getChildren() != null) {
                items.addAll(group.getChildren());
            }
        }
        return items;
    }

    private void confirm() {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (WelfareListModle.WelfareItem item : items()) {
            if (item.isSel()) {
                ids.add(item.getId());
                names.add(item.getName());
            }
        }
        // With nothing ticked, a prompt is shown and the screen stays open.
        if (ids.isEmpty()) {
            showMessage("请选择福利待遇");
            return;
        }
        // ids and names are joined in the same order, so the n-th name belongs to the n-th id,
        // e.g. ids "3|7" with names "A|B".
        EventBus.getDefault().post(new EventMessage("select_more", TextUtils.join("|", ids), TextUtils.join("|", names)));
        finish();
    }

    @Override
    public void getWelfareList(WelfareListModle modle) {
        // A failed load keeps the groups already shown.
        if (modle.getCode() != 1) {
            showMessage(modle.getMsg());
            return;
        }
        // A null data list is stored as empty so items() can loop over it.
        groups = modle.getData() == null ? new ArrayList<>() : modle.getData();
        for (WelfareListModle.WelfareItem item : items()) {
            // Matching is by string id; an id from the extra that is not in the list is ignored.
            item.setSel(selIds.contains(item.getId()));
        }
        selWelfareAdapter.updateListView(groups, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectWelfarePresenter.detachView();
    }
}
