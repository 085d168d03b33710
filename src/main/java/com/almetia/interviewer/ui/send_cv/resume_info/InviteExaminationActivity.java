/*
 * Collects the details of an interview invitation (time, contact name and phone, region,
 * map-picked address and an optional detail line) and submits them through the injected presenter.
 * onCreate binds views, injects the presenter, registers with EventBus and fills the six row
 * layouts. When a job is passed in the intent, it prefills the contact from SPUtils and the
 * location from that job. The region comes back as a "select_city" EventMessage on a background
 * thread and reaches the UI through the handler; the address comes back through onActivityResult.
 * The confirm button validates the fields in order and calls the presenter, whose reply lands in
 * getBuHeShi, and onDestroy undoes the EventBus registration and presenter attachment made in
 * onCreate.
 */
package com.almetia.interviewer.ui.send_cv.resume_info;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.event.InviteExamEvent;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.cv.DeliveryNewListResult;
import com.almetia.interviewer.ui.addr.SelMapAddrActivity;
import com.almetia.interviewer.ui.certification_company.SelectCityActivity;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.ResumeInfoResult;
import com.almetia.interviewer.ui.send_cv.resume_info.p.ResumeInfoPresenter;
import com.almetia.interviewer.ui.send_cv.resume_info.v.ResumeInfoView;
import com.almetia.interviewer.utils.RDZLog;
import com.almetia.interviewer.utils.SPUtils;
import com.almetia.interviewer.utils.UIUtils;
import com.almetia.interviewer.widget.datepicker.DateSelecterUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteExaminationActivity extends BaseActivity implements ResumeInfoView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.tv_sex1)
    TextView tv_sex1;
    @BindView(R.id.tv_sex2)
    TextView tv_sex2;
    @BindView(R.id.ll_input_time)
    RelativeLayout ll_input_time;
    @BindView(R.id.ll_input_email)
    RelativeLayout ll_input_email;

    @BindView(R.id.ll_input_phone)
    RelativeLayout ll_input_phone;
    @BindView(R.id.ll_input_city)
    RelativeLayout ll_input_city;
    @BindView(R.id.ll_input_addr)
    RelativeLayout ll_input_addr;
    @BindView(R.id.ll_input_addr2)
    RelativeLayout ll_input_addr2;

    /**
     * These are the et_input children looked up inside the row layouts in onCreate rather than
     * bound by ButterKnife, so they stay null until onCreate has run.
     */
    private EditText etName;
    private EditText etPhone;
    private EditText etAddr2;

    private TextView tvTime;
    private TextView tvCity;
    private TextView tvAddr;

    /**
     * Request code for the map picker; onActivityResult reads a result only when the returned code
     * equals this value.
     */
    private int selectLocationRequestCode = 0x000079;//选择地址
    /**
     * -1 means no choice yet and blocks submission; tv_sex1 sets 2 and tv_sex2 sets 1, and the
     * value goes to the presenter unchanged.
     */
    private int sexType = -1;
    private String interview_id;//面试邀请id
    private int addr_id = -1;

    private boolean isAgain;
    private DeliveryNewListResult.DataBean.ListBean jobInfoBean;

    @Inject
    ResumeInfoPresenter resumeInfoPresenter;

    /**
     * Indexes of the chosen province, city and area, -1 until the job prefill or a select_city
     * event sets them; they are passed back to SelectCityActivity and sent on submit.
     */
    private int province_location = -1;
    private int city_location = -1;
    private int area_location = -1;
    /**
     * These stay empty strings unless the map picker returns, and they are sent as they are on
     * submit.
     */
    String longitude = "";
    String latitude = "";

    /**
     * Region names, null until set and joined into tvCity without separators.
     */
    private String province;
    private String city;
    private String area;

    /**
     * The handler is created while the activity is constructed on the main thread, so
     * handleMessage runs there; this lets callEvent, which runs on a background EventBus thread,
     * update tvCity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            //地址
            if (msg.what == 0x00003) {
                tvCity.setText(province + city + area);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_examination);
        setToolBar(R.layout.include_top_white);
        // Binding must come before the lookups below, because the row layouts are @BindView
        // fields.
        ButterKnife.bind(this);
        // The component must exist before inject assigns resumeInfoPresenter, which attachView
        // uses just below.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        EventBus.getDefault().register(this);

        tv_page_name.setText("邀请面试");
        resumeInfoPresenter.attachView(this);
        // This must be a numeric string, because submit passes it through Integer.valueOf, which
        // throws on null or non-digit text.
        interview_id = getIntent().getStringExtra("id");
        //是否重新邀请
        isAgain = getIntent().getBooleanExtra("isAgain", false);
        //职位信息
        jobInfoBean = (DeliveryNewListResult.DataBean.ListBean) getIntent().getSerializableExtra("job_data");


        // Every row layout has the same child ids (key, attribute2, et_input, tv_star), so each
        // lookup is scoped to its row to get that row's own view.
        TextView tvKey1 = ll_input_time.findViewById(R.id.key);
        tvKey1.setText("面试时间");
        TextView attribute1 = ll_input_time.findViewById(R.id.attribute2);
        attribute1.setHint("请选择面试时间");
        // This is the same view as attribute1; the field keeps it so submit can read the chosen
        // time.
        tvTime = ll_input_time.findViewById(R.id.attribute2);
        ll_input_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelStartTime();
            }
        });


        TextView tvKey2 = ll_input_email.findViewById(R.id.key);
        tvKey2.setText("联系人");
        etName = ll_input_email.findViewById(R.id.et_input);
        etName.setHint("请输入联系人");

        TextView tvKey3 = ll_input_phone.findViewById(R.id.key);
        tvKey3.setText("联系电话");
        etPhone = ll_input_phone.findViewById(R.id.et_input);
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        // Caps the phone field at 11 characters.
        etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        etPhone.setHint("请输入联系电话");

        TextView tvKey4 = ll_input_city.findViewById(R.id.key);
        tvKey4.setText("面试地区");
        TextView attribute2 = ll_input_city.findViewById(R.id.attribute2);
        attribute2.setHint("请选择面试地区");
        tvCity = ll_input_city.findViewById(R.id.attribute2);
        ll_input_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current indexes, possibly -1, to the city picker, which answers
                // through EventBus rather than an activity result.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("province_location", province_location);
                bundle1.putInt("city_location", city_location);
                bundle1.putInt("area_location", area_location);
                UIUtils.intentActivity(SelectCityActivity.class, bundle1, InviteExaminationActivity.this);
            }
        });

        TextView tvKey5 = ll_input_addr.findViewById(R.id.key);
        tvKey5.setText("面试地址");
        TextView attribute3 = ll_input_addr.findViewById(R.id.attribute2);
        attribute3.setHint("请选择面试地址");
        tvAddr = ll_input_addr.findViewById(R.id.attribute2);
        ll_input_addr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                // The map picker is always started with the same fixed city name, whatever region
                // is selected.
                bundle1.putString("city", "南昌市");
                UIUtils.intentActivityForResult(SelMapAddrActivity.class, bundle1, selectLocationRequestCode, InviteExaminationActivity.this);
            }
        });

        TextView tvKey6 = ll_input_addr2.findViewById(R.id.key);
        tvKey6.setText("详细地址");
        etAddr2 = ll_input_addr2.findViewById(R.id.et_input);
        TextView tv_star = ll_input_addr2.findViewById(R.id.tv_star);
        // Clearing the star marks the detail address as optional; submit never checks it.
        tv_star.setText("");
        etAddr2.setHint("请输入详细地址");

        // With job data, the contact name and phone come from stored SPUtils values (empty string
        // by default), and the region indexes, names and address come from the job; longitude and
        // latitude are left empty here.
        if (jobInfoBean != null) {
            RDZLog.i("带过来了：" + jobInfoBean.getJob().getJob());
            etName.setText((String) SPUtils.get("name", ""));
            etPhone.setText((String) SPUtils.get("phone", ""));
            province_location = jobInfoBean.getJob().getProvince();
            city_location = jobInfoBean.getJob().getCity();
            area_location = jobInfoBean.getJob().getArea();

            province = jobInfoBean.getJob().getProvince_str();
            city = jobInfoBean.getJob().getCity_str();
            area = jobInfoBean.getJob().getArea_str();
            tvCity.setText(province + city + area);
            tvAddr.setText(jobInfoBean.getJob().getAddress());
            etAddr2.setText(jobInfoBean.getJob().getDetail_address());
        }
    }


    private void showSelStartTime() {
        // The picker is tied to tvTime; the callback writes the chosen string, which submit later
        // sends as reply_mode.
        DateSelecterUtils dateSelecterUtils = new DateSelecterUtils(this, tvTime);
        dateSelecterUtils.setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
            @Override
            public void getDatePickerReturn(String time) {
                tvTime.setText(time);
            }
        });
    }

    /**
     * BACKGROUND mode runs this off the main thread when the event is posted from it, so the views
     * are not touched here.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {

        // event.one holds indexes and event.two holds names, each as three parts joined by "_".
        // For example, one "12_3_45" gives province 12, city 3 and area 45. Fewer than three parts
        // throws ArrayIndexOutOfBoundsException, and a non-numeric index part throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(event.Tagname)) {
            if (event.Tagname.equals("select_city")) {
                String one = event.one;
                String[] addrs = one.split("_");
                province_location = Integer.parseInt(addrs[0]);
                city_location = Integer.parseInt(addrs[1]);
                area_location = Integer.parseInt(addrs[2]);

                String two = event.two;
                String[] addrs1 = two.split("_");
                province = addrs1[0];
                city = addrs1[1];
                area = addrs1[2];

                handler.sendEmptyMessage(0x000003);
            }
        }
    }

    /**
     * Presenter callback for the invitation request. Code 1 means success: it notifies listeners
     * with InviteExamEvent(1) and a "perfect_info" message, then closes. Any other code shows the
     * server message and keeps the form open.
     */
    @Override
    public void getBuHeShi(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            showMessage("邀请成功");
            EventBus.getDefault().post(new InviteExamEvent(1));
            EventBus.getDefault().post(new EventMessage("perfect_info"));
            finish();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getUserResumeInfo(ResumeInfoResult resumeInfoResult) {

    }

    /**
     * Only a RESULT_OK reply for the map request code is used, and such a reply is expected to
     * carry an Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == selectLocationRequestCode) {
                String address = data.getStringExtra("address");
                String city = data.getStringExtra("province");
                String longitude = data.getStringExtra("longitude");
                String latitude = data.getStringExtra("latitude");
                // The coordinates are kept for submission; the region names and indexes are not
                // changed by this result.
                this.longitude = longitude;
                this.latitude = latitude;
                tvAddr.setText(address);
            }
        }
    }


    /**
     * All four ids reach this method through the ViewBinding listeners.
     */
    @OnClick({R.id.tv_sex1, R.id.tv_sex2, R.id.ll_return, R.id.tv_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sex1:
                sexType = 2;
                setSexView();
                break;
            case R.id.tv_sex2:
                sexType = 1;
                setSexView();
                break;
            case R.id.ll_return:
                finish();
                break;
            // The checks run in a fixed order and stop at the first failure, showing one message;
            // the detail address is the only field not required.
            case R.id.tv_ok:
                if (sexType == -1) {
                    showMessage("请选择面试类型");
                    return;
                }
                String reply_mode = tvTime.getText().toString().trim();
                if (TextUtils.isEmpty(reply_mode)) {
                    showMessage("请选择面试时间");
                    return;
                }
                String name = this.etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入联系人");
                    return;
                }
                String phone = this.etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入联系电话");
                    return;
                }

                String cityStr = tvCity.getText().toString().trim();
                if (TextUtils.isEmpty(cityStr)) {
                    showMessage("请选择面试地区");
                    return;
                }

                String addrStr = tvAddr.getText().toString().trim();
                if (TextUtils.isEmpty(addrStr)) {
                    showMessage("请选择面试地址");
                    return;
                }

                String addr2 = this.etAddr2.getText().toString().trim();

                // The dialog is shown before the request is sent, and the reply arrives in
                // getBuHeShi.
                showProgressDialog();
                resumeInfoPresenter.getYaoQingMianShi(isAgain, Integer.valueOf(interview_id), 2, reply_mode, sexType,
                        name, phone, province_location, city_location, area_location, longitude, latitude, addrStr, addr2);
                break;
        }
    }

    /**
     * Highlights the chosen button with the blue background and white text and resets the other
     * one; -1 leaves both untouched.
     */
    private void setSexView() {
        if (sexType == 2) {
            tv_sex1.setBackground(getResources().getDrawable(R.drawable.shape_search_blue));
            tv_sex1.setTextColor(getResources().getColor(R.color.color_white));
            tv_sex2.setBackground(getResources().getDrawable(R.drawable.shape_search3));
            tv_sex2.setTextColor(getResources().getColor(R.color.color_595959));
        }

        if (sexType == 1) {
            tv_sex2.setBackground(getResources().getDrawable(R.drawable.shape_search_blue));
            tv_sex2.setTextColor(getResources().getColor(R.color.color_white));
            tv_sex1.setBackground(getResources().getDrawable(R.drawable.shape_search3));
            tv_sex1.setTextColor(getResources().getColor(R.color.color_595959));
        }
    }

    /**
     * Balances the register and attachView calls made in onCreate, so no further events or
     * presenter callbacks reach the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        resumeInfoPresenter.detachView();
    }
}
