/*
 * Region picking runs as repeated calls to getProcitionResult(parentId, level). Level 1 with
 * parent "0" loads provinces, a tapped province loads level 2 for its id, and a tapped city loads
 * level 3. Each answer returns through the view callback of the same name, which fills the left
 * list or the shared right list. It can also auto-select the preselected row, and that selection
 * starts the next round. The province, city and area fields hold the current choice, and confirm
 * needs all three.
 */
package com.almetia.interviewer.ui.certification_company;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.location.SelectLocationList;
import com.almetia.interviewer.ui.certification_company.presenter.SelectLocationPresenter;
import com.almetia.interviewer.ui.certification_company.view.SelectLocationView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Region picker: provinces on the left, the cities of the picked province on the right, and the
 * areas of a picked city replace the cities. Confirming posts "select_city" with
 * "provinceId_cityId_areaId" and "province_city_area". The extras province_location,
 * city_location and area_location preselect a region.
 */
public class SelectCityActivity extends BaseActivity implements SelectLocationView {

    @Inject
    SelectLocationPresenter selectLocationPresenter;

    /**
     * provinces backs the left list. inner backs the right list and is reused, first for cities
     * and then for areas, under the same adapter.
     */
    private List<SelectLocationList.DataBean> provinces = new ArrayList<>();
    private List<SelectLocationList.DataBean> inner = new ArrayList<>();
    /**
     * Current choice. Picking at a higher level clears the levels below it.
     */
    private SelectLocationList.DataBean province, city, area;
    /**
     * 2 while the right list shows cities, 3 while it shows areas.
     */
    private int innerLevel = 2;
    /**
     * Preselected ids as strings, so they compare with the DataBean ids. Each is nulled after its
     * level's first answer, which makes the preselection one-shot.
     */
    private String preProvince, preCity, preArea;
    private RegionAdapter provinceAdapter, innerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_job);
        setToolBar(R.layout.include_top_white);
        // The component must exist before inject, and inject must run before attachView, because
        // selectLocationPresenter is null until it is injected.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        selectLocationPresenter.attachView(this);
        ((TextView) findViewById(R.id.tv_page_name)).setText("选择地区");
        // A missing extra falls back to -1 and becomes the string "-1". It then matches only a row
        // whose id is literally "-1".
        preProvince = String.valueOf(getIntent().getIntExtra("province_location", -1));
        preCity = String.valueOf(getIntent().getIntExtra("city_location", -1));
        preArea = String.valueOf(getIntent().getIntExtra("area_location", -1));

        ListView lvProvince = findViewById(R.id.lv_industry);
        ListView lvInner = findViewById(R.id.lv_industry_inner);
        provinceAdapter = new RegionAdapter(provinces);
        innerAdapter = new RegionAdapter(inner);
        lvProvince.setAdapter(provinceAdapter);
        lvInner.setAdapter(innerAdapter);
        lvProvince.setOnItemClickListener((parent, view, position, id) -> selectProvince(position));
        lvInner.setOnItemClickListener((parent, view, position, id) -> selectInner(position));
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        findViewById(R.id.tv_select_industry_true).setOnClickListener(v -> confirm());

        // Sends the root request: parent "0", level 1. The reload handler repeats exactly this
        // request.
        setPageState(PageState.LOADING);
        selectLocationPresenter.getProcitionResult("0", 1);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            selectLocationPresenter.getProcitionResult("0", 1);
        });
    }

    /**
     * Drops city and area so that a choice from another province cannot be confirmed. It then
     * requests this province's cities. The right list keeps its old rows until that answer
     * arrives.
     */
    private void selectProvince(int position) {
        province = provinces.get(position);
        city = null;
        area = null;
        provinceAdapter.setSelected(position);
        selectLocationPresenter.getProcitionResult(province.getId(), 2);
    }

    /**
     * A tap means different things depending on innerLevel. At 2 it picks a city and requests that
     * city's areas. At 3 it picks the area.
     */
    private void selectInner(int position) {
        if (innerLevel == 2) {
            city = inner.get(position);
            area = null;
            selectLocationPresenter.getProcitionResult(city.getId(), 3);
        } else {
            area = inner.get(position);
        }
        innerAdapter.setSelected(position);
    }

    /**
     * Refuses to post until all three levels are chosen, including while an area request is still
     * pending. Ids and names are each joined with "_". For example, ids 11, 1101 and 110105 are
     * posted as "11_1101_110105".
     */
    private void confirm() {
        if (province == null || city == null || area == null) {
            showMessage("请选择所在地区");
            return;
        }
        EventBus.getDefault().post(new EventMessage("select_city",
                province.getId() + "_" + city.getId() + "_" + area.getId(),
                province.getName() + "_" + city.getName() + "_" + area.getName()));
        finish();
    }

    @Override
    public void getProcitionResult(SelectLocationList result, int level) {
        // Any code other than 1 shows the message and leaves both lists as they were.
        if (result.getCode() != 1) {
            showMessage(result.getMsg());
            return;
        }
        // Treats a null data list as empty.
        List<SelectLocationList.DataBean> data = result.getData() == null ? new ArrayList<>() : result.getData();
        if (level == 1) {
            provinces.clear();
            provinces.addAll(data);
            // Clears the highlight, since the old index may point at a different row in the new
            // list.
            provinceAdapter.setSelected(-1);
            int pre = indexOf(provinces, preProvince);
            // Nulling preProvince means a reload of provinces no longer jumps back to the
            // preselected province.
            preProvince = null;
            if (pre >= 0) {
                selectProvince(pre);
            }
            return;
        }
        // When a city has no areas, the city is used as its own area, so confirm posts it twice,
        // as in "11_1101_1101". innerLevel stays 2 and the right list still shows cities, so
        // another tap there picks a city again.
        if (level == 3 && data.isEmpty()) {
            // A city without areas is its own area.
            area = city;
            return;
        }
        // innerLevel changes only here, when rows arrive. A tap made before the answer is still
        // read at the old level.
        innerLevel = level;
        inner.clear();
        inner.addAll(data);
        innerAdapter.setSelected(-1);
        // For level 3, a preselected area is picked through selectInner, which only sets area.
        // This ends the chain.
        int pre = indexOf(inner, level == 2 ? preCity : preArea);
        if (level == 2) {
            preCity = null;
        } else {
            preArea = null;
        }
        if (pre >= 0) {
            selectInner(pre);
        }
    }

    private int indexOf(List<SelectLocationList.DataBean> list, String id) {
        // Linear search by id. A null id, as after a preselection has been used, returns -1 at
        // once.
        for (int i = 0; id != null && i < list.size(); i++) {
            if (id.equals(list.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectLocationPresenter.detachView();
    }

    /**
     * Region names with the picked row in the highlight colour.
     */
    private class RegionAdapter extends ArrayAdapter<SelectLocationList.DataBean> {
        /**
         * -1 highlights no row.
         */
        private int selected = -1;

        RegionAdapter(List<SelectLocationList.DataBean> list) {
            // ArrayAdapter keeps the list reference it is given. Clearing and refilling provinces
            // or inner therefore changes the rows, which are redrawn when setSelected calls
            // notifyDataSetChanged.
            super(SelectCityActivity.this, R.layout.item_location_provicen_layout, R.id.tv_title, list);
        }

        void setSelected(int selected) {
            this.selected = selected;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            TextView title = view.findViewById(R.id.tv_title);
            // Sets the name explicitly, because ArrayAdapter's default text would be the item's
            // toString().
            title.setText(getItem(position).getName());
            // Both colours are set on every call, because a recycled view keeps the colour of the
            // row it showed before.
            title.setTextColor(getResources().getColor(position == selected ? R.color.color_007df2 : R.color.color_1f));
            return view;
        }
    }
}
