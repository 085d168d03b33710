/*
 * Shows a three-tab review list with one RewardListFragment per tab, each created with a "type"
 * argument taken index for index from TYPE. The fragments are paged by customViewPager and titled
 * by a MagicIndicator navigator that carries count badges. selectIndex tracks the visible page,
 * and every search goes to that page's fragment through requestData with the search box text. Only
 * the first fragment gets a callback, and its three counts fill all three badges through
 * initTextCount. The badge TextViews exist only after getTitleView has built the titles.
 */
package com.almetia.interviewer.ui.reward_list;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.BaseFragment;
import com.almetia.interviewer.base.BaseFragmentPagerAdapter;
import com.almetia.interviewer.ui.reward_list.fragment.RewardListFragment;
import com.almetia.interviewer.utils.DensityUtils;
import com.almetia.interviewer.widget.CustomViewPager;
import com.almetia.interviewer.widget.ScaleTransitionPagerTitleView;
import com.almetia.interviewer.widget.SearchView;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

/**
 * 奖励审核列表
 */
public class RewardListActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.custom_viewPager)
    CustomViewPager customViewPager;
    @BindView(R.id.fl_search)
    FrameLayout fl_search;
    @BindView(R.id.sv_job_select)
    SearchView sv_job_select;
    @BindView(R.id.iv_search_del)
    ImageView iv_search_del;

    /**
     * Kept as fields so the search handlers and getNewDataFrament can reach each page directly.
     * one, two and three sit at pager positions 0, 1 and 2.
     */
    RewardListFragment one;
    RewardListFragment two;
    RewardListFragment three;
    private BaseFragmentPagerAdapter adapter;
    private List<BaseFragment> list;
    /**
     * Badge labels for tabs 0, 1 and 2. They stay null until getTitleView inflates them, and
     * initTextCount writes them.
     */
    TextView badgeTextView1;
    TextView badgeTextView2;
    TextView badgeTextView3;
    /**
     * CHANNELS, TYPE and mDataList are index-aligned: position i shows title CHANNELS[i] and its
     * fragment gets type TYPE[i]. For example, position 1 shows the second title and its fragment
     * gets type 6.
     */
    private String[] CHANNELS = new String[] {"待审核","已通过","已拒绝"};
    private Integer[] TYPE = new Integer[]{5,6,7};
    /**
     * Arrays.asList gives a fixed-size list backed by CHANNELS. Its size, 3, is the tab count the
     * navigator reports.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    /**
     * The activity component is created before it is fetched for injection. Binding follows
     * setContentView, and initView runs last because it uses the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_list);
        setToolBar(R.layout.include_top_white);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        ButterKnife.bind(this);
        initView();
    }


    private void initView(){
        tv_page_name.setText("奖励审核");
        list = new ArrayList<>(3);
        one = new RewardListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",TYPE[0]);
        one.setArguments(bundle);
        // Only the first page reports counts, and its three numbers drive the badges of all three
        // tabs.
        one.setCallback(new RewardListFragment.ToTalCallBack() {
            @Override
            public void onGetCount(int a, int b, int c) {
                initTextCount(a,b,c);
            }
        });
        list.add(one);
        two = new RewardListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",TYPE[1]);
        two.setArguments(bundle2);
        list.add(two);
        three = new RewardListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type",TYPE[2]);
        three.setArguments(bundle3);
        list.add(three);
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),list);
        customViewPager.setAdapter(adapter);
        customViewPager.setScanScroll(true);
        // With three pages, a limit of 3 keeps every fragment's page attached while the user
        // switches tabs.
        customViewPager.setOffscreenPageLimit(3);
        customViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Remembered so searches and the clear icon act on the fragment on screen. It
                // starts at 0 to match the pager's first page.
                selectIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //搜索框改变监听
        sv_job_select.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the clear icon only while the box has text. The clear icon's own
                // setText("") lands here with length 0 and hides the icon again.
                if (charSequence.length() > 0) {
                    iv_search_del.setVisibility(View.VISIBLE);
                } else {
                    iv_search_del.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        //搜索点击监听
        sv_job_select.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a query, and returning true consumes it.
                // Any other action returns false and gets default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // selectIndex 0, 1 and 2 map to one, two and three. Any other value runs no
                    // query but still hides the keyboard.
                    if (selectIndex == 0){
                        System.out.println("1111111111");
                        one.requestData(sv_job_select.getText().toString());
                    }else if (selectIndex == 1){
                        System.out.println("2222222");
                        two.requestData(sv_job_select.getText().toString());
                    }else if (selectIndex == 2){
                        three.requestData(sv_job_select.getText().toString());
                    }
                    hideKeyboard(sv_job_select);
                    return true;
                }
                return false;
            }
        });

        initMagicIndicator();

    }

    int selectIndex = 0;




    /**
     * Applies one rule to each badge: above 99 shows "99+", 1 to 99 shows the number, and 0 or
     * less hides the badge. For example, counts 150, 42 and 0 give "99+", "42" and a hidden third
     * badge.
     */
    private void initTextCount(int count1,int count2,int count3){
        if (count1 >0){
            badgeTextView1.setVisibility(View.VISIBLE);
            if (count1>99){
                badgeTextView1.setText("99+");
            }else {
                badgeTextView1.setText(count1+"");
            }
        }else {
            badgeTextView1.setVisibility(View.GONE);
        }

        if (count2 >0){
            badgeTextView2.setVisibility(View.VISIBLE);
            if (count2>99){
                badgeTextView2.setText("99+");
            }else {
                badgeTextView2.setText(count2+"");
            }
        }else {
            badgeTextView2.setVisibility(View.GONE);
        }

        if (count3 >0){
            badgeTextView3.setVisibility(View.VISIBLE);
            if (count3>99){
                badgeTextView3.setText("99+");
            }else {
                badgeTextView3.setText(count3+"");
            }
        }else {
            badgeTextView3.setVisibility(View.GONE);
        }


    }

    /**
     * Handles clicks from both the return area and the clear icon, which are told apart by view
     * id.
     */
    @OnClick({R.id.ll_return,R.id.iv_search_del,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.iv_search_del:
                // Empties the box, then queries the visible page's fragment with the now-empty
                // text.
                sv_job_select.setText("");
                if (selectIndex == 0){
                    one.requestData(sv_job_select.getText().toString());
                }else if (selectIndex == 1){
                    two.requestData(sv_job_select.getText().toString());
                }else if (selectIndex == 2){
                    three.requestData(sv_job_select.getText().toString());
                }


                break;
        }
    }
    /**
     * Builds a CommonNavigator whose adapter supplies one badge-capable title per mDataList entry
     * and a fixed-width line indicator. It then attaches the navigator to magicIndicator, spaces
     * the titles with dividers and links the indicator to the pager.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles over the navigator's full width.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab is a BadgePagerTitleView wrapping a scaling title view, so a badge can
                // sit over the title text.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(mDataList.get(index));
                titleView.setTextSize(18);
                titleView.setPadding(1, 0, 1, 0);
                titleView.setNormalColor(getResources().getColor(R.color.color_595959));
                titleView.setSelectedColor(getResources().getColor(R.color.color_007df2));
                // index is final so this listener keeps the tab position it was built for.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //清空badgeView
                        badgePagerTitleView.setBadgeView(null);
                        //切换到这个指定的fragment
                        customViewPager.setCurrentItem(index);
                    }
                });


                badgePagerTitleView.setInnerPagerTitleView(titleView);
                // The inflated badge is stored by index so initTextCount can update it. Another
                // getTitleView call for the same index inflates and stores a fresh badge.
                if (index == 0) {
                    badgeTextView1 = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null);
                    badgePagerTitleView.setBadgeView(badgeTextView1);
                }else if (index == 1){
                    badgeTextView2 = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null);
                    badgePagerTitleView.setBadgeView(badgeTextView2);
                }else if (index == 2){
                    badgeTextView3 = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null);
                    badgePagerTitleView.setBadgeView(badgeTextView3);
                }
                //badge可以设置偏移距离和偏移锚点
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 6)));
                // The X offset is converted from 6 dp, but this Y offset of 10 is passed as raw
                // pixels.
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 10));
                //不自动取消badge
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20 dp width set below rather than at
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Separate start and end interpolators move the line's two ends at different
                // speeds during paging, so the line stretches and shrinks between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.color_007df2));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // must after setNavigator
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Middle dividers appear only between titles, so three tabs get two gaps.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable built with no color is transparent. Overriding its intrinsic width turns
        // it into a 15 dp spacer.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DensityUtils.dip2px(RewardListActivity.this, 15);
            }
        });

        // Forwards pager scrolls and selections to the indicator, so the line and title colors
        // follow swipes.
        ViewPagerHelper.bind(magicIndicator, customViewPager);
    }

    /**
     * Reloads pages with the current search text. Position 1 reloads only two, while any other
     * position reloads both one and three, so 0 and 2 behave alike. The null checks skip fragments
     * not yet created.
     */
    public void getNewDataFrament(int position) {
        if (position == 1) {
            if (two != null) {
                two.requestData(sv_job_select.getText().toString());
            }
        } else {
            if (one != null) {
                one.requestData(sv_job_select.getText().toString());
            }
            if (three != null){
                three.requestData(sv_job_select.getText().toString());
            }

        }
    }



}
