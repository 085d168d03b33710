/*
 * Shows a form that records an employee's departure: name and phone come from the launching
 * intent, and the user picks a leave date, chooses one of three leave types, enters a reason and
 * submits. onCreate sets up injection, view binding and the presenter in that order. leaveEmployee
 * checks the form and hands it to the presenter, which replies through getEmpLeaveResult. On
 * success the screen posts an "emp_leave" EventMessage on the default EventBus and then closes.
 */
package com.almetia.interviewer.ui.emp_manager;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.ui.emp_manager.presenter.EmpLeavePresenter;
import com.almetia.interviewer.ui.emp_manager.view.EmpLeaveView;
import com.almetia.interviewer.utils.ToastUtil;
import com.almetia.interviewer.widget.datepicker.DateSelecterUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EmpLeaveActivity extends BaseActivity implements EmpLeaveView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_send_employee_name)
    RelativeLayout ll_send_employee_name;
    @BindView(R.id.ll_send_employee_phone)
    RelativeLayout ll_send_employee_phone;
    @BindView(R.id.ll_send_employee_time)
    RelativeLayout ll_send_employee_time;
    @BindView(R.id.ll_send_employee_mark)
    LinearLayout ll_send_employee_mark;

    @BindView(R.id.tv_zl)
    TextView tv_zl;
    @BindView(R.id.tv_zclz)
    TextView tv_zclz;
    @BindView(R.id.tv_ct)
    TextView tv_ct;


    /**
     * These two fields are not bound by annotation; onCreate finds them inside the included rows
     * after ButterKnife.bind has filled the row containers.
     */
    TextView tv_time;
    EditText edMark;
    @Inject
    public EmpLeavePresenter empLeavePresenter;
    private String emp_id;
    private String emp_phone;
    private String emp_name;
    /**
     * Leave type sent on submit: tv_zclz sets 1, tv_zl sets 2 and tv_ct sets 3. It starts at 1, so
     * submitting without tapping a type sends 1.
     */
    int leaveType=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp_leave);
        setToolBar(R.layout.include_top_white);
        // Injection has to come before attachView, which needs empLeavePresenter to be non-null,
        // and bind has to come before the findViewById calls on the bound rows.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        ButterKnife.bind(this);
        empLeavePresenter.attachView(this);
        // A missing extra gives null. emp_id is parsed only at submit, where a null or non-numeric
        // value makes Integer.valueOf throw NumberFormatException.
        emp_id = getIntent().getStringExtra("id");
        emp_phone = getIntent().getStringExtra("emp_phone");
        emp_name = getIntent().getStringExtra("emp_name");
        // Each row reuses one layout with the same child ids such as key and value, so every
        // lookup is made on its own row rather than on the activity.
        tv_page_name.setText("办理离职");
        ((TextView)ll_send_employee_name.findViewById(R.id.key)).setText("员工姓名");
        ((TextView)ll_send_employee_phone.findViewById(R.id.key)).setText("联系电话");
        ((TextView)ll_send_employee_time.findViewById(R.id.key)).setText("离职时间");
        ((ImageView)ll_send_employee_time.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);
        // tv_time holds the chosen date; leaveEmployee treats empty text here as no date chosen.
        tv_time=(TextView)ll_send_employee_time.findViewById(R.id.attribute2);
        tv_time.setHint("请选择员工离职时间");
        ((TextView)ll_send_employee_mark.findViewById(R.id.key)).setText("离职理由");
        edMark = ll_send_employee_mark.findViewById(R.id.et_input);
        // Limits the reason to 500 characters, whether typed or pasted.
        edMark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        edMark.setHint("请填写员工离职理由（500字以内）");
        ll_send_employee_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateBottomSheet();
            }
        });
        ((TextView)ll_send_employee_name.findViewById(R.id.value)).setText(emp_name);
        ((TextView)ll_send_employee_phone.findViewById(R.id.value)).setText(emp_phone);

    }

    public void showDateBottomSheet() {
        // tv_time is also passed to the picker; the callback writes the returned string into
        // tv_time, and that text is later sent unchanged as the leave time.
        new DateSelecterUtils(EmpLeaveActivity.this, tv_time, false).setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
            @Override
            public void getDatePickerReturn(String year) {
                tv_time.setText(year);
            }
        });
    }

    @OnClick({R.id.ll_return, R.id.tv_commit,R.id.tv_zl,R.id.tv_zclz,R.id.tv_ct})
    public void onClick(View view) {
        // One handler serves all five bound ids. Each type button sets leaveType and restyles all
        // three buttons, so only the tapped one has the highlighted background and text colour.
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_zclz:
                leaveType=1;
                tv_zclz.setBackgroundResource(R.drawable.shape_selector_more_blue_blue);
                tv_zl.setBackgroundResource(R.drawable.stationed_factory_bg);
                tv_ct.setBackgroundResource(R.drawable.stationed_factory_bg);
                tv_zl.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tv_zclz.setTextColor(getResources().getColor(R.color.color_007df2));
                tv_ct.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                break;
            case R.id.tv_zl:
                tv_zl.setBackgroundResource(R.drawable.shape_selector_more_blue_blue);
                tv_zclz.setBackgroundResource(R.drawable.stationed_factory_bg);
                tv_ct.setBackgroundResource(R.drawable.stationed_factory_bg);
                tv_zl.setTextColor(getResources().getColor(R.color.color_007df2));
                tv_zclz.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tv_ct.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                leaveType=2;
                break;
            case R.id.tv_ct:
                leaveType=3;
                tv_zclz.setBackgroundResource(R.drawable.stationed_factory_bg);
                tv_zl.setBackgroundResource(R.drawable.stationed_factory_bg);
                tv_ct.setBackgroundResource(R.drawable.shape_selector_more_blue_blue);
                tv_zl.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tv_zclz.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tv_ct.setTextColor(getResources().getColor(R.color.color_007df2));
                break;
            case R.id.tv_commit:
                leaveEmployee();
                break;
        }
    }

    private void leaveEmployee() {
        // The checks run in order, date first and then reason. The first empty one shows a toast
        // and returns before the progress dialog appears.
        if (TextUtils.isEmpty(tv_time.getText().toString())) {
            ToastUtil.getInstance(EmpLeaveActivity.this, "请选择员工离职时间").show();
            return;
        }
        if (TextUtils.isEmpty(edMark.getText().toString())) {
            ToastUtil.getInstance(EmpLeaveActivity.this, "请填写员工离职理由").show();
            return;
        }
        showProgressDialog();
        // The progress dialog stays up until getEmpLeaveResult hides it. Example: tapping tv_zl
        // and then submitting sends leaveType 2 together with the text of tv_time and the reason.
        empLeavePresenter.getEmpLeave(Integer.valueOf(emp_id), leaveType, tv_time.getText().toString(), edMark.getText().toString());
    }

    @Override
    public void getEmpLeaveResult(BaseResult result) {
        hideProgressDialog();
        // A code of 1 counts as success. Any other code shows the server's message and leaves the
        // screen open.
        if (result.getCode() == 1) {
            showMessage("办理成功");
            EventBus.getDefault().post(new EventMessage("emp_leave"));
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }
}
