/*
 * Single-tab version of the video interview record screen that lists only records that did not
 * connect. It reuses the three-tab layout but hides the indicator row, and builds one
 * DeviceInterviewListFragment in a one-page pager. The search box sends its query to that fragment
 * when the keyboard search action fires. The clear icon empties the box and sends an empty query
 * to the same fragment. No count callback is set on the fragment, so no tab titles are built.
 */
package com.almetia.interviewer.ui.interview_history;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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
import com.almetia.interviewer.widget.CustomViewPager;
import com.almetia.interviewer.widget.SearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 视频面试记录
 */
public class DeviceInterviewListActivity2 extends BaseActivity {


    /**
     * Only one tab, so TYPE and mDataList each have a single entry too.
     */
    private String[] CHANNELS = new String[]{"未接通"};
    private Integer[] TYPE = new Integer[]{0};
    private List<String> mDataList = Arrays.asList(CHANNELS);


    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.custom_viewPager)
    CustomViewPager customViewPager;
    @BindView(R.id.fl_search)
    FrameLayout fl_search;
    @BindView(R.id.sv_job_select)
    SearchView sv_job_select;
    @BindView(R.id.iv_search_del)
    ImageView iv_search_del;
    @BindView(R.id.llIndicator)
    LinearLayout llIndicator;


    private BaseFragmentPagerAdapter adapter;
    private List<BaseFragment> list;

    DeviceInterviewListFragment one;

    /**
     * With a single page, the pager can only select position 0, so every selectIndex check below
     * passes.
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

    private void initView() {
        // The shared layout's indicator row is hidden because there is only one tab to show.
        llIndicator.setVisibility(View.GONE);
        fl_search.setVisibility(View.VISIBLE);
        tv_page_name.setText("未接通视频");


        list = new ArrayList<>();
        one = new DeviceInterviewListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE[0]);
        // Same arguments as the first tab of the three-tab screen: no status filter and is_connect
        // "2".
        bundle.putString("status", null);
        bundle.putString("is_connect", "2");//未接通
        one.setArguments(bundle);
        list.add(one);

        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        customViewPager.setAdapter(adapter);
        customViewPager.setScanScroll(true);
        // With one page the offscreen limit has no effect; the single fragment is always the
        // current one.
        customViewPager.setOffscreenPageLimit(2);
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
                // The clear icon is visible only while the search box holds text.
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
                // Only the keyboard search action triggers a query, sent with the box's current
                // text. Returning true consumes the event, and any other action returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (selectIndex == 0) {
                        one.requestData(sv_job_select.getText().toString());
                    }
                    BaseActivity.hideKeyboard(sv_job_select);
                    return true;
                }
                return false;
            }
        });


    }


    @OnClick({R.id.ll_return, R.id.iv_search_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.iv_search_del:
                // The box is emptied before it is read, so requestData receives "".
                sv_job_select.setText("");
                if (selectIndex == 0) {
                    one.requestData(sv_job_select.getText().toString());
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
