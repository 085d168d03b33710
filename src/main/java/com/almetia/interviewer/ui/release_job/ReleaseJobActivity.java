/*
 * Drives a two-step form for creating, editing or viewing a job posting, and submits it through
 * the injected ReleaseJobPresenter, which answers through the ReleaseJobView callbacks. Choices
 * made in other screens arrive as EventBus messages on a background thread. They are stored in
 * fields and then handed to a main-thread Handler by message number before any view is touched.
 * Step one checks the title, type, education, experience and headcount; step two checks the wage,
 * texts, welfare and address. Step two then uploads the compressed pictures one at a time, with a
 * fresh token request before each file. The resulting keys, joined with '|', go to addJobInfo when
 * no id was passed and to edtJobInfo otherwise.
 */
package com.almetia.interviewer.ui.release_job;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.base.UpCompanyPicActivity;
import com.almetia.interviewer.dialog.TwoButtonNotTitleDialog;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.certification_company.AuthComResult;
import com.almetia.interviewer.model.certification_company.SimpModle;
import com.almetia.interviewer.model.certification_company.SimpTypeResult;
import com.almetia.interviewer.model.common.GetUploadTokenResult;
import com.almetia.interviewer.model.job.JobInfoNewResult;
import com.almetia.interviewer.pop.SelectPopwindow;
import com.almetia.interviewer.ui.addr.ComAddrListActivity;
import com.almetia.interviewer.ui.certification_company.ModifyEditContentActivity;
import com.almetia.interviewer.ui.certification_company.SelectCityActivity;
import com.almetia.interviewer.ui.certification_company.SelectJob2Activity;
import com.almetia.interviewer.ui.release_job.adapter.WalfSelListAdapter2;
import com.almetia.interviewer.ui.release_job.presenter.ReleaseJobPresenter;
import com.almetia.interviewer.ui.release_job.view.ReleaseJobView;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.UIUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Members used here but not declared, such as selectImagesCom, setImgsView, isStep3,
 * showProgressDialog, showMessage and setPageState, are inherited; this class supplies the
 * presenter callbacks and the form logic.
 */
public class ReleaseJobActivity extends UpCompanyPicActivity implements ReleaseJobView {
    /**
     * Set to 1 or 2 by the two toggle buttons, or to the server value when an existing job loads;
     * it starts at 0 and is sent as is if neither button is pressed, and setTbView draws every
     * value other than 1 the same way as 2.
     */
    private int is_sync;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_job_name)
    EditText tv_job_name;
    @BindView(R.id.tv_job_type)
    TextView tv_job_type;
    @BindView(R.id.tv_job_education)
    TextView tv_job_education;
    @BindView(R.id.tv_job_exp)
    TextView tv_job_exp;
    @BindView(R.id.tv_job_wage)
    TextView tv_job_wage;
    @BindView(R.id.ed_job_num)
    EditText ed_job_num;
    @BindView(R.id.tv_job_duty)
    TextView tv_job_duty;
    @BindView(R.id.tv_msg_num1)
    TextView tv_msg_num1;
    @BindView(R.id.tv_zz)
    EditText tv_zz;
    @BindView(R.id.tv_job_demand)
    TextView tv_job_demand;
    @BindView(R.id.tv_msg_num2)
    TextView tv_msg_num2;
    @BindView(R.id.tv_yq)
    EditText tv_yq;
    @BindView(R.id.rcv_welfare)
    RecyclerView rcv_welfare;
    private WalfSelListAdapter2 walfSelListAdapter2;
    @BindView(R.id.tv_job_address)
    TextView tv_job_address;
    @BindView(R.id.tv_job_address_detail)
    TextView tv_job_address_detail;
    @BindView(R.id.commpany_text)
    TextView commpany_text;
    @BindView(R.id.tv_tag_num)
    TextView tv_tag_num;
    @BindView(R.id.view_step1)
    View view_step1;
    @BindView(R.id.view_step2)
    View view_step2;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_job_welfare)
    TextView tv_job_welfare;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.edit_addr)
    EditText editAddr;
    @BindView(R.id.tv_tb)
    TextView tv_tb;
    @BindView(R.id.tv_btb)
    TextView tv_btb;

    @Inject
    ReleaseJobPresenter releaseJobPresenter;

    private int type;// 1发布岗位，2 修改岗位，3岗位详情
    private String job;//岗位名称
    private String job_id;
    private String duty;
    private String welfare = "";
    private String welfare_name = "";
    private String address;
    private String address2;
    private String demand;
    private String province;
    private String city;
    private String area;
    String longitude = "";
    String latitude = "";
    /**
     * -1 means nothing chosen yet, and onClick and isAllEmpty test for exactly -1; once chosen,
     * these hold the id of the picked SimpModle entry (or the server id), not the popup position.
     */
    private int job_type_position = -1;
    private int job_money_position = -1;
    private int job_deucation_position = -1;
    private int job_exp_position = -1;

    /**
     * Filled only by a select_city event and kept in fields; nothing else in this class reads
     * them.
     */
    private int province_location = -1;
    private int city_location = -1;
    private int area_location = -1;
    /**
     * Address id sent with the job: set from the ComAddrListActivity result (0 if that extra is
     * missing) or from a loaded job's address id, and 0 when neither happened.
     */
    private int cityId;
    private String id;// 岗位id，用于修改，和岗位详情使用
    /**
     * Built on the main thread with the no-argument constructor, so handleMessage runs on the main
     * looper; callEvent runs on a background thread, sets the fields first and then sends one of
     * these codes, so only this handler writes those values into views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    tv_job_duty.setText(duty);
                    break;
                case 1:
                    tv_job_demand.setText(demand);
                    break;
                case 2:
                    // job_id must be a decimal integer string here, otherwise Integer.valueOf
                    // throws while the message is handled.
                    job_type_position = Integer.valueOf(job_id);
                    tv_job_type.setText(job);
                    break;
                case 3:
                    // The three names are joined with no separator between them.
                    tv_job_address.setText(province + city + area);
                    break;
                case 4:
                    tv_job_address_detail.setText(address);
                    break;
                case 5:
                    List<String> tmp=new ArrayList<>();
                    // A welfare_name such as "A|B" becomes two adapter items; a name without '|'
                    // becomes one item, even when it is empty.
                    if (welfare_name.contains("|")) {
                        String[] sweals = welfare_name.split("\\|");
                        for(int i=0;i<sweals.length;i++){
                            tmp.add(sweals[i]);
                        }
                    } else {
                        tmp.add(welfare_name);
                    }
                    walfSelListAdapter2.setNewData(tmp);
                    tv_job_welfare.setText(welfare_name);
                    break;
                case 9:
                    tv_job_type.setText(job_type_str);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar layout is set before the content view, and ButterKnife.bind runs before
        // initRcvView and initView, which use the bound views.
        setToolBar(R.layout.include_top_white_with_right_text);
        setContentView(R.layout.activity_release_job);

        // Injection must come before attachView, because releaseJobPresenter is only assigned by
        // inject.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        releaseJobPresenter.attachView(this);
        // Registered here and unregistered in onDestroy, so events are received for the activity's
        // whole life.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // type falls back to 1 when the caller passes none; id stays null for a new job, and that
        // null later chooses addJobInfo over edtJobInfo and picks the success message.
        type = getIntent().getIntExtra("type", 1);
        initRcvView();
        initView();
        // This runs after initView, so it replaces the reload handler initView installs for an
        // existing job; afterwards a reload only asks for the type list again.
        setReloadInterface(new BaseActivity.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                releaseJobPresenter.getTypeListResult();
            }
        });
        // Loads the option lists that the wage, experience and education popups read; the answer
        // arrives in getTypeListResult.
        releaseJobPresenter.getTypeListResult();
    }

    private void initView() {
        // Welfare names are shown four per row.
        rcv_welfare.setLayoutManager(new GridLayoutManager(this, 4));
        walfSelListAdapter2 = new WalfSelListAdapter2(this);
        rcv_welfare.setAdapter(walfSelListAdapter2);
        // Only when an id was passed is the existing job fetched, under the loading state; the
        // answer fills the form in getReleaseJobInfo.
        if (!TextUtils.isEmpty(id)) {
            setPageState(PageState.LOADING);
            releaseJobPresenter.getReleaseJobResult(id);
            setReloadInterface(() -> {
                setPageState(PageState.LOADING);
                releaseJobPresenter.getReleaseJobResult(id);
            });
        }

        // Only a new posting (type 1) asks for the company auth details, which prefill welfare and
        // pictures in getAuthDetailResult.
        if (type == 1) {
            tv_page_name.setText("发布岗位");
            releaseJobPresenter.getAuthDetailResult();
        } else if (type == 2) {
            tv_page_name.setText("修改岗位");
        } else if (type == 3) {
            tv_page_name.setText("岗位详情");
            tv_one.setText("");
            tv_one.setEnabled(false);
        }
        // Runs after the branches, so tv_one is hidden in every mode.
        tv_one.setVisibility(View.GONE);

        tv_zz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Counts the trimmed length, so "ab " shows (2/500); the counter only reports and does
            // not limit input.
            @Override
            public void afterTextChanged(Editable editable) {
                String tmp = tv_zz.getText().toString().trim();
                if (TextUtils.isEmpty(tmp)) {
                    tv_msg_num1.setText("（0/500）");
                } else {
                    tv_msg_num1.setText("（" + tmp.length() + "/500）");
                }
            }
        });

        tv_yq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Same counter for tv_yq, written into tv_msg_num2.
            @Override
            public void afterTextChanged(Editable editable) {
                String tmp = tv_yq.getText().toString().trim();
                if (TextUtils.isEmpty(tmp)) {
                    tv_msg_num2.setText("（0/500）");
                } else {
                    tv_msg_num2.setText("（" + tmp.length() + "/500）");
                }
            }
        });
    }

    @OnClick({R.id.ll_return, R.id.ll_job_type, R.id.ll_job_education, R.id.ll_job_exp, R.id.ll_job_duty, R.id.ll_job_demand,
            R.id.ll_job_wage, R.id.ll_job_welfare, R.id.ll_job_address, R.id.ll_job_address_detail, R.id.ll_job_name, R.id.tv_tb, R.id.tv_btb, R.id.tv_next})
    public void onClick(View view) {
        // An untouched form closes at once; any entered value sends the user through Back instead.
        if (view.getId() == R.id.ll_return) {
            if (isAllEmpty()) {
                finish();
            } else {
                Back();
            }
        } else if (view.getId() == R.id.ll_job_name) {
            // Both the name row and the type row open SelectJob2Activity without requesting a
            // result, so a choice reaches this screen only through callEvent.
            UIUtils.intentActivity(SelectJob2Activity.class, null, this);
        } else if (view.getId() == R.id.ll_job_type) {
            UIUtils.intentActivity(SelectJob2Activity.class, null, this);
        } else if (view.getId() == R.id.ll_job_wage) {
            // The labels are built from job_money_inter in order, so the popup position indexes
            // the same list; choosing position 2 stores job_money_inter.get(2).getId() and shows
            // its label.
            List<String> salaryRangeList = new ArrayList<>();
            for (int i = 0; i < job_money_inter.size(); i++) {
                salaryRangeList.add(job_money_inter.get(i).getValue());
            }
            SelectPopwindow popupWindow = new SelectPopwindow(this, salaryRangeList);
            popupWindow.setOnAddressCListener((text, position) -> {
                job_money_position = job_money_inter.get(position).getId();
                tv_job_wage.setText(text);
            });
            popupWindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
        } else if (view.getId() == R.id.ll_job_welfare) {
            // The current welfare id string is passed along, so the selection screen receives the
            // ids already chosen.
            Bundle bundle = new Bundle();
            bundle.putString("ids", welfare);
            UIUtils.intentActivity(SelectWelfareActivity.class, bundle, this);
        } else if (view.getId() == R.id.ll_job_address) {
            UIUtils.intentActivity(SelectCityActivity.class, null, this);
        } else if (view.getId() == R.id.ll_job_address_detail) {
            // Only the detailed address row waits for a result, under Constant.selJobAddr, which
            // onActivityResult checks.
            UIUtils.intentActivityForResult(ComAddrListActivity.class, null, Constant.selJobAddr, this);
        } else if (view.getId() == R.id.ll_job_exp) {
            List<String> salaryRangeList = new ArrayList<>();
            for (int i = 0; i < job_work_age.size(); i++) {
                salaryRangeList.add(job_work_age.get(i).getValue());
            }
            SelectPopwindow popupWindow = new SelectPopwindow(this, salaryRangeList);
            popupWindow.setOnAddressCListener((text, position) -> {
                job_exp_position = job_work_age.get(position).getId();
                tv_job_exp.setText(text);
            });
            popupWindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
        } else if (view.getId() == R.id.ll_job_education) {
            List<String> salaryRangeList = new ArrayList<>();
            for (int i = 0; i < job_education.size(); i++) {
                salaryRangeList.add(job_education.get(i).getValue());
            }
            SelectPopwindow popupWindow = new SelectPopwindow(this, salaryRangeList);
            popupWindow.setOnAddressCListener((text, position) -> {
                job_deucation_position = job_education.get(position).getId();
                tv_job_education.setText(text);
            });
            popupWindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
        } else if (view.getId() == R.id.ll_job_duty) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "岗位职责");
            bundle.putString("text", tv_job_duty.getText().toString());
            UIUtils.intentActivity(ModifyEditContentActivity.class, bundle, this);
        } else if (view.getId() == R.id.ll_job_demand) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "任职要求");
            bundle.putString("text", tv_job_demand.getText().toString());
            UIUtils.intentActivity(ModifyEditContentActivity.class, bundle, this);
        } else if (view.getId() == R.id.tv_tb) {
            // The two buttons set is_sync to 1 or 2 and repaint both buttons through setTbView.
            is_sync = 1;
            setTbView();
        } else if (view.getId() == R.id.tv_btb) {
            is_sync = 2;
            setTbView();
        } else if (view.getId() == R.id.tv_next) {
            // The visible step decides whether this press validates step one or submits step two.
            if (view_step1.getVisibility() == View.VISIBLE) {
                // Each check returns early with its message, so only the first missing field in
                // this order is reported.
                job = tv_job_name.getText().toString().trim();
                if (job == null || job.equals("")) {
                    showMessage("请输入招聘标题");
                    return;
                } else if (job_type_position == -1) {
                    showMessage("请先选择岗位类型");
                    return;
                } else if (job_deucation_position == -1) {
                    showMessage("请先选择学历要求");
                    return;
                } else if (job_exp_position == -1) {
                    showMessage("请先选择经验要求");
                    return;
                } else if (job_exp_position == -1) {
                    showMessage("请先选择经验要求");
                    return;
                } else if (TextUtils.isEmpty(ed_job_num.getText().toString().trim())) {
                    showMessage("请输入招聘人数");
                    return;
                }
                // Passing step one swaps the visible step, changes the step number to 2 and
                // relabels the button, so the next press takes the else branch.
                view_step1.setVisibility(View.GONE);
                view_step2.setVisibility(View.VISIBLE);
                tv_tag_num.setText("2");
                tv_next.setText("确认发布");
                isStep3 = true;
            } else {
                // Step two checks the wage, then duty, demand, welfare ids and address, returning
                // at the first gap.
                if (job_money_position == -1) {
                    showMessage("请先选择薪资范围");
                    return;
                }
                // duty and demand are read untrimmed; only an exactly empty string is rejected
                // here.
                duty = tv_zz.getText().toString();
                if (duty == null || duty.equals("")) {
                    showMessage("请先输入岗位职责");
                    return;
                }
                demand = tv_yq.getText().toString();
                if (demand == null || demand.equals("")) {
                    showMessage("请先输入任职要求");
                    return;
                }
                // welfare holds ids joined by '|', coming from a select_more event, the auth
                // details or the loaded job.
                if (welfare == null || welfare.equals("")) {
                    showMessage("请先选择福利待遇");
                    return;
                }
                // address is filled by onActivityResult, a select_address event or a loaded job.
                if (address == null || address.equals("")) {
                    showMessage("请先输入工作地点");
                    return;
                }
                // The file list is rebuilt on every submit. The uploaded keys are kept after a
                // failed submit so that a retry can resend them.
                files.clear();
                if (!isUpError) {
                    companyImgs.clear();
                }
                // Only images with a compress path are queued for upload; images without one are
                // left out of files and are handled after the last upload or in the no-file
                // branch.
                for (int i = 0; i < selectImagesCom.size(); i++) {
                    if (!TextUtils.isEmpty(selectImagesCom.get(i).getCompressPath())) {
                        File cFile = new File(selectImagesCom.get(i).getCompressPath());
                        files.add(cFile);
                    }
                }
                showProgressDialog();
                // After a failed submit (isUpError), the earlier upload results in companyImgs are
                // resent directly instead of uploading again. Note that companyImgs is kept from
                // that attempt in this case.
                if (files.size() > 0) {
                    if (isUpError) {
                        upCompanyData();
                    } else {
                        // up_index restarts at 0 and the chain of token requests walks files in
                        // order.
                        up_index = 0;
                        releaseJobPresenter.getUploadToken();
                    }
                } else {
                    // With nothing to upload, every selected image path, whatever its origin, is
                    // sent as it stands.
                    companyImgs.clear();
                    if (selectImagesCom.size() > 0) {
                        for (int i = 0; i < selectImagesCom.size(); i++) {
                            companyImgs.add(selectImagesCom.get(i).getPath());
                        }
                    }
                    upCompanyData();
                }
            }
        }
    }

    /**
     * Marks each job_weal_list entry whose id appears in welfare: "2|5" selects ids 2 and 5, while
     * "5" alone is compared as one string. Entries are only ever set to selected here, and
     * job_weal_list must already be loaded.
     */
    private void setSelFuli() {
        if (welfare.contains("|")) {
            String[] sWeals = welfare.split("\\|");
            for (SimpModle simpModle : job_weal_list) {
                String id = simpModle.getId() + "";
                for (int i = 0; i < sWeals.length; i++) {
                    if (sWeals[i].equals(id)) {
                        simpModle.setSel(true);
                    }
                }
            }
        } else {
            for (SimpModle simpModle : job_weal_list) {
                String id = simpModle.getId() + "";
                if (welfare.equals(id)) {
                    simpModle.setSel(true);
                }
            }
        }
    }

    private void upCompanyData() {
        // Joins companyImgs with '|': ["k1","k2"] gives "k1|k2", one entry gives itself, and an
        // empty list gives an empty string.
        String tmpImage = "";
        for (int i = 0; i < companyImgs.size(); i++) {
            if (i == 0) {
                tmpImage = companyImgs.get(i);
            } else {
                tmpImage += "|" + companyImgs.get(i);
            }
        }
        Log.i("TAG", "上传图片数量：" + companyImgs.size());
        Log.i("TAG", "上传图片：" + tmpImage);
        // A missing id means a new job. Both calls send the same fields, edtJobInfo with the id in
        // front, and the outcome arrives in getReleaseJobResult.
        if (TextUtils.isEmpty(id)) {
            releaseJobPresenter.addJobInfo(job, job_type_position, duty, demand, job_exp_position, job_deucation_position, job_money_position, cityId, welfare, ed_job_num.getText().toString().trim(), is_sync, tmpImage);
        } else {
            releaseJobPresenter.edtJobInfo(id, job, job_type_position, duty, demand, job_exp_position, job_deucation_position, job_money_position, cityId, welfare, ed_job_num.getText().toString().trim(), is_sync, tmpImage);
        }
    }

    /**
     * Value 1 gives tv_tb the highlighted background and white text and greys tv_btb; every other
     * value does the reverse.
     */
    private void setTbView() {
        if (is_sync == 1) {
            tv_tb.setBackground(getResources().getDrawable(R.drawable.shape_00f5_bg));
            tv_btb.setBackground(getResources().getDrawable(R.drawable.shape_bf5_bg));
            tv_tb.setTextColor(getResources().getColor(R.color.white));
            tv_btb.setTextColor(getResources().getColor(R.color.color_595959));
        } else {
            tv_tb.setBackground(getResources().getDrawable(R.drawable.shape_bf5_bg));
            tv_btb.setBackground(getResources().getDrawable(R.drawable.shape_00f5_bg));
            tv_tb.setTextColor(getResources().getColor(R.color.color_595959));
            tv_btb.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Filled by a select_industry event and shown by handler code 9.
     */
    String job_type_str;

    @Override
    public void getUploadTokenResult(GetUploadTokenResult getUploadTokenResult) {
        // An upload starts only when code is 1 and both key and token are non-empty. In every
        // other case the chain stops, the progress dialog is hidden and a message is shown.
        if (getUploadTokenResult.getCode() == 1) {
            if (!TextUtils.isEmpty(getUploadTokenResult.getData().getKey()) && !TextUtils.isEmpty(getUploadTokenResult.getData().getToken())) {
                upload(getUploadTokenResult.getData().getToken(), getUploadTokenResult.getData().getKey());
                return;
            }
        }
        hideProgressDialog();
        showMessage("图片上传失败");
    }

    /**
     * These stay null until getTypeListResult sees code 1; the popups in onClick iterate them, so
     * they need that answer first.
     */
    private List<SimpModle> job_category;
    private List<SimpModle> job_education;
    private List<SimpModle> job_work_age;
    private List<SimpModle> job_money_inter;
    private List<SimpModle> job_weal_list;

    @Override
    public void getTypeListResult(SimpTypeResult simpTypeResult) {
        // Any other code leaves the lists as they were, null on first load.
        if (simpTypeResult.getCode() == 1) {
            job_category = simpTypeResult.getData().getCompanyIndustry();
            job_education = simpTypeResult.getData().getEducation();
            job_work_age = simpTypeResult.getData().getWorkAge();
            job_money_inter = simpTypeResult.getData().getMoneyInter();
            job_weal_list = simpTypeResult.getData().getWeal();
        }
    }

    /**
     * ThreadMode.BACKGROUND runs this off the main thread, so it only sets fields and sends a
     * handler code. The else-if chain handles at most one tag per event, and unknown tags are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_industry")) {
            // event.one must parse as an integer here, otherwise parseInt throws.
            job_type_position = Integer.parseInt(event.one);
            job_type_str = event.two;
            handler.sendEmptyMessage(9);
        } else if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("modify_edittext")) {
            // event.two carries the same label that onClick passed to ModifyEditContentActivity,
            // and event.one the edited text.
            if (event.two.equals("岗位职责")) {
                duty = event.one;
                handler.sendEmptyMessage(0);
            } else if (event.two.equals("任职要求")) {
                demand = event.one;
                handler.sendEmptyMessage(1);
            }
        } else if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_job")) {
            job_id = event.one;
            job = event.two;
            handler.sendEmptyMessage(2);
        } else if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_more")) {
            welfare = event.one;
            welfare_name = event.two;
            handler.sendEmptyMessage(5);
        } else if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_city")) {
            // event.one such as "3_12_40" gives the indices 3, 12 and 40, and event.two splits the
            // same way into the three names; fewer than three parts makes the indexing throw.
            String[] str = event.one.split("_");
            province_location = Integer.parseInt(str[0]);
            city_location = Integer.parseInt(str[1]);
            area_location = Integer.parseInt(str[2]);
            String[] str2 = event.two.split("_");
            province = str2[0];
            city = str2[1];
            area = str2[2];
            handler.sendEmptyMessage(3);
        } else if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_address")) {
            address = event.one;
            handler.sendEmptyMessage(4);
        }
    }

    /**
     * Set to true by any failed submit, and read in onClick to decide whether companyImgs from the
     * earlier attempt is kept and reused.
     */
    private boolean isUpError = false;

    @Override
    public void getReleaseJobResult(BaseResult baseResult) {
        // The progress dialog from the submit is closed before any outcome is shown.
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            if (!TextUtils.isEmpty(id)) {
                showMessage("岗位修改完成");
                // Only a successful edit posts the job_manager event; a new job only shows its
                // message.
                EventBus.getDefault().post(new EventMessage("job_manager"));
            } else {
                showMessage("岗位添加完成");
            }
            // finish runs 500 ms later, so the toast appears while the screen is still open.
            Handler handler = new Handler();
            handler.postDelayed(() -> finish(), 500);
        } else if (baseResult.getCode() == -2) {
            // Code -2 marks the submit as failed and opens the token dialog instead of a message.
            isUpError = true;
            DialogUtils.showTokenAccess(this);
        } else {
            isUpError = true;
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getAuthDetailResult(AuthComResult authComResult) {
        if (authComResult.getCode() == 1) {
            // A new posting starts with the company's welfare ids, which also decides whether the
            // welfare check in step two passes.
            welfare = authComResult.getData().getWeal();
            // Names are joined with '|' for the label, e.g. ["A","B"] gives "A|B", while the
            // adapter gets the list itself.
            if (authComResult.getData().getWeal_str() != null && authComResult.getData().getWeal_str().size() > 0) {
                String tmpWelfare = "";
                for (int i = 0; i < authComResult.getData().getWeal_str().size(); i++) {
                    if (i == 0) {
                        tmpWelfare = authComResult.getData().getWeal_str().get(i);
                    } else {
                        tmpWelfare += "|" + authComResult.getData().getWeal_str().get(i);
                    }
                }
                tv_job_welfare.setText(tmpWelfare);
                walfSelListAdapter2.setNewData(authComResult.getData().getWeal_str());
            }
            // Company pictures are copied into a new list and shown as the posting's starting
            // images.
            if (authComResult.getData().getImages_str().size() > 0) {
                List<String> tmpImage = new ArrayList<>();
                for (int i = 0; i < authComResult.getData().getImages_str().size(); i++) {
                    tmpImage.add(authComResult.getData().getImages_str().get(i));
                }
                setImgsView(tmpImage);
            }
        }
    }

    @Override
    public void getReleaseJobInfo(JobInfoNewResult jobInfoResult) {
        // Both the views and the id fields are filled, so the step checks pass without the user
        // choosing again.
        if (jobInfoResult.getCode() == 1) {
            tv_job_name.setText(jobInfoResult.getData().getJob());
            job_type_position = jobInfoResult.getData().getJobs_id();
            tv_job_type.setText(jobInfoResult.getData().getJobs_str());
            tv_job_education.setText(jobInfoResult.getData().getEducation_str());
            job_deucation_position = jobInfoResult.getData().getEducation();
            job_exp_position = jobInfoResult.getData().getWork_age();
            tv_job_exp.setText(jobInfoResult.getData().getWork_age_str());
            // The headcount is turned into text by concatenation with an empty string.
            ed_job_num.setText(jobInfoResult.getData().getRecruit_num() + "");
            job_money_position = jobInfoResult.getData().getMoney_inter();
            tv_job_wage.setText(jobInfoResult.getData().getMoney_inter_str());
            tv_zz.setText(jobInfoResult.getData().getWork_rules());
            tv_yq.setText(jobInfoResult.getData().getJobs_conditions());
            // The welfare ids and names are restored the same way as in getAuthDetailResult.
            welfare = jobInfoResult.getData().getWeal();
            if (jobInfoResult.getData().getWeal_str() != null && jobInfoResult.getData().getWeal_str().size() > 0) {
                String tmpwelfare = "";
                for (int i = 0; i < jobInfoResult.getData().getWeal_str().size(); i++) {
                    if (i == 0) {
                        tmpwelfare = jobInfoResult.getData().getWeal_str().get(i);
                    } else {
                        tmpwelfare += "|" + jobInfoResult.getData().getWeal_str().get(i);
                    }
                }
                tv_job_welfare.setText(tmpwelfare);
                walfSelListAdapter2.setNewData(jobInfoResult.getData().getWeal_str());
            }
            cityId = jobInfoResult.getData().getAddress_id();
            if (!TextUtils.isEmpty(jobInfoResult.getData().getAddress())) {
                // The shown address is the address followed directly by the detail address, with
                // nothing between them.
                address = jobInfoResult.getData().getAddress() + jobInfoResult.getData().getDetail_address();
                tv_job_address_detail.setText(address);
            }
            // The server value of is_sync is shown through setTbView.
            is_sync = jobInfoResult.getData().getIs_sync();
            setTbView();

            // Each image's picture value is collected and passed to setImgsView.
            if (jobInfoResult.getData().getImages().size() > 0) {
                List<String> tmpImage = new ArrayList<>();
                for (int i = 0; i < jobInfoResult.getData().getImages().size(); i++) {
                    tmpImage.add(jobInfoResult.getData().getImages().get(i).getPicture());
                }
                setImgsView(tmpImage);
            }
        } else if (jobInfoResult.getCode() == -2) {
            // Code -2 opens the token dialog and leaves the page state as it is.
            DialogUtils.showTokenAccess(ReleaseJobActivity.this);
        } else {
            // Any other code switches to the error state, from which a reload can be tried.
            setPageState(PageState.ERROR);
            showMessage(jobInfoResult.getMsg());
        }
    }

    /**
     * files holds this submit's local files in upload order; companyImgs collects the keys or
     * paths that upCompanyData joins.
     */
    List<String> companyImgs = new ArrayList<>();
    ArrayList<File> files = new ArrayList<>();
    private UploadManager uploadManager;
    /**
     * Index in files of the picture being uploaded; it only grows inside the completion handler.
     */
    private int up_index;

    /**
     * Uploads files.get(up_index) under the given key and token. On success it asks for the next
     * token or, after the last file, builds the final list and submits, so each file costs one
     * token request and one put, strictly in sequence.
     */
    private void upload(String token, String key) {
        Configuration config = new Configuration.Builder().connectTimeout(10)           // 链接超时
                .responseTimeout(60)          // 服务器响应超时
                .build();
        // The manager is built once and reused for later files, so the timeouts only take effect
        // on first creation.
        if (uploadManager == null) {
            uploadManager = new UploadManager(config, 3);
        }

        // The options only log progress percentages; they do not change what is uploaded.
        UploadOptions options = new UploadOptions(null, null, true,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        Log.i("qiniutest", "percent:" + percent);
                    }
                }, null);
        File cFile = new File(files.get(up_index).getPath());
        final long time1 = (new Date()).getTime();
        uploadManager.put(cFile, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info,
                                 JSONObject response) {
                final long time2 = System.currentTimeMillis();
                // A JSON error stops the chain without calling hideProgressDialog or
                // upCompanyData, so the progress dialog stays open. A failed upload hides the
                // dialog and shows a message.
                if (info.isOK()) {
                    try {
                        String qkey = response.getString("key");
                        String qhash = response.getString("hash");
                        // Keys are appended in upload order, matching the order of files.
                        companyImgs.add(qkey);
                        up_index++;
                        if (up_index < files.size()) {
                            releaseJobPresenter.getUploadToken();
                        } else {
                            // Paths starting with "http" go first and the new keys after them: one
                            // such URL plus two uploads gives [url, k1, k2].
                            List<String> tmpList = new ArrayList<>();
                            for (int i = 0; i < selectImagesCom.size(); i++) {
                                String path = selectImagesCom.get(i).getPath();
                                if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
                                    tmpList.add(path);
                                }
                            }
                            tmpList.addAll(companyImgs);
                            companyImgs.clear();
                            companyImgs.addAll(tmpList);
                            Log.i("TAG", "图片上传成功:" + companyImgs.size() + "张");
                            upCompanyData();
                        }
                    } catch (JSONException ex) {
                        //ignore exception
                    }
                } else {
                    hideProgressDialog();
                    showMessage("图片上传失败");
                }
            }
        }, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for Constant.selJobAddr updates the address id and text; other
        // results change nothing.
        if (resultCode == RESULT_OK && requestCode == Constant.selJobAddr) {
            cityId = data.getIntExtra("id", 0);
            address = data.getStringExtra("address");
            tv_job_address_detail.setText(address);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same rule as the return button.
        if (isAllEmpty()) {
            super.onBackPressed();
        } else {
            Back();
        }
    }

    TwoButtonNotTitleDialog dialog;

    /**
     * For types 1 and 2 a confirm dialog is built whose OK hides it and finishes, while cancel
     * only hides it; type 3 finishes directly.
     */
    private void Back() {
        if (type == 1 || type == 2) {
            dialog = new TwoButtonNotTitleDialog(this);
            dialog.setTitle("退出后将不保存此页面信息!");
            dialog.setContent("");
            dialog.setYesText("确认退出");
            dialog.setNoText("取消");
            dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    dialog.hide();
                    finish();
                }

                @Override
                public void OnCancelItemClick() {
                    dialog.hide();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * True only when the trimmed title is empty and type, education, experience and headcount are
     * all unset; the wage, texts, welfare and address are not checked. With an empty title and
     * headcount "3" it returns false.
     */
    private boolean isAllEmpty() {
        boolean isEmpty = TextUtils.isEmpty(tv_job_name.getText().toString().trim());
        if (job_type_position != -1) {
            isEmpty = false;
        }
        if (job_deucation_position != -1) {
            isEmpty = false;
        }
        if (job_exp_position != -1) {
            isEmpty = false;
        }
        if (!TextUtils.isEmpty(ed_job_num.getText().toString().trim())) {
            isEmpty = false;
        }

        return isEmpty;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and detaching here ends the pairs opened in onCreate.
        EventBus.getDefault().unregister(this);
        releaseJobPresenter.detachView();
    }

}
