/*
 * Runs the company detail page of the company authentication edit screen: it fills the form from a
 * server record, collects the user's edits, and saves them. Picks for industry, welfare and city
 * arrive as EventBus events on a background thread and are applied to views through the
 * main-thread handler. Logo and company photos go to Qiniu storage, and each file first needs a
 * token from the presenter. Save runs in a fixed chain: validate the form, geocode the address,
 * upload the new photos one at a time, then submit. The steps share mutable fields such as
 * selImgIndex, files, up_index, companyImgs and logoPath.
 */
package com.almetia.interviewer.ui.certification_company.fragment;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.BaseChooseImgPermissionFragment;
import com.almetia.interviewer.dialog.PermissionDialog;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.GlideEngine;
import com.almetia.interviewer.model.PonitLocationResult;
import com.almetia.interviewer.model.certification_company.AuthComResult;
import com.almetia.interviewer.model.certification_company.SimpModle;
import com.almetia.interviewer.model.certification_company.YyzzResult;
import com.almetia.interviewer.model.common.GetUploadTokenResult;
import com.almetia.interviewer.model.job.JobAddPreResult;
import com.almetia.interviewer.ui.addr.SelMapAddrActivity;
import com.almetia.interviewer.ui.certification_company.EditAuthCompanyActivity;
import com.almetia.interviewer.ui.certification_company.SelectCityActivity;
import com.almetia.interviewer.ui.certification_company.SelectIndustryActivity;
import com.almetia.interviewer.ui.certification_company.adapter.OrderCancelReasonAdapter;
import com.almetia.interviewer.ui.certification_company.mode.SelUrlResult;
import com.almetia.interviewer.ui.certification_company.presenter.AuthEditCompanyPresenter;
import com.almetia.interviewer.ui.certification_company.view.AuthEditView;
import com.almetia.interviewer.ui.release_job.SelectWelfareActivity;
import com.almetia.interviewer.ui.release_job.adapter.FullyGridLayoutManager;
import com.almetia.interviewer.ui.release_job.adapter.GridImageAdapter;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.utils.RDZLog;
import com.almetia.interviewer.utils.TakePhotoUtil;
import com.almetia.interviewer.utils.ToastUtil;
import com.almetia.interviewer.utils.UIUtils;
import com.almetia.interviewer.widget.BottomSheetListView;
import com.almetia.interviewer.widget.RoundImageView;
import com.almetia.interviewer.widget.ScrollEditText;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Depends on its host being an EditAuthCompanyActivity, because getIndexPage and getCredit_code
 * are reached through a cast. The host also supplies the option lists through the setters, and
 * presenter callbacks arrive through AuthEditView.
 */
public class AuthDetailInfoFragment extends BaseChooseImgPermissionFragment implements AuthEditView {
    @Inject
    AuthEditCompanyPresenter authEditCompanyPresenter;
    @BindView(R.id.rl_logo_picture)
    RelativeLayout rl_logo_picture;//公司logo
    @BindView(R.id.ll_input_welfare)
    RelativeLayout ll_input_welfare;//福利待遇
    @BindView(R.id.ll_input_cate)
    RelativeLayout ll_input_cate;//行业类型
    @BindView(R.id.ll_input_scale)
    RelativeLayout ll_input_scale;//公司规模
    @BindView(R.id.et_worker_time)
    EditText et_worker_time;//入职时间
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Never assigned in the shown code; the logo preview is held in logo_picture.
     */
    private RoundImageView iv_picture;
    private RoundImageView logo_picture;
    private String companyTypeName;
    private String companyTypeId;
    private String cateName;
    private int cateId;
    private String scaleName;
    private int scaleId;
    //公司简介
    @BindView(R.id.tv_desc)
    ScrollEditText tv_desc;
    /**
     * Picks which option list showBottomCcancelSheet shows and which fields a tap writes. In the
     * shown code only the scale row sets it, to 3.
     */
    private int selType = 1;//1.公司类型 2.行业类别 3.公司规模
    //选图片相关
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private GridImageAdapter mAdapter;
    /**
     * Caps the photo grid through setSelectMax and is the denominator of the counter. chooseImages
     * passes a literal 6 rather than this field.
     */
    private int maxNum = 6;
    /**
     * Photos already on the server are added by setImgsView with only a path. New camera shots
     * carry a compress path too, and sendMsg uploads only entries that have a compress path.
     */
    protected List<LocalMedia> selectImagesCom = new ArrayList<>();//选取的图片
    /**
     * Routes chooseImages, openCamera, onActivityResult and upload. It starts at 0, which takes
     * the same branches as 2 (logo). Save sets it to 1 so that token results upload company
     * photos.
     */
    private int selImgIndex = 0;//1公司,2logo
    //联系电话
    @BindView(R.id.et_contact_phone)
    EditText et_contact_phone;
    //联系人
    @BindView(R.id.et_contact_name)
    EditText et_contact_name;

    //公司地址
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;
    @BindView(R.id.tv_company_address_detail)
    EditText tv_company_address_detail;
    /**
     * Set after a failed submit. From then on sendMsg skips re-uploading and resends the keys
     * already in companyImgs.
     */
    private boolean isUpError = false;

    /**
     * Handler() binds to the looper of the thread that creates the fragment. That lets callEvent,
     * which runs off the main thread, hand view updates back through message codes: 4 for welfare,
     * 5 for industry, 6 for region.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4:
                    //福利
                    List<String> selList = new ArrayList<>();
                    if (welfareName.contains("|")) {
                        String[] strs = welfareName.split("\\|");
                        for (int i = 0; i < strs.length; i++) {
                            selList.add(strs[i]);
                        }
                    } else {
                        selList.add(welfareName);
                    }
                    tvWelfare.setText(welfareName);
                    break;
                case 5:
                    tvCate.setText(cateName);
                    break;
                case 6:
                    // Concatenates the three names with no separator. Save validation only checks
                    // that this text is non-empty.
                    tv_company_address.setText(province+city+area);
                    break;
            }
        }
    };


    /**
     * A value of -1 means no region has been chosen. These indices are passed to
     * SelectCityActivity and sent as the province, city and area of the company.
     */
    private int province_location = -1;
    private int city_location = -1;
    private int area_location = -1;


    /**
     * The grid's add tile opens the chooser in company-photo mode.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            selImgIndex = 1;
            showImagePopwindow();
        }
    };
    private GridImageAdapter.onDeletePicClickListener onDeletePicClickListener = new GridImageAdapter.onDeletePicClickListener() {
        @Override
        public void onDeletePicClick(int position) {
            // Reads the size from the adapter's own list, so the counter follows the grid after a
            // removal.
            tv_num.setText("(上传 "+mAdapter.list.size()+"/"+maxNum+")");
        }
    };

    /**
     * The injection must happen here, before onActivityCreated calls attachView on the presenter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, so the layout params of the root are not taken from a
        // container.
        View view = inflater.inflate(R.layout.fragment_auth_detail, null);
        ButterKnife.bind(this, view);
        // Registration here pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After this call the presenter's results come back to the AuthEditView callbacks below.
        authEditCompanyPresenter.attachView(this);
    }

    private void initView(){
        // Three-column grid with no spacing, limited to maxNum tiles by the adapter.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 0), false));
        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener, onDeletePicClickListener);
        mAdapter.setSelectMax(maxNum);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a tile opens the library's full-screen preview at that position over all the
        // adapter's images.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                PictureMimeType.getMimeType(pictureType);
                PictureSelector.create(getActivity())
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
        //福利待遇
        ((TextView) ll_input_welfare.findViewById(R.id.key)).setText("福利待遇");
        ((TextView) ll_input_welfare.findViewById(R.id.attribute2)).setHint("请选择福利待遇（可多选）");
        ((ImageView) ll_input_welfare.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);
        ((TextView) ll_input_welfare.findViewById(R.id.tv_star)).setText("");
        // The row's value text view. Save validation reads the text of tvCate and tvScale rather
        // than their ids, so these must be filled before save.
        tvWelfare = ll_input_welfare.findViewById(R.id.attribute2);
        ll_input_welfare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Sends the current "|"-joined welfare ids to the selection screen. Its answer
                // returns as the "select_more" event.
                bundle.putString("ids", welfareId);
                UIUtils.intentActivity(SelectWelfareActivity.class, bundle, getActivity());
            }
        });

        //公司logo
        ((TextView) rl_logo_picture.findViewById(R.id.key)).setText("企业logo");
        ((TextView) rl_logo_picture.findViewById(R.id.attribute2)).setHint("请上传企业logo");
        logo_picture = rl_logo_picture.findViewById(R.id.iv_picture);
        rl_logo_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 2 makes the chooser, the camera and the token results handle the logo
                // instead of the photo grid.
                selImgIndex = 2;
                showImagePopwindow();
            }
        });

        //行业类型
        ((TextView) ll_input_cate.findViewById(R.id.key)).setText("行业类型");
        ((TextView) ll_input_cate.findViewById(R.id.attribute2)).setHint("请选择行业类型");
        ((ImageView) ll_input_cate.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);
        tvCate = ll_input_cate.findViewById(R.id.attribute2);
        ll_input_cate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen industry returns as the "select_industry" event rather than as an
                // activity result.
                UIUtils.intentActivity(SelectIndustryActivity.class, null, getActivity());
            }
        });

        //公司规模
        ((TextView) ll_input_scale.findViewById(R.id.key)).setText("公司规模");
        ((TextView) ll_input_scale.findViewById(R.id.attribute2)).setHint("请选择公司规模");
        ((ImageView) ll_input_scale.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);
        tvScale = ll_input_scale.findViewById(R.id.attribute2);
        ll_input_scale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scale is picked locally from scaleListStr, and the tap writes scaleName and
                // scaleId from scaleList.
                selType = 3;
                showBottomCcancelSheet();
            }
        });
    }

    private void setSelFuli(){
        String[] strs = null;
        if (welfareId.contains("|")) {
            strs = welfareId.split("\\|");
            for (SimpModle modle : wealList) {
                String b = modle.getId()+"";
                for (int i = 0; i < strs.length; i++) {
                    if (strs[i].equals(b)) {
                        modle.setSel(true);
                    }
                }
            }

        } else {
            for (SimpModle modle : wealList) {
                String b = modle.getId()+"";
                if (welfareId.equals(b)) {
                    modle.setSel(true);
                }
            }
        }
    }

    /**
     * BACKGROUND mode runs this method off the main thread. Fields are therefore written here, and
     * views are touched only through handler messages.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage message) {
        if(!TextUtils.isEmpty(message.Tagname)&&message.Tagname.equals("select_industry")){
            //选择行业类别
            cateId =Integer.parseInt( message.one);
            cateName = message.two;
            handler.sendEmptyMessage(5);
        }else if(!TextUtils.isEmpty(message.Tagname)&&message.Tagname.equals("select_more")) {
            welfareId = message.one;
            welfareName = message.two;
            handler.sendEmptyMessage(4);
        }else if(!TextUtils.isEmpty(message.Tagname)&&message.Tagname.equals("select_city")) {
            // Both strings carry three underscore-joined parts in province, city, area order. For
            // example "3_0_12" gives indices 3, 0 and 12. With fewer than three parts the indexing
            // throws.
            String [] parts = message.one.split("_");
            province_location = Integer.parseInt(parts[0]);
            city_location = Integer.parseInt(parts[1]);
            area_location = Integer.parseInt(parts[2]);

            String [] parts2 = message.two.split("_");
            province = parts2[0];
            city = parts2[1];
            area = parts2[2];

            RDZLog.i("选择城市province_location："+ province_location);
            RDZLog.i("选择城市city_location："+ city_location);
            RDZLog.i("选择城市area_location："+ area_location);
            handler.sendEmptyMessage(6);
        }
    }

    /**
     * 底部弹窗，按selType选择公司类型、行业类别或公司规模
     */
    private void showBottomCcancelSheet() {
        // Dismisses any sheet already open before building a new one, so only one sheet is shown
        // at a time.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        bottomSheetListView = view.findViewById(R.id.lv_country);
        List<String > strs=new ArrayList<>();
        // addAll throws if the chosen list has not been supplied through its setter, so the host
        // must set it before the row is tapped.
        if(selType==1)strs.addAll(typeListStr);
        if(selType==2)strs.addAll(cateListStr);
        if(selType==3)strs.addAll(scaleListStr);
        OrderCancelReasonAdapter adapter = new OrderCancelReasonAdapter(getContext(), strs);
        bottomSheetListView.setAdapter(adapter);
        bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        // The peek height is in pixels.
        behavior.setPeekHeight(1200);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetDialog.show();
        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bottomSheetDialog.dismiss();
                if(selType==1){
                    // The tapped position indexes the model list directly. Each *ListStr must
                    // therefore have the same order and length as its model list.
                    companyTypeName = typeList.get(position).getValue();
                    companyTypeId = typeList.get(position).getId()+"";
                    tvType.setText(companyTypeName);
                }
                if(selType==2){
                    cateName = cateList.get(position).getName();
                    cateId = cateList.get(position).getId();
                    tvCate.setText(cateName);
                }
                if(selType==3){
                    scaleName = scaleList.get(position).getValue();
                    scaleId = scaleList.get(position).getId();
                    tvScale.setText(scaleName);
                }
            }
        });
    }

    /**
     * Fills each field only when the server value is non-empty, so blank values keep the view's
     * hint. The whole call is skipped when the fragment is detached.
     */
    public void setCompanyInfo(AuthComResult result){
        if(getActivity()!=null){
            // The logo's server value becomes logoPath. That is enough for save validation without
            // a new upload.
            if(!TextUtils.isEmpty( result.getData().getLogo_str())){
                logoPath = result.getData().getLogo_str();
                GlideDisplay.load(getActivity(), logoPath, logo_picture, R.mipmap.ic_header_defalut);
                ((TextView) rl_logo_picture.findViewById(R.id.attribute2)).setHint("");
            }
            if(!TextUtils.isEmpty( result.getData().getStart_time())){
                et_worker_time.setText(result.getData().getStart_time());
            }
            if(!TextUtils.isEmpty( result.getData().getWeal())){
                welfareId = result.getData().getWeal();
                // Joins the welfare names with "|". For example ["A", "B"] gives "A|B", matching
                // the separator of welfareId.
                for (int i = 0; i < result.getData().getWeal_str().size(); i++) {
                    if (i == 0) {
                        welfareName = result.getData().getWeal_str().get(i);
                    } else {
                        welfareName = welfareName + "|" + result.getData().getWeal_str().get(i);
                    }
                }
                tvWelfare.setText(welfareName);
            }
            if(!TextUtils.isEmpty( result.getData().getIndustry_str())){
                cateId = result.getData().getIndustry_id();
                cateName = result.getData().getIndustry_str();
                tvCate.setText(cateName);
            }
            if(!TextUtils.isEmpty( result.getData().getCompanySize_str())){
                scaleId = result.getData().getCompanySize();
                scaleName = result.getData().getCompanySize_str();
                tvScale.setText(scaleName);
            }
            if(!TextUtils.isEmpty( result.getData().getProfile())){
                tv_desc.setText(result.getData().getProfile());
            }
            // The region text is built up in steps: province, then province plus city, then plus
            // area. A missing city or area leaves the shorter text in place.
            if(!TextUtils.isEmpty( result.getData().getProvince_str())){
                province = result.getData().getProvince_str();
                province_location = result.getData().getProvince();
                tv_company_address.setText(province);
            }
            if(!TextUtils.isEmpty( result.getData().getCity_str())){
                city = result.getData().getCity_str();
                city_location = result.getData().getCity();
                tv_company_address.setText(province+city);
            }
            if(!TextUtils.isEmpty( result.getData().getArea_str())){
                area = result.getData().getArea_str();
                area_location = result.getData().getArea();
                tv_company_address.setText(province+city+area);
            }
            if(!TextUtils.isEmpty( result.getData().getAddress())){
                tv_company_address_detail.setText(result.getData().getAddress());
                tv_company_address_detail.setSelection( result.getData().getAddress().length());
            }
            // Coordinates are copied even when empty. A later save replaces them with the geocoded
            // point.
            longitude = result.getData().getLongitude();
            latitude = result.getData().getLatitude();
            if(!TextUtils.isEmpty( result.getData().getContact())){
                et_contact_name.setText(result.getData().getContact());
            }
            if(!TextUtils.isEmpty( result.getData().getContactNumber())){
                et_contact_phone.setText(result.getData().getContactNumber());
            }
            //获取到了公司图片数据
            if(result.getData().getImages_str()!=null&&result.getData().getImages_str().size()>0){
                setImgsView(result.getData().getImages_str());
            }
        }
    }
    /**
     * Wraps each path in a LocalMedia that has only its path set, and appends to the current list
     * rather than replacing it.
     */
    protected void setImgsView(List<String> listPath) {
        if (listPath != null && listPath.size() > 0) {
            for (int i = 0; i < listPath.size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(listPath.get(i));
                selectImagesCom.add(media);
            }
            setImageList();
        }
    }
    /**
     * Company mode passes the grid's current data to the gallery, and the chosen set comes back as
     * a whole in onActivityResult. Logo mode passes no preselection.
     */
    @Override
    protected void chooseImages() {
        if (selImgIndex == 1) {
            TakePhotoUtil.openGallery(getActivity(), 6, 2, false, mAdapter.getData());
        } else {
            TakePhotoUtil.openGallery(getActivity(), 1, 1, false, null);
        }
    }
    /**
     * 打开相机
     *
     */
    @Override
    protected void openCamera(String path) {
        // A company shot is appended to the grid. A logo shot is uploaded at once by fetching a
        // token, and getUploadTokenResult then calls upload with uploadFilePath.
        if (selImgIndex == 1) {
            LocalMedia media = new LocalMedia();
            media.setCompressPath(path);
            media.setPath(path);
            selectImagesCom.add(media);
            setImageList();
        } else {
            uploadFilePath = path;
            showProgressDialog();
            authEditCompanyPresenter.getUploadToken();
        }
    }
    /**
     * Holds the text last picked on the map screen. Save reads the address from the detail field
     * instead.
     */
    private String address;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only while the host reports index page 0. The cast throws if the
        // host is not an EditAuthCompanyActivity.
        if(((EditAuthCompanyActivity) getActivity()).getIndexPage() == 0) {
            if (selImgIndex == 1 && resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    // The gallery was given the current selection, so its result replaces the
                    // list. A camera result is appended instead.
                    selectImagesCom = localMedias;
                    setImageList();
                }
                if (requestCode == PictureConfig.REQUEST_CAMERA) {
                    List<LocalMedia> lis = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : lis) {
                        selectImagesCom.add(localMedia);
                    }
                    setImageList();
                }
            }
            // Unlike the photo branch, this branch does not check RESULT_OK; it relies on the
            // result list being empty or null when nothing was picked. Only the first item is
            // used, and its real path is uploaded as the logo.
            if (selImgIndex == 2 && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                if (localMedias != null && localMedias.size() > 0) {
                    LocalMedia media = localMedias.get(0);
                    uploadFilePath = media.getRealPath();
                    showProgressDialog();
                    authEditCompanyPresenter.getUploadToken();
                }
            }
            // Request code 211 matches the map picker started by toSelDetaiAddress. Its
            // coordinates are replaced by the geocoded point when the form is saved.
            if (resultCode == RESULT_OK && requestCode ==selectLocationRequestCode){
                data.getStringExtra("name");
                address = data.getStringExtra("address");
                longitude = data.getStringExtra("longitude");
                latitude = data.getStringExtra("latitude");
                tv_company_address_detail.setText(address);
            }
        }
    }

    private void setImageList() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.setList(selectImagesCom);
        mAdapter.notifyDataSetChanged();
        // For example, four images give "(上传 4/6)".
        tv_num.setText("(上传 "+selectImagesCom.size()+"/"+maxNum+")");
    }

    @OnClick({ R.id.tv_save,R.id.rl_company_address})
    public void onClick(View v) {
        switch (v.getId()) {

            // Checks run in this order, and the first empty field shows its message and stops the
            // save. Welfare and the start-time field are not checked.
            case R.id.tv_save:
                if (TextUtils.isEmpty(logoPath)) {
                    showMessage("请上传企业logo");
                    return;
                }
                if (TextUtils.isEmpty(tvCate.getText().toString())) {
                    showMessage("请选择行业类型");
                    return;
                }
                if (TextUtils.isEmpty(tvScale.getText().toString())) {
                    showMessage("请选择公司规模");
                    return;
                }
                if (TextUtils.isEmpty(tv_desc.getText().toString())) {
                    showMessage("请输入企业简介");
                    return;
                }
                if (TextUtils.isEmpty(tv_company_address.getText().toString())) {
                    showMessage("请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(tv_company_address_detail.getText().toString())) {
                    showMessage("请输入工作地点");
                    return;
                }
                if (TextUtils.isEmpty(et_contact_name.getText().toString().trim())) {
                    showMessage("请输入联系人姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_contact_phone.getText().toString().trim())) {
                    showMessage("请输入联系人电话");
                    return;
                }
                EditAuthCompanyActivity activity = (EditAuthCompanyActivity) getActivity();
                // Must be set before any token result arrives, so that upload picks
                // files.get(up_index) rather than the logo path.
                selImgIndex = 1;//先传图片
                // Joins the region text and the detail with no separator. The result is geocoded,
                // and getPointByAddrrResult continues the save.
                String alladdress = tv_company_address.getText().toString().trim()+
                        tv_company_address_detail.getText().toString().trim();
                RDZLog.i("地址："+alladdress);
                authEditCompanyPresenter.getPointByAddr(alladdress);

                break;
            case R.id.rl_company_address:
                Bundle bundle =new Bundle();
                // The current indices, -1 when nothing has been chosen, are passed along. The new
                // choice returns through the "select_city" event.
                bundle.putInt("province_location",province_location);
                bundle.putInt("city_location",city_location);
                bundle.putInt("area_location",area_location);
                UIUtils.intentActivity( SelectCityActivity.class,bundle,getActivity());
                break;
        }
    }

    @Override
    public void getPointByAddrrResult(PonitLocationResult ponitLocationResult) {
        // Code 1 means success. Its coordinates replace any picked on the map, and the save moves
        // on to the photos. Any other code ends the save with the server's message.
        if(ponitLocationResult.getCode()==1){
            longitude =ponitLocationResult.getData().getLocation().getLng();
            latitude = ponitLocationResult.getData().getLocation().getLat();
            sendMsg();
        }else{
            hideProgressDialog();
            showMessage(ponitLocationResult.getMsg());
        }
    }
    private void sendMsg(){
        // The file list is rebuilt on every save. The key list is rebuilt whenever it is refilled,
        // so a second attempt does not add to the first one's results.
        files.clear();
        // Entries with no compress path, such as server photos from setImgsView, are not uploaded.
        // Their paths are kept later by the prefix check in upload.
        for (int i = 0; i < selectImagesCom.size(); i++) {
            if (!TextUtils.isEmpty(selectImagesCom.get(i).getCompressPath())) {
                File file = new File(selectImagesCom.get(i).getCompressPath());
                files.add(file);
            }
        }
        showProgressDialog();
        if (files.size() > 0) {
            // After a failed submit, the photos are not sent again; the keys gathered last time
            // are resubmitted.
            if (isUpError) {
                upCompanyData();
            } else {
                up_index = 0;
                companyImgs.clear();
                authEditCompanyPresenter.getUploadToken();
            }
        } else {
            // With nothing new to upload, every current path, whatever its form, is sent as is.
            companyImgs.clear();
            if (selectImagesCom.size() > 0) {
                for (int i = 0; i < selectImagesCom.size(); i++) {
                    companyImgs.add(selectImagesCom.get(i).getPath());
                }
            }
            upCompanyData();

        }
    }
    /**
     * Reads the trimmed form values at submit time, so edits made during the uploads are included.
     */
    private void upCompanyData(){
        String address = tv_company_address_detail.getText().toString().trim();
        String workTime = et_worker_time.getText().toString().trim();
        String profile = tv_desc.getText().toString().trim();
        String contactname = et_contact_name.getText().toString().trim();
        String contactphone = et_contact_phone.getText().toString().trim();
        // Joins the keys with "|". For example ["a", "b", "c"] gives "a|b|c", and an empty list
        // gives "".
        String imgs = "";
        for (int i = 0; i < companyImgs.size(); i++) {
            if (i == 0) {
                imgs = companyImgs.get(i);
            } else {
                imgs = imgs + "|" + companyImgs.get(i);
            }
        }
        RDZLog.i("上传图片数量："+companyImgs.size());
        RDZLog.i("上传图片："+imgs);
        // The credit code comes from the host activity, which must be an EditAuthCompanyActivity.
        EditAuthCompanyActivity activity = (EditAuthCompanyActivity) getActivity();
        authEditCompanyPresenter.editBaseInfoResult(logoPath,welfareId,cateId, scaleId,
                province_location,city_location, area_location, address,workTime,
                profile, contactname, contactphone, imgs,activity.getCredit_code());
    }
    private final int SDK_PERMISSION_REQUEST = 138;

    //请求权限
    private void getPersimmions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            // 定位精确位置
            if(getActivity().checkSelfPermission( Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add( Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if(getActivity().checkSelfPermission( Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add( Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() > 0) {
                PermissionDialog permissionDialog = new PermissionDialog(getContext());
                permissionDialog.setTitle(getResources().getString(R.string.permisson_title_location));
                permissionDialog.setContent(getResources().getString(R.string.permisson_content_location));
                permissionDialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        ActivityCompat.requestPermissions(getActivity(), permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
                    }
                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(getContext(), getContext().getResources().getString(R.string.permisson_no_location)).show();
                    }
                });
            } else {
                toSelDetaiAddress();
            }
        }else {
            toSelDetaiAddress();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == SDK_PERMISSION_REQUEST) {
            // Only the first grant result is checked. When both location permissions were
            // requested, granting the first one is enough to open the map picker.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toSelDetaiAddress();
            }else {
                ToastUtil.getInstance(getContext(), "权限被拒绝").show();
            }
        }
    }

    /**
     * Uploads one file with the given token and key. Where the result goes depends on selImgIndex:
     * company photos continue the chain, and the logo sets logoPath.
     */
    private void upload( String token,String key) {
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)           // 链接超时10秒
                .responseTimeout(60)          // 服务器响应超时60秒
                .build();
        // The manager is created once and then reused. Later calls build a config that the
        // existing manager does not use.
        if (uploadManager == null) {
            uploadManager = new UploadManager(config, 3);
        }
        UploadOptions uploadOptions = new UploadOptions(null, null, true, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                RDZLog.i("percent:" + percent);
            }
        }, null);
        // In photo mode up_index must be below files.size(). This holds because the chain only
        // asks for another token while up_index < files.size().
        File uploadFile = null;
        if (selImgIndex == 1) {
            uploadFile = new File(files.get(up_index).getPath());
            RDZLog.i("开始上传 up_index:" + up_index + "," + files.get(up_index).getPath());
        } else {
            uploadFile = new File(uploadFilePath);
            RDZLog.i("开始上传2222 up_index: " + up_index + "," + uploadFilePath);
        }
        uploadManager.put(uploadFile, key, token, (upKey, info, response) -> {
            // Results that arrive after the fragment has detached are dropped without touching
            // views.
            if (getActivity() != null) {
                RDZLog.i("开始完成333:" + response);
                if (info.isOK()) {
                    String returnKey = "";
                    try {
                        returnKey = response.getString("key");
                        response.getString("hash");
                        // Each finished photo stores the key the storage service returned, then
                        // requests a new token for the next file. Every file in the chain
                        // therefore has its own token and key.
                        if (selImgIndex == 1) {//公司
                            companyImgs.add(returnKey);
                            up_index++;
                            if (up_index < files.size()) {
                                RDZLog.i("来了老弟~！ ·1111111");
                                authEditCompanyPresenter.getUploadToken();
                            } else {
                                RDZLog.i("来了老弟~！ ·22222222");
                                //需要加上原来已上传的图片，如果有的话
                                List<String> originalHeadImgsTemp = new ArrayList<>();
                                // Paths starting with "http" are put before the new keys. For
                                // example two such photos plus one new upload give [http1, http2,
                                // key1].
                                for (int i = 0; i <selectImagesCom.size(); i++) {
                                    String tempPath = selectImagesCom.get(i).getPath();
                                    if(!TextUtils.isEmpty(tempPath)&&tempPath.startsWith("http")){
                                        originalHeadImgsTemp.add(tempPath);
                                    }
                                }
                                originalHeadImgsTemp.addAll(companyImgs);
                                companyImgs.clear();
                                companyImgs.addAll(originalHeadImgsTemp);
                                RDZLog.i("图片上传成功:" +companyImgs.size()+"张");
                                upCompanyData();
                            }
                        } else {
                            RDZLog.i("来了老弟~！ ·00000000");
                            hideProgressDialog();
                            // Stores the returned key as the logo value that is submitted. The
                            // preview is loaded from the local file that was just uploaded.
                            logoPath = returnKey;
                            GlideDisplay.load(getContext(), uploadFilePath, logo_picture, R.mipmap.ic_header_defalut);
                            ((TextView) rl_logo_picture.findViewById(R.id.attribute2)).setHint("");
                        }
                    } catch (JSONException e) {
                        // A reply without a "key" ends the chain quietly, with no message.
                        hideProgressDialog();
                        e.printStackTrace();
                    }
                } else {
                    // A failed upload stops the chain. up_index stays where it was, but the next
                    // save resets it to 0.
                    showMessage("上传图片失败！");
                    hideProgressDialog();
                }
            }
        }, uploadOptions);
    }

    /**
     * Starts the map picker with request code 211 and passes the current city name.
     */
    private void toSelDetaiAddress(){
        Bundle bundle =new Bundle();
        bundle.putString("city",city);
        UIUtils.intentActivityForResult( SelMapAddrActivity.class, bundle,selectLocationRequestCode,getActivity());
    }

    /**
     * These presenter callbacks are part of AuthEditView and do nothing here.
     */
    @Override
    public void getAuthDetailResult(AuthComResult result) {

    }

    @Override
    public void getAuthUrlResult(SelUrlResult result) {

    }

    @Override
    public void getYyzzResult(YyzzResult result) {

    }
    private UploadManager uploadManager;

    @Override
    public void getUploadTokenResult(GetUploadTokenResult result) {
        // The token response drives both the logo upload and each step of the image chain. A
        // failed code or a blank key or token ends the chain with a message.
        if(getActivity()!=null) {
            if (result.getCode() == 1) {
                if(!TextUtils.isEmpty(result.getData().getKey())&&!TextUtils.isEmpty(result.getData().getToken())){
                    upload( result.getData().getToken(), result.getData().getKey());
                    return;
                }
            }
            hideProgressDialog();
            showMessage("上传图片失败！");
        }
    }

    /**
     * The host sets the option lists through these setters. Each *ListStr holds the display
     * labels, in the same order as its model list.
     */
    public void setTypeList(List<SimpModle> typeList) {
        this.typeList = typeList;
    }

    public void setTypeListStr(List<String> typeListStr) {
        this.typeListStr = typeListStr;
    }

    public void setCateList(List<SimpModle> cateList) {
        this.cateList = cateList;
    }

    public void setCateListStr(List<String> cateListStr) {
        this.cateListStr = cateListStr;
    }

    public void setScaleList(List<SimpModle> scaleList) {
        this.scaleList = scaleList;
    }

    public void setScaleListStr(List<String> scaleListStr) {
        this.scaleListStr = scaleListStr;
    }

    public void setWealList(List<SimpModle> wealList) {
        this.wealList = wealList;
    }

    public void setWealListStr(List<String> wealListStr) {
        this.wealListStr = wealListStr;
    }

    private TextView tvType;
    private TextView tvCate;
    private TextView tvScale;
    private TextView tvTime;
    private TextView tvWelfare;

    private List<SimpModle> typeList;
    private List<String> typeListStr;
    private List<SimpModle> cateList;
    private List<String> cateListStr;
    private List<SimpModle> scaleList;
    private List<String> scaleListStr;
    private List<SimpModle> wealList;
    private List<String> wealListStr;
    private List<JobAddPreResult.DataBean.JobWealListBean> jobWealListBeans;
    public void setJobWealListBeans(List<JobAddPreResult.DataBean.JobWealListBean> jobWealListBeans) {
        this.jobWealListBeans = jobWealListBeans;
    }

    /**
     * Only one sheet is kept at a time; showBottomCcancelSheet dismisses the old one before making
     * a new one.
     */
    BottomSheetDialog bottomSheetDialog;
    BottomSheetListView bottomSheetListView;

    /**
     * Sent along with the record. They are filled from the server record, the map picker or, last
     * of all, the geocoding result during save.
     */
    String longitude = "";
    String latitude = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    String headerPath = "";
    /**
     * Must be non-empty before save. It holds either the server's logo value or the key from a
     * logo upload.
     */
    String logoPath = "";
    /**
     * Collects the values to submit as images: returned keys plus kept "http" paths after an
     * upload chain, or all current paths when nothing new was uploaded.
     */
    List<String> companyImgs = new ArrayList<>();
    private String uploadFilePath;
    /**
     * Index into files of the photo being uploaded. It is reset to 0 at the start of each new
     * chain.
     */
    private int up_index;
    /**
     * Rebuilt on each save from entries that have a compress path.
     */
    ArrayList<File> files = new ArrayList<>();
    private int selectLocationRequestCode = 211;

    /**
     * On success it tells other screens through the "up_date_com_info" event, then closes the
     * host. On failure it sets isUpError so that the next save resubmits without uploading again.
     */
    @Override
    public void upCompanyInfoResult(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            EventBus.getDefault().post(new EventMessage("up_date_com_info"));
            showMessage("保存成功");
            getActivity().finish();
        } else {
            isUpError = true;
            showMessage(baseResult.getMsg());
        }
    }



    /**
     * welfareId holds "|"-joined ids and welfareName the matching "|"-joined names. province, city
     * and area hold the region names shown in the address row.
     */
    private String welfareId;
    private String welfareName;
    private String province;
    private String city;
    private String area;

    @Override
    protected void lazyLoad() {

    }

}
