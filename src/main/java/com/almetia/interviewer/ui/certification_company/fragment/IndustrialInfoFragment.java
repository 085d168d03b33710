/*
 * Lets the user edit a company's business registration details: the licence image, company name,
 * credit code, legal representative, ID number, company type, registered capital and founding
 * date. setCompanyInfo fills the fields from an existing record and keeps it in dataBean. The text
 * watchers and pickers compare each field with that record and raise per-field change flags.
 * Choosing an image first asks the presenter for an upload token. getUploadTokenResult then
 * uploads the file to Qiniu, and the completion handler asks for licence recognition, whose result
 * getYyzzResult writes back into the fields. Saving checks every field and requires at least one
 * change flag before calling editIndustrialResult; upCompanyInfoResult then posts UpComInfoEvent
 * and closes the host activity.
 */
package com.almetia.interviewer.ui.certification_company.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.BaseChooseImgPermissionFragment;
import com.almetia.interviewer.event.UpComInfoEvent;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.PonitLocationResult;
import com.almetia.interviewer.model.certification_company.AuthComResult;
import com.almetia.interviewer.model.certification_company.SimpModle;
import com.almetia.interviewer.model.certification_company.YyzzResult;
import com.almetia.interviewer.model.common.GetUploadTokenResult;
import com.almetia.interviewer.ui.certification_company.EditAuthCompanyActivity;
import com.almetia.interviewer.ui.certification_company.adapter.OrderCancelReasonAdapter;
import com.almetia.interviewer.ui.certification_company.mode.SelUrlResult;
import com.almetia.interviewer.ui.certification_company.presenter.AuthEditCompanyPresenter;
import com.almetia.interviewer.ui.certification_company.view.AuthEditView;
import com.almetia.interviewer.ui.web.UserArgmentWebViewActivity;
import com.almetia.interviewer.utils.ApkInstallUtil;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.utils.TakePhotoUtil;
import com.almetia.interviewer.widget.BottomSheetListView;
import com.almetia.interviewer.widget.RoundImageView;
import com.almetia.interviewer.widget.datepicker.DateSelecterUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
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

/**
 *  工商信息
 */
public class IndustrialInfoFragment extends BaseChooseImgPermissionFragment implements AuthEditView {

    /**
     * Injected in onCreate and attached to this view in onActivityCreated, so presenter calls from
     * clicks or upload callbacks assume both have already run.
     */
    @Inject
    AuthEditCompanyPresenter authEditCompanyPresenter;

    @BindView(R.id.ll_input_cname)
    RelativeLayout ll_input_cname;
    @BindView(R.id.ll_input_faren)
    RelativeLayout ll_input_faren;
    @BindView(R.id.ll_input_icard)
    RelativeLayout ll_input_icard;
    @BindView(R.id.ll_input_ctype)
    RelativeLayout ll_input_ctype;
    @BindView(R.id.ll_input_ctime)
    RelativeLayout ll_input_ctime;
    @BindView(R.id.rl_header_picture)
    RelativeLayout rl_header_picture;
    @BindView(R.id.et_register)
    EditText mEtRegister;
    @BindView(R.id.ll_input_com_code)
    RelativeLayout ll_input_com_code;

    /**
     * Built again on every opening of the company type sheet; any previous dialog is dismissed and
     * dropped first.
     */
    BottomSheetListView bottomSheetListView;
    BottomSheetDialog bottomSheetDialog;
    private TextView tvType;
    private TextView tvTime;
    private EditText companyName, faren, idCard,companyCode;
    private RoundImageView iv_picture;

    /**
     * Supplied by the host through setTypeList; each entry gives a display value and a numeric id,
     * and typeListStr gives the strings shown in the sheet, read by position in parallel with this
     * list.
     */
    private List<SimpModle> typeList;
    private List<String> typeListStr;
    private UploadManager uploadManager;
    /**
     * Local path of the image being uploaded; set by openCamera or onActivityResult before the
     * token request, then read by upload and by the preview load after success.
     */
    String uploadFilePath = "";
    /**
     * Storage key of the licence image: the server value from setCompanyInfo, or the key returned
     * by a successful upload; saving is refused while it is empty.
     */
    String headerPath = "";
    private String companyTypeName;
    /**
     * Kept as a string and parsed with Integer.valueOf only at save time; stays null until a
     * record, a sheet pick or recognition sets it.
     */
    private String companyTypeId;
    /**
     * Record loaded by setCompanyInfo; every text watcher reads it, so it must be set before the
     * user types into any field.
     */
    private AuthComResult.DataBean dataBean;

    /**
     * Change flags. Save is refused only when all eight are false; each is set by its own watcher,
     * picker or upload start.
     */
    private boolean editComName, selType, editLager, editIdCard, selTime, editHead, edtRegMoney,editComCode;

    /**
     * Must be called before the type sheet is opened; a null or empty list makes the sheet show a
     * message instead, and it also turns off licence recognition after upload.
     */
    public void setTypeList(List<SimpModle> typeList) {
        this.typeList = typeList;
    }

    public void setTypeListStr(List<String> typeListStr) {
        this.typeListStr = typeListStr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the activity-scoped component for the host activity and then injects this
        // fragment, which fills authEditCompanyPresenter.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's own root layout parameters are not applied
        // against the container.
        View view = inflater.inflate(R.layout.fragment_industrial_info, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attaching here, after the view exists, lets presenter callbacks reach fields that
        // initView has already bound.
        authEditCompanyPresenter.attachView(this);
    }

    /**
     * Each row is a shared include layout, so its key label, hint and input view are looked up by
     * id inside that row and given texts here.
     */
    private void initView() {

        TextView key = rl_header_picture.findViewById(R.id.key);
        TextView attribute2 = rl_header_picture.findViewById(R.id.attribute2);
        key.setText("营业执照");
        attribute2.setHint("请上传营业执照");

        iv_picture = rl_header_picture.findViewById(R.id.iv_picture);
        // Opens the image source popup from the base class, which ends in chooseImages or
        // openCamera.
        rl_header_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePopwindow();
            }
        });
        ((TextView) ll_input_cname.findViewById(R.id.key)).setText("公司名称");
        companyName = ll_input_cname.findViewById(R.id.et_input);
        companyName.setHint("请输入公司名称");

        // Marks the name as edited when it differs from the stored name. Example: stored "A",
        // typed "AB" gives true, typed back "A" gives false. Clearing the field leaves the flag as
        // it was, because both branches need non-empty text.
        companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String name = companyName.getText().toString();
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(dataBean.getCompanyName())) {
                    if (!name.equals(dataBean.getCompanyName())) {
                        editComName = true;
                    } else {
                        editComName = false;
                    }
                }

                // When the stored name is empty, any non-empty input counts as an edit.
                if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(dataBean.getCompanyName())) {
                    editComName = true;
                }
            }
        });

        ((TextView) ll_input_com_code.findViewById(R.id.key)).setText("统一社会信用代码");
        companyCode= ll_input_com_code.findViewById(R.id.et_input);
        companyCode.setHint("请输入统一社会信用代码");
        // Same comparison rule as the name field, against the stored credit code; each change is
        // also pushed to the host activity through setCredit_code.
        companyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text=companyCode.getText().toString();
                ((EditAuthCompanyActivity)getActivity()).setCredit_code(text);
                if (!TextUtils.isEmpty(text)&&!TextUtils.isEmpty(dataBean.getCredit_code())){
                    if (!text.equals(dataBean.getCredit_code())){
                        editComCode=true;
                    }else{
                        editComCode=false;
                    }
                }

                if (!TextUtils.isEmpty(text)&&TextUtils.isEmpty(dataBean.getCredit_code())){
                    editComCode=true;
                }
            }
        });
        ((TextView) ll_input_faren.findViewById(R.id.key)).setText("法定代表人");
        faren = ll_input_faren.findViewById(R.id.et_input);
        faren.setHint("请输入法定代表人姓名");
        // Same comparison rule against the stored legal representative name, setting editLager.
        faren.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text;
                text = faren.getText().toString();
                if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(dataBean.getLegal())) {
                    if (!text.equals(dataBean.getLegal())) {
                        editLager = true;
                    } else {
                        editLager = false;
                    }
                }

                if (!TextUtils.isEmpty(text) && TextUtils.isEmpty(dataBean.getLegal())) {
                    editLager = true;
                }
            }
        });
        ((TextView) ll_input_icard.findViewById(R.id.key)).setText("身份证号");
        idCard = ll_input_icard.findViewById(R.id.et_input);
        idCard.setHint("请输入身份证号");
        // Same comparison rule against the stored legal ID number, setting editIdCard.
        idCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = idCard.getText().toString();
                if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(dataBean.getLegal_idcard())) {
                    if (!text.equals(dataBean.getLegal_idcard())) {
                        editIdCard = true;
                    } else {
                        editIdCard = false;
                    }
                }

                if (!TextUtils.isEmpty(text) && TextUtils.isEmpty(dataBean.getLegal_idcard())) {
                    editIdCard = true;
                }
            }
        });

        ((TextView) ll_input_ctype.findViewById(R.id.key)).setText("公司类型");
        ((TextView) ll_input_ctype.findViewById(R.id.attribute2)).setHint("请选择公司类型");
        ((ImageView) ll_input_ctype.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);
        // The type row has no input; its value label is tvType, which save validation reads, so a
        // name set here only by a record or recognition still passes that check.
        tvType = ll_input_ctype.findViewById(R.id.attribute2);

        ll_input_ctype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showBottomCcancelSheet();
            }
        });
        ((TextView) ll_input_ctime.findViewById(R.id.key)).setText("成立日期");
        ((TextView) ll_input_ctime.findViewById(R.id.attribute2)).setHint("请选择成立日期");
        ((ImageView) ll_input_ctime.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);
        tvTime = ll_input_ctime.findViewById(R.id.attribute2);

        // The current label text is passed in so the date picker can open at the date already
        // shown.
        ll_input_ctime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showStartDatebottomSheet(tvTime.getText().toString());
            }
        });

        // Registered capital field, using the same comparison rule against the stored
        // register_money value and setting edtRegMoney.
        mEtRegister.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String txt = mEtRegister.getText().toString();
                if (!TextUtils.isEmpty(txt) && !TextUtils.isEmpty(dataBean.getRegister_money())) {
                    if (!txt.equals(dataBean.getRegister_money())) {
                        edtRegMoney = true;
                    } else {
                        edtRegMoney = false;
                    }
                }
                if (!TextUtils.isEmpty(txt) && TextUtils.isEmpty(dataBean.getRegister_money())) {
                    edtRegMoney = true;
                }

            }
        });

    }

    @Override
    protected void chooseImages() {

        // Opens the gallery picker for a single image; the pick comes back through
        // onActivityResult with CHOOSE_REQUEST.
        TakePhotoUtil.openGallery(getActivity(), 1, PictureConfig.SINGLE, false, null);
    }

    @Override
    protected void openCamera(String filePath) {

        // Camera path: the captured file path is stored and the same token-then-upload chain as a
        // gallery pick starts, with editHead raised before any upload result is known.
        uploadFilePath = filePath;
        showProgressDialog();
        editHead = true;
        authEditCompanyPresenter.getUploadToken();

    }

    /**
     * Fills the form from a loaded record. Setting text here fires the watchers, and since the
     * text then equals the stored values, the matching flags stay false.
     */
    public void setCompanyInfo(AuthComResult authComResult) {

        // Skipped when the fragment is detached, in which case dataBean is also not stored.
        if (getActivity() != null) {
            dataBean = authComResult.getData();
            if (!TextUtils.isEmpty(authComResult.getData().getLicense_str())) {
                headerPath = authComResult.getData().getLicense_str();
                GlideDisplay.load(getActivity(), headerPath, iv_picture, R.mipmap.ic_header_defalut);
            }

            if (!TextUtils.isEmpty(authComResult.getData().getCompanyName())) {
                companyName.setText(authComResult.getData().getCompanyName());
            }

            if (!TextUtils.isEmpty(authComResult.getData().getCredit_code())){

                companyCode.setText(authComResult.getData().getCredit_code());
            }
            if (!TextUtils.isEmpty(authComResult.getData().getType_str())) {

                // The id is taken only when the type label is present, so the id and the displayed
                // name come from the same record.
                companyTypeId = authComResult.getData().getType() + "";
                companyTypeName = authComResult.getData().getType_str();
                tvType.setText(companyTypeName);

            }
            if (!TextUtils.isEmpty(authComResult.getData().getLegal())) {

                faren.setText(authComResult.getData().getLegal());
            }

            if (!TextUtils.isEmpty(authComResult.getData().getRegister_money())) {
                mEtRegister.setText(authComResult.getData().getRegister_money());
            }

            if (!TextUtils.isEmpty(authComResult.getData().getRegister_date())) {
                tvTime.setText(authComResult.getData().getRegister_date());
            }
            if (!TextUtils.isEmpty(authComResult.getData().getLegal_idcard())) {
                idCard.setText(authComResult.getData().getLegal_idcard());
            }
        }
    }

    /**
     * Shows the date picker; a picked date replaces the label and marks the date as changed even
     * when it equals the old one.
     */
    public void showStartDatebottomSheet(String date) {
        DateSelecterUtils dateSelecterUtils = new DateSelecterUtils(getActivity(), date, true, "请选择起始时间");
        dateSelecterUtils.setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
            @Override
            public void getDatePickerReturn(String times) {
                tvTime.setText(times);
                selTime = true;
            }
        });
    }

    /**
     * Builds the company type bottom sheet each time. The list shown is a copy of typeListStr, and
     * a tap reads typeList at the same position.
     */
    private void showBottomCcancelSheet() {

        // Dismissing and dropping the old dialog keeps at most one sheet alive.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        // The check is on typeList, but the rows come from typeListStr, so both lists need
        // matching sizes and order.
        if (typeList == null || typeList.size() < 1) {
            showMessage("暂无类型");
            return;
        }

        View localView = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        bottomSheetListView = localView.findViewById(R.id.lv_country);
        List<String> stringList = new ArrayList<>();
        stringList.addAll(typeListStr);
        OrderCancelReasonAdapter orderCancelReasonAdapter = new OrderCancelReasonAdapter(getActivity(), stringList);
        bottomSheetListView.setAdapter(orderCancelReasonAdapter);

        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(localView);

        // The content view's parent is the sheet container; making it transparent lets the
        // layout's own background show.
        View parent = (View) localView.getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        BottomSheetBehavior localBottomSheetBehavior = BottomSheetBehavior.from(parent);
        // Peek height is in pixels. Setting STATE_HIDDEN before show() gives the state the sheet
        // starts from when shown.
        localBottomSheetBehavior.setPeekHeight(1200);
        localBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        bottomSheetDialog.show();
        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bottomSheetDialog.dismiss();
                // Position maps straight into typeList. Example: tapping row 2 takes
                // typeList.get(2)'s value as the label and its id as companyTypeId.
                companyTypeName = typeList.get(position).getValue();
                companyTypeId = typeList.get(position).getId() + "";
                tvType.setText(companyTypeName);
                selType = true;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only while the host activity's getIndexPage returns 1, so another
        // page of the same activity does not treat them as licence uploads.
        if (((EditAuthCompanyActivity) getActivity()).getIndexPage() == 1) {
            // 结果回调
            if (resultCode == Activity.RESULT_OK
                    && (requestCode == PictureConfig.CHOOSE_REQUEST
                    || requestCode == PictureConfig.REQUEST_CAMERA)) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                // Only the first selected item is used; its real path feeds the same token request
                // as the camera path.
                if (selectList != null && selectList.size() > 0) {
                    uploadFilePath = selectList.get(0).getRealPath();
                    showProgressDialog();
                    editHead = true;
                    authEditCompanyPresenter.getUploadToken();
                }
            }
        }
    }

    /**
     * tv_zm asks the presenter for a link with arguments (1, 2) and opens it in getAuthUrlResult;
     * tv_save validates and submits.
     */
    @OnClick({R.id.tv_save, R.id.tv_zm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_zm:
                showProgressDialog();
                authEditCompanyPresenter.getAuthUrlResult(1, 2);
                break;

            case R.id.tv_save:
                // Checks run in screen order and stop at the first empty field, trimming spaces,
                // so a field of only spaces counts as empty.
                if (TextUtils.isEmpty(headerPath)) {
                    showMessage("请上传营业执照");
                    return;
                }

                if (TextUtils.isEmpty(companyName.getText().toString().trim())) {
                    showMessage("请输入公司名称");
                    return;
                }

                if (TextUtils.isEmpty(companyCode.getText().toString().trim())){
                    showMessage("请输入统一社会信用代码");
                    return;
                }

                if (TextUtils.isEmpty(tvType.getText().toString().trim())) {
                    showMessage("请选择公司类型");
                    return;
                }

                if (TextUtils.isEmpty(faren.getText().toString().trim())) {
                    showMessage("请输入法定代表人姓名");
                    return;
                }

                if (TextUtils.isEmpty(idCard.getText().toString().trim())) {
                    showMessage("请输入身份证号");
                    return;
                }

                if (TextUtils.isEmpty(mEtRegister.getText().toString().trim())) {
                    showMessage("请输入注册资本");
                    return;
                }

                if (TextUtils.isEmpty(tvTime.getText().toString().trim())) {
                    showMessage("请选择成立日期");
                    return;
                }

                // At least one field must have changed since the record was loaded. Example:
                // opening a record and saving without touching anything shows the prompt and sends
                // nothing.
                if (!editHead&&!editComName&&!selType&&!editLager&&!editIdCard&&!edtRegMoney&&!selTime&&!editComCode) {
                    showMessage("请编辑内容~！");
                    return;
                }

                showProgressDialog();
                String comanyName = companyName.getText().toString().trim();
                String code=companyCode.getText().toString().trim();
                String farenName = faren.getText().toString().trim();
                String moneyReg = mEtRegister.getText().toString().trim();

                String startTime = tvTime.getText().toString().trim();
                // An empty type id becomes 0. Example: companyTypeId "3" is sent as 3.
                int comanyType=0;
                if (!TextUtils.isEmpty(companyTypeId)){
                    comanyType = Integer.valueOf(companyTypeId);
                }

                // The ID number is read and trimmed inline; the progress dialog shown above is
                // hidden in upCompanyInfoResult.
                authEditCompanyPresenter.editIndustrialResult(comanyName, comanyType, farenName, moneyReg,
                        startTime, headerPath, idCard.getText().toString().trim(),code);
                break;
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void getUploadTokenResult(GetUploadTokenResult uploadTokenResult) {

        // A detached fragment ignores the result and leaves the progress dialog as it is.
        if (getActivity() != null) {
            if (uploadTokenResult.getCode() == 1) {
                // The upload only starts when both key and token are present; otherwise the progress
                // dialog opened by the caller is hidden and a message is shown.
                if (!TextUtils.isEmpty(uploadTokenResult.getData().getKey()) && !TextUtils.isEmpty(uploadTokenResult.getData().getToken())) {
                    upload(uploadTokenResult.getData().getToken(), uploadTokenResult.getData().getKey());
                    return;
                }
            }
            hideProgressDialog();
            showMessage("上传图片失败！");
        }
    }

    /**
     * Uploads the file at uploadFilePath under keyName with the given token. The dialog opened
     * before the token request stays up through the upload and is hidden on failure or by later
     * flows.
     */
    private void upload(String token, final String keyName) {
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)
                .responseTimeout(60)
                .build();

        // The manager is created once and reused, so the timeouts from the first build (10 s
        // connect, 60 s response) apply to every later upload too.
        if (uploadManager == null) {
            uploadManager = new UploadManager(config, 3);
        }
        // Progress callbacks are only logged; the completion handler below does all state changes.
        UploadOptions opt = new UploadOptions(null, null, true,
                new UpProgressHandler() {
                    public void progress(String key, double percent) {
                        Log.i("qiniutest", "percent:" + percent);
                    }
                }, null);
        File file = new File(uploadFilePath);
        Log.i("TAG", "开始上传:" + uploadFilePath);
        uploadManager.put(file, keyName, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo responseInfo, JSONObject response) {
                        // The callback can arrive after the fragment is detached; in that case
                        // nothing is touched.
                        if (getActivity() != null) {

                            Log.i("TAG", "开始完成:" + String.valueOf(response));
                            if (responseInfo.isOK()) {
                                try {
                                    String pathString = response.getString("key");
                                    String hash = response.getString("hash");

                                    // The returned key replaces headerPath, while the preview
                                    // loads from the local file, avoiding a fetch of what was just
                                    // sent.
                                    headerPath = pathString;
                                    GlideDisplay.load(getActivity(), uploadFilePath, iv_picture, R.mipmap.ic_header_defalut);
                                    TextView attribute2 = rl_header_picture.findViewById(R.id.attribute2);
                                    attribute2.setHint("");
                                    // Recognition is requested only when company types exist,
                                    // because getYyzzResult matches the recognised type against
                                    // typeList.
                                    if (typeList!=null&&typeList.size()>0){
                                        authEditCompanyPresenter.getYYzzResult(headerPath);
                                    }
                                } catch (JSONException e) {
                                    hideProgressDialog();
                                    e.printStackTrace();
                                }
                            } else {
                                showMessage("上传图片失败！");
                                hideProgressDialog();
                            }
                        }
                    }
                }, opt
        );
    }

    @Override
    public void getPointByAddrrResult(PonitLocationResult ponitLocationResult) {

    }

    /**
     * Fills the form from the licence recognition result. A code other than 1 shows the server
     * message, and a result with an empty business field counts as a failed recognition.
     */
    @Override
    public void getYyzzResult(YyzzResult yyzzResult) {

        if (yyzzResult.getCode()==1){

            // Writing into the fields fires the watchers, so recognised values that differ from
            // the record raise their change flags.
            if (!TextUtils.isEmpty(yyzzResult.getData().getBusiness())){
                companyName.setText(yyzzResult.getData().getName());
                companyCode.setText(yyzzResult.getData().getCredit_code());

                if (!TextUtils.isEmpty(yyzzResult.getData().getType())){

                    // Every type whose value occurs inside the recognised type string is a match;
                    // the last match in list order sets companyTypeId, while the label shows the
                    // recognised string itself.
                    for (int i = 0; i < typeList.size(); i++) {

                        String type=typeList.get(i).getValue();
                        if (yyzzResult.getData().getType().contains(type)){

                            tvType.setText(yyzzResult.getData().getType());
                            companyTypeId=""+typeList.get(i).getId();
                        }
                    }

                }

                faren.setText(yyzzResult.getData().getLegal());
                // Strips the unit suffix. Example: "500万元" becomes "500".
                mEtRegister.setText(yyzzResult.getData().getRegister_money().replaceAll("万元",""));

                String time=yyzzResult.getData().getRegister_date();

                // Turns the Chinese date form into dashes. Example: "2015年3月8日" becomes
                // "2015-3-8", with no zero padding added.
                time=time.replaceAll("年","-");
                time=time.replaceAll("月","-");
                time=time.replaceAll("日","");
                tvTime.setText(time);

            }else {
                showMessage("识别失败");
            }


        }else {
            showMessage(yyzzResult.getMsg());
        }

    }

    /**
     * On success, posts UpComInfoEvent through EventBus so other subscribers can react, then
     * closes the host activity; otherwise shows the server message and keeps the form open.
     */
    @Override
    public void upCompanyInfoResult(BaseResult baseResult) {

        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            EventBus.getDefault().post(new UpComInfoEvent());
            showMessage("提交成功");
            getActivity().finish();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getAuthDetailResult(AuthComResult authComResult) {

    }

    /**
     * Ends the tv_zm flow: hides the dialog shown on click and opens the returned link on success,
     * or shows the server message.
     */
    @Override
    public void getAuthUrlResult(SelUrlResult urlResult) {

        hideProgressDialog();
        if (urlResult.getCode() == 1) {
            zmCertification(urlResult.getData().getLink());
        } else {
            showMessage(urlResult.getMsg());
        }
    }

    public void zmCertification(String url) {

        // The link is opened in the in-app web view only when ApkInstallUtil.hasAliApp reports
        // true; otherwise the user is asked to install that app.
        if (ApkInstallUtil.hasAliApp(getActivity())) {
            Intent intent = new Intent(getActivity(), UserArgmentWebViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        } else {
            showMessage("请先下载支付宝App!");
        }

    }
}
