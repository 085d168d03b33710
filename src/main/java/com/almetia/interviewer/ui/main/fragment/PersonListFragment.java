/*
 * Shows the 人才 screen. It holds a pager of two PersonSubListFragment lists, which can be switched
 * from either a MagicIndicator title bar or a row of custom tabs, and a filter popup whose choices
 * are pushed into both lists. onCreate injects selPresenter, onCreateView binds the views and
 * attaches this fragment to the presenter, and onActivityCreated then builds the pages, the
 * indicator and the click handlers. Tapping rlSel opens the popup at once when the option lists
 * are loaded; otherwise it shows a progress dialog and requests them, and the replies arrive in
 * getJobListResult and then getTypeListResult, which opens the popup. The chosen filter values
 * live in fields, so a rebuilt popup starts from them.
 */
package com.almetia.interviewer.ui.main.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.BaseFragment;
import com.almetia.interviewer.base.BaseFragmentPagerAdapter;
import com.almetia.interviewer.base.LazyLoadFragment;
import com.almetia.interviewer.dialog.LoadingProgressDialog;
import com.almetia.interviewer.model.certification_company.AllSelPersonJobResult;
import com.almetia.interviewer.model.certification_company.SimpModle;
import com.almetia.interviewer.model.certification_company.SimpTypeResult;
import com.almetia.interviewer.pop.SelPersonPopWindow;
import com.almetia.interviewer.ui.send_cv.SelPersonPresenter;
import com.almetia.interviewer.ui.send_cv.SelPersonView;
import com.almetia.interviewer.utils.DensityUtils;
import com.almetia.interviewer.utils.DisplayUtil;
import com.almetia.interviewer.widget.CustomViewPager;
import com.almetia.interviewer.widget.ScaleTransitionPagerTitleView;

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

/***
 * 人才
 * */
public class PersonListFragment extends LazyLoadFragment implements SelPersonView {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.custom_viewPager)
    CustomViewPager customViewPager;
    @BindView(R.id.tv_top_msg)
    TextView tv_top_msg;
    @BindView(R.id.llTab1)
    LinearLayout llTab1;
    @BindView(R.id.llTab2)
    LinearLayout llTab2;
    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.tvTab2)
    TextView tvTab2;
    @BindView(R.id.viewLine1)
    View viewLine1;
    @BindView(R.id.viewLine2)
    View viewLine2;
    @BindView(R.id.rlSel)
    RelativeLayout rlSel;
    @BindView(R.id.imgSel)
    ImageView imgSel;
    @BindView(R.id.tvSel)
    TextView tvSel;
    private BaseFragmentPagerAdapter adapter;
    private List<BaseFragment> list;

    /**
     * Titles for the indicator, one per page; the indicator's title count comes from this array
     * through mDataList.
     */
    private String[] CHANNELS = new String[]{"智能匹配", "最新"};
    /**
     * 1推荐2最新
     *
     */
    private String[] TYPE = new String[]{"1", "2", "3"};
    /**
     * Arrays.asList gives a fixed-size list backed by CHANNELS, so titles cannot be added or
     * removed through it.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Kept between openings so showPopuSelView can re-show the same window instead of building a
     * new one.
     */
    SelPersonPopWindow popWindow;
    /**
     * Kept as fields so a filter change can be pushed to each page through selData.
     */
    PersonSubListFragment one;
    PersonSubListFragment two;
    /**
     * Badge views created in getTitleView by index and updated afterwards by initTextCount.
     */
    TextView badgeTextView1, badgeTextView2, badgeTextView3;
    /**
     * educationList is assigned only when getTypeListResult succeeds, and the rlSel click uses its
     * null state to decide whether to load before opening the popup.
     */
    private List<SimpModle> educationList;//学历
    private List<SimpModle> moneyList;//月薪
    private List<SimpModle> ageList;//年龄
    private List<SimpModle> jobList;//现水平职业

    /**
     * Current filter. Each value is null until the first popup choice, and work_age starts as "".
     * TextUtils.isEmpty counts both null and "" as empty.
     */
    private String job_type, education, endMoney, startMoney;
    private String work_age = "";

    @Inject
    SelPersonPresenter selPresenter;

    private LoadingProgressDialog progressDialog;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The component is built and this fragment injected here, before onCreateView, because
        // onCreateView calls selPresenter.attachView and would throw on a null presenter.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is passed, so the root's XML layout parameters are not applied by this call.
        View view = inflater.inflate(R.layout.frg_sel_person, null);
        progressDialog = new LoadingProgressDialog(getContext(), R.style.CustomDialog);
        // Binding must come before any use of the @BindView fields; attachView then hands this
        // fragment to the presenter as its SelPersonView.
        ButterKnife.bind(this, view);
        selPresenter.attachView(this);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tv_top_msg.setText("人才");
        // initFragments gives the pager its adapter and page listener before initMagicIndicator
        // binds the indicator to that same pager.
        initFragments();
        initMagicIndicator();

        // The custom tabs only move the pager; their colours and underline change in
        // onPageSelected, so tapping and swiping end in the same look.
        llTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//智能匹配
                customViewPager.setCurrentItem(0);
            }
        });

        llTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//最新
                customViewPager.setCurrentItem(1);
            }
        });
        rlSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-null educationList means the lists the popup needs are loaded. Otherwise
                // the dialog stays up until getTypeListResult, or a failed getJobListResult, hides
                // it.
                if (educationList != null) {
                    showPopuSelView();
                } else {
                    showProgressDialog();
                    selPresenter.getJobTypeResult();
                }
            }
        });

    }

    /**
     * When there is no window, or the current one is showing, a new SelPersonPopWindow is built
     * from the current filter fields and option lists and given a fresh listener. Otherwise the
     * existing window, not showing, is shown again, anchored to rlSel at bottom centre with no
     * offset.
     */
    private void showPopuSelView() {
        if (popWindow == null || popWindow.isShowing()) {
            popWindow = new SelPersonPopWindow(getActivity(), rlSel, job_type, education, work_age, startMoney, endMoney, educationList, moneyList, ageList, jobList);
            popWindow.setPoplistener(new SelPersonPopWindow.OnClickPoplistener() {
                @Override
                public void isClick(String job_type, String education, String work_age, String startMoney, String endMoney) {
                    // rlSel returns to the grey, unselected look only when all five values are
                    // empty. Any single non-empty value marks the filter as active.
                    if (TextUtils.isEmpty(job_type) && TextUtils.isEmpty(education) && TextUtils.isEmpty(work_age) && TextUtils.isEmpty(startMoney) && TextUtils.isEmpty(endMoney)) {
                        rlSel.setBackground(getResources().getDrawable(R.drawable.shape_grey2));
                        imgSel.setImageResource(R.mipmap.triangle);
                        tvSel.setTextColor(getResources().getColor(R.color.color_333333));
                    } else {
                        rlSel.setBackground(getResources().getDrawable(R.drawable.shape_main_sel2));
                        imgSel.setImageResource(R.mipmap.triangle2);
                        tvSel.setTextColor(getResources().getColor(R.color.main_color));
                    }
                    // Stored before forwarding, so a newly built popup starts from these choices.
                    PersonListFragment.this.job_type = job_type;
                    PersonListFragment.this.education = education;
                    PersonListFragment.this.work_age = work_age;
                    PersonListFragment.this.startMoney = startMoney;
                    PersonListFragment.this.endMoney = endMoney;
                    //回调接口执行搜索操作
                    if (one != null) {
                        // Each page receives the same five values, so both lists apply one filter.
                        one.selData(PersonListFragment.this.job_type, PersonListFragment.this.education, PersonListFragment.this.work_age, PersonListFragment.this.startMoney, PersonListFragment.this.endMoney);
                    }
                    if (two != null) {
                        two.selData(PersonListFragment.this.job_type, PersonListFragment.this.education, PersonListFragment.this.work_age, PersonListFragment.this.startMoney, PersonListFragment.this.endMoney);
                    }
                }
            });
        } else {
            popWindow.showAtLocation(rlSel, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Builds the two pages, each told its list type through the "type" argument: one gets TYPE[0]
     * ("1") and two gets TYPE[1] ("2").
     */
    private void initFragments() {
        list = new ArrayList<>(3);
        // 数据加载Fragments
        one = new PersonSubListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", TYPE[0]);
        one.setArguments(bundle);
        list.add(one);

        two = new PersonSubListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", TYPE[1]);
        two.setArguments(bundle1);
        list.add(two);

        // getChildFragmentManager nests the pages inside this fragment, so they follow its
        // lifecycle.
        adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), list);
        customViewPager.setAdapter(adapter);
        customViewPager.setScanScroll(true);
        // With two pages, a limit of 2 keeps both alive, so switching tabs does not rebuild either
        // page.
        customViewPager.setOffscreenPageLimit(2); // 预加载
        customViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The selected tab gets main_color and a visible underline, and the other gets
                // color_333333. INVISIBLE rather than GONE keeps the hidden underline's space, so
                // the tab row does not shift.
                if (i == 0) {//智能匹配
                    viewLine1.setVisibility(View.VISIBLE);
                    viewLine2.setVisibility(View.INVISIBLE);
                    tvTab1.setTextColor(getResources().getColor(R.color.main_color));
                    tvTab2.setTextColor(getResources().getColor(R.color.color_333333));
                }
                if (i == 1) {// 最新
                    viewLine1.setVisibility(View.INVISIBLE);
                    viewLine2.setVisibility(View.VISIBLE);
                    tvTab1.setTextColor(getResources().getColor(R.color.color_333333));
                    tvTab2.setTextColor(getResources().getColor(R.color.main_color));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Maps an outside type code to a page: 1 selects page 0, 2 selects page 1, and any other value
     * is ignored. The guard returns early when the fragment is detached or the pager is not bound,
     * for example before onCreateView or after unbinding.
     */
    public void setType(int type) {
        if (getActivity() == null || customViewPager == null) return;
        if (type == 1) {// 智能匹配
            customViewPager.setCurrentItem(0);
        }
        if (type == 2) {// 最新
            customViewPager.setCurrentItem(1);
        }
    }

    /**
     * Sets each badge from its count. A count of 0 or less hides the badge with GONE, 1 to 99
     * shows the number, and anything above 99 shows "99+"; for example, 5 shows "5" and 150 shows
     * "99+". The badge views must already exist from getTitleView.
     */
    private void initTextCount(int type1, int type2, int type3) {
        if (type1 > 0) {
            badgeTextView1.setVisibility(View.VISIBLE);
            if (type1 > 99) {
                badgeTextView1.setText("99+");
            } else {
                badgeTextView1.setText(type1 + "");
            }
        } else {
            badgeTextView1.setVisibility(View.GONE);
        }
        if (type2 > 0) {
            badgeTextView2.setVisibility(View.VISIBLE);
            if (type2 > 99) {
                badgeTextView2.setText("99+");
            } else {
                badgeTextView2.setText(type2 + "");
            }
        } else {
            badgeTextView2.setVisibility(View.GONE);
        }
        if (type3 > 0) {
            badgeTextView3.setVisibility(View.VISIBLE);
            if (type3 > 99) {
                badgeTextView3.setText("99+");
            } else {
                badgeTextView3.setText(type3 + "");
            }
        } else {
            badgeTextView3.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the title bar. Adjust mode spreads the titles across the available width, each title
     * is wrapped in a BadgePagerTitleView for its count badge, and a line indicator slides under
     * the selected title.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                // Text size is 24 on a pad and 18 otherwise. SimplePagerTitleView switches between
                // the normal and selected colours as the page changes.
                titleView.setText(mDataList.get(index));
                if (DisplayUtil.isPad(getActivity())) {
                    titleView.setTextSize(24);
                } else {
                    titleView.setTextSize(18);
                }
                titleView.setPadding(1, 0, 1, 0);
                titleView.setNormalColor(getResources().getColor(R.color.color_595959));
                titleView.setSelectedColor(getResources().getColor(R.color.color_007df2));

                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each click handler selects the page its own title was
                        // made for.
                        customViewPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(titleView);

                // Each badge is kept in a field so initTextCount can update it after the bar is
                // built.
                if (index == 0) {
                    badgeTextView1 = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null);
                    badgePagerTitleView.setBadgeView(badgeTextView1);
                } else if (index == 1) {
                    badgeTextView2 = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null);
                    badgePagerTitleView.setBadgeView(badgeTextView2);
                } else if (index == 2) {
                    badgeTextView3 = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null);
                    badgePagerTitleView.setBadgeView(badgeTextView3);
                }

                // The badge is anchored at the title content's right edge, shifted 4dp left by the
                // negative offset, and 2 pixels below its top. With auto-cancel off, it stays
                // visible when its tab is selected.
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, -4)));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 2));
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below rather than the title's
                // width: 20dp on phones, and on pads a width derived from R.dimen.dp_20.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                if (DisplayUtil.isPad(getActivity())) {
                    indicator.setLineWidth(UIUtil.dip2px(context, getActivity().getResources().getDimension(R.dimen.dp_20)));
                } else {
                    indicator.setLineWidth(UIUtil.dip2px(context, 20));
                }
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The line's start and end edges move with different interpolators, so the line
                // stretches while sliding between titles.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.color_007df2));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Read after setNavigator, which is when the navigator builds its title container.
        // Dividers appear only between titles, and a ColorDrawable with no colour is transparent,
        // so overriding its intrinsic width turns it into a 15dp gap.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DensityUtils.dip2px(getActivity(), 15);
            }
        });

        // Feeds pager scroll and selection events to the indicator, so swiping moves both the line
        // and the title colours.
        ViewPagerHelper.bind(magicIndicator, customViewPager);
    }

    /**
     * A code of 1 marks success. The job list gets a 全部 entry with id 0 at its front, is stored,
     * and the type lists are requested next, with the progress dialog left up. Any other code
     * hides the dialog, shows the result's message and leaves jobList unchanged.
     */
    @Override
    public void getJobListResult(AllSelPersonJobResult result) {
        if (result.getCode() == 1) {
            SimpModle simpModle = new SimpModle();
            simpModle.setId(0);
            simpModle.setName("全部");
            // The entry is added to the result's own list in place, which must therefore allow
            // insertion.
            result.getData().getList().add(0, simpModle);
            jobList = result.getData().getList();
            selPresenter.getTypeListResult();
        } else {
            hideProgressDialog();
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getTypeListResult(SimpTypeResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            // These three lists are used as returned and then edited in place.
            educationList = result.getData().getEducation();
            moneyList = result.getData().getMoneyInter();
            ageList = result.getData().getAge();

            // Education gets a 不限 entry with id 0 at the front, set through value rather than
            // name.
            SimpModle simpModle0 = new SimpModle();//不限
            simpModle0.setId(0);
            simpModle0.setValue("不限");
            educationList.add(0, simpModle0);

            //月薪
            SimpModle moneyModle1 = new SimpModle();
            // Salary options are built here and replace whatever moneyInter held. 不限 sets both
            // bounds to "-1", and open-ended ranges leave one bound unset: 3千以下 has only end_money
            // 3000, 3千-5千 runs from 3000 to 5000, and 1万以上 has only start_money 10000.
            moneyModle1.setSalary(true);
            moneyModle1.setName("不限");
            moneyModle1.setStart_money("-1");
            moneyModle1.setEnd_money("-1");
            SimpModle moneyModle2 = new SimpModle();
            moneyModle2.setSalary(true);
            moneyModle2.setName("3千以下");
            moneyModle2.setEnd_money("3000");
            SimpModle moneyModle3 = new SimpModle();
            moneyModle3.setSalary(true);
            moneyModle3.setName("3千-5千");
            moneyModle3.setStart_money("3000");
            moneyModle3.setEnd_money("5000");
            SimpModle moneyModle4 = new SimpModle();
            moneyModle4.setSalary(true);
            moneyModle4.setName("5千-8千");
            moneyModle4.setStart_money("5000");
            moneyModle4.setEnd_money("8000");
            SimpModle moneyModle5 = new SimpModle();
            moneyModle5.setSalary(true);
            moneyModle5.setName("8千-1万");
            moneyModle5.setStart_money("8000");
            moneyModle5.setEnd_money("10000");
            SimpModle moneyModle6 = new SimpModle();
            moneyModle6.setSalary(true);
            moneyModle6.setName("1万以上");
            moneyModle6.setStart_money("10000");
            // Clearing and refilling keeps the same list object and puts the six ranges in
            // ascending order.
            moneyList.clear();
            moneyList.add(moneyModle1);
            moneyList.add(moneyModle2);
            moneyList.add(moneyModle3);
            moneyList.add(moneyModle4);
            moneyList.add(moneyModle5);
            moneyList.add(moneyModle6);

            // Opening the popup here finishes the click that started the load; educationList is
            // now non-null, so later clicks skip loading.
            showPopuSelView();
        } else {
            // On failure educationList stays null, so the next rlSel click starts the load again.
            showMessage(result.getMsg());
        }
    }

}
