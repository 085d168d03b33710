package com.almetia.interviewer.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.BaseFragment;
import com.almetia.interviewer.base.BaseFragmentPagerAdapter;
import com.almetia.interviewer.base.LazyLoadFragment;
import com.almetia.interviewer.model.SystemMsgResult;
import com.almetia.interviewer.ui.main.presenter.MsgNumPresenter;
import com.almetia.interviewer.ui.main.view.MsgNumView;
import com.almetia.interviewer.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Message tab: resume messages and system notices, with their unread counts on the two tabs and
 * the total on the host's tv_message_number badge.
 */
public class MsgTabFragment extends LazyLoadFragment implements MsgNumView {

    @Inject
    MsgNumPresenter msgNumPresenter;

    private CustomViewPager customViewPager;
    private TextView tvTab1, tvTab2;
    private View viewLine1, viewLine2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_sel_person, null);
        ((TextView) view.findViewById(R.id.tv_top_msg)).setText("消息");
        view.findViewById(R.id.magic_indicator).setVisibility(View.GONE);
        view.findViewById(R.id.rlSel).setVisibility(View.GONE);
        customViewPager = view.findViewById(R.id.custom_viewPager);
        tvTab1 = view.findViewById(R.id.tvTab1);
        tvTab2 = view.findViewById(R.id.tvTab2);
        viewLine1 = view.findViewById(R.id.viewLine1);
        viewLine2 = view.findViewById(R.id.viewLine2);
        view.findViewById(R.id.llTab1).setOnClickListener(v -> customViewPager.setCurrentItem(0));
        view.findViewById(R.id.llTab2).setOnClickListener(v -> customViewPager.setCurrentItem(1));

        ResumeMsgFragment resumeMsgFragment = new ResumeMsgFragment();
        resumeMsgFragment.setCallback((count1, count2, position) -> setCount(count1, count2));
        SystemMsgFragment systemMsgFragment = new SystemMsgFragment();
        systemMsgFragment.setCallback((count1, count2, position) -> setCount(count1, count2));
        List<BaseFragment> list = new ArrayList<>(2);
        list.add(resumeMsgFragment);
        list.add(systemMsgFragment);
        customViewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), list));
        customViewPager.setScanScroll(true);
        customViewPager.setOffscreenPageLimit(2);
        customViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        setCount(0, 0);
        selectTab(0);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        msgNumPresenter.attachView(this);
    }

    private void selectTab(int position) {
        viewLine1.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        viewLine2.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        tvTab1.setTextColor(getResources().getColor(position == 0 ? R.color.main_color : R.color.color_333333));
        tvTab2.setTextColor(getResources().getColor(position == 1 ? R.color.main_color : R.color.color_333333));
    }

    @Override
    public void onResume() {
        super.onResume();
        msgNumPresenter.getSystemMsgCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            msgNumPresenter.getSystemMsgCount();
        }
    }

    @Override
    public void getSystemMsgCount(SystemMsgResult systemMsgResult) {
        if (systemMsgResult.getCode() == 1 && systemMsgResult.getData() != null) {
            setCount(systemMsgResult.getData().getMessage_count(), systemMsgResult.getData().getNotice_count());
        }
    }

    /**
     * resumeCount unread resume messages and noticeCount unread notices.
     */
    private void setCount(int resumeCount, int noticeCount) {
        if (tvTab1 == null) {
            return;
        }
        tvTab1.setText(resumeCount > 0 ? "简历消息(" + resumeCount + ")" : "简历消息");
        tvTab2.setText(noticeCount > 0 ? "系统通知(" + noticeCount + ")" : "系统通知");
        TextView badge = getActivity() == null ? null : getActivity().findViewById(R.id.tv_message_number);
        if (badge != null) {
            int total = resumeCount + noticeCount;
            badge.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
            badge.setText(total > 99 ? "99+" : String.valueOf(total));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        msgNumPresenter.detachView();
    }
}
