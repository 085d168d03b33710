/*
 * Activity that loads one employee's detail through EmpDetailPresenter and fills a header,
 * labelled key/value rows, and image slots from the result. onCreate must inject, bind and attach
 * before the first request, and the page shows LOADING until getEmpListResult answers. The request
 * is repeated on retry and when an EventBus message arrives. The name and phone from the last
 * result are kept to pass to EmpLeaveActivity. onDestroy unregisters from EventBus and detaches
 * the presenter.
 */
package com.almetia.interviewer.ui.emp_manager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.emp_manageer.EmpDetailResult;
import com.almetia.interviewer.ui.emp_manager.presenter.EmpDetailPresenter;
import com.almetia.interviewer.ui.emp_manager.view.EmpDetailView;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.utils.UIUtils;
import com.almetia.interviewer.widget.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 员工详情: entry data, ID card images, reward state and, for a departed employee, the leave data.
 * The "id" extra is the employee id; an employee on the job (status 1) can be sent to 办理离职.
 */
public class EmpDetailActivity extends BaseActivity implements EmpDetailView {
    /**
     * Must not be private, because EmpDetailActivity_MembersInjector assigns it directly. It stays
     * null until inject runs in onCreate.
     */
    @Inject
    public EmpDetailPresenter empDetailPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.civ_ell_header_image)
    CircleImageView civ_ell_header_image;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.civ_sex)
    ImageView civ_sex;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    @BindView(R.id.iv_idcard_fm)
    ImageView iv_idcard_fm;
    @BindView(R.id.iv_idcard_zm)
    ImageView iv_idcard_zm;
    @BindView(R.id.layout_phone)
    RelativeLayout layout_phone;
    @BindView(R.id.layout_birth)
    RelativeLayout layout_birth;
    @BindView(R.id.layout_id_card)
    RelativeLayout layout_id_card;
    @BindView(R.id.layout_address)
    RelativeLayout layout_address;
    @BindView(R.id.layout_entrytime)
    RelativeLayout layout_entrytime;
    @BindView(R.id.layout_entryjob)
    RelativeLayout layout_entryjob;
    @BindView(R.id.ll_act)
    LinearLayout ll_act;
    @BindView(R.id.layout_status)
    RelativeLayout layout_status;
    @BindView(R.id.layout_money)
    RelativeLayout layout_money;
    @BindView(R.id.layout_to_time)
    RelativeLayout layout_to_time;
    @BindView(R.id.rl_zm)
    RelativeLayout rl_zm;
    @BindView(R.id.iv_zm1)
    ImageView iv_zm1;
    @BindView(R.id.iv_zm2)
    ImageView iv_zm2;
    @BindView(R.id.ll_leave)
    LinearLayout ll_leave;
    @BindView(R.id.layout_leave_type)
    RelativeLayout layout_leave_type;
    @BindView(R.id.layout_leave_time)
    RelativeLayout layout_leave_time;
    @BindView(R.id.layout_leave_msg)
    RelativeLayout layout_leave_msg;

    /**
     * emp_id comes from the intent. emp_name and emp_phone stay null until a successful result, so
     * opening the leave screen before then passes nulls.
     */
    private String emp_id;
    private String emp_name;
    private String emp_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout carries its own include_top_white bar, so no setToolBar here.
        setContentView(R.layout.activity_emp_detail);
        // The component has to exist before inject, and inject has to run before attachView below,
        // or empDetailPresenter would still be null.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        // Binding needs the inflated layout, and every setKey call below dereferences a bound
        // field.
        ButterKnife.bind(this);
        empDetailPresenter.attachView(this);
        // Paired with unregister in onDestroy, so callEvent runs only while this activity is
        // alive.
        EventBus.getDefault().register(this);

        tv_page_name.setText("员工详情");
        emp_id = getIntent().getStringExtra("id");
        // Each row shares one layout with key and value TextViews. Labels are set once here, and
        // values later from each result.
        setKey(layout_phone, "联系电话");
        setKey(layout_birth, "出生日期");
        setKey(layout_id_card, "身份证号");
        setKey(layout_address, "身份证地址");
        setKey(layout_entrytime, "入职时间");
        setKey(layout_entryjob, "入职岗位");
        setKey(layout_status, "奖励状态");
        setKey(layout_money, "奖励金额");
        setKey(layout_to_time, "到账时间");
        setKey(layout_leave_type, "离职类型");
        setKey(layout_leave_time, "离职时间");
        setKey(layout_leave_msg, "离职理由");

        setPageState(PageState.LOADING);
        // Throws NumberFormatException if the "id" extra is missing or not numeric.
        empDetailPresenter.getEmpDetail(Integer.valueOf(emp_id));
        // Retry resets the page to LOADING and repeats the same request with the same id.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            empDetailPresenter.getEmpDetail(Integer.valueOf(emp_id));
        });
    }

    /**
     * Expects the row to contain a TextView with id key; without one, findViewById returns null
     * and the cast call throws.
     */
    private void setKey(RelativeLayout row, String key) {
        ((TextView) row.findViewById(R.id.key)).setText(key);
    }

    /**
     * A null value shows as empty text, because TextView treats a null CharSequence as empty.
     */
    private void setValue(RelativeLayout row, String value) {
        ((TextView) row.findViewById(R.id.value)).setText(value);
    }

    @Override
    public void getEmpListResult(EmpDetailResult result) {
        // Code -2 opens the token dialog and returns without changing the page state, so the page
        // stays LOADING. Any other code except 1 shows ERROR with the server's message.
        if (result.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
            return;
        } else if (result.getCode() != 1) {
            setPageState(PageState.ERROR);
            showMessage(result.getMsg());
            return;
        }
        EmpDetailResult.DataBean data = result.getData();
        // Kept for the leave screen opened from onClick.
        emp_name = data.getName();
        emp_phone = data.getPhone();
        GlideDisplay.load(this, data.getAvatar(), civ_ell_header_image, R.mipmap.fragment_mine_header);
        tv_name.setText(emp_name);
        //性别，1男 2女
        if (data.getSex() == 1) {
            // Sex 1 or 2 shows the matching icon. Any other value hides the view, so no icon from
            // an earlier result stays visible.
            civ_sex.setVisibility(View.VISIBLE);
            civ_sex.setImageResource(R.mipmap.ic_man);
        } else if (data.getSex() == 2) {
            civ_sex.setVisibility(View.VISIBLE);
            civ_sex.setImageResource(R.mipmap.ic_women);
        } else {
            civ_sex.setVisibility(View.GONE);
        }
        //1在职   2离职
        boolean onJob = data.getStatus() == 1;
        tv_status.setText(onJob ? "在职" : "离职");
        tv_status.setTextColor(getResources().getColor(onJob ? R.color.color_48C322 : R.color.color_c2364b));
        // The bottom bar holding 办理离职 appears only for status 1. Every other status is treated as
        // departed.
        ll_btm.setVisibility(onJob ? View.VISIBLE : View.GONE);
        // Someone on the job is counted up to today (end null), and a departed employee up to
        // leave_time. For example, entry on the 1st and leave on the 31st of the same month gives
        // 30, shown as 共在职30天.
        int days = daysBetween(data.getEntry_time(), onJob ? null : data.getLeave_time());
        // Any negative count, including the -1 for an unreadable date, blanks the text instead of
        // showing a negative number.
        tv_day.setText(days < 0 ? "" : (onJob ? "已入职" : "共在职") + days + "天");

        setValue(layout_phone, emp_phone);
        setValue(layout_birth, data.getBirthday());
        setValue(layout_id_card, data.getIdcard());
        setValue(layout_address, data.getIdcard_address());
        setValue(layout_entrytime, data.getEntry_time());
        setValue(layout_entryjob, data.getJob_name());
        // The front URL fills the zm slot and the back URL fills the fm slot.
        GlideDisplay.load(this, data.getIdcard_font_url(), iv_idcard_zm, R.mipmap.ic_idcard_zm);
        GlideDisplay.load(this, data.getIdcard_back_url(), iv_idcard_fm, R.mipmap.ic_idcard_fm);

        // The reward part shows only once a reward has been applied for (reward_status_true > 0).
        if (data.getReward_status_true() > 0) {
            ll_act.setVisibility(View.VISIBLE);
            setValue(layout_status, data.getReward_status());
            setValue(layout_money, data.getAmount());
            setValue(layout_to_time, data.getTo_time());
            // At most two images are shown: the first goes to iv_zm1 and the second to iv_zm2, and
            // any more are ignored. With a single image, iv_zm2 is INVISIBLE rather than GONE, so
            // it keeps its space in the row.
            if (data.getReward_imgs() != null && data.getReward_imgs().size() > 0) {
                rl_zm.setVisibility(View.VISIBLE);
                GlideDisplay.load(this, data.getReward_imgs().get(0), iv_zm1, R.mipmap.default_image);
                if (data.getReward_imgs().size() > 1) {
                    iv_zm2.setVisibility(View.VISIBLE);
                    GlideDisplay.load(this, data.getReward_imgs().get(1), iv_zm2, R.mipmap.default_image);
                } else {
                    iv_zm2.setVisibility(View.INVISIBLE);
                }
            } else {
                rl_zm.setVisibility(View.GONE);
            }
        } else {
            ll_act.setVisibility(View.GONE);
        }

        if (onJob) {
            ll_leave.setVisibility(View.GONE);
        } else {
            ll_leave.setVisibility(View.VISIBLE);
            // Leave types as sent by EmpLeaveActivity: 1 正常离职, 2 自离, 3 辞退.
            String[] types = {"", "正常离职", "自离", "辞退"};
            int leaveType = data.getLeave_type();
            setValue(layout_leave_type, leaveType > 0 && leaveType < types.length ? types[leaveType] : "");
            setValue(layout_leave_time, data.getLeave_time());
            setValue(layout_leave_msg, data.getLeave_reason());
        }
    }

    /**
     * Whole days from the "yyyy-MM-dd..." start to the end date, or to today when end is null;
     * -1 when the start cannot be read.
     */
    private int daysBetween(String start, String end) {
        // Parses only the first ten characters, so any time part after the date is ignored.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // substring throws on null or on strings shorter than ten characters. The
            // RuntimeException branch turns that into -1.
            Date from = format.parse(start.substring(0, 10));
            // Without an end date the current moment is used. Because the start is midnight of its
            // day, the count for someone on the job grows by one each midnight.
            Date to = TextUtils.isEmpty(end) ? new Date() : format.parse(end.substring(0, 10));
            // The millisecond difference is divided by the length of a day and truncated, so a
            // partial day is dropped.
            return (int) ((to.getTime() - from.getTime()) / (24L * 60 * 60 * 1000));
        } catch (ParseException | RuntimeException e) {
            return -1;
        }
    }

    /**
     * One method serves both ids, so it branches on the clicked view's id.
     */
    @OnClick({R.id.ll_return, R.id.tv_to_leav})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_to_leav://办理离职
                // EmpLeaveActivity receives the id, name and phone under these three keys.
                Bundle bundle = new Bundle();
                bundle.putString("id", emp_id);
                bundle.putString("emp_name", emp_name);
                bundle.putString("emp_phone", emp_phone);
                UIUtils.intentActivity(EmpLeaveActivity.class, bundle, this);
                break;
        }
    }

    /**
     * EmpLeaveActivity posts "emp_leave" on success; the detail is then loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage eventMessage) {
        // Tagname is checked for emptiness before equals, and other tags are ignored. The reload
        // does not set LOADING, so the current content stays visible until the new result replaces
        // it.
        if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("emp_leave")) {
            empDetailPresenter.getEmpDetail(Integer.valueOf(emp_id));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and go on
        // delivering events to it.
        EventBus.getDefault().unregister(this);
        empDetailPresenter.detachView();
    }
}
