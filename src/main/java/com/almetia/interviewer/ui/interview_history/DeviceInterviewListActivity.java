/*
 * Screen that shows video interview records in three swipeable tabs, each backed by its own
 * DeviceInterviewListFragment that is set up with different filter arguments. initView builds the
 * fragments, the pager and the search box. The tab strip is built only when the first fragment
 * reports the three tab counts through its callback, and it is rebuilt on each report. selectIndex
 * tracks the visible page, whether it was reached by swiping or by tapping a title. The search box
 * and its clear icon send the query text only to the fragment at that index.
 */
package com.almetia.interviewer.ui.interview_history;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.almetia.interviewer.ui.interview_history.fragment.DeviceInterviewListFragment;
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

/**
 * 设备视频列表
 */
public class DeviceInterviewListActivity extends BaseActivity {


    /**
     * Tab titles, in page order. Index i here matches TYPE[i] and the fragment added i-th to list.
     */
    private String[] CHANNELS = new String[]{"未接通", "已通过", "未通过"};
    private Integer[] TYPE = new Integer[]{0, 1, 2};
    /**
     * A fixed-size list view over CHANNELS. Its size, 3, is the tab count that the navigator
     * adapter reports.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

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


    private BaseFragmentPagerAdapter adapter;
    private List<BaseFragment> list;

    /**
     * Read from the launching Intent's "activityType" extra, defaulting to 0.
     */
    int activityType = 0;
    /**
     * Kept as fields so that search and clear can call requestData on the fragment behind a given
     * tab index.
     */
    DeviceInterviewListFragment one;
    DeviceInterviewListFragment two;
    DeviceInterviewListFragment three;

    /**
     * Index of the page now shown (0..2). Both the page listener and the title click handler
     * update it, and it picks which fragment receives a search.
     */
    int selectIndex = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_interview_list);
        setToolBar(R.layout.include_top_white);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Creates the three fragments with their filter bundles, attaches them to the pager, and wires
     * the search box. The tab strip is not built here; it waits for the first fragment's count
     * callback.
     */
    private void initView() {
        fl_search.setVisibility(View.VISIBLE);
        activityType = getIntent().getIntExtra("activityType",0);
        tv_page_name.setText("视频面试记录");

        list = new ArrayList<>(3);
        one = new DeviceInterviewListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE[0]);
        // The first tab filters on the connection flag only: status is left null and is_connect is
        // "2". The other two tabs pass is_connect "0" with status "4" or "5".
        bundle.putString("status",null);//未接通
        bundle.putString("is_connect","2");//未接通
        one.setArguments(bundle);
        // Only the first fragment gets the callback, so it alone supplies all three counts. Each
        // time it reports, initMagicIndicator builds a new navigator and replaces the old one.
        one.setCallback(new DeviceInterviewListFragment.ToTalCallBack() {
            @Override
            public void onGetCount(int count1, int count2, int count3) {
                //用各页数量设置标题栏
                initMagicIndicator(count1,count2,count3);
            }
        });
        list.add(one);

        two = new DeviceInterviewListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", TYPE[1]);//已通过
        bundle2.putString("status", "4");
        bundle2.putString("is_connect","0");
        two.setArguments(bundle2);
        list.add(two);
        three = new DeviceInterviewListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", TYPE[2]);//未通过
        bundle3.putString("status", "5");
        bundle3.putString("is_connect","0");
        three.setArguments(bundle3);
        list.add(three);
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        customViewPager.setAdapter(adapter);
        customViewPager.setScanScroll(true);
        // A limit of 3 keeps every page alive. The one/two/three references therefore stay the
        // fragments that are actually on screen when a search reaches them.
        customViewPager.setOffscreenPageLimit(3);
        // Records the selected page so that search and clear act on the visible tab after a swipe.
        customViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        sv_job_select.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box holds text. After it is tapped and
                // the text is emptied, this hides it again.
                if (s.length() > 0) {
                    iv_search_del.setVisibility(View.VISIBLE);
                } else {
                    iv_search_del.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sv_job_select.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. It goes to the current tab's
                // fragment, then the keyboard is closed. Returning true consumes the action; any
                // other action returns false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (selectIndex == 0){
                        one.requestData(sv_job_select.getText().toString());
                    }else if (selectIndex == 1){
                        two.requestData(sv_job_select.getText().toString());
                    }else if (selectIndex == 2){
                        three.requestData(sv_job_select.getText().toString());
                    }
                    BaseActivity.hideKeyboard(sv_job_select);
                    return true;
                }
                return false;
            }
        });



    }

    /**
     * Builds the tab strip with each title followed by its count, then binds the strip to the
     * pager. Adjust mode spreads the titles across the full width.
     */
    private void initMagicIndicator(int count1, int count2, int count3) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The title's count comes from its index. For example, counts (3, 7, 2) give the
                // titles "未接通(3)", "已通过(7)" and "未通过(2)".
                if(index == 0){
                    simplePagerTitleView.setText(mDataList.get(index)+"("+count1+")");
                }else if(index == 1){
                    simplePagerTitleView.setText(mDataList.get(index)+"("+count2+")");
                }else if(index == 2){
                    simplePagerTitleView.setText(mDataList.get(index)+"("+count3+")");
                }
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setPadding(1, 0, 1, 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_595959));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_007df2));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the pager and sets selectIndex directly.
                        customViewPager.setCurrentItem(index);
                        selectIndex = index;
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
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
        magicIndicator.setNavigator(commonNavigator);
        // getTitleContainer is used only after setNavigator, as the inline note requires.
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Dividers are drawn only between titles. The anonymous ColorDrawable reports a width of
        // 15dp, converted to pixels, and so works as a fixed gap.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DensityUtils.dip2px(DeviceInterviewListActivity.this, 15);
            }
        });
        // Links indicator and pager so the selection and the underline follow swipes.
        ViewPagerHelper.bind(magicIndicator, customViewPager);
    }


    /**
     * The return row closes the screen. The clear icon empties the box and then asks the current
     * tab's fragment for data with an empty query.
     */
    @OnClick({R.id.ll_return, R.id.iv_search_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.iv_search_del:
                // Clearing first means getText() below returns "", so the fragment is queried with
                // an empty string.
                sv_job_select.setText("");
                if (selectIndex == 0){
                    one.requestData(sv_job_select.getText().toString());
                }else if (selectIndex == 1){
                    two.requestData(sv_job_select.getText().toString());
                }else if (selectIndex == 2){
                    three.requestData(sv_job_select.getText().toString());
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
