/*
 * Hosts a five-tab screen whose pages are DeliveryListFragment instances, each given a different
 * status code in its arguments. onCreate binds views, builds the fragments and the pager adapter,
 * builds the MagicIndicator tab strip and links it to the pager, and requests permissions. Last,
 * it opens the tab index passed in the "location" extra. Tab titles in CHANNELS and the fragments
 * are matched by position, so their orders must stay aligned. The second page is also kept in a
 * field so getNewDateThree can ask it to reload.
 */
package com.almetia.interviewer.ui.send_cv;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseFragment;
import com.almetia.interviewer.base.BaseFragmentPagerAdapter;
import com.almetia.interviewer.ui.send_cv.fragment.DeliveryListFragment;
import com.almetia.interviewer.utils.DensityUtils;
import com.almetia.interviewer.utils.premission.MyPermission;
import com.almetia.interviewer.widget.CustomViewPager;
import com.almetia.interviewer.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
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
 * 投拍简历
 */
public class SendCVActivity extends BaseActivity {
    @BindView(R.id.tv_page_name)        TextView tv_page_name;          // 页面名称
    @BindView(R.id.mi_send_cv)          MagicIndicator mi_send_cv;      // 顶部Tab的MagicIndicator
    @BindView(R.id.vp_send_cv)          CustomViewPager vp_send_cv;     // 顶部Tab以下部分

    /**
     * Index i here labels the i-th fragment added in initView. For example, index 1 is the status
     * 3 page, so a reorder must be made in both places.
     */
    private static final String[] CHANNELS = new String[]{
            "已收到", "已邀请", "已通过", "未通过", "不合适"};
    /**
     * Backs both getCount and the title text in the navigator adapter. Arrays.asList returns a
     * fixed-size list, so titles cannot be added to it at runtime.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    private List<BaseFragment> list;
    private BaseFragmentPagerAdapter adapter;
    /**
     * Tab to open, 0 to 4, one per page. It defaults to 0, the first tab, when the extra is
     * absent.
     */
    private int location = 0;
    private static final int BASIC_PERMISSION_REQUEST_CODE = 100;
    /**
     * Passed only to printMPermissionResult. The actual request lists the same three permissions
     * separately, so the two lists must be edited together.
     */
    private static final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,                     // 使用相机
            Manifest.permission.RECORD_AUDIO,               // 录音
            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,               // 电池优化设置
    };
    /**
     * The status 3 page, kept in a field so getNewDateThree can reach it after initView.
     */
    DeliveryListFragment three;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_cv);
        setToolBar(R.layout.include_top_white);
        // Must run after setContentView, because the binding searches the inflated layout, and
        // before any bound field is used below.
        ButterKnife.bind(this);

        // Read here but applied only at the end of onCreate, once the adapter has pages.
        location = getIntent().getIntExtra("location", 0);
        tv_page_name.setText("简历管理");

        initView();
        initMagicIndicator();
        requestBasicPermission();
        vp_send_cv.setCurrentItem(location);
    }

    private void requestBasicPermission() {
        MyPermission.printMPermissionResult(true, this, BASIC_PERMISSIONS);
        MyPermission.with(this)
                .setRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                )
                .request();
    }

    private void initView(){
        // The add order fixes the tab order and must match CHANNELS. Each fragment reads its
        // "status" int from its arguments.
        list = new ArrayList<>();
        // 已收到 status=6
        DeliveryListFragment sixFragment = new DeliveryListFragment();
        Bundle six = new Bundle();
        six.putInt("status",6);
        sixFragment.setArguments(six);
        list.add(sixFragment);

        // 已邀请 status=3
        three = new DeliveryListFragment();
        Bundle three1 = new Bundle();
        three1.putInt("status",3);
        three.setArguments(three1);
        list.add(three);

        // 已通过 status=4
        DeliveryListFragment fourFragment = new DeliveryListFragment();
        Bundle four = new Bundle();
        four.putInt("status",4);
        fourFragment.setArguments(four);
        list.add(fourFragment);

        // 未通过 status=5
        DeliveryListFragment fiveFragment = new DeliveryListFragment();
        Bundle five = new Bundle();
        five.putInt("status",5);
        fiveFragment.setArguments(five);
        list.add(fiveFragment);

        // 不合适 status=2
        DeliveryListFragment twoFragment = new DeliveryListFragment();
        Bundle two = new Bundle();
        two.putInt("status",2);
        twoFragment.setArguments(two);
        list.add(twoFragment);

        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_send_cv.setAdapter(adapter);
        vp_send_cv.setScanScroll(true);
        // With five pages, a limit of 6 on each side keeps all five fragments alive at once, so
        // switching tabs does not destroy and recreate them.
        vp_send_cv.setOffscreenPageLimit(6);
    }

    /**
     * Asks the status 3 page to reload. It does nothing while the field is still null, before
     * initView has run.
     */
    public void getNewDateThree(){
        if (null!=three){
            three.getNewDate();
        }
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five titles across the full width instead of making the strip
        // scroll.
        commonNavigator.setAdjustMode(true); // 自适应模式
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setPadding(1,0,1,0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_999999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_007df2));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp_send_cv.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the underline use the fixed 20dp width set below rather than
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.color_007df2));
                return indicator;
            }
        });
        mi_send_cv.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The ColorDrawable has no color set, so it draws nothing. Only its 15dp intrinsic width
        // matters, adding space between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DensityUtils.dip2px(SendCVActivity.this,15);
            }
        });
        // Forwards the pager's scroll and selection events to the indicator, so swipes move the
        // underline. Title taps drive the pager through setCurrentItem.
        ViewPagerHelper.bind(mi_send_cv, vp_send_cv);
    }

    /**
     * Only the return button is bound. Tapping it closes the screen.
     */
    @OnClick({R.id.ll_return})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_return:
                finish();
                break;
        }
    }
}
