/*
 * Collects and submits company certification data. onCreate attaches the presenter, registers for
 * EventBus and requests the type and scale options plus the saved certification, which prefills
 * fields or, lacking a region, lets the device location fill one. Most fields are edited in other
 * screens that report back through callEvent, matched by Tagname and by the label sent out; the
 * detailed address returns through onActivityResult. An image goes picker or camera, upload token,
 * then UploadManager, and the returned key is stored; a licence key is also sent for recognition,
 * whose reply fills company fields. submit checks required fields in order and sends everything in
 * one call.
 */
package com.almetia.interviewer.ui.certification_company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.BaseChooseImgPermissionActivity;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.event.UpComInfoEvent;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.LocationModle;
import com.almetia.interviewer.model.LocationMsgResult;
import com.almetia.interviewer.model.PonitLocationResult;
import com.almetia.interviewer.model.certification_company.AuthComResult;
import com.almetia.interviewer.model.certification_company.CertificationInfoResult;
import com.almetia.interviewer.model.certification_company.SimpModle;
import com.almetia.interviewer.model.certification_company.SimpTypeResult;
import com.almetia.interviewer.model.certification_company.YyzzResult;
import com.almetia.interviewer.model.common.GetUploadTokenResult;
import com.almetia.interviewer.pop.SelectPopwindow;
import com.almetia.interviewer.ui.addr.SelMapAddrActivity;
import com.almetia.interviewer.ui.certification_company.presenter.AuthCompanyPresenter;
import com.almetia.interviewer.ui.certification_company.view.AuthView;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.utils.TakePhotoUtil;
import com.almetia.interviewer.utils.UIUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Company certification (new flow): logo, licence (read by OCR into name, credit code, type,
 * legal person, capital and founding date), type, scale, contact, industry, profile, region and
 * address, submitted with is_submit 1. Welfare, founding time and photos already on the server are
 * sent back unchanged.
 */
public class AuthCompanyActivity extends BaseChooseImgPermissionActivity implements AuthView {

    /**
     * Set by injection in onCreate; null before that, so injection must precede attachView and the
     * first requests.
     */
    @Inject
    AuthCompanyPresenter authCompanyPresenter;

    private TextView tv_page_name, tv_one, tv_certification_status, tv_company_name, tv_company_type,
            tv_company_size, tv_company_contact, tv_company_phone, tv_company_industry,
            tv_company_profict, tv_company_address, tv_company_address_detail;
    private ImageView civ_company_header, iv_upload_image;
    private EditText tv_desc;

    /**
     * Options from getTypeListResult, empty until it arrives; showSelect maps a popup position
     * back to an entry here, and recognition matches the licence type against typeList.
     */
    private List<SimpModle> typeList = new ArrayList<>();
    private List<SimpModle> scaleList = new ArrayList<>();

    /**
     * logo and license hold either the key returned by an upload or the stored string from the
     * saved certification; submit requires both non-empty.
     */
    private String logo = "";
    private String license = "";
    private String companyName = "";
    private String contact = "";
    private String contactNumber = "";
    private String address = "";
    /**
     * weal, start_time and images are filled only from the saved certification and sent back as
     * they are; legal, register_money, register_date and credit_code can also be replaced by
     * licence recognition.
     */
    private String weal = "";
    private String start_time = "";
    private String legal = "";
    private String register_money = "";
    private String register_date = "";
    private String credit_code = "";
    private String images = "";
    /**
     * -1 means not chosen. submit rejects -1 for type, companySize, industry_id and area, but
     * checks province and city only through area; location fills the region only while area is -1.
     */
    private int type = -1;
    private int companySize = -1;
    private int industry_id = -1;
    private int province = -1;
    private int city = -1;
    private int area = -1;
    /**
     * City name from the last setRegion, passed to SelMapAddrActivity as its "city" extra; empty
     * until a region is set.
     */
    private String cityName = "";

    /**
     * 1 uploads the logo, 2 the licence.
     */
    private int selImgIndex;
    /**
     * Path of the image waiting for an upload token; read when the token arrives.
     */
    private String uploadFilePath;
    /**
     * Built on the first token and reused for every later upload.
     */
    private UploadManager uploadManager;
    private final int selectLocationRequestCode = 311;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_company);
        setToolBar(R.layout.include_top_white_with_right_text);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        authCompanyPresenter.attachView(this);
        // Registered before any child screen can be opened so its events are received;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        // The saved certification does not need typeList, so these two replies can be handled in
        // any order.
        authCompanyPresenter.getTypeListResult();
        authCompanyPresenter.getAuthDetailResult();
        // Retry from the error page repeats both requests.
        setReloadInterface(() -> {
            authCompanyPresenter.getTypeListResult();
            authCompanyPresenter.getAuthDetailResult();
        });
    }

    private void initView() {
        tv_page_name = findViewById(R.id.tv_page_name);
        tv_one = findViewById(R.id.tv_one);
        tv_certification_status = findViewById(R.id.tv_certification_status);
        tv_company_name = findViewById(R.id.tv_company_name);
        tv_company_type = findViewById(R.id.tv_company_type);
        tv_company_size = findViewById(R.id.tv_company_size);
        tv_company_contact = findViewById(R.id.tv_company_contact);
        tv_company_phone = findViewById(R.id.tv_company_phone);
        tv_company_industry = findViewById(R.id.tv_company_industry);
        tv_company_profict = findViewById(R.id.tv_company_profict);
        tv_company_address = findViewById(R.id.tv_company_address);
        tv_company_address_detail = findViewById(R.id.tv_company_address_detail);
        civ_company_header = findViewById(R.id.civ_company_header);
        iv_upload_image = findViewById(R.id.iv_upload_image);
        tv_desc = findViewById(R.id.tv_desc);
        tv_page_name.setText("企业认证");
        tv_one.setText("提交");
        tv_certification_status.setText("请上传营业执照，识别后核对企业信息并提交审核");
        findViewById(R.id.tv_save).setVisibility(View.GONE);
        // tv_one in the toolbar and tv_ok both submit; every id here goes through onClick.
        int[] ids = {R.id.ll_return, R.id.tv_one, R.id.tv_ok, R.id.civ_company_header, R.id.iv_upload_image,
                R.id.rl_company_name, R.id.rl_company_type, R.id.rl_company_size, R.id.rl_company_contact,
                R.id.rl_company_phone, R.id.rl_company_industry, R.id.rl_company_profict,
                R.id.rl_company_address, R.id.rl_company_address_detail};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this::onClick);
        }
    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_return) {
            finish();
        } else if (id == R.id.civ_company_header) {
            // Set before the image popup so the upload callback knows which image the key belongs
            // to.
            selImgIndex = 1;
            showImagePopwindow();
        } else if (id == R.id.iv_upload_image) {
            selImgIndex = 2;
            showImagePopwindow();
        } else if (id == R.id.rl_company_name) {
            // The label is also the key: callEvent compares event.two with it to pick the field,
            // so both sides must use the same text.
            editText("企业名称");
        } else if (id == R.id.rl_company_contact) {
            editText("姓名");
        } else if (id == R.id.rl_company_phone) {
            editText("电话");
        } else if (id == R.id.rl_company_type) {
            // true writes the chosen id to type, false to companySize.
            showSelect(typeList, tv_company_type, true);
        } else if (id == R.id.rl_company_size) {
            showSelect(scaleList, tv_company_size, false);
        } else if (id == R.id.rl_company_industry) {
            // Its choice comes back as a "select_industry" event.
            UIUtils.intentActivity(SelectIndustryActivity.class, null, this);
        } else if (id == R.id.rl_company_profict) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "公司简介");
            bundle.putString("text", tv_desc.getText().toString());
            // The profile editor gets the current text and returns the new one as a
            // "modify_edittext" event with the same label.
            UIUtils.intentActivity(ModifyEditContentActivity.class, bundle, this);
        } else if (id == R.id.rl_company_address) {
            Bundle bundle = new Bundle();
            bundle.putInt("province_location", province);
            bundle.putInt("city_location", city);
            bundle.putInt("area_location", area);
            // Current ids go along, -1 when none is set; the choice comes back as a "select_city"
            // event.
            UIUtils.intentActivity(SelectCityActivity.class, bundle, this);
        } else if (id == R.id.rl_company_address_detail) {
            Bundle bundle = new Bundle();
            bundle.putString("city", cityName);
            // Unlike the other child screens opened here, this one answers through
            // onActivityResult, recognised by selectLocationRequestCode.
            UIUtils.intentActivityForResult(SelMapAddrActivity.class, bundle, selectLocationRequestCode, this);
        } else if (id == R.id.tv_one || id == R.id.tv_ok) {
            submit();
        }
    }

    private void editText(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        UIUtils.intentActivity(ModifyEditTextActivity.class, bundle, this);
    }

    private void showSelect(List<SimpModle> list, TextView target, boolean isType) {
        // Both lists come from one request, so an empty list asks for the whole set again and
        // shows a wait message.
        if (list.isEmpty()) {
            showMessage("选项加载中，请稍候");
            authCompanyPresenter.getTypeListResult();
            return;
        }
        List<String> strs = new ArrayList<>();
        // strs follows list order, so the popup position indexes list directly.
        for (SimpModle modle : list) {
            strs.add(modle.getValue());
        }
        SelectPopwindow popwindow = new SelectPopwindow(this, strs);
        popwindow.setOnAddressCListener((text, position) -> {
            if (isType) {
                type = list.get(position).getId();
            } else {
                companySize = list.get(position).getId();
            }
            target.setText(text);
        });
        popwindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
    }

    private void submit() {
        // The profile is read from tv_desc rather than a field, so it reflects the last text set
        // there.
        String profile = tv_desc.getText().toString().trim();
        String error = null;
        // Checks stop at the first failure and show only its message; e.g. with a logo but no
        // licence, only the licence message appears.
        if (TextUtils.isEmpty(logo)) error = "请先上传企业logo";
        else if (TextUtils.isEmpty(license)) error = "请先上传企业营业执照";
        else if (TextUtils.isEmpty(companyName)) error = "请填写企业名称";
        else if (type == -1) error = "请先选择企业类型";
        else if (companySize == -1) error = "请先选择企业规模";
        else if (TextUtils.isEmpty(contact)) error = "请先输入联系人";
        else if (TextUtils.isEmpty(contactNumber)) error = "请先输入联系方式";
        else if (industry_id == -1) error = "请先选择行业类型";
        else if (TextUtils.isEmpty(profile)) error = "请先输入企业简介";
        else if (area == -1) error = "请先选择企业地址";
        else if (TextUtils.isEmpty(address)) error = "请先输入详细地址";
        if (error != null) {
            showMessage(error);
            return;
        }
        showProgressDialog();
        // Positional arguments whose order must match the presenter's parameter list; the dialog
        // closes in upCompanyInfoResult.
        authCompanyPresenter.upCompanyInfoResult(1, logo, companyName, weal, type, industry_id, companySize,
                province, city, area, address, start_time, legal, register_money, register_date, license,
                profile, contact, contactNumber, images, credit_code);
    }

    /**
     * Delivered on the main thread, so the handler updates views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event) {
        // Events without a tag, and tags not listed below, change nothing.
        if (TextUtils.isEmpty(event.Tagname)) {
            return;
        }
        if (event.Tagname.equals("modify_edittext")) {
            if ("企业名称".equals(event.two)) {
                companyName = event.one;
                tv_company_name.setText(companyName);
            } else if ("姓名".equals(event.two)) {
                contact = event.one;
                tv_company_contact.setText(contact);
            } else if ("电话".equals(event.two)) {
                contactNumber = event.one;
                tv_company_phone.setText(contactNumber);
            } else if ("公司简介".equals(event.two)) {
                tv_company_profict.setText(event.one);
                tv_desc.setText(event.one);
            }
        } else if (event.Tagname.equals("select_industry")) {
            // event.one carries the industry id as text; a non-numeric value makes parseInt throw.
            industry_id = Integer.parseInt(event.one);
            tv_company_industry.setText(event.two);
        } else if (event.Tagname.equals("select_city")) {
            // event.one and event.two are "_"-joined province, city and area triples; e.g. one
            // "11_1101_110101" gives ids 11, 1101 and 110101, with names taken from two in the
            // same order. Fewer than three parts throws.
            String[] ids = event.one.split("_");
            String[] names = event.two.split("_");
            setRegion(Integer.parseInt(ids[0]), Integer.parseInt(ids[1]), Integer.parseInt(ids[2]),
                    names[0], names[1], names[2]);
        }
    }

    /**
     * The only writer of province, city, area and cityName, shared by the city picker, the saved
     * certification and the location lookup.
     */
    private void setRegion(int provinceId, int cityId, int areaId, String provinceName, String cityName, String areaName) {
        province = provinceId;
        city = cityId;
        area = areaId;
        this.cityName = cityName;
        tv_company_address.setText(provinceName + cityName + areaName);
    }

    @Override
    protected void chooseImages() {
        // The picked image comes back through onActivityResult.
        TakePhotoUtil.openGallery(this, 1, 1, false, null);
    }

    @Override
    protected void openCamera(String path) {
        // A camera photo is uploaded straight from its path.
        startUpload(path);
    }

    private void startUpload(String path) {
        // The path is kept until the token reply; the upload itself starts in
        // getUploadTokenResult.
        uploadFilePath = path;
        showProgressDialog();
        authCompanyPresenter.getUploadToken();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled result is ignored, whatever its request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (medias != null && medias.size() > 0) {
                LocalMedia media = medias.get(0);
                // Only the first item is used; the compressed file is preferred, the original path
                // used when no compressed one exists.
                startUpload(TextUtils.isEmpty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath());
            }
        } else if (requestCode == selectLocationRequestCode) {
            // Only the "address" extra of the reply is read.
            address = data.getStringExtra("address");
            tv_company_address_detail.setText(address);
        }
    }

    @Override
    public void getUploadTokenResult(GetUploadTokenResult result) {
        // A code other than 1, or an empty key or token, ends the upload with a failure message.
        if (result.getCode() != 1 || TextUtils.isEmpty(result.getData().getKey()) || TextUtils.isEmpty(result.getData().getToken())) {
            hideProgressDialog();
            showMessage("上传图片失败！");
            return;
        }
        if (uploadManager == null) {
            uploadManager = new UploadManager(new Configuration.Builder().connectTimeout(10).responseTimeout(60).build(), 3);
        }
        // Copied now so a new selection made during this upload cannot change where its result
        // goes.
        final int index = selImgIndex;
        final String path = uploadFilePath;
        uploadManager.put(new File(path), result.getData().getKey(), result.getData().getToken(), (upKey, info, response) -> {
            // A reply arriving after the screen closes is dropped.
            if (isFinishing()) {
                return;
            }
            String key = null;
            // The key stored is the one in the upload response JSON; a failed upload or a response
            // without "key" counts as failure.
            if (info.isOK()) {
                try {
                    key = response.getString("key");
                } catch (JSONException e) {
                    key = null;
                }
            }
            if (key == null) {
                hideProgressDialog();
                showMessage("上传图片失败！");
            } else if (index == 1) {
                hideProgressDialog();
                logo = key;
                GlideDisplay.load(this, path, civ_company_header, R.mipmap.fragment_mine_header);
            } else {
                // Licence: stores the key, previews the local file and sends the key for
                // recognition, whose reply is handled in getYyzzResult.
                license = key;
                GlideDisplay.load(this, path, iv_upload_image, R.mipmap.default_image);
                authCompanyPresenter.getYYzzResult(key);
            }
        }, null);
    }

    @Override
    public void getYyzzResult(YyzzResult result) {
        // Recognition counts as failed when the code is not 1 or the business field is empty;
        // fields already entered are kept.
        if (result.getCode() != 1 || TextUtils.isEmpty(result.getData().getBusiness())) {
            showMessage(TextUtils.isEmpty(result.getMsg()) ? "识别失败" : result.getMsg());
            return;
        }
        YyzzResult.DataBean d = result.getData();
        companyName = d.getName();
        tv_company_name.setText(companyName);
        credit_code = d.getCredit_code();
        legal = d.getLegal();
        // Drops the unit, e.g. "500万元" becomes "500".
        register_money = d.getRegister_money() == null ? "" : d.getRegister_money().replaceAll("万元", "");
        // e.g. "Y年M月D日" becomes "Y-M-D日" after the first replace and "Y-M-D" after the second.
        register_date = d.getRegister_date() == null ? "" : d.getRegister_date().replaceAll("年|月", "-").replaceAll("日", "");
        if (!TextUtils.isEmpty(d.getType())) {
            // Every option whose value is contained in the recognised type is applied with no
            // break, so the last match in typeList order wins; with typeList still empty nothing
            // changes.
            for (SimpModle modle : typeList) {
                if (d.getType().contains(modle.getValue())) {
                    type = modle.getId();
                    tv_company_type.setText(modle.getValue());
                }
            }
        }
        tv_certification_status.setText("营业执照识别成功，请核对企业信息");
    }

    @Override
    public void getTypeListResult(SimpTypeResult result) {
        // A missing list keeps the options already loaded.
        if (result.getCode() == 1 && result.getData() != null) {
            if (result.getData().getCompanyType() != null) {
                typeList = result.getData().getCompanyType();
            }
            if (result.getData().getCompanySize() != null) {
                scaleList = result.getData().getCompanySize();
            }
        }
    }

    @Override
    public void getAuthDetailResult(AuthComResult result) {
        // Code -2 opens the token dialog instead of a message.
        if (result.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
            return;
        }
        if (result.getCode() != 1 || result.getData() == null) {
            showMessage(result.getMsg());
            return;
        }
        AuthComResult.DataBean d = result.getData();
        // Each field is prefilled only when the saved value is non-empty, so earlier defaults or
        // entries stay otherwise.
        if (!TextUtils.isEmpty(d.getLogo_str())) {
            logo = d.getLogo_str();
            GlideDisplay.load(this, logo, civ_company_header, R.mipmap.fragment_mine_header);
        }
        if (!TextUtils.isEmpty(d.getLicense_str())) {
            license = d.getLicense_str();
            GlideDisplay.load(this, license, iv_upload_image, R.mipmap.default_image);
        }
        // text returns "" for an empty value, so these fields hold "" rather than null.
        companyName = text(d.getCompanyName(), tv_company_name);
        contact = text(d.getContact(), tv_company_contact);
        contactNumber = text(d.getContactNumber(), tv_company_phone);
        address = text(d.getAddress(), tv_company_address_detail);
        if (!TextUtils.isEmpty(d.getType_str())) {
            type = d.getType();
            tv_company_type.setText(d.getType_str());
        }
        if (!TextUtils.isEmpty(d.getCompanySize_str())) {
            companySize = d.getCompanySize();
            tv_company_size.setText(d.getCompanySize_str());
        }
        if (!TextUtils.isEmpty(d.getIndustry_str())) {
            industry_id = d.getIndustry_id();
            tv_company_industry.setText(d.getIndustry_str());
        }
        if (!TextUtils.isEmpty(d.getProfile())) {
            tv_company_profict.setText(d.getProfile());
            tv_desc.setText(d.getProfile());
        }
        // Without a saved area the region is left to checkLocation.
        if (!TextUtils.isEmpty(d.getArea_str())) {
            setRegion(d.getProvince(), d.getCity(), d.getArea(), d.getProvince_str(), d.getCity_str(), d.getArea_str());
        } else {
            checkLocation();
        }
        weal = d.getWeal() == null ? "" : d.getWeal();
        start_time = d.getStart_time() == null ? "" : d.getStart_time();
        legal = d.getLegal() == null ? "" : d.getLegal();
        register_money = d.getRegister_money() == null ? "" : d.getRegister_money();
        register_date = d.getRegister_date() == null ? "" : d.getRegister_date();
        credit_code = d.getCredit_code() == null ? "" : d.getCredit_code();
        // Saved image strings are joined with "|", e.g. ["a", "b"] becomes "a|b".
        images = d.getImages_str() == null ? "" : TextUtils.join("|", d.getImages_str());
    }

    /**
     * Shows value in view and returns it; an empty or null value gives "" and leaves the view
     * alone.
     */
    private String text(String value, TextView view) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        view.setText(value);
        return value;
    }

    @Override
    protected void getLocationOk(LocationModle modle) {
        // Skipped once a region is set, so location never replaces a saved or chosen one.
        if (!isFinishing() && area == -1) {
            authCompanyPresenter.getAddrByLat(modle.getLatitude() + "", modle.getLongitude() + "");
        }
    }

    @Override
    public void getAddrByLat(LocationMsgResult result) {
        // area is checked again because the user may have picked a region while the lookup ran.
        if (result.getCode() == 1 && area == -1 && !TextUtils.isEmpty(result.getData().getArea_name())) {
            setRegion(result.getData().getProvince(), result.getData().getCity(), result.getData().getArea(),
                    result.getData().getProvince_name(), result.getData().getCity_name(), result.getData().getArea_name());
        }
    }

    @Override
    public void upCompanyInfoResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            // Success posts UpComInfoEvent for other subscribers, then closes this screen.
            EventBus.getDefault().post(new UpComInfoEvent());
            showMessage("提交成功，请耐心等待审核");
            finish();
        } else if (result.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(TextUtils.isEmpty(result.getMsg()) ? "提交失败，请稍候重试" : result.getMsg());
        }
    }

    /**
     * AuthView callbacks this screen does not use.
     */
    @Override
    public void getCertificationInfo(CertificationInfoResult result) {
    }

    @Override
    public void getPointByAddrrResult(PonitLocationResult result) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        authCompanyPresenter.detachView();
    }
}
