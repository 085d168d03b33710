/*
 * Runs the company certification screen. It loads the current certification record and the picker
 * lists through the injected presenter, lets the user fill in each company field, uploads logo and
 * licence images with the Qiniu SDK, and submits the result back through the presenter. Edits made
 * in other screens come back as EventBus messages on a background thread; the subscriber stores
 * each value in a field and sends a numbered message to the handler, which copies it into the
 * matching view. An image goes from the picker result to a confirm dialog, then to an upload-token
 * request, then to a Qiniu upload whose completion records the returned key. The server's status
 * string gates editing, and while it is "0" unsubmitted input is stored through SPUtils as a JSON
 * draft and restored when the page opens again.
 */
package com.almetia.interviewer.ui.certification_company;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.dialog.OneButtonDialog;
import com.almetia.interviewer.dialog.TwoButtonNotTitleDialog;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.certification_company.CertificationInfoResult;
import com.almetia.interviewer.model.certification_company.CompanyInfoDrafts;
import com.almetia.interviewer.model.common.GetUploadTokenResult;
import com.almetia.interviewer.pop.PhotoUtils;
import com.almetia.interviewer.pop.SelectPopwindow;
import com.almetia.interviewer.ui.addr.SelMapAddrActivity;
import com.almetia.interviewer.ui.certification_company.presenter.CertificationCompanyPresenter;
import com.almetia.interviewer.ui.certification_company.view.CertificationCompanyView;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.utils.L;
import com.almetia.interviewer.utils.SPUtils;
import com.almetia.interviewer.utils.UIUtils;
import com.almetia.interviewer.widget.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter calls back through the CertificationCompanyView methods with the info, submit and
 * upload-token results. It is attached in onCreate and detached in onDestroy, so callbacks are
 * only expected between those two points.
 */
public class CertificationCompanyActivity extends BaseActivity implements CertificationCompanyView {


    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_certification_status)
    TextView tv_certification_status;
    @BindView(R.id.civ_company_header)
    CircleImageView civ_company_header;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_company_type)
    TextView tv_company_type;
    @BindView(R.id.tv_company_size)
    TextView tv_company_size;
    @BindView(R.id.tv_company_contact)
    TextView tv_company_contact;
    @BindView(R.id.tv_company_phone)
    TextView tv_company_phone;
    @BindView(R.id.tv_company_industry)
    TextView tv_company_industry;
    @BindView(R.id.tv_company_profict)
    TextView tv_company_profict;
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;
    @BindView(R.id.tv_company_address_detail)
    TextView tv_company_address_detail;
    @BindView(R.id.iv_upload_image)
    ImageView iv_upload_image;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_desc)
    EditText tv_desc;


    /**
     * headerImgUrl is the logo address the server returns, used only for display.
     * headerImgUrl_edit is the value that is submitted and saved in drafts; it is set from the
     * server's logo_edit, from a restored draft, or from the key of a finished upload.
     */
    private String headerImgUrl;
    private String headerImgUrl_edit;
    private String companyName;
    /**
     * Region ids for province, city and area, where -1 means nothing has been chosen. Submit
     * validation checks only area_location, because one select_city event sets all three ids
     * together.
     */
    private int province_location = -1;
    private int city_location = -1;
    private int area_location = -1;

    /**
     * These hold the server ids of the chosen size and type, taken from getId(), not list indexes.
     * -1 means nothing is chosen, and both isAllNull and submit validation test for it.
     */
    private int company_size_position = -1;
    private int company_type_position = -1;
    /**
     * The company profile text. On submit it is read again from tv_desc, so anything typed
     * straight into that box replaces the value that came back from the edit screen.
     */
    private String profict;
    private String address;
    private int industry_id = -1;

    /**
     * companyImgUrl is the licence image address used for display. companyImgUrl_edit is the value
     * that gets submitted, and it follows the same sources as the logo pair.
     */
    private String companyImgUrl;
    private String companyImgUrl_edit;

    private String contact;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String industry;

    /**
     * Picker options from the info response. They stay null until getCertificationInfo succeeds,
     * and the type and size click handlers read them with no null check.
     */
    private List<CertificationInfoResult.DataBean.CompanySizeListBean> company_size_list;
    private List<CertificationInfoResult.DataBean.CompanyTypeListBean> company_type_list;

    /**
     * The certification state from the server. The branches below use "0" for new, "1" for under
     * review, "2" for approved and "-1" for rejected. It starts at "0", so until a response
     * arrives the draft restore and the back handling treat the page as new.
     */
    private String status = "0";

    /**
     * Request code for the map address picker, matched again in onActivityResult.
     */
    private int selectLocationRequestCode = 1;


    private UploadManager uploadManager;
    /**
     * Compressed path of the most recently picked image. onActivityResult sets it, upload reads it
     * to build the File, and the completion handler uses it to show the local copy.
     */
    private String uploadFilePath;

    /**
     * Either "header" or "company", set by whichever image was clicked before the picker opened.
     * The upload completion uses it to choose which key field and which view receive the result.
     */
    private String image_type;

    /**
     * Coordinates from the map picker, kept as strings and sent unchanged. They are empty strings
     * until a location is picked or a draft restores them.
     */
    String longitude = "";
    String latitude = "";
    TwoButtonNotTitleDialog dialog;

    @Inject
    public CertificationCompanyPresenter certificationCompanyPresenter;

    /**
     * Moves view updates onto the thread this Handler was created on, which is the activity's main
     * thread because it is built in a field initializer. callEvent runs on an EventBus background
     * thread, so it only sets fields and sends one of these codes. Codes 4 and 5 both refresh the
     * industry text, and 6 joins the three region names with no separator.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    tv_company_name.setText(companyName);
                    break;
                case 1:
                    tv_company_profict.setText(profict);
                    tv_desc.setText(profict);
                    break;
                case 2:
                    tv_company_phone.setText(phone);
                    break;
                case 4:
                    tv_company_industry.setText(industry);
                    break;
                case 5:
                    tv_company_industry.setText(industry);
                    break;
                case 6:
                    tv_company_address.setText(province + city + area);
                    break;
                case 7:
                    tv_company_address_detail.setText(address);
                    break;
                case 8:
                    tv_company_contact.setText(contact);
                    break;


            }

        }
    };


    /**
     * Order matters here: the component must inject before attachView uses the presenter, and
     * ButterKnife.bind must run before initView writes to the bound views.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_certification_company);

        setToolBar(R.layout.include_top_white_with_right_text);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        certificationCompanyPresenter.attachView(this);
        // Registration is paired with the unregister call in onDestroy. Without it, the edit
        // screens' results would never reach callEvent.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();

        // Restores a saved draft only while status reads "0". The draft values are written
        // straight into the fields and views.
        if (status.equals("0")) {
            getCompanyInfoDrafts();
        }


    }

    /**
     * Shows the loading state and asks the presenter for the certification info. The reload
     * callback repeats exactly those two steps.
     */
    private void initView() {
        tv_one.setText("提交");
        tv_page_name.setText("企业认证");
        setPageState(PageState.LOADING);
        certificationCompanyPresenter.getCertificationInfoResult();
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            certificationCompanyPresenter.getCertificationInfoResult();
        });
    }

    /**
     * Uploads uploadFilePath using the token from getUploadTokenResult, with the key parameter as
     * the object name. The manager is created on first use and reused afterwards, so the timeout
     * configuration built on later calls has no effect. The progress callback only logs.
     */
    private void upload(String token, String file) {
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)           // 链接超时
                .responseTimeout(60)          // 服务器响应超时
                .build();

        if (uploadManager == null)
            //创建上传对象
            uploadManager = new UploadManager(config, 3);

        UploadOptions uploadOptions = new UploadOptions(null, null, true, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                Log.i("qiniutest", "percent:" + percent);
            }
        }, null);

        File localFile = new File(uploadFilePath);
        Log.i("TAG", "开始上传:" + uploadFilePath);
        long time = new Date().getTime();
        // The completion handler receives the JSON body. On success, the body's "key" becomes the
        // stored image value and "hash" is read but not kept.
        uploadManager.put(localFile, file, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject obj) {
                        long time2 = System.currentTimeMillis();
                        long time3 = time2 - time;
                        if (info.isOK()) {
                            try {
                                String str_key = obj.getString("key");
                                String str_hash = obj.getString("hash");
                                // The same completion code serves both images, and image_type
                                // picks the target. The view is loaded from the local file path,
                                // not from the uploaded copy.
                                if (image_type.equals("header")) {
                                    headerImgUrl_edit = str_key;
                                    GlideDisplay.load(CertificationCompanyActivity.this, uploadFilePath, civ_company_header, R.mipmap.fragment_mine_header);
                                } else if (image_type.equals("company")) {
                                    companyImgUrl_edit = str_key;
                                    GlideDisplay.load(CertificationCompanyActivity.this, uploadFilePath, iv_upload_image, R.mipmap.default_image);
                                }
                                // Closes the progress dialog opened when the user confirmed the
                                // image. This line is only reached if both "key" and "hash" were
                                // present in the response.
                                hideProgressDialog();

                            } catch (JSONException e) {

                            }
                        } else {
                            // If the upload fails, the previous key is kept, so an earlier upload
                            // or a server value still gets submitted.
                            hideProgressDialog();
                            showMessage("图片上传失败");
                        }
                    }
                }, uploadOptions);
    }

    /**
     * Shared by the toolbar return, the save button and the hardware back key. It only offers a
     * draft when status is "0"; for any other status it just finishes.
     */
    private void Back() {
        if (status.equals("0")) {
            // When nothing has been entered, it leaves without building the dialog and without
            // touching the stored draft.
            if (isAllNull()) {
                finish();
                return;
            }
            // "Keep" writes a draft flagged true. "Discard" still writes a draft, but flagged
            // false, which replaces the stored copy and makes getCompanyInfoDrafts ignore it next
            // time. Both choices then finish the activity.
            dialog = new TwoButtonNotTitleDialog(this);
            dialog.setTitle("是否保存此次编辑的企业信息？");
            dialog.setContent("");
            dialog.setYesText("保留");
            dialog.setNoText("不保留");
            dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    saveCompanyInfoDrafts(true);
                    dialog.hide();
                    finish();
                }

                @Override
                public void OnCancelItemClick() {
                    saveCompanyInfoDrafts(false);
                    dialog.hide();
                    finish();
                }
            });

        } else {
            finish();
        }
    }


    /**
     * Builds a CompanyInfoDrafts from the current input. The name, type name, size name, contact,
     * phone, industry name, profile and detailed address are read from the views' text. The ids,
     * region names, coordinates and image keys come from fields.
     */
    private void saveCompanyInfoDrafts(boolean havaDraft) {
        CompanyInfoDrafts drafts = new CompanyInfoDrafts();
        drafts.setHavaDraft(havaDraft);
        // 头像
        drafts.setHeaderImgUrl_edit(headerImgUrl_edit);
        // 公司名称
        drafts.setCompanyName(tv_company_name.getText().toString());
        // 公司类型
        drafts.setCompany_type_id(company_type_position);
        drafts.setCompany_type_name(tv_company_type.getText().toString());
        //规模
        drafts.setCompany_size_id(company_size_position);
        drafts.setCompany_size_name(tv_company_size.getText().toString());
        // 联系人
        drafts.setContact(tv_company_contact.getText().toString());
        // 电话
        drafts.setPhone(tv_company_phone.getText().toString());
        // 行业
        drafts.setIndustry_id(industry_id);
        drafts.setIndustry_name(tv_company_industry.getText().toString());
        // 简介
        drafts.setProfict(tv_desc.getText().toString());
        // 地区
        drafts.setProvince_location(province_location);
        drafts.setProvince(province);
        drafts.setCity_location(city_location);
        drafts.setCity(city);
        drafts.setArea_location(area_location);
        drafts.setArea(area);

        drafts.setAddress(tv_company_address_detail.getText().toString());

        drafts.setLongitude(longitude);
        drafts.setLatitude(latitude);
        // 执照
        drafts.setCompanyImgUrl_edit(companyImgUrl_edit);
        // The draft is written with fastjson and read back with Gson under the same preference
        // key, "CompanyInfoDraftsStr". Both libraries must map the bean's properties to the same
        // JSON names for a round trip to work.
        String news = JSON.toJSONString(drafts);
        System.out.println(news);
        SPUtils.putString(this, "CompanyInfoDraftsStr", news);
    }

    /**
     * Reads the stored draft, if any, and restores each field together with its view. An empty or
     * missing string means there is no draft, and nothing changes.
     */
    private void getCompanyInfoDrafts() {
        String CompanyInfoDraftsStr = SPUtils.getString(this, "CompanyInfoDraftsStr", "");
        if (!TextUtils.isEmpty(CompanyInfoDraftsStr)) {
            System.out.println(CompanyInfoDraftsStr);
            Gson gson = new Gson();
            CompanyInfoDrafts drafts = gson.fromJson(CompanyInfoDraftsStr, new TypeToken<CompanyInfoDrafts>() {
            }.getType());
            System.out.println("=====" + drafts.isHavaDraft());
            // A draft saved through "Discard" has havaDraft false and is skipped, so the page
            // starts empty.
            if (drafts.isHavaDraft()) {
                // 头像
                headerImgUrl_edit = drafts.getHeaderImgUrl_edit();
                // Builds the image address by putting Constant.BASEURL_IMG in front of the stored
                // value. The server path in getCertificationInfo loads its logo address without
                // that prefix.
                GlideDisplay.load(this, Constant.BASEURL_IMG + headerImgUrl_edit, civ_company_header, R.mipmap.fragment_mine_header);

                // 公司名称
                companyName = drafts.getCompanyName();
                tv_company_name.setText(companyName);
                // 公司类型
                company_type_position=drafts.getCompany_type_id();
                tv_company_type.setText(drafts.getCompany_type_name());
                //规模
                company_size_position=drafts.getCompany_size_id();
                tv_company_size.setText(drafts.getCompany_size_name());
                // 联系人
                contact = drafts.getContact();
                tv_company_contact.setText(contact);
                // 电话
                phone = drafts.getPhone();
                tv_company_phone.setText(phone);
                // 行业
                industry_id = drafts.getIndustry_id();
                // Only the industry id and its label are restored. The industry field is left
                // unset because the view text is set directly.
                tv_company_industry.setText(drafts.getIndustry_name());
                // 简介
                profict = drafts.getProfict();
                tv_company_profict.setText(profict);
                tv_desc.setText(profict);

                // 地区
                province_location = drafts.getProvince_location();
                city_location = drafts.getCity_location();
                area_location = drafts.getArea_location();
                province = drafts.getProvince();
                city = drafts.getCity();
                area = drafts.getArea();
                // The region text is set only when an area name exists. A draft saved before any
                // region was picked leaves the view as it is.
                if (!TextUtils.isEmpty(area)) {
                    tv_company_address.setText(province + city + area);
                }
                address = drafts.getAddress();
                tv_company_address_detail.setText(address);
                // 执照
                companyImgUrl_edit =drafts.getCompanyImgUrl_edit();
                GlideDisplay.load(this, Constant.BASEURL_IMG + companyImgUrl_edit, iv_upload_image, R.mipmap.fragment_mine_header);

                longitude = drafts.getLongitude();
                latitude =  drafts.getLatitude();

            }

        }
    }

    /**
     * Sends the current field values to the presenter's submit call as strings, without any of the
     * checks the submit button performs first.
     */
    private void setDraftsText() {
        certificationCompanyPresenter.getCertificationCompanyResult(headerImgUrl_edit, companyName,
                company_type_position + "", company_size_position + "", contact, phone,
                industry_id + "", profict, province_location + "", city_location + "", area_location + "",
                address, companyImgUrl_edit, longitude, latitude);

    }


    /**
     * One handler for every clickable row. Each branch either opens an editor whose result comes
     * back through callEvent or onActivityResult, opens a picker popup, or submits.
     */
    @OnClick({R.id.ll_return, R.id.rl_company_name,
            R.id.rl_company_type, R.id.rl_company_size, R.id.rl_company_phone, R.id.rl_company_contact,
            R.id.rl_company_industry, R.id.rl_company_profict, R.id.rl_company_address,
            R.id.rl_company_address_detail, R.id.civ_company_header, R.id.iv_upload_image, R.id.tv_one,
            R.id.tv_save, R.id.tv_ok})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_return) {
            Back();
        } else if (v.getId() == R.id.tv_save) {
            // The save button goes through the same path as returning, so saving means choosing
            // "Keep" in the draft dialog.
            Back();

        } else if (v.getId() == R.id.civ_company_header) {
            image_type = "header";
            // Opens the photo source popup for the logo. When a picture is picked, it returns
            // through PictureSelector to onActivityResult.
            new PhotoUtils(CertificationCompanyActivity.this, true, true,
                    true, true, false, true,
                    true, false, true, true,
                    false, true, true, 1, 4, 1,
                    1, 1, 1, null).showPop(tv_page_name);

        } else if (v.getId() == R.id.rl_company_name) {
            // Once certification is approved (status "2"), the company name is locked. The licence
            // image below is locked the same way.
            if (status.equals("2")) {
                showMessage("企业审核通过，不能修改企业名称");
                return;
            }
            // The "type" label sent to the editor is the same string that callEvent compares
            // against eventMessage.two, so both must stay identical.
            Bundle bundle1 = new Bundle();
            bundle1.putString("type", "企业名称");
            UIUtils.intentActivity(ModifyEditTextActivity.class, bundle1, this);


        } else if (v.getId() == R.id.rl_company_type) {
            // Builds a list of names parallel to company_type_list, so the position picked in the
            // popup indexes back into the bean list. For example, with beans {id 3, "A"} and {id
            // 7, "B"}, picking position 1 stores 7 and shows "B".
            List<String> company_type_listStr = new ArrayList<>();
            for (int i = 0; i < company_type_list.size(); i++) {
                company_type_listStr.add(company_type_list.get(i).getName());
            }
            SelectPopwindow popwindow_certification_company = new SelectPopwindow(this, company_type_listStr);
            popwindow_certification_company.setOnAddressCListener((address, position) -> {
                company_type_position = company_type_list.get(position).getId();
                tv_company_type.setText(address);
            });
            popwindow_certification_company.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);


        } else if (v.getId() == R.id.rl_company_size) {
            List<String> company_size_listStr = new ArrayList<>();
            for (int i = 0; i < company_size_list.size(); i++) {
                company_size_listStr.add(company_size_list.get(i).getName());
            }
            SelectPopwindow popwindow_company_size = new SelectPopwindow(this, company_size_listStr);
            popwindow_company_size.setOnAddressCListener((address, position) -> {
                company_size_position = company_size_list.get(position).getId();
                tv_company_size.setText(address);
            });
            popwindow_company_size.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);


        } else if (v.getId() == R.id.rl_company_phone) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("type", "电话");
            UIUtils.intentActivity(ModifyEditTextActivity.class, bundle1, this);


        } else if (v.getId() == R.id.rl_company_contact) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("type", "姓名");
            UIUtils.intentActivity(ModifyEditTextActivity.class, bundle1, this);

        } else if (v.getId() == R.id.rl_company_industry) {
            UIUtils.intentActivity(SelectIndustryActivity.class, null, this);

        } else if (v.getId() == R.id.rl_company_profict) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("type", "公司简介");
            bundle1.putString("text", tv_company_profict.getText().toString());
            // The current profile text is passed in so the editor opens prefilled.
            UIUtils.intentActivity(ModifyEditContentActivity.class, bundle1, this);

        } else if (v.getId() == R.id.rl_company_address) {
            UIUtils.intentActivity(SelectCityActivity.class, null, this);
        } else if (v.getId() == R.id.rl_company_address_detail) {
            // The map picker is scoped to the chosen city, so a region must be selected first. The
            // result returns under selectLocationRequestCode.
            if (city == null || city.equals("")) {
                showMessage("请先选择省市县地址");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("city", city);
                UIUtils.intentActivityForResult(SelMapAddrActivity.class, bundle, selectLocationRequestCode, this);
            }

        } else if (v.getId() == R.id.iv_upload_image) {
            if (status.equals("2")) {
                showMessage("企业审核通过，不能更换营业执照");
                return;
            }
            image_type = "company";
            // Opens the same photo popup with a different option set for the licence. image_type
            // tells the upload completion which field to fill.
            new PhotoUtils(CertificationCompanyActivity.this, true, true,
                    true, true, false, false,
                    true, false, false, false,
                    false, false, true, 1, 4,
                    1, 1, 1, 1, null).showPop(tv_page_name);


        } else if (v.getId() == R.id.tv_one || v.getId() == R.id.tv_ok) {
            // Validates the fields in form order. The first missing one shows its message and
            // stops the submit; ids are checked against -1 and text against null or empty.
            if (headerImgUrl_edit == null || headerImgUrl_edit.equals("")) {
                showMessage("请先上传企业logo");
                return;
            }
            if (TextUtils.isEmpty(companyName)) {
                showMessage("请填写企业名称");
                return;
            }
            if (company_type_position == -1) {
                showMessage("请先选择企业类型");
                return;
            }
            if (company_size_position == -1) {
                showMessage("请先选择企业规模");
                return;
            }
            if (contact == null || contact.equals("")) {
                showMessage("请先输入联系人");
                return;
            }
            if (phone == null || phone.equals("")) {
                showMessage("请先输入联系方式");
                return;
            }
            if (industry_id == -1) {
                showMessage("请先选择行业类型");
                return;
            }

            // The profile is taken from the edit box at this point and stored back into profict
            // before it is checked.
            profict = tv_desc.getText().toString();
            if (profict == null || profict.equals("")) {
                showMessage("请先输入企业简介");
                return;
            }
            if (area_location == -1) {
                showMessage("请先选择企业地址");
                return;
            }
            if (address == null || address.equals("")) {
                showMessage("请先输入详细地址");
                return;
            }

            if (companyImgUrl_edit == null || companyImgUrl_edit.equals("")) {
                showMessage("请先上传企业营业执照");
                return;
            }
            // The ids are turned into strings by appending "". The presenter's answer arrives in
            // getCertificationCompanyResult.
            certificationCompanyPresenter.getCertificationCompanyResult(headerImgUrl_edit, companyName,
                    company_type_position + "", company_size_position + "", contact, phone,
                    industry_id + "", profict, province_location + "", city_location + "", area_location + "",
                    address, companyImgUrl_edit, longitude, latitude);


        }

    }

    /**
     * Returns true only when every field that can be submitted is still at its starting value:
     * empty text or -1 ids. Any single entered value makes it false, and Back then builds the
     * draft dialog.
     */
    private boolean isAllNull() {


        if (!TextUtils.isEmpty(headerImgUrl_edit)) {
            return false;
        }
        if (!TextUtils.isEmpty(companyName)) {
            return false;
        }
        // 公司类型
        if (company_type_position != -1) {
            return false;
        }
        if (company_size_position != -1) {
            return false;
        }
        if (!TextUtils.isEmpty(contact)) {
            return false;
        }
        if (!TextUtils.isEmpty(phone)) {
            return false;
        }
        if (industry_id != -1) {
            return false;
        }
        if (!TextUtils.isEmpty(profict)) {
            return false;
        }
        if (area_location != -1) {
            return false;
        }
        if (!TextUtils.isEmpty(address)) {
            return false;
        }
        if (!TextUtils.isEmpty(companyImgUrl_edit)) {
            return false;
        }
        return true;
    }

    /**
     * Runs on an EventBus background thread, so it only sets fields and lets the handler update
     * views. Each Tagname selects one branch.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage eventMessage) {
        if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("modify_edittext")) {
            // For "modify_edittext" events, "two" is the label the edit screen was opened with and
            // "one" is the new text. Each label maps to its field and handler code.
            if (eventMessage.two.equals("企业名称")) {
                companyName = eventMessage.one;
                handler.sendEmptyMessage(0);

            } else if (eventMessage.two.equals("公司简介")) {
                profict = eventMessage.one;
                handler.sendEmptyMessage(1);
            } else if (eventMessage.two.equals("电话")) {
                phone = eventMessage.one;
                handler.sendEmptyMessage(2);
            } else if (eventMessage.two.equals("姓名")) {
                contact = eventMessage.one;
                handler.sendEmptyMessage(8);
            }

        } else if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("select_industry")) {
            // "one" must hold the numeric industry id. A non-numeric value would make parseInt
            // throw.
            industry_id = Integer.parseInt(eventMessage.one);
            industry = eventMessage.two;
            handler.sendEmptyMessage(5);
        } else if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("select_city")) {

            // Both strings are underscore-joined triples in province, city, area order and need at
            // least three parts. For example, "3_45_678" gives ids 3, 45 and 678, and "P_C_A"
            // gives the three names.
            String[] location_s = eventMessage.one.split("_");
            province_location = Integer.parseInt(location_s[0]);
            city_location = Integer.parseInt(location_s[1]);
            area_location = Integer.parseInt(location_s[2]);
            String[] address_s = eventMessage.two.split("_");
            province = address_s[0];
            city = address_s[1];
            area = address_s[2];
            System.out.println(province);
            System.out.println(city);
            System.out.println(area);
            handler.sendEmptyMessage(6);

        } else if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("select_address")) {
            // Stores the detailed address text. This path leaves the coordinates unchanged.
            address = eventMessage.one;
            handler.sendEmptyMessage(7);
        }
    }

    /**
     * Handles two results: a picked image, which starts the upload chain, and a map location,
     * which fills the detailed address and coordinates.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e("requestCode = " + requestCode + "------resultCode=" + resultCode);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {

            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            // Only the first selected item is used, and only its compressed path. The loop below
            // just logs each item's paths.
            uploadFilePath = selectList.get(0).getCompressPath();

            for (LocalMedia media : selectList) {
                L.e("压缩---->" + media.getCompressPath());
                L.e("原图---->" + media.getPath());
                L.e("裁剪---->" + media.getCutPath());
            }
            // Asks for confirmation before uploading. Confirming shows the progress dialog and
            // requests a token, which continues in getUploadTokenResult. Cancelling leaves
            // uploadFilePath set but starts no upload.
            new OneButtonDialog.Builder(this)
                    .setBtnNo(true, "取消", R.color.color_6)
                    .setBtnYes("确定", R.color.color_include_top_bg)
                    .setContent("确定使用该图片？", R.color.color_3)
                    .setTitle(true, "提示", R.color.color_1f)
                    .setListener(new OneButtonDialog.OnItemClickListener() {
                        @Override
                        public void OnItemClick() {
                            showProgressDialog();
                            certificationCompanyPresenter.getUploadToken();
                        }

                        @Override
                        public void OnItemClickCancel() {

                        }
                    })
                    .build();

        } else if (resultCode == RESULT_OK && requestCode == selectLocationRequestCode) {
            String cityName = data.getStringExtra("name");
            // The address and the coordinates from the map picker replace the current values
            // together.
            address = data.getStringExtra("address");

            longitude = data.getStringExtra("longitude");
            latitude = data.getStringExtra("latitude");

            tv_company_address_detail.setText(address);
        }
    }

    /**
     * Code 1 means the submission was accepted: an "updata_persion_data" event is posted and the
     * page closes after 500 ms, so the message has time to show. Code -2 opens the token dialog,
     * and any other code shows the server message.
     */
    @Override
    public void getCertificationCompanyResult(BaseResult result) {
        if (result.getCode() == 1) {
            EventBus.getDefault().post(new EventMessage("updata_persion_data"));
            showMessage("企业资料添加成功，请耐心等待审核");
            handler.postDelayed(() -> finish(), 500);
        } else if (result.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }


    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter and unregisters from EventBus, undoing the attach and register
        // done in onCreate.
        super.onDestroy();
        certificationCompanyPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills the page from the server record. Only a code of 1 reads data; the picker lists are
     * stored for every status, while the field values are copied only when status is not "0".
     */
    @Override
    public void getCertificationInfo(CertificationInfoResult result) {
        setPageState(PageState.NORMAL);
        if (result.getCode() == 1) {
            //公司信息
            status = result.getData().getIs_certification();

            company_type_list = result.getData().getCompany_type_list();
            company_size_list = result.getData().getCompany_size_list();
            if (!result.getData().getIs_certification().equals("0")) {

                //头像
                if (result.getData().getLogo() != null) {
                    // The logo address is loaded exactly as the server sends it. The submit value
                    // comes separately from logo_edit.
                    headerImgUrl = result.getData().getLogo();
                    GlideDisplay.load(this, headerImgUrl, civ_company_header, R.mipmap.fragment_mine_header);
                } else {
                    civ_company_header.setImageResource(R.mipmap.fragment_mine_header);
                }

                if (result.getData().getLogo_edit() != null) {
                    headerImgUrl_edit = result.getData().getLogo_edit();
                }


                if (result.getData().getCompanyName() != null && !result.getData().getCompanyName().equals("")) {

                    companyName = result.getData().getCompanyName();
                    tv_company_name.setText(result.getData().getCompanyName());
                }

                // The type id is copied only when a type name is present. The same pattern applies
                // to size and the text fields below, so a blank name leaves that field at -1 or
                // null.
                if (result.getData().getType_name() != null && !result.getData().getType_name().equals("")) {
                    company_type_position = result.getData().getType();
                    tv_company_type.setText(result.getData().getType_name());
                }

                if (result.getData().getCompanySize_name() != null && !result.getData().getCompanySize_name().equals("")) {
                    company_size_position = result.getData().getCompanySize();
                    tv_company_size.setText(result.getData().getCompanySize_name());
                }

                if (result.getData().getContact() != null && !result.getData().getContact().equals("")) {
                    contact = result.getData().getContact();
                    tv_company_contact.setText(result.getData().getContact());
                }

                if (result.getData().getContactNumber() != null && !result.getData().getContactNumber().equals("")) {
                    phone = result.getData().getContactNumber();
                    tv_company_phone.setText(result.getData().getContactNumber());
                }

                // An industry id of 0 from the server is treated as unset, and industry_id stays
                // -1.
                if (result.getData().getIndustry_id() != 0) {
                    industry_id = result.getData().getIndustry_id();
                    tv_company_industry.setText(result.getData().getIndustry_name());
                }

                if (result.getData().getProfile() != null && !result.getData().getProfile().equals("")) {
                    profict = result.getData().getProfile();
                    tv_company_profict.setText(result.getData().getProfile());
                    tv_desc.setText(result.getData().getProfile());
                }

                if (result.getData().getAddress() != null && !result.getData().getAddress().equals("")) {
                    address = result.getData().getAddress();
                    tv_company_address_detail.setText(result.getData().getAddress());
                }

                // Only a non-empty address_name fills the province, city and area ids and names.
                // Without it, area_location stays -1 and submit asks for a region.
                if (result.getData().getAddress_name() != null && !result.getData().getAddress_name().equals("")) {
                    address = result.getData().getAddress();
                    province_location = result.getData().getProvince();
                    province = result.getData().getProvince_name();
                    city_location = result.getData().getCity();
                    city = result.getData().getCity_name();
                    area_location = result.getData().getArea();
                    area = result.getData().getArea_name();
                    tv_company_address.setText(result.getData().getAddress_name());
                }

                if (result.getData().getPicture() != null) {
                    companyImgUrl = result.getData().getPicture();
                    GlideDisplay.load(this, companyImgUrl, iv_upload_image, R.mipmap.fragment_mine_header);
                } else {
                    iv_upload_image.setImageResource(R.mipmap.fragment_mine_header);
                }

                // The licence key is taken from picture_edit, but only when picture is non-null.
                if (result.getData().getPicture() != null) {
                    companyImgUrl_edit = result.getData().getPicture_edit();
                }


                // Saves the status string through SPUtils under "status".
                SPUtils.putString(this, "status", result.getData().getIs_certification());
                // For "-1" the text is set twice; the second call, which includes the check error
                // string, is what shows.
                if (result.getData().getIs_certification().equals("-1")) {
                    tv_certification_status.setText("审核未通过");
                    tv_certification_status.setTextColor(getResources().getColor(R.color.color_red));
                    tv_certification_status.setText("审核失败" + result.getData().getCheck_error_str() + "不符");
                } else if (result.getData().getIs_certification().equals("0")) {
                    tv_certification_status.setText("新用户，尚未提交企业审核");
                    tv_certification_status.setTextColor(getResources().getColor(R.color.color_9));
                } else if (result.getData().getIs_certification().equals("1")) {
                    // While under review, the page switches to the error layout with a waiting
                    // image and a non-clickable button, and the submit action is hidden and
                    // disabled.
                    setPageState(PageState.ERROR);
                    base_iv.setImageResource(R.mipmap.certification_company_wait);
                    base_iv.clearAnimation();
                    base_btn.setText("认证审核中...");
                    tv_one.setVisibility(View.INVISIBLE);
                    tv_one.setClickable(false);
                    tv_one.setFocusable(false);
                    base_btn.setTextColor(getResources().getColor(R.color.color_9));
                    base_btn.setClickable(false);
                } else if (result.getData().getIs_certification().equals("2")) {
                    tv_certification_status.setText("企业审核已通过");
                    tv_certification_status.setTextColor(getResources().getColor(R.color.color_include_top_bg_d));
                }
                // The save button is only shown for new users. For the other statuses it is
                // hidden.
                tv_save.setVisibility(View.GONE);
            } else {
                tv_save.setVisibility(View.VISIBLE);
                tv_certification_status.setText("新用户，尚未提交企业审核");
                tv_certification_status.setTextColor(getResources().getColor(R.color.color_9));
            }
        } else if (result.getCode() == -2) {
            // Code -2 opens the token dialog and leaves the page in its loading state.
            DialogUtils.showTokenAccess(this);
        } else {
            setPageState(PageState.ERROR);
            showMessage(result.getMsg());
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Back. It returns false without calling super for this key, so
        // the activity's default back handling here is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Back();// 返回键的事件处理
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getUploadTokenResult(GetUploadTokenResult result) {
        // Uploads only when both key and token are present. Otherwise the progress dialog is hidden
        // and a message is shown.
        if (result.getCode() == 1 && !TextUtils.isEmpty(result.getData().getKey()) && !TextUtils.isEmpty(result.getData().getToken())) {
            // The server-issued key becomes the object name for the upload, and the upload
            // completion reads it back from the response body.
            upload(result.getData().getToken(), result.getData().getKey());
        } else {
            hideProgressDialog();
            showMessage("图片上传失败");
        }
    }
}
