/*
 * Covers company certification. SelAuthActivity either loads a server link for the chosen method
 * or opens AuthCompanyActivity, and the form is filled in and submitted. HereGeocoder shadows
 * Geocoder for the whole class, so any fix resolves to the same address. selAuth logs in as the
 * seed account, then starts SelAuthActivity with a view link whose form is app; a later link with
 * form=alipay is what closes it. The form test grants permissions and sets a GPS fix before the
 * screen starts, then checks the submitted company on its home page after a fresh login.
 */
package com.almetia.interviewer.company;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.almetia.interviewer.Backend;
import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.certification_company.AuthCompanyActivity;
import com.almetia.interviewer.ui.certification_company.ComHomePageActivity;
import com.almetia.interviewer.ui.certification_company.SelAuthActivity;
import com.almetia.interviewer.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: the newer certification flow: choosing the method (SelAuthActivity) and AuthCompanyActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AuthCompanyTest.HereGeocoder.class)
public class AuthCompanyTest {

    /** The device's geocoder names the place of a fix, as a phone's would. */
    @Implements(Geocoder.class)
    public static class HereGeocoder {
        /**
         * Ignores the coordinates and max, and always returns this one address.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address a = new Address(Locale.CHINA);
            a.setAdminArea("浙江省");
            a.setLocality("杭州市");
            a.setFeatureName("文三路");
            return Collections.singletonList(a);
        }
    }

    /**
     * Calls Backend.get() before any test so the shared backend exists.
     */
    @BeforeClass
    public static void backend() {
        Backend.get();
    }

    /** SelAuthActivity as a link into the app starts it (nothing in the app opens it). */
    private static ActivityController<SelAuthActivity> selAuth() {
        // Logs in as the seed account before the screen is built from the link.
        Backend.login("13800000000", "123456");
        return Robolectric.buildActivity(SelAuthActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("interviewer://auth?form=app"))).setup();
    }

    /**
     * With the Alipay package installed the check passes, so the second method (rl2) loads
     * category=2&source=2 from the server. Delivering the form=alipay link and idling 600 ms of
     * looper time finishes the screen.
     */
    @Test
    public void theChosenMethodLoadsTheServersLinkAndTheReturnLinkClosesTheScreen() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        ActivityController<SelAuthActivity> c = selAuth();
        SelAuthActivity a = c.get();
        Backend.click(a, R.id.rl2);
        Backend.click(a, R.id.tvNext);
        WebView web = a.findViewById(R.id.wvContent);
        Backend.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(Backend.get().baseUrl() + "/web/cert?category=2&source=2", shadowOf(web).getLastLoadedUrl());

        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("interviewer://auth?form=alipay")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(a.isFinishing());
    }

    /**
     * Without the Alipay package the toast appears and the WebView loads nothing. The third method
     * (rl3) opens AuthCompanyActivity instead and finishes the chooser.
     */
    @Test
    public void withoutAlipayNothingLoadsAndTheThirdWayOpensTheForm() {
        SelAuthActivity a = selAuth().get();
        Backend.click(a, R.id.tvNext);
        Backend.waitToast("请先下载支付宝App!");
        assertNull(shadowOf((WebView) a.findViewById(R.id.wvContent)).getLastLoadedUrl());
        Backend.click(a, R.id.rl3);
        Backend.click(a, R.id.tvNext);
        assertTrue(Backend.next(a) instanceof AuthCompanyActivity);
        assertTrue(a.isFinishing());
    }

    /**
     * Permissions and the GPS fix are set before the screen starts, so the region can be filled
     * from the fix. A new account's first home row lands on the form with the unreviewed toast.
     */
    @Test
    public void theLicenceIsReadTheFixGivesTheRegionAndTheSubmittedCompanyIsShown() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.26);
        fix.setLongitude(120.13);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        String phone = Backend.register();
        MainActivity main = Backend.login(phone, "123456");
        Activity a = Co.home(main, R.id.ll_cation1);
        assertTrue(a instanceof AuthCompanyActivity);
        assertEquals("您的账号未审核,请先去认证企业", ShadowToast.getTextOfLatestToast());
        Backend.waitFor(() -> Co.find(a, "浙江省杭州市西湖区") != null);

        // A recognised licence fills in the company name and type, and the status text confirms
        // the recognition.
        Co.sheetPhoto(a, R.id.iv_upload_image);
        Backend.waitText(a, R.id.tv_certification_status, "营业执照识别成功，请核对企业信息");
        assertEquals("杭州示例制造有限公司", Backend.text(a, R.id.tv_company_name));
        assertEquals("有限责任公司", Backend.text(a, R.id.tv_company_type));
        Co.sheetPhoto(a, R.id.civ_company_header);
        Backend.wheel(a, R.id.rl_company_size);
        Co.edit(a, R.id.rl_company_contact, R.id.et_modify, "赵敏");
        Co.edit(a, R.id.rl_company_phone, R.id.et_modify, phone);
        Co.pickRow(a, R.id.rl_company_industry, "物流运输");
        Co.edit(a, R.id.rl_company_profict, R.id.et_perfect_school_experience, "仓储与配送");
        Co.mapPoint(a, R.id.rl_company_address_detail, "古墩路8号");
        Backend.click(a, R.id.tv_one);
        Backend.waitToast("提交成功，请耐心等待审核");
        assertTrue(a.isFinishing());

        // After a fresh login the company home page shows the submitted data. The detail address
        // shows 杭州市 in front of the typed 古墩路8号.
        Activity page = Co.home(Backend.login(phone, "123456"), R.id.ll_cation4);
        assertTrue(page instanceof ComHomePageActivity);
        Backend.waitText(page, R.id.tv_company_name, "杭州示例制造有限公司");
        assertEquals("浙江省杭州市西湖区", Backend.text(page, R.id.tv_company_address));
        assertEquals("杭州市古墩路8号", Backend.text(page, R.id.tv_company_address_detail));
        assertEquals("物流运输", Backend.text(page, R.id.tv_company_industry));
    }
}
