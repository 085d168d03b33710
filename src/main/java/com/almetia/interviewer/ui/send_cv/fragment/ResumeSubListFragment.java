/*
 * Hosts three ResumeListFragment pages in a view pager, with a tab bar above it. onCreateView
 * builds one page per TYPE entry with status 2 and keeps the pages in fragments for later fan-out.
 * It wraps each page's count callback so the tab titles update first and the host's callback
 * second. Two inputs reach the pages only through that list, setSelDate from the host and
 * InviteExamEvent from EventBus, and each skips pages whose view has not been created.
 */
package com.almetia.interviewer.ui.send_cv.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.BaseFragment;
import com.almetia.interviewer.base.BaseFragmentPagerAdapter;
import com.almetia.interviewer.event.InviteExamEvent;
import com.almetia.interviewer.widget.CustomViewPager;
import com.almetia.interviewer.widget.ScaleTransitionPagerTitleView;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "已邀请" tab: invited resumes (status 2) split into sub-tabs by type, 1 待确认, 2 待面试 and
 * 3 面试记录, each a ResumeListFragment. Filters from the host go to every sub-tab, and the counts
 * any sub-tab reports go back to the host.
 */
public class ResumeSubListFragment extends BaseFragment {

    /**
     * CHANNELS, TYPE and titleViews are parallel: index i names, types and titles the same page,
     * so their lengths must match.
     */
    private static final String[] CHANNELS = new String[]{"待确认", "待面试", "面试记录"};
    private static final int[] TYPE = new int[]{1, 2, 3};

    private final List<ResumeListFragment> fragments = new ArrayList<>();
    /**
     * Filled lazily as the navigator asks for title views, so entries may still be null when
     * counts arrive.
     */
    private final SimplePagerTitleView[] titleViews = new SimplePagerTitleView[CHANNELS.length];
    private MsgUnreadCallBack msgUnreadCallBack;
    private CustomViewPager customViewPager;

    /**
     * Argument order matters: the lambda below picks confirm, interview and log by position for
     * the three titles.
     */
    public interface MsgUnreadCallBack {
        void onGetUnreadCount(int receive, int invite, int confirm, int interview, int log, int refuse);
    }

    public void setMsgUnreadCallBack(MsgUnreadCallBack listen) {
        this.msgUnreadCallBack = listen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole life, even while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * An invitation (or a new one after the candidate gave up) moves an application between the
     * sub-tabs: the loaded ones reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteExam(InviteExamEvent event) {
        for (ResumeListFragment fragment : fragments) {
            // Pages whose view is not yet created are skipped.
            if (fragment.getView() != null) {
                fragment.getNewDate();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_device_interview_list, container, false);
        // The search box in this layout is hidden; filters come from the host through setSelDate.
        view.findViewById(R.id.fl_search).setVisibility(View.GONE);
        customViewPager = view.findViewById(R.id.custom_viewPager);

        List<BaseFragment> list = new ArrayList<>();
        // Cleared because onCreateView can run again for the same fragment, which would otherwise
        // leave stale pages in the list.
        fragments.clear();
        for (int type : TYPE) {
            ResumeListFragment fragment = new ResumeListFragment();
            Bundle bundle = new Bundle();
            // Every page uses status 2 and differs only by type.
            bundle.putInt("status", 2);
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            fragment.setMsgUnreadCallBack((receive, invite, confirm, interview, log, refuse) -> {
                // Titles update before the host hears; receive, invite and refuse are only passed
                // on.
                setTitleCount(confirm, interview, log);
                if (msgUnreadCallBack != null) {
                    msgUnreadCallBack.onGetUnreadCount(receive, invite, confirm, interview, log, refuse);
                }
            });
            fragments.add(fragment);
            list.add(fragment);
        }
        customViewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), list));
        customViewPager.setScanScroll(true);
        // Keeps every sub-tab alive, so setSelDate can reach all of them.
        customViewPager.setOffscreenPageLimit(TYPE.length);
        initMagicIndicator(view.findViewById(R.id.magic_indicator));
        return view;
    }

    private void initMagicIndicator(MagicIndicator magicIndicator) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the three titles across the full width instead of scrolling.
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
                titleView.setTextSize(15);
                titleView.setNormalColor(getResources().getColor(R.color.color_595959));
                titleView.setSelectedColor(getResources().getColor(R.color.color_007df2));
                // Tapping a title switches the pager; ViewPagerHelper below carries scrolls back
                // to the indicator.
                titleView.setOnClickListener(v -> customViewPager.setCurrentItem(index));
                // Stored so setTitleCount can later add counts to the text.
                titleViews[index] = titleView;
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 16dp width set below, not at the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.color_007df2));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, customViewPager);
    }

    /**
     * Shows each sub-tab's count in its title, e.g. "待面试(2)".
     */
    private void setTitleCount(int confirm, int interview, int log) {
        // Order matches CHANNELS, e.g. confirm 1, interview 0 and log 4 give 待确认(1), 待面试(0) and
        // 面试记录(4).
        int[] counts = {confirm, interview, log};
        for (int i = 0; i < CHANNELS.length; i++) {
            // Titles not yet created are skipped and keep their plain text until the next count.
            if (titleViews[i] != null) {
                titleViews[i].setText(CHANNELS[i] + "(" + counts[i] + ")");
            }
        }
    }

    /**
     * Applies the host's job, education and keyword filter to every sub-tab whose view exists;
     * 0 means no filter, as in ResumeListActivity.
     */
    public void setSelDate(int job_id, int xueli_id, String keyword) {
        for (ResumeListFragment fragment : fragments) {
            if (fragment.getView() != null) {
                // Ids are sent as text, so job 5 with education 0 arrives as "5" and "0".
                fragment.setSelData(job_id + "", xueli_id + "", keyword);
            }
        }
    }
}
