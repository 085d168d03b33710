/*
 * Base activity that obtains the device location and turns it into a reverse-geocoded address
 * record for subclasses. checkLocation starts the flow: missing location permissions are requested
 * and the answer arrives in onRequestPermissionsResult, while permissions already held lead
 * straight to getLocation. getLocation registers a listener with LocationUtils; if registration
 * reports location service off, the user is sent to the system settings and onResume registers
 * again on return. Each accepted fix passes through getLocationMsg, which builds a LocationModle,
 * saves it through SPUtils and hands it to the getLocationOk hook. The listener is unregistered in
 * onDestroy.
 */
package com.almetia.interviewer.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.almetia.interviewer.model.LocationModle;
import com.almetia.interviewer.utils.LocationUtils;
import com.almetia.interviewer.utils.PermissionUtils;
import com.almetia.interviewer.utils.RDZLog;
import com.almetia.interviewer.utils.SPUtils;
import com.almetia.interviewer.utils.ToastUtil;

import java.util.List;

public class BaseGpsLocationActivity extends BaseActivity {

    private final int LOCATION_PERMISSION_REQUEST = 1638;


    /**
     * 定位发生变化时是否也更新位置信息
     */
    protected boolean getLocationChangedMsg = false;
    protected String[] permissionsLocation = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};


    /**
     * Entry point for subclasses. PermissionUtils.checkMorePermissions returns the permissions
     * still missing, and an empty list means both are held, so the location is read at once.
     */
    protected void checkLocation() {
        List<String> pl = PermissionUtils.checkMorePermissions(this, permissionsLocation);
        if (pl.size() > 0) {
            if (PermissionUtils.isRefusePermission(this, permissionsLocation)) {

            } else {
                // Only the missing permissions are requested. The answer comes back through
                // onRequestPermissionsResult under this request code.
                ActivityCompat.requestPermissions(this, pl.toArray(new String[pl.size()]), LOCATION_PERMISSION_REQUEST);
            }
        } else {
            getLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // Only the first grant result decides the outcome, and an empty result array counts as
            // a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation();
            } else {
                ToastUtil.getInstance(this, "权限被拒绝").show();
            }
        }
    }

    private void getLocation() {
        // Registration needs fine location, so holding coarse location alone ends here without any
        // message.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // A false return from registration is treated as location service being off. jumpGps
        // records the trip to settings so that onResume can retry when the user comes back.
        boolean isGpsOn = registerLocation();
        if (!isGpsOn) {
            jumpGps = true;
            showMessage("请先打开定位服务");
            LocationUtils.openGpsSettings();
        }

    }

    /**
     * Set only when the user is sent to the location settings. onResume clears it once fine
     * location is held, so each trip to settings leads to at most one retry.
     */
    protected boolean jumpGps = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (jumpGps) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            jumpGps = false;
            // The return value is ignored here, so no further prompt appears if service is still
            // off after returning.
            registerLocation();
        }
    }

    private boolean registerLocation() {
        RDZLog.i("开始去定位");
        // The initial fix always reaches getLocationMsg, and changes reach it only while
        // getLocationChangedMsg is set. Status and no-service events are only logged.
        return LocationUtils.register(3000, 1, new LocationUtils.OnLocationChangeListener() {
            @Override
            public void getLastKnownLocation(Location location) {
                RDZLog.i("获取到定位：");
                getLocationMsg(location);
            }

            @Override
            public void onLocationChanged(Location location) {
                RDZLog.i("定位发生变化：");

                //为了解决获取到当前定位后，在定位发生变化时定位到其他的位置而错误
                if (getLocationChangedMsg) {
                    getLocationMsg(location);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                RDZLog.i("定位发生变化 onStatusChanged（）：");
            }

            @Override
            public void onNoService() {
                RDZLog.i("没有定位服务");
            }
        });
    }

    private void getLocationMsg(Location location) {
        // Null fixes are ignored, and so are fixes that arrive after the activity has begun
        // finishing, because the result would go to a closing screen. Nothing happens either when
        // geocoding yields no Address.
        if (location != null && !isFinishing()) {
            //获得地址信息
            Address address = LocationUtils.getAddress(location.getLatitude(), location.getLongitude());
            if (address != null) {

                //获得省
                String province = address.getAdminArea();
                //获得市：直辖市，该地址可作区
                String mCity = address.getLocality();
                //获得县
                String mCounty = "";
                if (!TextUtils.isEmpty(address.getSubAdminArea())) {
                    mCounty = address.getSubAdminArea();
                }
                //区域名称
                String mSubAdmin = "";
                String mDoorNumber = "";
                if (!TextUtils.isEmpty(address.getFeatureName())) {
                    mDoorNumber = address.getFeatureName();
                }
                String mSubThor = "";
                if (!TextUtils.isEmpty(address.getSubThoroughfare())) {
                    mSubThor = address.getSubThoroughfare();
                }
                String mCountryCode = "";
                if (!TextUtils.isEmpty(address.getCountryCode())) {
                    mCountryCode = address.getCountryCode();
                }
                String mPostalCode = "";
                if (!TextUtils.isEmpty(address.getPostalCode())) {
                    mPostalCode = address.getPostalCode();
                }
                String mCountry = "";
                // Keeps the last address line. After the loop, mCountry holds the line at
                // getMaxAddressLineIndex; if that index is -1 the loop never runs and mCountry
                // stays empty.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    RDZLog.i("===========");
                    mCountry = address.getAddressLine(i);
                    if (mCountry == null) {
                        RDZLog.i("// null  //");
                    } else {
                        RDZLog.i("// " + mCountry + " //");
                    }
                    RDZLog.i("===========");
                }
                // Derives the district by stripping known parts from the full line when it
                // contains the district character. Example: the line PCXDS, with province P, city
                // C, feature D and sub-thoroughfare S, leaves X. With no feature name the district
                // becomes empty.
                if (!TextUtils.isEmpty(mCountry) && mCountry.contains("区")) {
                    mSubAdmin = mCountry.replace(province == null ? "" : province, "").replace(mCity == null ? "" : mCity, "");
                    if (!TextUtils.isEmpty(mDoorNumber)) {
                        mSubAdmin = mSubAdmin.replace(mDoorNumber, "");
                    } else {
                        mSubAdmin = "";
                    }
                    if (!TextUtils.isEmpty(mSubThor)) {
                        mSubAdmin = mSubAdmin.replace(mSubThor, "");
                    }
                }
                RDZLog.i("区域名称：" + mSubAdmin);
                RDZLog.i("编码 mCountryCode：" + mCountryCode);
                RDZLog.i("编码 mPostalCode：" + mPostalCode);
                RDZLog.i("打印位置信息 addressS：" + address.toString());
                // When there is no address line, a full address is built from province, city,
                // county, feature name and sub-thoroughfare.
                if (TextUtils.isEmpty(mCountry)) {
                    mCountry = province + mCity + mCounty + mDoorNumber + mSubThor;
                }
                LocationModle modle = new LocationModle(location.getLatitude(), location.getLongitude(), province, mCity, mSubAdmin,
                        mDoorNumber, mCountry);

                // The record is saved before the hook runs, so the stored copy is already current
                // when getLocationOk is called.
                SPUtils.saveLocationMsg(modle);
                getLocationOk(modle);

            }
        }
    }

    /**
     * Hook for subclasses and empty here. It receives each accepted fix with its coordinates,
     * province, city, district, feature name and full address line.
     */
    protected void getLocationOk(LocationModle modle) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationUtils.unregister();
    }
}
