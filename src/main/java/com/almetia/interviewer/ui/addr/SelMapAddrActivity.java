/*
 * Looks up the text typed in the search box as one place inside the city passed as the "city"
 * extra, through LngLatToAddrPresenter.getPointByAddr and the single LngLatToAddrView callback. A
 * search can take two round trips: a lookup of the city name alone caches its centre, then the
 * reply handler sends city plus keyword. centerPending tells the callback which of the two replies
 * it is handling. The final reply replaces the list adapter with at most one row.
 */
package com.almetia.interviewer.ui.addr;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.model.PonitLocationResult;
import com.almetia.interviewer.ui.certification_company.view.LngLatToAddrView;
import com.almetia.interviewer.ui.location.adapter.Adapter_SearchAddress;
import com.almetia.interviewer.ui.main.presenter.LngLatToAddrPresenter;
import com.almetia.interviewer.widget.SearchView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Place picker without a map: the typed place is looked up within the "city" extra through
 * Common_District.getPoint and shown as a row with its distance from the city centre; tapping the
 * row returns name, address, longitude and latitude as the activity result.
 */
public class SelMapAddrActivity extends BaseActivity implements LngLatToAddrView {

    @Inject
    LngLatToAddrPresenter addrPresenter;

    private SearchView sv_job_select;
    private View iv_search_del;
    private SmartRefreshLayout srl;
    private RecyclerView rvList;
    private String city;
    private String keyword;
    /**
     * Cached after the first city lookup; stays null if that lookup fails, so the next search asks
     * for the centre again.
     */
    private LatLng cityCenter;
    /**
     * True while the city centre is being looked up; the typed place is looked up right after.
     */
    private boolean centerPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        setToolBar(R.layout.include_top_white);
        BaseApplication.get().createActivityComponent(this);
        // Injection must run before attachView, since addrPresenter is null until then.
        BaseApplication.get().getActivityComponent().inject(this);
        addrPresenter.attachView(this);
        city = getIntent().getStringExtra("city");
        // A missing extra becomes an empty city, which skips the centre lookup in search.
        if (city == null) {
            city = "";
        }
        ((TextView) findViewById(R.id.tv_page_name)).setText("选择地点");
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        sv_job_select = findViewById(R.id.sv_job_select);
        iv_search_del = findViewById(R.id.iv_search_del);
        srl = findViewById(R.id.srl);
        rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Placeholder adapter with no data until the first result replaces it.
        rvList.setAdapter(new Adapter_SearchAddress(this, null, null));
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(refreshLayout -> search());
        sv_job_select.setHint("请输入" + city + "的详细地点");
        sv_job_select.onSearch(iv_search_del, this::search);
        iv_search_del.setOnClickListener(v -> sv_job_select.setText(""));
    }

    private void search() {
        keyword = sv_job_select.getText().toString().trim();
        // An empty query also ends a running pull-to-refresh so its spinner does not stay up.
        if (TextUtils.isEmpty(keyword)) {
            srl.finishRefresh();
            showMessage("请输入地点");
            return;
        }
        showProgressDialog();
        // Example: city "Suzhou" and keyword "Park" with no centre yet send "Suzhou" first and
        // "SuzhouPark" from the reply handler; later searches send only "SuzhouPark".
        if (cityCenter == null && !TextUtils.isEmpty(city)) {
            centerPending = true;
            addrPresenter.getPointByAddr(city);
        } else {
            addrPresenter.getPointByAddr(city + keyword);
        }
    }

    @Override
    public void getPointByAddrrResult(PonitLocationResult result) {
        LatLng point = null;
        // getLat and getLng must be numeric strings here, as parseDouble throws otherwise; any
        // other code or a missing location leaves point null.
        if (result.getCode() == 1 && result.getData() != null && result.getData().getLocation() != null) {
            point = new LatLng(Double.parseDouble(result.getData().getLocation().getLat()),
                    Double.parseDouble(result.getData().getLocation().getLng()));
        }
        if (centerPending) {
            centerPending = false;
            // The centre reply stores its point, even null, and sends the keyword lookup; the
            // dialog and refresh stay up until that second reply.
            cityCenter = point;
            addrPresenter.getPointByAddr(city + keyword);
            return;
        }
        hideProgressDialog();
        srl.finishRefresh();
        List<PoiInfo> list = new ArrayList<>();
        if (point != null) {
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.name = keyword;
            poiInfo.address = city + keyword;
            poiInfo.location = point;
            list.add(poiInfo);
        } else {
            showMessage(TextUtils.isEmpty(result.getMsg()) ? "未找到该地点" : result.getMsg());
        }
        // The reference point is the city centre when known, else the found point itself.
        Adapter_SearchAddress adapter = new Adapter_SearchAddress(this, cityCenter != null ? cityCenter : point, null);
        adapter.setDataBeanList(list);
        rvList.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addrPresenter.detachView();
    }
}
