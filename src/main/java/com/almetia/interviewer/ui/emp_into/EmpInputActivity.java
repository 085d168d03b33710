/*
 * Runs the onboarding form for one employee. The user photographs both sides of an identity card.
 * Each photo is compressed with Luban, read by the Baidu OCR SDK and uploaded to Qiniu storage.
 * The user then completes the remaining fields and submits them through the injected presenter.
 * Control runs from a tap on a card side, through the camera permission check and CameraActivity,
 * into onActivityResult, then compression, recognition, an upload-token request and the upload.
 * The presenter reports back through getUploadTokenResult, getJobManager and empInputResult. The
 * static type field records which side is in progress and is read again at each later step, and
 * commit submits the storage keys returned by the uploads rather than the local photo paths.
 */
package com.almetia.interviewer.ui.emp_into;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.dialog.PermissionDialog;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.ReturnBody;
import com.almetia.interviewer.model.common.GetUploadTokenResult;
import com.almetia.interviewer.model.job.JobManagerListResult;
import com.almetia.interviewer.ui.emp_into.adapter.CarDateAdapter;
import com.almetia.interviewer.ui.emp_into.presenter.EmpInputPresenter;
import com.almetia.interviewer.ui.emp_into.view.EmpInputView;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.ToastUtil;
import com.almetia.interviewer.utils.baidu_ocr.FileUtil;
import com.almetia.interviewer.widget.BottomSheetListView;
import com.almetia.interviewer.widget.datepicker.DateSelecterUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements EmpInputView so the presenter can deliver the upload token, the job list and the
 * submission result back to this screen.
 */
public class EmpInputActivity extends BaseActivity implements EmpInputView {

    /**
     * Injected in onCreate by the activity component; it is attached to this view before its first
     * request and detached in onDestroy.
     */
    @Inject
    public EmpInputPresenter empInputPresenter;

    @BindView(R.id.iv_idcard_fm)
    ImageView iv_idcard_fm;
    @BindView(R.id.iv_idcard_zm)
    ImageView iv_idcard_zm;

    @BindView(R.id.tv_top_name)
    TextView tv_top_name;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.ll_idcard_fm)
    LinearLayout ll_idcard_fm;
    @BindView(R.id.ll_idcard_zm)
    LinearLayout ll_idcard_zm;
    /**
     * Each ll_input_* row is a shared layout with a key label and either an et_input edit box or
     * an attribute2 text view; initView looks these up and labels them.
     */
    @BindView(R.id.ll_input_card_name)
    RelativeLayout ll_input_card_name;
    @BindView(R.id.ll_input_card_sex)
    RelativeLayout ll_input_card_sex;
    @BindView(R.id.ll_input_card_birth)
    RelativeLayout ll_input_card_birth;
    @BindView(R.id.ll_input_card_number)
    RelativeLayout ll_input_card_number;
    @BindView(R.id.ll_input_card_address)
    RelativeLayout ll_input_card_address;
    @BindView(R.id.ll_input_time)
    RelativeLayout ll_input_time;
    @BindView(R.id.ll_input_job_name)
    RelativeLayout ll_input_job_name;
    @BindView(R.id.ll_input_card_phone)
    RelativeLayout ll_input_card_phone;

    /**
     * Widgets taken out of the rows by initView; they are null until initView runs, and setText
     * and commit both read them.
     */
    private EditText etName;
    private TextView tvSex;
    private TextView tvBirth;
    private EditText etNumber;
    private EditText etAddress;
    private TextView tvJobName;
    private EditText etPhone;
    private TextView tvTime;

    //附件的压缩imgpath
    private String facePath;
    /**
     * Set first to the raw camera file in onActivityResult, then replaced by the compressed file
     * in lubanMethod, and set to an empty string when recognition rejects the back photo.
     */
    private String backPath;
    /**
     * Request code passed to requestPermissions when the camera permission dialog is confirmed.
     */
    private final static int selectRequestCamareCode = 1246;
    /**
     * Starts true and is set to false by any recognition error; after that, toOcrInfo refuses to
     * open the camera until a new instance of this activity is created.
     */
    boolean isBaiDuOcr = true;
    /**
     * Shared by both card sides; onActivityResult ignores results carrying any other code and
     * tells the sides apart by the returned content type.
     */
    private static final int REQUEST_CODE_CAMERA = 4096;
    /**
     * 1 means the front side and 2 the back side; being static, the value is shared by all
     * instances and survives recreation of the activity within the process.
     */
    private static int type = 1;
    ArrayList<File> files = null;

    /**
     * Comes from the "id" extra; commit converts it with Integer.valueOf, which throws
     * NumberFormatException if the value is missing or not numeric.
     */
    private String emp_id;
    /**
     * Rebuilt on every successful recognition; only the front side copies fields into it.
     */
    ReturnBody returnBody;
    /**
     * Storage keys returned by successful uploads of the front and back photos; commit refuses to
     * submit while either one is empty.
     */
    private String upFackPath;
    private String upBacePath;
    /**
     * Starts from the "job_id" extra, defaulting to 0, and is replaced when a job is picked in the
     * bottom sheet; it is sent with the submission.
     */
    private int inputJobId;
    private String user_name;

    /**
     * Created on the first upload and reused for later ones.
     */
    private UploadManager uploadManager;

    /**
     * getJobManager appends to this list with addAll and nothing clears it; the job row opens the
     * picker directly once it is non-empty.
     */
    private List<JobManagerListResult.DataBean.ListBean> jobs = new ArrayList<>();
    BottomSheetDialog bottomSheetCarDialog;
    BottomSheetListView bottomSheetCarListView;

    /**
     * True only while a job fetch started by tapping the job row is pending; getJobManager opens
     * the picker when it is set and always resets it.
     */
    private boolean isClickJob = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp_input);
        setToolBar(R.layout.include_top_white);
        // Binding must come before initView, which reads the bound row layouts.
        ButterKnife.bind(this);
        // The component is created, then injected, then the view attached, so that the presenter
        // exists and has a view before the job list request below.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        empInputPresenter.attachView(this);

        emp_id = getIntent().getStringExtra("id");
        // The default of 0 applies when the caller passes no job id.
        inputJobId=getIntent().getIntExtra("job_id",0);
        String job_name = getIntent().getStringExtra("job_name");
        Log.i("TAG", "上传id:" + emp_id);
        Log.i("TAG", "上传inputJobId:" + inputJobId);
        Log.i("TAG", "上传job_name:" + job_name);

        user_name = getIntent().getStringExtra("name");
        tv_top_name.setText("[" + user_name + "] 二代身份证照片");
        tv_page_name.setText("办理入职");
        // The job name from the intent pre-fills the job row, so a caller-supplied job counts as
        // selected at commit without opening the picker.
        initView(job_name);

        //初始化OCR
        initAccessTokenWithAkSk();

        // Prefetches the job list with the same arguments the job row uses; isClickJob is false
        // here, so the result only fills jobs and opens no picker.
        empInputPresenter.getJobListResult(1, 300, "1");

    }

    /**
     * Labels every row and wires the pickers. Name, ID number and address are disabled, and sex
     * and birth have no click handler, so these five are filled only from front-side recognition.
     * Phone is the only free-text field.
     */
    private void initView(String job_name) {
        ((TextView) ll_input_card_name.findViewById(R.id.key)).setText("姓名");
        etName = (EditText) ll_input_card_name.findViewById(R.id.et_input);
        etName.setHint("请输入员工姓名");
        etName.setEnabled(false);

        ((TextView) ll_input_card_sex.findViewById(R.id.key)).setText("性别");
        ((TextView) ll_input_card_sex.findViewById(R.id.attribute2)).setHint("请选择员工性别");
        tvSex = ((TextView) ll_input_card_sex.findViewById(R.id.attribute2));

        ((TextView) ll_input_card_birth.findViewById(R.id.key)).setText("出生日期");
        ((TextView) ll_input_card_birth.findViewById(R.id.attribute2)).setHint("请选择员工出生日期");
        tvBirth = (TextView) ll_input_card_birth.findViewById(R.id.attribute2);

        ((TextView) ll_input_card_number.findViewById(R.id.key)).setText("身份证号码");
        etNumber = (EditText) ll_input_card_number.findViewById(R.id.et_input);
        etNumber.setHint("请输入员工身份证号码");
        etNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        etNumber.setEnabled(false);

        ((TextView) ll_input_card_address.findViewById(R.id.key)).setText("户籍地址");
        etAddress = (EditText) ll_input_card_address.findViewById(R.id.et_input);
        etAddress.setHint("请输入员工户籍地址");
        etAddress.setEnabled(false);

        ((TextView) ll_input_card_phone.findViewById(R.id.key)).setText("联系电话");
        etPhone = (EditText) ll_input_card_phone.findViewById(R.id.et_input);
        etPhone.setHint("请输入员工联系电话");
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        // Caps input at 11 characters; commit additionally rejects anything shorter.
        etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});//限制字符长度

        ((TextView) ll_input_time.findViewById(R.id.key)).setText("入职时间");
        tvTime = (TextView) ll_input_time.findViewById(R.id.attribute2);
        tvTime.setHint("请选择员工入职时间");

        ((ImageView) ll_input_time.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);
        // Each tap builds a new date picker, whose chosen date is written into tvTime.
        ll_input_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateSelecterUtils dateSelecterUtils = new DateSelecterUtils(EmpInputActivity.this, tvTime, false, false);
                dateSelecterUtils.setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
                    @Override
                    public void getDatePickerReturn(String date) {
                        tvTime.setText(date);
                    }
                });
            }
        });

        ((TextView) ll_input_job_name.findViewById(R.id.key)).setText("入职岗位");
        tvJobName = (TextView) ll_input_job_name.findViewById(R.id.attribute2);
        tvJobName.setHint("请选择员工入职岗位");
        // A null job_name leaves the field empty, so commit will ask for a job.
        tvJobName.setText(job_name);
        ((ImageView) ll_input_job_name.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);
        // With no jobs loaded yet, the tap sets isClickJob, shows progress and refetches, and the
        // picker opens when getJobManager receives a non-empty list; otherwise the picker opens at
        // once.
        ll_input_job_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jobs == null || jobs.size() == 0) {
                    isClickJob = true;
                    showProgressDialog();
                    empInputPresenter.getJobListResult(1, 300, "1");
                } else {
                    showCarBottomSheet();
                }
            }
        });
    }

    /**
     * 初始化OCR
     */
    private void initAccessTokenWithAkSk() {
        // Asks the OCR SDK for an access token using the key pair in string resources. Success is
        // only logged. Failure shows a toast, which is posted to the UI thread before touching
        // views, and leaves isBaiDuOcr unchanged.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
                Log.i("TAG", "百度OCR初始化成功：" + result.toString());
            }

            @Override
            public void onError(OCRError error) {
                // 调用失败
                EmpInputActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.getInstance(EmpInputActivity.this, "身份证拍照初始化失败，请重新进入身份证拍照页面").show();
                    }
                });
                Log.i("TAG", "百度OCR初始化失败：");
                error.printStackTrace();
            }
        }, getApplicationContext(), getResources().getString(R.string.baidu_ocr_ak),
                getResources().getString(R.string.baidu_ocr_sk));
    }

    @OnClick({R.id.ll_idcard_zm, R.id.ll_return, R.id.tv_commit, R.id.ll_idcard_fm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_idcard_zm:
                // type must be set before the permission check because toOcrInfo, recIDCard and
                // upload all read it later.
                type = 1;
                checkCamreaPermission();
                break;
            case R.id.ll_idcard_fm:
                type = 2;
                checkCamreaPermission();
                break;
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * From API 23 on, a missing CAMERA permission shows an explanatory dialog whose OK button
     * requests it and whose cancel button shows a toast; this path does not open the camera
     * itself. Older versions and granted permissions go straight to toOcrInfo.
     */
    private void checkCamreaPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                final PermissionDialog permissionDialog = new PermissionDialog(EmpInputActivity.this);
                permissionDialog.setTitle(getResources().getString(R.string.permisson_title_camer_file));
                permissionDialog.setContent(getResources().getString(R.string.permisson_content_camer_file));
                permissionDialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        ActivityCompat.requestPermissions(
                                EmpInputActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                selectRequestCamareCode);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(EmpInputActivity.this, getResources().getString(R.string.permisson_no_camer_file)).show();
                    }
                });
            } else {
                toOcrInfo();
            }
        } else {
            toOcrInfo();
        }
    }

    //调用百度OCR识别身份证
    private void toOcrInfo() {
        // Opens the SDK's CameraActivity with the file path to write and the card side as content
        // type. Both sides use REQUEST_CODE_CAMERA. The two checks are separate ifs, so a type
        // other than 1 or 2 opens nothing.
        if (type == 1) {
            if (isBaiDuOcr) {
                Intent intent = new Intent(EmpInputActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveIdCardFaceFile(EmpInputActivity.this.getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            } else {
                ToastUtil.getInstance(EmpInputActivity.this, "照片初始化失败，请退出该页面从新进入").show();
            }
        }
        if (type == 2) {
            if (isBaiDuOcr) {
                Intent intent = new Intent(EmpInputActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveIdCardBackFile(EmpInputActivity.this.getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            } else {
                ToastUtil.getInstance(EmpInputActivity.this, "照片初始化失败，请退出该页面从新进入").show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data for REQUEST_CODE_CAMERA is handled; cancelled
        // captures leave the previous photo and paths as they were.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            if (!TextUtils.isEmpty(contentType)) {
                //如果是正面照的处理
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    // The path is derived again from FileUtil instead of being read from the
                    // result, so it matches the output path passed to the camera.
                    String path = FileUtil.getSaveIdCardFaceFile(getApplicationContext()).getAbsolutePath();
                    lubanMethod(new File(path), 1);
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    String otherpath = FileUtil.getSaveIdCardBackFile(getApplicationContext()).getAbsolutePath();
                    lubanMethod(new File(otherpath), 2);
                    backPath = otherpath;
                }
            }
        }
    }

    /**
     * Compresses the photo into FileUtil.getPath; ignoreBy(100) leaves files of 100 KB or less
     * uncompressed. The compressed file is what gets previewed, recognised and uploaded.
     */
    private void lubanMethod(File file, int type) {
        Luban.with(this).load(file).ignoreBy(100).setTargetDir(FileUtil.getPath(this)).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File files) {
                String path = files.getAbsolutePath();
                // Here type is the method parameter, which hides the static field; recIDCard and
                // upload read the static field instead.
                if (type == 1) {
                    iv_idcard_zm.setImageBitmap(BitmapFactory.decodeFile(path));
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, path);
                    facePath = path;
                } else if (type == 2) {
                    iv_idcard_fm.setImageBitmap(BitmapFactory.decodeFile(path));
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, path);
                    backPath = path;
                }
            }

            // A compression failure is only logged; the preview, paths and OCR stay untouched.
            @Override
            public void onError(Throwable e) {
                Log.i("TAG", "压缩失败~！");
                e.printStackTrace();
            }
        }).launch();
    }


    /**
     * 对身份证进行识别
     */
    private void recIDCard(final String idCardSide, String path) {
        // Shows a progress dialog that stays open through recognition and the upload; it is closed
        // on rejection, on error, after token failure or when the upload completes.
        Log.i("TAG", "开始上传：" + path);
        showProgressDialog();
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(path));
        param.setIdCardSide(idCardSide);
        // Asks the SDK to detect the image direction, so rotated photos can be read; images are
        // sent at quality 50.
        param.setDetectDirection(true);
        param.setImageQuality(50);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(final IDCardResult result) {
                Log.i("TAG", "识别结果result = " + result);
                // Results arriving after the activity has started finishing are dropped, and the
                // work that touches views runs on the UI thread.
                if (!isFinishing()) {
                    EmpInputActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result != null) {
                                returnBody = new ReturnBody();
                                // The check uses the static type, not idCardSide. A front result
                                // missing any of the six personal fields is rejected. A back
                                // result missing them falls through to a check of expiry date,
                                // issuing authority and sign date, and is accepted when all three
                                // are present. Example: a back photo with empty name but all three
                                // back fields set goes on to request an upload token.
                                if (result.getName() == null || result.getName().toString().equals("") ||
                                        result.getAddress() == null || result.getAddress().toString().equals("") ||
                                        result.getBirthday() == null || result.getBirthday().toString().equals("") ||
                                        result.getIdNumber() == null || result.getIdNumber().toString().equals("") ||
                                        result.getGender() == null || result.getGender().toString().equals("") ||
                                        result.getEthnic() == null || result.getEthnic().toString().equals("")) {
                                    if (type == 1) {
                                        iv_idcard_zm.setImageResource(R.mipmap.ic_idcard_zm);
                                        facePath = "";
                                        hideProgressDialog();
                                        ToastUtil.getInstance(EmpInputActivity.this, "照片不清晰请重新拍照").show();
                                        return;
                                    } else {
                                        if (result.getExpiryDate() == null || result.getExpiryDate().toString().equals("") ||
                                                result.getIssueAuthority() == null || result.getIssueAuthority().toString().equals("") ||
                                                result.getSignDate() == null || result.getSignDate().toString().equals("")) {
                                            iv_idcard_fm.setImageResource(R.mipmap.ic_idcard_fm);
                                            backPath = "";
                                            hideProgressDialog();
                                            ToastUtil.getInstance(EmpInputActivity.this, "照片不清晰请重新拍照").show();
                                            return;
                                        }
                                    }
                                }

                                if (type == 1) {
                                    returnBody.setName(result.getName().toString());
                                    returnBody.setAddress(result.getAddress().toString());
                                    returnBody.setBirth(result.getBirthday().toString());
                                    returnBody.setNum(result.getIdNumber().toString());
                                    returnBody.setSex(result.getGender().toString());
                                    returnBody.setNationality(result.getEthnic().toString());
                                    setText(returnBody);
                                }
                                // Both sides request an upload token after passing the checks; the
                                // upload for the side in type starts when getUploadTokenResult
                                // receives the token.
                                empInputPresenter.getUploadToken();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(OCRError error) {
                if (!isFinishing()) {
                    EmpInputActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgressDialog();
                            // Any recognition error disables the camera for this instance through
                            // isBaiDuOcr, resets the preview to its placeholder and clears the
                            // local path of the side in type.
                            isBaiDuOcr = false;
                            if (type == 1) {
                                iv_idcard_zm.setImageResource(R.mipmap.ic_idcard_zm);
                                facePath = "";
                            } else {
                                iv_idcard_fm.setImageResource(R.mipmap.ic_idcard_fm);
                                backPath = "";
                            }
                            ToastUtil.getInstance(EmpInputActivity.this, "照片解析出现问题请重新拍照").show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Copies recognised front-side fields into the form.
     */
    private void setText(ReturnBody returnBody) {
        etName.setText(returnBody.getName());
        etNumber.setText(returnBody.getNum());
        etAddress.setText(returnBody.getAddress());
        tvSex.setText(returnBody.getSex());

        //处理身份证出生日期格式
        if (!TextUtils.isEmpty(returnBody.getBirth())) {
            String birth = returnBody.getBirth();
            String birthy = birth.substring(0, 4);
            String birthm = birth.substring(4, 6);
            String birthd = birth.substring(6, 8);
            tvBirth.setText(birthy + "-" + birthm + "-" + birthd);
        }

    }

    /**
     * Checks run in order and the first failure shows its toast and returns. The uploaded keys are
     * checked first, then each form field, so only a fully uploaded and filled form reaches the
     * presenter.
     */
    private void commit() {
        files = new ArrayList<>();
        if (TextUtils.isEmpty(upFackPath)) {
            ToastUtil.getInstance(EmpInputActivity.this, "请拍摄/上传人像面").show();
            return;
        }
        if (TextUtils.isEmpty(upBacePath)) {
            ToastUtil.getInstance(EmpInputActivity.this, "请拍摄/上传国徽面").show();
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.getInstance(EmpInputActivity.this, "请输入员工姓名").show();
            return;
        }
        if (TextUtils.isEmpty(tvSex.getText().toString())) {
            ToastUtil.getInstance(EmpInputActivity.this, "性别不能为空").show();
            return;
        }
        if (TextUtils.isEmpty(tvBirth.getText().toString())) {
            ToastUtil.getInstance(EmpInputActivity.this, "出生日期不能为空").show();
            return;
        }
        if (TextUtils.isEmpty(etNumber.getText().toString())) {
            ToastUtil.getInstance(EmpInputActivity.this, "身份证号不能为空").show();
            return;
        }
        if (TextUtils.isEmpty(etAddress.getText().toString())) {
            ToastUtil.getInstance(EmpInputActivity.this, "户籍所在地不能为空").show();
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.getInstance(EmpInputActivity.this, "请输入员工联系电话").show();
            return;
        }
        // The input filter already caps the phone at 11 characters, so this rejects only shorter
        // numbers, such as a 10-digit entry.
        if (etPhone.getText().toString().length() != 11) {
            ToastUtil.getInstance(EmpInputActivity.this, "请输入11位数联系电话号码").show();
            return;
        }
        if (TextUtils.isEmpty(tvTime.getText().toString())) {
            ToastUtil.getInstance(EmpInputActivity.this, "请选择入职时间").show();
            return;
        }
        if (TextUtils.isEmpty(tvJobName.getText().toString())) {
            ToastUtil.getInstance(EmpInputActivity.this, "请选择入职岗位").show();
            return;
        }
        if (TextUtils.isEmpty(upFackPath)) {
            ToastUtil.getInstance(EmpInputActivity.this, "正面图片上传失败，请重试").show();
            return;
        }
        if (TextUtils.isEmpty(upBacePath)) {
            ToastUtil.getInstance(EmpInputActivity.this, "反面图片上传失败，请重试").show();
            return;
        }
        showProgressDialog();

        //上传入职数据  userId 用户id, userName 用户名,  userSex 用户性别 1为男，2为女, userBirth 出生,userPhone 用户电话, userIdCard 身份证号码,
        // userNativePlace生源地, userFrontImagePC 身份证图片  userBackImagePC身份证反面, entryTime 入职时间, job_id 工人工种,

        int sexType = 0;
        // Only the exact text "男" maps to 1; any other text, including a different recognised
        // value, is sent as 2.
        if (tvSex.getText().toString().equals("男")) {
            sexType = 1;
        } else {
            sexType = 2;
        }
        // emp_id is parsed here; the job id sent is inputJobId, either from the intent or from the
        // picker.
        empInputPresenter.sendInputEmpResult(Integer.valueOf(emp_id), etName.getText().toString(), sexType,
                tvBirth.getText().toString(), etPhone.getText().toString(),
                etNumber.getText().toString(), etAddress.getText().toString(), upFackPath, upBacePath, tvTime.getText().toString(), inputJobId);
    }

    //  获取七牛上传的时候token值
    @Override
    public void getUploadTokenResult(GetUploadTokenResult result) {
        // Code 1 means success; an empty key or token and any other code both close the progress
        // dialog and show the same retry message.
        if (result.getCode() == 1) {

            // Uploads only with both a key and a token, otherwise the dialog is closed and the
            // photo stays unsubmitted.
            if (!TextUtils.isEmpty(result.getData().getKey()) && !TextUtils.isEmpty(result.getData().getToken())) {
                upload(result.getData().getToken(), result.getData().getKey());
            } else {
                hideProgressDialog();
                showMessage("图片上传失败，请重试");
            }
        } else {
            hideProgressDialog();
            showMessage("图片上传失败，请重试");
        }
    }

    private void upload(String token, String key) {
        //七牛 上传
        Log.i("TAG", "图片上传中~！");
        // Connect timeout 10 and response timeout 60, in the SDK's units of seconds.
        Configuration config = new Configuration.Builder().connectTimeout(10) // 连接超时
                .responseTimeout(60) // 服务器响应超时
                .build();

        if (uploadManager == null) {
            uploadManager = new UploadManager(config, 3);
        }
        // The progress handler only logs the percentage; it does not update the UI.
        UploadOptions opts = new UploadOptions(null, null, true, new UpProgressHandler() {
            public void progress(String key, double percent) {
                Log.i("qiniutest", "percent:" + percent);

            }
        }, null);

        File file;
        // The file is picked from the static type, so it is the side last tapped; if facePath or
        // backPath was cleared, the File points at an empty path.
        if (type == 1) {
            file = new File(facePath);
        } else {
            file = new File(backPath);
        }


        // Uploads under the server-issued key and token. The completion handler always closes the
        // progress dialog. On success, the key from the response is stored for the side in type.
        // On a failed response or a missing key, nothing is stored, so commit keeps refusing until
        // that side is shot and uploaded again.
        uploadManager.put(file, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                hideProgressDialog();
                //response包含hash、key等信息，具体字段取决于上传策略的设置
                if (info.isOK()) {
                    try {
                        String url = response.getString("key");
                        String hash = response.getString("hash");
                        if (type == 1) {
                            upFackPath = url;
                        } else {
                            upBacePath = url;
                        }
                        Log.i("TAG", "图片上传成功：" + url);
                    } catch (JSONException ignored) {
                    }
                }
            }
        }, opts);
    }

    @Override
    public void getJobManager(JobManagerListResult result) {
        // Always closes the progress dialog, including the one shown by the job row tap.
        hideProgressDialog();
        if (result.getCode() == 1) {
            if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                // Results are appended, not replaced, and the picker opens only if this fetch came
                // from a tap on the job row.
                jobs.addAll(result.getData().getList());
                if (isClickJob) {
                    showCarBottomSheet();
                }
            } else {
                if (isClickJob) {
                    showMessage("暂无设置岗位");
                }
            }

        } else {
            // A code of -2 is handed to DialogUtils.showTokenAccess; other failures show the
            // server message.
            if (result.getCode() == -2) {
                DialogUtils.showTokenAccess(this);
            } else {
                showMessage(result.getMsg());
            }

        }
        isClickJob = false;
    }

    /**
     * 展示岗位列表--BottomSheetDialog
     */
    private void showCarBottomSheet() {
        // Any previous sheet is dismissed and dropped, so each call builds a new sheet, list and
        // adapter from the current jobs.
        if (isFinishing()) {
            return;
        }
        if (bottomSheetCarDialog != null) {
            bottomSheetCarDialog.dismiss();
            bottomSheetCarDialog = null;
        }

        View view = LayoutInflater.from(BaseApplication.get()).inflate(R.layout.layout_bottom_sheet_country, null);
        bottomSheetCarListView = (BottomSheetListView) view.findViewById(R.id.lv_country);

        // The adapter receives inputJobId at creation and is updated through setJob_id when the
        // user picks a job.
        final CarDateAdapter mAdapter = new CarDateAdapter(this, jobs, inputJobId);
        bottomSheetCarListView.setAdapter(mAdapter);

        if (bottomSheetCarDialog == null) {
            bottomSheetCarDialog = new BottomSheetDialog(this);
        }
        bottomSheetCarDialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));//设置透明
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
        // Peek height is given in pixels.
        behavior.setPeekHeight(1200);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetCarDialog.show();

        //点击事件
        bottomSheetCarListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick closes the sheet, then stores the chosen job's id and name; the id is
                // sent with the next commit.
                bottomSheetCarDialog.dismiss();
                Log.i("TAG", "入职岗位id:" + jobs.get(position).getId());
                Log.i("TAG", "入职岗位:" + jobs.get(position).getJob());
                inputJobId = jobs.get(position).getId();
                tvJobName.setText(jobs.get(position).getJob());
                mAdapter.setJob_id(inputJobId);

            }
        });
    }


    @Override
    public void empInputResult(BaseResult result) {
        // On success, posts an "input_emp_result" EventBus message for any subscribers and closes
        // the screen; otherwise it shows the server message and keeps the form.
        if (result.getCode() == 1) {
            showMessage("入职成功");
            EventBus.getDefault().post(new EventMessage("input_emp_result"));
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view attached to the presenter in onCreate.
        empInputPresenter.detachView();
    }
}
