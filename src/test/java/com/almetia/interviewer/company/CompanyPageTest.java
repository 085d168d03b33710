/*
 * Tests the company page and its edit screen against the backend. Each test registers a company
 * the server has already certified through Co.certified, logs it in and builds ComHomePageActivity
 * from the intent the home header row starts. The edit helper opens EditAuthCompanyActivity,
 * switches tab and waits for the contact seeded by Co.certified, so fragments are looked up only
 * after their data has loaded. After a save the page's controller is paused and resumed before its
 * fields are awaited.
 */
package com.almetia.interviewer.company;

import android.Manifest;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.almetia.interviewer.Backend;
import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.certification_company.ComHomePageActivity;
import com.almetia.interviewer.ui.certification_company.EditAuthCompanyActivity;
import com.almetia.interviewer.ui.certification_company.fragment.AuthDetailInfoFragment;
import com.almetia.interviewer.ui.certification_company.fragment.IndustrialInfoFragment;
import com.almetia.interviewer.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14 and J15: the company page (HomeTopView row 4) and its two edit tabs. */
@RunWith(RobolectricTestRunner.class)
public class CompanyPageTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test of the class, since every test goes through Backend.
        Backend.get();
    }

    /** Logs a certified fresh company in and opens its page from the home header. */
    private static ActivityController<ComHomePageActivity> page(String name) throws Exception {
        // Co.homeIntent only captures the intent; setup() runs it through create, start and resume
        // and keeps a controller the tests can pause and resume later.
        MainActivity main = Backend.login(Co.certified(name), "123456");
        return Robolectric.buildActivity(ComHomePageActivity.class, Co.homeIntent(main, R.id.ll_cation4)).setup();
    }

    /** Opens 编辑 on the page and waits until the tab's form shows the server's data (contact 韩梅). */
    private static EditAuthCompanyActivity edit(ComHomePageActivity p, String tab) {
        // tv_one on the page opens the edit screen checked by the cast below.
        Backend.click(p, R.id.tv_one);
        EditAuthCompanyActivity e = (EditAuthCompanyActivity) Backend.next(p);
        Co.tap(e, tab);
        // The seeded contact showing means the tab has been filled from the server.
        Backend.waitFor(() -> Co.find(e, "韩梅") != null);
        return e;
    }

    @Test
    public void thePageShowsTheCompanyAsTheServerHoldsIt() throws Exception {
        // The nanoTime suffix of up to five digits keeps company names apart across runs.
        String name = "主页测试" + System.nanoTime() % 100000 + "餐饮有限公司";
        ComHomePageActivity p = page(name).get();
        Backend.waitText(p, R.id.tv_company_name, name);
        // These texts are what the page must display for the codes Co.certified posts: type 2,
        // size 2, industry 3 and the region codes.
        assertEquals("股份有限公司", Backend.text(p, R.id.tv_company_type));
        assertEquals("20-99人", Backend.text(p, R.id.tv_company_size));
        assertEquals("餐饮服务", Backend.text(p, R.id.tv_company_industry));
        // Province and city both read 北京市 for the posted codes, so the address repeats it.
        assertEquals("北京市北京市朝阳区", Backend.text(p, R.id.tv_company_address));
        assertEquals("建国路1号", Backend.text(p, R.id.tv_company_address_detail));
    }

    /**
     * Each input row holds its own et_input, so the row id picks the field before the shared id is
     * looked up.
     */
    private static EditText input(Fragment f, int row) {
        return f.getView().findViewById(row).findViewById(R.id.et_input);
    }

    @Test
    public void theBasicTabSavesItsPartAndThePageShowsIt() throws Exception {
        ActivityController<ComHomePageActivity> c = page("基本信息" + System.nanoTime() % 100000 + "有限公司");
        EditAuthCompanyActivity e = edit(c.get(), "基本信息");
        AuthDetailInfoFragment f = Backend.fragment(e.getSupportFragmentManager(), AuthDetailInfoFragment.class);
        ((EditText) f.getView().findViewById(R.id.et_contact_name)).setText("李四");
        // The save button sits in the fragment's view, not in the activity's own layout.
        Backend.click(f.getView().findViewById(R.id.tv_save));
        Backend.waitToast("保存成功");
        // Only the edit screen finishes; the page stays alive in its controller.
        assertTrue(e.isFinishing());
        // Pausing and resuming the page comes before the new contact is awaited.
        c.pause().resume();
        Backend.waitText(c.get(), R.id.tv_company_contact, "李四");
    }

    @Test
    public void theLicenceTabReadsTheLicenceSavesItAndThePageShowsIt() throws Exception {
        // The licence tab reads the picked picture, so read-storage permission is granted on the
        // shadow app first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<ComHomePageActivity> c = page("工商信息" + System.nanoTime() % 100000 + "有限公司");
        EditAuthCompanyActivity e = edit(c.get(), "工商信息");
        IndustrialInfoFragment f = Backend.fragment(e.getSupportFragmentManager(), IndustrialInfoFragment.class);
        // After the photo the name and credit code fill in without typing and asynchronously, so
        // the name is awaited and the code read after it.
        Co.sheetPhoto(e, f.getView().findViewById(R.id.rl_header_picture));
        Backend.waitFor(() -> "杭州示例制造有限公司".equals(input(f, R.id.ll_input_cname).getText().toString()));
        assertEquals("91330106MA27XXXX1K", input(f, R.id.ll_input_com_code).getText().toString());
        // The ID card number is the only field typed by hand before saving.
        input(f, R.id.ll_input_icard).setText("110105199001010011");
        Backend.click(f.getView().findViewById(R.id.tv_save));
        Backend.waitToast("提交成功");
        assertTrue(e.isFinishing());
        c.pause().resume();
        Backend.waitText(c.get(), R.id.tv_company_name, "杭州示例制造有限公司");
        // Saving the licence changes the page's company type as well as its name.
        assertEquals("有限责任公司", Backend.text(c.get(), R.id.tv_company_type));
    }

    @Test
    public void anEmptyContactOrCreditCodeShowsItsMessageAndSendsNothing() throws Exception {
        ActivityController<ComHomePageActivity> c = page("检查" + System.nanoTime() % 100000 + "有限公司");
        EditAuthCompanyActivity e = edit(c.get(), "基本信息");
        AuthDetailInfoFragment basic = Backend.fragment(e.getSupportFragmentManager(), AuthDetailInfoFragment.class);
        ((EditText) basic.getView().findViewById(R.id.et_contact_name)).setText("");
        // A cleared contact must be refused with its toast.
        Backend.click(basic.getView().findViewById(R.id.tv_save));
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        Co.tap(e, "工商信息");
        // The licence tab, saved untouched, must stop at the credit code.
        Backend.click(Backend.fragment(e.getSupportFragmentManager(), IndustrialInfoFragment.class).getView().findViewById(R.id.tv_save));
        assertEquals("请输入统一社会信用代码", ShadowToast.getTextOfLatestToast());
        assertFalse(e.isFinishing());
        // Reopening edit waits for the seeded contact again, showing that neither refused save
        // reached the server.
        edit(c.get(), "基本信息");
    }
}
