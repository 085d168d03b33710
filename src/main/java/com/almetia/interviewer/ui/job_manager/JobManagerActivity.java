/*
 * Builds the job management screen: a two-page pager where page 0 lists jobs still being recruited
 * and page 1 jobs whose recruiting has stopped. Each page is its own JobManagerFragment, given
 * type "1" or "2". initView creates the fragments and the pager. initMagicIndicator then builds
 * the tab strip and keeps its two title views, so the fragments' count callbacks can rewrite the
 * tab titles. A tab reloads once on its next selection when its isReload flag is set, or at once
 * through getList.
 */
package com.almetia.interviewer.ui.job_manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseFragment;
import com.almetia.interviewer.base.BaseFragmentPagerAdapter;
import com.almetia.interviewer.event.UpComInfoEvent;
import com.almetia.interviewer.ui.job_manager.fragment.JobManagerFragment;
import com.almetia.interviewer.utils.DensityUtils;
import com.almetia.interviewer.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * @简述 岗位管理
 */

public class JobManagerActivity extends BaseActivity {
    /**
     * Tab titles in display order. Index 0 is the recruiting tab and index 1 the stopped tab,
     * matching the fragment order in list and the indexes tested in onPageSelected and
     * getTitleView.
     */
    private static final String[] CHANNELS = new String[]{"正在招聘", "停止招聘"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private BaseFragmentPagerAdapter adapter;
    private List<BaseFragment> list;

    /**
     * Inner title views of tab 0 and tab 1, captured when the navigator asks for them. They stay
     * null until then, which is why the count callbacks check them before use.
     */
    SimplePagerTitleView badgeTextView1;
    SimplePagerTitleView badgeTextView2;
    /**
     * When one of these is true, the matching tab reloads its fragment on its next selection and
     * the flag is cleared first, so each request causes one reload.
     */
    public boolean isReload1 = false, isReload2 = false;
    /**
     * Read only in onDestroy; true makes the activity post an UpComInfoEvent as it closes.
     */
    public boolean hasAction = false;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.mi_job_manager)
    MagicIndicator mi_job_manager;
    @BindView(R.id.vp_job_manager)
    CustomViewPager vp_job_manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView so the views it looks up exist; initView
        // fills the pager before initMagicIndicator ties the tab strip to it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_manager);
        setToolBar(R.layout.include_top_white);
        ButterKnife.bind(this);

        initView();
        initMagicIndicator();
    }

    private void initView() {
        tv_page_name.setText("岗位管理");
        list = new ArrayList<>();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");
        two = new JobManagerFragment();
        two.setArguments(bundle1);
        // Rewrites the first tab's title with the count the fragment reports: 7 gives "正在招聘(7)",
        // 120 gives "正在招聘(99+)". A count of zero or less leaves the title unchanged, and unreadPen
        // and unreadRef are not read.
        two.setCallback(new JobManagerFragment.OfficeUnreadCountCallBack() {
            @Override
            public void onGetUnreadCount(int count, int unreadPen, int unreadRef) {
                if (badgeTextView1 != null) {
                    if (count > 0) {
                        if (count > 99) {
                            badgeTextView1.setText("正在招聘(99+)");
                        } else {
                            badgeTextView1.setText("正在招聘(" + count + ")");
                        }
                    }
                }
            }
        });
        list.add(two);
        three = new JobManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        three.setArguments(bundle);
        // Same rule for the stopped tab, with a space before the bracket, so 7 gives "停止招聘 (7)"
        // and 150 gives "停止招聘(99+)".
        three.setCallback(new JobManagerFragment.OfficeUnreadCountCallBack() {
            @Override
            public void onGetUnreadCount(int count, int unreadPen, int unreadRef) {
                if (badgeTextView2 != null) {
                    if (count > 0) {
                        if (count > 99) {
                            badgeTextView2.setText("停止招聘(99+)");
                        } else {
                            badgeTextView2.setText("停止招聘 (" + count + ")");
                        }
                    }
                }
            }
        });
        list.add(three);

        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_job_manager.setAdapter(adapter);
        vp_job_manager.setScanScroll(true);
        // A limit of 2 covers both pages, so neither fragment's view is torn down while the other
        // tab is shown.
        vp_job_manager.setOffscreenPageLimit(2);

        vp_job_manager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.i("TAG", "界面滚动：" + position);
                // Position 0 is the recruiting tab and any other position the stopped tab.
                if (position == 0) {
                    if (isReload1) {
                        isReload1 = false;
                        if (two != null) {
                            two.autoReload();
                        }
                    }
                } else {
                    if (isReload2) {
                        isReload2 = false;
                        if (three != null) {
                            three.autoReload();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each count above zero shows its title view with the number, capped so that 150 shows "99+"
     * and 12 shows "12". A count of zero or less hides that view. Both title views must already
     * exist.
     */
    private void initTextCount(int nReadMsg, int nReadNotice) {
        if (nReadMsg > 0) {
            badgeTextView1.setVisibility(View.VISIBLE);
            if (nReadMsg > 99) {
                badgeTextView1.setText("99+");
            } else {
                badgeTextView1.setText(nReadMsg + "");
            }
        } else {
            badgeTextView1.setVisibility(View.GONE);
        }

        if (nReadNotice > 0) {
            badgeTextView2.setVisibility(View.VISIBLE);
            if (nReadNotice > 99) {
                badgeTextView2.setText("99+");
            } else {
                badgeTextView2.setText(nReadNotice + "");
            }
        } else {
            badgeTextView2.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the tab strip with one title per mDataList entry and a colored line under the
     * selected title; tapping a title moves the pager to that index.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The color-changing text view sits inside a BadgePagerTitleView; only the inner
                // view is kept for later text changes.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(5, 0, 5, 0);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1D7BFC"));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp_job_manager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                badgePagerTitleView.setAutoCancelBadge(false);
                if (index == 0) {
                    badgeTextView1 = simplePagerTitleView;
                }
                if (index == 1) {
                    badgeTextView2 = simplePagerTitleView;
                }
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#1D7BFC"));
                return indicator;
            }
        });
        mi_job_manager.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE puts a divider only between titles. The drawable has no color and
        // only reports a width of 15dp in pixels, so it acts as blank spacing.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DensityUtils.dip2px(JobManagerActivity.this, 15);
            }
        });
        // Links indicator and pager so page scrolls move the line and recolor the titles.
        ViewPagerHelper.bind(mi_job_manager, vp_job_manager);
    }

    /**
     * Fragments of the recruiting tab (type "1") and the stopped tab (type "2"), created in
     * initView and used for reloads.
     */
    private JobManagerFragment two;
    private JobManagerFragment three;

    //返回
    @OnClick(R.id.ll_return)
    public void onClick(View v) {
        // Only ll_return is routed here, so a tap just closes the screen.
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }

    /**
     * 重新加载对应页签的岗位列表
     *
     * @param type 1 为正在招聘，其他为停止招聘
     */
    public void getList(int type) {
        // Any value other than 1, such as 2 or 0, reloads the stopped tab.
        if (type == 1) {
            if (two != null) {
                two.autoReload();
            }
        } else {
            if (three != null) {
                three.autoReload();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is posted only if hasAction became true during the activity's life.
        if (hasAction) {
            EventBus.getDefault().post(new UpComInfoEvent());
        }
    }

}
