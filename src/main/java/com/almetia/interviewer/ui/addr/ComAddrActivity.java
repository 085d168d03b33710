/*
 * Add-or-edit form for one company address. When an 'addr_bean' extra is given, onCreate fills the
 * form from it (edit mode); otherwise it starts a GPS lookup whose coordinates the presenter turns
 * into province, city and area. A region choice arrives as an EventBus 'select_city' event, and a
 * work place with its coordinates arrives as the result of SelMapAddrActivity. Both update shared
 * fields that save later reads. Save checks three fields, shows a progress dialog and calls edit
 * or add on the presenter; the reply in addComAddrResult hides the dialog and closes the screen on
 * success.
 */
package com.almetia.interviewer.ui.addr;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.BaseGpsLocationActivity;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.LocationModle;
import com.almetia.interviewer.model.LocationMsgResult;
import com.almetia.interviewer.model.PonitLocationResult;
import com.almetia.interviewer.ui.certification_company.SelectCityActivity;
import com.almetia.interviewer.utils.RDZLog;
import com.almetia.interviewer.utils.UIUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComAddrActivity extends BaseGpsLocationActivity implements ComAddListView{


    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.ll_input_addr)
    RelativeLayout ll_input_addr;

    @BindView(R.id.ll_input_addr2)
    RelativeLayout ll_input_addr2;

    @BindView(R.id.ll_input_addr3)
    RelativeLayout ll_input_addr3;

    @BindView(R.id.ll_input_name)
    RelativeLayout ll_input_name;

    @BindView(R.id.ll_input_phone)
    RelativeLayout ll_input_phone;

    private TextView tvAddr;

    private TextView tvAddr2;

    private EditText etName;

    private EditText etPhone;

    private EditText edtAddr;

    @BindView(R.id.tv_sex11)
    TextView tv_sex11;

    @BindView(R.id.tv_sex22)
    TextView tv_sex22;

    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Request code for the map picker; onActivityResult accepts a result only when it carries this
     * code.
     */
    private int selectLocationRequestCode = 111;

    /**
     * Which of tv_sex11 (1) or tv_sex22 (2) is highlighted; setSettleType draws only these two
     * values.
     */
    private int settleType = 1;

    /**
     * Coordinates kept as strings, empty until filled from the edited address, the GPS fix, the
     * map picker or a geocode reply; sent unchanged with save.
     */
    String longitude = "";
    String latitude = "";

    @BindView(R.id.switch1)
    Switch switch1;

    @BindView(R.id.tv_addr_detail2)
    EditText tv_addr_detail2;

    /**
     * Mirrors switch1 as the user toggles it.
     */
    private boolean isDeflute = false;


    @Inject
    ComAddrListPresenter comAddrListPresenter;

    /**
     * Address being edited, or null when adding a new one.
     */
    private  ComAddrListResult.ComAddrModle addrModle;

    /**
     * -1 means a new address; any other value is the id passed to editComAddr, and it also picks
     * the success message.
     */
    private   int addr_id = -1;

    private LocationModle locationModle;

    /**
     * Region names shown in tvAddr; the matching *_location fields hold their numeric ids, -1
     * until a region is known, and the ids are what save sends.
     */
    private String province;
    private String city;
    private String area;
    private int province_location = -1;
    private int city_location = -1;
    private int area_location = -1;
    /**
     * Applies region text on the main thread: the handler belongs to the thread that created the
     * activity, while callEvent runs on a background thread and only posts message 3 here.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 3:
                    tvAddr.setText(province+city+area);
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_com_addr_add);
        setToolBar(R.layout.include_top_white);

        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        comAddrListPresenter.attachView(this);
        tv_page_name.setText("添加地址");

        // A non-null extra switches the screen into edit mode below.
        addrModle = (ComAddrListResult.ComAddrModle)getIntent().getSerializableExtra("addr_bean");

        ((TextView)ll_input_addr.findViewById(R.id.key)).setText("所在地区");
        ((TextView)ll_input_addr.findViewById(R.id.attribute2)).setHint("请选择所在地区");
        ((ImageView) ll_input_addr.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);
        tvAddr = (TextView)ll_input_addr.findViewById(R.id.attribute2);
        // Opens the region picker with the current ids so it can preselect them; it is not started
        // for a result, so a choice only reaches this screen through callEvent.
        ll_input_addr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("province_location",province_location);
                bundle.putInt("city_location",city_location);
                bundle.putInt("area_location",area_location);
                UIUtils.intentActivity(SelectCityActivity.class,bundle,ComAddrActivity.this);
            }
        });

        ((TextView)ll_input_addr2.findViewById(R.id.key)).setText("工作地点");
        ((TextView)ll_input_addr2.findViewById(R.id.attribute2)).setHint("请选择工作地点");
        ((ImageView) ll_input_addr2.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);
        tvAddr2 = (TextView)ll_input_addr2.findViewById(R.id.attribute2);
        // Passes the current city name, null if no region is known yet, and waits for the result
        // under selectLocationRequestCode.
        ll_input_addr2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("city",city);
                UIUtils.intentActivityForResult(SelMapAddrActivity.class,bundle,selectLocationRequestCode,ComAddrActivity.this);
            }
        });

        ((TextView)ll_input_addr3.findViewById(R.id.key)).setText("工作地点");
        edtAddr = (EditText)ll_input_addr3.findViewById(R.id.et_input);
        edtAddr.setHint("请输入工作地点");

        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.i("TAG", "是否选中：" + isChecked);
                isDeflute = isChecked;
            }
        });

        ((TextView)ll_input_name.findViewById(R.id.key)).setText("称呼");
        etName = (EditText)ll_input_name.findViewById(R.id.et_input);
        etName.setHint("请输入联系人姓氏");

        ((TextView)ll_input_phone.findViewById(R.id.key)).setText("手机号码");
        etPhone  = (EditText)ll_input_phone.findViewById(R.id.et_input);
        etPhone.setHint("请输入手机号码");
        // Digits only and at most 11 characters.
        etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        // Edit mode loads ids, names, coordinates and text from the existing address, so saving
        // without changes resends the same values; no GPS lookup is started in this branch.
        if(addrModle != null){
            tv_page_name.setText("编辑地址");
            addr_id = addrModle.getId();
            longitude = addrModle.getLongitude();
            latitude = addrModle.getLatitude();
            province = addrModle.getProvince_str();
            city = addrModle.getCity_str();
            area = addrModle.getArea_str();
            tvAddr2.setText(addrModle.getAddress());
            edtAddr.setText(addrModle.getAddress());
            // Moves the cursor to the end of the filled text; skipped for null or empty text,
            // where calling length() would throw on null.
            if(!TextUtils.isEmpty(addrModle.getAddress()))
                edtAddr.setSelection(addrModle.getAddress().length());
            province_location = addrModle.getProvince();
            city_location = addrModle.getCity();
            area_location = addrModle.getArea();
            setSettleType();
            tvAddr.setText(province+city+area);
            switch1.setChecked(isDeflute);
            tv_addr_detail2.setText(addrModle.getDetail_address());
        }else {
            // New address: ask for a location, and getLocationOk continues the flow.
            checkLocation();
        }

    }

    @Override
    protected void getLocationOk(LocationModle locationModle) {
        // The fix is stored before the request because getAddrByLat reads it when the presenter
        // replies; a fix that arrives while finishing is dropped.
        if(!isFinishing()){
            this.locationModle = locationModle;
            comAddrListPresenter.getAddrByLat(locationModle.getLatitude()+"",locationModle.getLongitude()+"");
        }

    }

    @Override
    public void getAddrByLat(LocationMsgResult result) {
        // Only code 1 is used; any other reply leaves the form as it was. Each level is taken only
        // when its name is non-empty, and tvAddr grows with each one, e.g. names P, C and A show
        // P, then PC, then PCA.
        if(result.getCode() == 1){
            latitude = locationModle.getLatitude()+"";
            longitude = locationModle.getLongitude()+"";
            if(!TextUtils.isEmpty(result.getData().getProvince_name())){
                province = result.getData().getProvince_name();
                province_location = result.getData().getProvince();
                tvAddr.setText(province);
            }
            if(!TextUtils.isEmpty(result.getData().getCity_name())){
                city = result.getData().getCity_name();
                city_location = result.getData().getCity();
                tvAddr.setText(province+city);
            }
            if(!TextUtils.isEmpty(result.getData().getArea_name())){
                area = result.getData().getArea_name();
                area_location = result.getData().getArea();
                tvAddr.setText(province+city+area);
            }
            // The place name from the GPS fix fills both work place views; the text in edtAddr is
            // what save sends.
            tvAddr2.setText(locationModle.getFeatureName());
            edtAddr.setText(locationModle.getFeatureName());
            if(!TextUtils.isEmpty(locationModle.getFeatureName()))
                edtAddr.setSelection(locationModle.getFeatureName().length());
        }
    }

    /**
     * Runs off the main thread, so the view update goes through handler instead of touching tvAddr
     * here.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        if (!TextUtils.isEmpty(event.Tagname)) {
            if (event.Tagname.equals("select_city")) {
                RDZLog.i("选择城市："+event.one);
                RDZLog.i("选择城市id："+event.two);
                // Both payloads hold three parts joined by '_': ids in one, names in two. For
                // example, one '3_45_678' gives ids 3, 45 and 678. Fewer than three parts, or an
                // id that is not a number, throws.
                String[] vales = event.one.split("_");
                province_location = Integer.parseInt(vales[0]);
                city_location = Integer.parseInt(vales[1]);
                area_location = Integer.parseInt(vales[2]);
                vales = event.two.split("_");
                province = vales[0];
                city = vales[1];
                area = vales[2];
                handler.sendEmptyMessage(3);
            }
        }

    }


    @OnClick({R.id.ll_return, R.id.tv_sex11, R.id.tv_sex22, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;

            case R.id.tv_sex11:
                settleType = 1;
                setSettleType();
                break;

            case R.id.tv_sex22:
                settleType = 2;
                setSettleType();
                break;

            case R.id.tv_save:
                // The three checks run in order; the first empty one shows its prompt and stops
                // the save.
                if(TextUtils.isEmpty(tvAddr.getText().toString().trim())){
                    showMessage("请选择所在地区");
                    return;
                }
                if(TextUtils.isEmpty(edtAddr.getText().toString().trim())){
                    showMessage("请选择工作地点");
                    return;
                }
                if(TextUtils.isEmpty(tv_addr_detail2.getText().toString().trim())){
                    showMessage("请输入详细地址");
                    return;
                }
                showProgressDialog();
                // Built only for the log line; the presenter receives the region ids, the two text
                // fields and the coordinates separately.
                String addr = tvAddr.getText().toString().trim()+edtAddr.getText().toString().trim();
                RDZLog.i("地址："+ addr);
                // An id loaded in edit mode, e.g. addr_id 42, calls editComAddr with 42; otherwise
                // addComAddr runs. addComAddrResult hides this dialog and picks its message by
                // addr_id.
                if(addr_id != -1){
                    comAddrListPresenter.editComAddr(addr_id,province_location,city_location,area_location,edtAddr.getText().toString().trim(),tv_addr_detail2.getText().toString().trim(),longitude,latitude);
                }else{
                    comAddrListPresenter.addComAddr(province_location,city_location,area_location,edtAddr.getText().toString().trim(),tv_addr_detail2.getText().toString().trim(),longitude,latitude);
                }
                break;

            default:

        }
    }

    @Override
    public void getPointByAddrrResult(PonitLocationResult result) {
        // Same submit as save, but with coordinates taken from a geocode reply; on failure the
        // progress dialog is closed and the server message shown.
        if(result.getCode() == 1){
            longitude = result.getData().getLocation().getLng();
            latitude = result.getData().getLocation().getLat();
            if(addr_id != -1){
                comAddrListPresenter.editComAddr(addr_id,province_location,city_location,area_location,edtAddr.getText().toString().trim(),tv_addr_detail2.getText().toString().trim(),longitude,latitude);
            }else{
                comAddrListPresenter.addComAddr(province_location,city_location,area_location,edtAddr.getText().toString().trim(),tv_addr_detail2.getText().toString().trim(),longitude,latitude);
            }
        }else{
            hideProgressDialog();
            showMessage(result.getMsg());
        }
    }

    /**
     * Highlights the selected option in blue and greys the other; a value other than 1 or 2 leaves
     * both as they are.
     */
    private void setSettleType(){
        if(settleType == 1){
            tv_sex11.setTextColor(getResources().getColor(R.color.color_007df2));
            tv_sex22.setTextColor(getResources().getColor(R.color.color_595959));
            tv_sex11.setBackground(getResources().getDrawable(R.drawable.shape_selector_more_blue_blue));
            tv_sex22.setBackground(getResources().getDrawable(R.drawable.stationed_factory_bg));
        }
        if(settleType == 2){
            tv_sex11.setTextColor(getResources().getColor(R.color.color_595959));
            tv_sex22.setTextColor(getResources().getColor(R.color.color_007df2));
            tv_sex11.setBackground(getResources().getDrawable(R.drawable.stationed_factory_bg));
            tv_sex22.setBackground(getResources().getDrawable(R.drawable.shape_selector_more_blue_blue));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the previous coordinates and place name in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == selectLocationRequestCode) {
                // address and province are read into locals and not used; only coordinates and the
                // place name, shown and in the address box that is saved, are kept.
                String address = data.getStringExtra("address");
                String province = data.getStringExtra("province");
                longitude = data.getStringExtra("longitude");
                latitude = data.getStringExtra("latitude");
                tvAddr2.setText(data.getStringExtra("name"));
                edtAddr.setText(data.getStringExtra("name"));
            }
        }

    }

    @Override
    public void addComAddrResult(BaseResult result) {
        hideProgressDialog();
        // On failure the screen stays open with the server message so the user can try again.
        if(result.getCode() == 1) {
            //保存成功，就关闭这个界面
            if(addr_id != -1){
                showMessage("修改成功");
            }else{
                showMessage("保存成功");
            }
            finish();

        }else{
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering stops events reaching a destroyed activity; detachView pairs with
        // attachView in onCreate.
        EventBus.getDefault().unregister(this);
        comAddrListPresenter.detachView();
    }

    /*=====================未使用方法=======================*/
    @Override
    public void delComAddrResult(BaseResult result) {

    }

    @Override
    public void getComAddListResult(ComAddrListResult result) {

    }
    @Override
    public void setComAddrDefault(BaseResult result) {

    }
}
