/*
 * Shows received resumes in three tabs (pending, invited and unsuitable), each a fragment inside a
 * swipeable pager under a badge-capable tab strip. Filters flow one way: the search text and the
 * education and job ids chosen in a pop-up are kept in activity fields, and toSearch pushes them
 * to all three fragments. The pop-up's option lists load lazily on the first tap of the filter
 * view. The presenter fetches the type lists first, then the job list, and the pop-up opens only
 * after both succeed. Fragments report counts back through callbacks that rewrite the tab titles.
 */
package com.almetia.interviewer.ui.send_cv;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.BaseFragment;
import com.almetia.interviewer.base.BaseFragmentPagerAdapter;
import com.almetia.interviewer.model.certification_company.AlljobResult;
import com.almetia.interviewer.model.certification_company.SimpModle;
import com.almetia.interviewer.model.certification_company.SimpTypeResult;
import com.almetia.interviewer.pop.ResumeSelPopWindow;
import com.almetia.interviewer.ui.send_cv.fragment.ResumeListFragment;
import com.almetia.interviewer.ui.send_cv.fragment.ResumeSubListFragment;
import com.almetia.interviewer.utils.DensityUtils;
import com.almetia.interviewer.utils.DisplayUtil;
import com.almetia.interviewer.utils.RDZLog;
import com.almetia.interviewer.widget.CustomViewPager;
import com.almetia.interviewer.widget.ScaleTransitionPagerTitleView;
import com.almetia.interviewer.widget.SearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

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
 * Receives the presenter's two lookup results through the SelResumeView callbacks below.
 */
public class ResumeListActivity extends BaseActivity implements SelResumeView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.mi_send_cv)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_send_cv)
    CustomViewPager customViewPager;
    @BindView(R.id.search_view)
    SearchView searchView;
    @Inject
    SelResumePresenter selResumePresenter;
    /**
     * Tab titles in pager order; indexes 0, 1 and 2 must match the fragments one, two and three
     * added in initView and the badge slots set up in initMagicIndicator.
     */
    private static final String[] CHANNELS = new String[]{"待处理", "已邀请", "不合适"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private BaseFragmentPagerAdapter adapter;
    private List<BaseFragment> list;
    /**
     * Tab to open first, read from the launching intent; 0 when the extra is absent.
     */
    private int location = 0;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    private String keyword;
    /**
     * Kept as fields so toSearch can reach every tab's fragment directly instead of looking it up
     * through the adapter.
     */
    ResumeListFragment one;
    ResumeSubListFragment two;
    ResumeListFragment three;
    private TextView badgeTextView1, badgeTextView2, badgeTextView3;
    /**
     * Current filter ids, starting at 0 before any pop-up choice; passed back into each new pop-up
     * and sent with every search.
     */
    private int xueli_id = 0;
    private int job_id = 0;
    /**
     * Filled by getTypeListResult and getJobManager in that order; a non-null jobList is the sign
     * that both loads have finished once.
     */
    private List<SimpModle> educationList;
    private List<SimpModle> jobList;
    private SimplePagerTitleView titleView1;
    private SimplePagerTitleView titleView2;
    private SimplePagerTitleView titleView3;

    private static final int BASIC_PERMISSION_REQUEST_CODE = 100;
    private static final String[] BASIC_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_cv);
        setToolBar(R.layout.include_top_white);

        // The component must exist and inject before attachView uses selResumePresenter, and
        // ButterKnife must bind before any view field is read.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        ButterKnife.bind(this);
        selResumePresenter.attachView(this);

        tv_page_name.setText("简历管理");

        location = getIntent().getIntExtra("location", 0);

        initView();

        initMagicIndicator();

        // Runs after the adapter and the indicator binding are in place, so the strip highlights
        // the same starting tab.
        customViewPager.setCurrentItem(location);

        // Input past 20 characters is dropped, so keywords sent to the fragments never exceed that
        // length.
        searchView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)/*最大长度*/});
        //搜索
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action so the keyboard does not run its
                // default handling; other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时候隐藏软键盘
                    hideKeyboard(searchView);
                    keyword = searchView.getText().toString();
                    toSearch();
                    return true;
                }
                return false;
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit searches immediately, so clearing the box sends an empty keyword, and
            // pressing search afterwards repeats the same query.
            @Override
            public void afterTextChanged(Editable s) {
                keyword = searchView.getText().toString();
                toSearch();
            }
        });
    }

    /**
     * Sends the current job id, education id and keyword to all three fragments. The two
     * ResumeListFragment tabs take the ids as strings, so job_id 5 becomes "5", while the sub-list
     * tab takes ints. The null checks skip any fragment not yet created.
     */
    private void toSearch() {
        RDZLog.i("去搜索：" + keyword);

        if (one != null) {
            one.setSelData(job_id + "", xueli_id + "", keyword);
        }

        if (two != null) {
            two.setSelDate(job_id, xueli_id, keyword);
        }

        if (three != null) {
            three.setSelData(job_id + "", xueli_id + "", keyword);
        }
    }

    private void initView() {
        list = new ArrayList<>();

        // Tab 0 gets status 1 and type -1 through its arguments; tab 2 below differs only by
        // status 3, and tab 1 gets no arguments.
        one = new ResumeListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("status", 1);
        bundle1.putInt("type", -1);
        one.setArguments(bundle1);
        // Every tab's callback passes new_msg, triage and unHiring on, so triage lands in
        // initTextCount's intention parameter and the remaining counts are dropped.
        one.setMsgUnreadCallBack(new ResumeListFragment.MsgUnreadCallBack() {
            @Override
            public void onGetUnreadCount(int new_msg, int triage, int intention, int exam, int exam_report, int unHiring) {
                initTextCount(new_msg, triage, unHiring);
            }
        });

        list.add(one);

        two = new ResumeSubListFragment();
        two.setMsgUnreadCallBack(new ResumeSubListFragment.MsgUnreadCallBack() {
            @Override
            public void onGetUnreadCount(int new_msg, int triage, int intention, int exam, int exam_report, int unHiring) {
                initTextCount(new_msg, triage, unHiring);
            }
        });
        list.add(two);

        three = new ResumeListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("status", 3);
        bundle3.putInt("type", -1);
        three.setArguments(bundle3);
        three.setMsgUnreadCallBack(new ResumeListFragment.MsgUnreadCallBack() {
            @Override
            public void onGetUnreadCount(int new_msg, int triage, int intention, int exam, int exam_report, int unHiring) {
                initTextCount(new_msg, triage, unHiring);
            }
        });
        list.add(three);

        //为viewpager设置adapter
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        customViewPager.setAdapter(adapter);
        customViewPager.setScanScroll(true);
        // A limit of 3 keeps all three fragments alive beyond the current page, so each keeps its
        // state and still receives toSearch updates.
        customViewPager.setOffscreenPageLimit(3);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly over the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Wraps each plain title so a count badge can sit on top of it.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Larger text on tablets: 24 against 18 on phones.
                if (DisplayUtil.isPad(ResumeListActivity.this)){
                    simplePagerTitleView.setTextSize(24f);
                }else {
                    simplePagerTitleView.setTextSize(18f);
                }
                simplePagerTitleView.setPadding(1,0,1,0);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_595959));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_007df2));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to that tab; the final index is captured
                        // per title.
                        customViewPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

                // Keeps each tab's title and badge views so initTextCount can update them later.
                // Until the navigator builds these views they are null, which initTextCount guards
                // against.
                if (index == 0) {
                    titleView1 = simplePagerTitleView;
                    badgeTextView1 = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout3, null);
                    badgePagerTitleView.setBadgeView(badgeTextView1);
                } else if (index == 1) {
                    titleView2 = simplePagerTitleView;
                    badgeTextView2 = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout3, null);
                    badgePagerTitleView.setBadgeView(badgeTextView2);
                } else if (index == 2) {
                    titleView3 = simplePagerTitleView;
                    badgeTextView3 = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout3, null);
                    badgePagerTitleView.setBadgeView(badgeTextView3);
                }

                // The badge sits 3 dp left of the text's right edge and 2 px below its top.
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, -3)));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 2));

                // Without this the badge would vanish as soon as its tab is selected.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context,4));
                if (DisplayUtil.isPad(ResumeListActivity.this)){
                    indicator.setLineWidth(UIUtil.dip2px(context,getResources().getDimension(R.dimen.dp_20)));
                }else {
                    indicator.setLineWidth(UIUtil.dip2px(context,20));
                }
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.color_007df2));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Inserts a 15 dp gap between titles: a default ColorDrawable is transparent, so only its
        // overridden intrinsic width shows as spacing.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DensityUtils.dip2px(ResumeListActivity.this,15);
            }
        });
        // Links pager scrolling and page changes to the strip so the indicator line and title
        // colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, customViewPager);
    }

    /**
     * Updates the tab badges and titles from the counts a fragment reports. It returns at once
     * when the activity is finishing and does nothing while the badge views are still null. It
     * prints any exception rather than letting it reach the fragment. Each badge hides for a count
     * of zero or less and caps its text at "99", so a count of 120 shows "99".
     */
    public synchronized void initTextCount(int new_msg, int intention, int unHiring) {
        if (isFinishing()) {
            return;
        }

        try {
            if (badgeTextView1 != null) {
                if (new_msg > 0) {
                    badgeTextView1.setVisibility(View.VISIBLE);
                    if (new_msg > 99) {
                        badgeTextView1.setText("99");
                    } else {
                        badgeTextView1.setText(new_msg + "");
                    }
                } else {
                    badgeTextView1.setVisibility(View.GONE);
                }

                if (intention > 0) {
                    badgeTextView2.setVisibility(View.VISIBLE);
                    if (intention > 99) {
                        badgeTextView2.setText("99");
                    } else {
                        badgeTextView2.setText(intention + "");
                    }
                } else {
                    badgeTextView2.setVisibility(View.GONE);
                }

                if (unHiring > 0) {
                    badgeTextView3.setVisibility(View.VISIBLE);
                    if (unHiring > 99) {
                        badgeTextView3.setText("99");
                    } else {
                        badgeTextView3.setText(unHiring + "");
                    }
                } else {
                    badgeTextView3.setVisibility(View.GONE);
                }

                badgeTextView1.setVisibility(View.GONE);
                badgeTextView2.setVisibility(View.GONE);
                badgeTextView3.setVisibility(View.GONE);

                // Titles carry the uncapped counts, so new_msg 120 gives "待处理(120)" and intention
                // 0 gives "已邀请(0)".
                titleView1.setText("待处理" + "(" + new_msg + ")");
                titleView2.setText("已邀请" + "(" + intention + ")");
                titleView3.setText("不合适" + "(" + unHiring + ")");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_return, R.id.ll_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_select:
                // jobList is set only after both lookups succeed, so later taps open the pop-up at
                // once; otherwise a progress dialog shows and the type-list request starts the
                // chain.
                if (jobList != null) {
                    showPopuSelView();
                } else {
                    showProgressDialog();
                    selResumePresenter.getTypeListResult();
                }
                break;
        }
    }

    /**
     * Second step of the lookup chain, and the place where the progress dialog closes on that
     * path. On code 1, each job entry is copied into a new SimpModle whose value comes from
     * getJob, the shape the pop-up receives. jobList is set even when the data is empty, so later
     * taps do not reload. On failure jobList stays null, and the next tap retries both requests.
     */
    @Override
    public void getJobManager(AlljobResult alljobResult) {
        hideProgressDialog();
        if (alljobResult.getCode() == 1) {
            jobList = new ArrayList<>();
            List<SimpModle> data = alljobResult.getData();
            if (alljobResult.getData() != null && data.size() > 0) {
                for (SimpModle simpModle : data) {
                    SimpModle sm = new SimpModle();
                    sm.setId(simpModle.getId());
                    sm.setValue(simpModle.getJob());
                    jobList.add(sm);
                }
            }
            showPopuSelView();
        } else {
            showMessage(alljobResult.getMsg());
        }
    }

    /**
     * First step of the chain. On code 1 the education list is stored and the job list requested,
     * leaving the dialog up for getJobManager to close. On failure the dialog closes and the
     * server message shows.
     */
    @Override
    public void getTypeListResult(SimpTypeResult simpTypeResult) {
        if (simpTypeResult.getCode() == 1) {
            educationList = simpTypeResult.getData().getEducation();
            selResumePresenter.getAllJobListResult();
        } else {
            hideProgressDialog();
            showMessage(simpTypeResult.getMsg());
        }
    }

    /**
     * Builds a fresh pop-up on each call with the current ids and both lists; a choice overwrites
     * both ids and reruns the search with the existing keyword.
     */
    private void showPopuSelView() {
        new ResumeSelPopWindow(this, ll_select, xueli_id, job_id, educationList, jobList).setPoplistener(new ResumeSelPopWindow.OnClickPoplistener() {
            @Override
            public void isClick(int xid, int job) {
                xueli_id = xid;
                job_id = job;
                RDZLog.i("选择了 学历id:" + xueli_id + ";岗位id：" + job_id);
                toSearch();
            }
        });
    }


}
