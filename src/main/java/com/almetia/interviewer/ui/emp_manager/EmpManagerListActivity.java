/*
 * Activity that builds one EmpManagerListFragment per TYPE entry and shows them in a ViewPager
 * under a MagicIndicator tab strip. selectIndex, updated by the page listener, decides which
 * fragment a search reaches. The fragments list and the adapter list hold the same instances, so
 * requestData always goes to a fragment that is actually displayed. CHANNELS and TYPE are
 * parallel: index 0 of each labels and configures the first tab.
 */
package com.almetia.interviewer.ui.emp_manager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.BaseFragment;
import com.almetia.interviewer.base.BaseFragmentPagerAdapter;
import com.almetia.interviewer.ui.emp_manager.fragment.EmpManagerListFragment;
import com.almetia.interviewer.widget.CustomViewPager;
import com.almetia.interviewer.widget.ScaleTransitionPagerTitleView;
import com.almetia.interviewer.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 员工管理: two EmpManagerListFragment tabs, on the job (type 1) and departed (type 2), with a
 * keyword search sent to the visible tab. Uses the tab-and-search layout of RewardListActivity.
 */
public class EmpManagerListActivity extends BaseActivity {

    /**
     * Must stay the same length as TYPE. The tab strip counts CHANNELS while the pager gets one
     * page per TYPE entry.
     */
    private String[] CHANNELS = new String[]{"在职员工", "离职员工"};
    private int[] TYPE = new int[]{1, 2};

    private CustomViewPager customViewPager;
    private SearchView sv_job_select;
    private ImageView iv_search_del;
    /**
     * Typed view of the pages so requestData can be called without casting. It is filled in the
     * same order as the adapter list, so selectIndex addresses both.
     */
    private List<EmpManagerListFragment> fragments = new ArrayList<>();
    /**
     * Starts at 0 because the pager opens on its first page, and onPageSelected does not fire for
     * that initial page.
     */
    private int selectIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_list);
        setToolBar(R.layout.include_top_white);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);

        ((TextView) findViewById(R.id.tv_page_name)).setText("员工管理");
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        customViewPager = findViewById(R.id.custom_viewPager);
        sv_job_select = findViewById(R.id.sv_job_select);
        iv_search_del = findViewById(R.id.iv_search_del);

        List<BaseFragment> list = new ArrayList<>();
        // Each fragment gets its type as the "type" argument: 1 for the first tab and 2 for the
        // second.
        for (int type : TYPE) {
            EmpManagerListFragment fragment = new EmpManagerListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            list.add(fragment);
        }
        customViewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), list));
        customViewPager.setScanScroll(true);
        // An offscreen limit equal to the page count keeps every fragment alive, so switching tabs
        // does not recreate one and drop its loaded list.
        customViewPager.setOffscreenPageLimit(TYPE.length);
        customViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                selectIndex = i;
            }
        });

        // The search reads the box text when it fires and sends it only to the visible page. The
        // other tab keeps its earlier filter until a search is run there.
        sv_job_select.onSearch(iv_search_del, () -> fragments.get(selectIndex).requestData(sv_job_select.getText().toString()));
        // Clearing empties the box and reloads only the visible page with an empty keyword.
        iv_search_del.setOnClickListener(v -> {
            sv_job_select.setText("");
            fragments.get(selectIndex).requestData("");
        });

        initMagicIndicator();
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode divides the full width among the titles instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(CHANNELS[index]);
                titleView.setTextSize(18);
                titleView.setNormalColor(getResources().getColor(R.color.color_595959));
                titleView.setSelectedColor(getResources().getColor(R.color.color_007df2));
                // Tapping a title moves the pager, and the page listener then updates selectIndex.
                titleView.setOnClickListener(v -> customViewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The leading edge accelerates and the trailing edge decelerates, so the line
                // stretches and then catches up as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.color_007df2));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection to the indicator, so the strip follows swipes
        // as well as taps.
        ViewPagerHelper.bind(magicIndicator, customViewPager);
    }
}
