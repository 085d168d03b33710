/*
 * Drives the company certification form end to end under Robolectric, against the backend reached
 * through Backend. Each test registers or logs in an account, reaches CertificationCompanyActivity
 * from the main screen and acts through the Co and Backend helpers. The open helper holds the
 * shared path of tab, dialog, form and a wait for the new-user status, so only fresh accounts can
 * use it. Tests cover a full submit that shows up on the main screen, a saved draft that reloads,
 * validation toasts, leaving before the form loads, and the locked rows of an already certified
 * company.
 */
package com.almetia.interviewer.company;

import android.view.View;

import com.almetia.interviewer.Backend;
import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.certification_company.CertificationCompanyActivity;
import com.almetia.interviewer.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12: the older certification flow, from the company tab. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /**
     * Runs once before any test of the class, since every test below goes through Backend.
     */
    @BeforeClass
    public static void backend() {
        Backend.get();
    }

    /** A fresh account's company tab: its "立刻认证" dialog opens the form once the server says "0". */
    private static CertificationCompanyActivity open(MainActivity main) {
        // The wait polls because the dialog may not exist yet right after the tap, and it must
        // also carry toupdate_btn before it can be clicked.
        Co.tap(main, "我的");
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.toupdate_btn) != null);
        Backend.clickDialog(R.id.toupdate_btn);
        // The cast holds only if the next activity that main started is the certification form.
        CertificationCompanyActivity a = (CertificationCompanyActivity) Backend.next(main);
        // The new-user status text marks the form as loaded, so callers can start editing without
        // racing the load.
        Backend.waitText(a, R.id.tv_certification_status, "新用户，尚未提交企业审核");
        return a;
    }

    @Test
    public void submitsTheFormAndTheCompanyTabShowsTheCertifiedCompany() throws Exception {
        // nanoTime modulo 100000 gives a suffix of up to five digits; a nanoTime ending in
        // 123456789 gives 56789, so reruns on the same server seldom reuse a company name.
        String name = "认证测试" + System.nanoTime() % 100000 + "有限公司";
        MainActivity main = Backend.login(Backend.register(), "123456");
        CertificationCompanyActivity a = open(main);

        // Each photo row goes through Co.photo, which sleeps 800 ms first, so the logo and licence
        // each add that delay.
        Co.photo(a, R.id.civ_company_header);
        Co.edit(a, R.id.rl_company_name, R.id.et_modify, name);
        // Both wheels keep whatever Backend.wheel selects, and the assertion on tv_main_mine_info
        // at the end depends on that choice.
        Backend.wheel(a, R.id.rl_company_type);
        Backend.wheel(a, R.id.rl_company_size);
        Co.edit(a, R.id.rl_company_contact, R.id.et_modify, "李雷");
        Co.edit(a, R.id.rl_company_phone, R.id.et_modify, "13912345678");
        Co.pickRow(a, R.id.rl_company_industry, "互联网");
        Co.edit(a, R.id.rl_company_profict, R.id.et_perfect_school_experience, "做软件的公司");
        Co.region(a, R.id.rl_company_address);
        Co.mapPoint(a, R.id.rl_company_address_detail, "文一路5号");
        Co.photo(a, R.id.iv_upload_image);
        // The province, city and district picked by Co.region show as one joined string.
        assertEquals("浙江省杭州市西湖区", Backend.text(a, R.id.tv_company_address));

        Backend.click(a, R.id.tv_one);
        Backend.waitToast("企业资料添加成功，请耐心等待审核");
        // The main screen refreshes after the submit, so its name field is awaited rather than
        // read at once.
        Backend.waitText(main, R.id.tv_main_mine_name, name);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_main_certification).getVisibility());
        // The main screen shows size, then type, joined by " I ".
        assertEquals("20人以下 I 有限责任公司", Backend.text(main, R.id.tv_main_mine_info));
    }

    @Test
    public void aDraftKeptOnLeavingComesBackOnTheNextVisit() throws Exception {
        MainActivity main = Backend.login(Backend.register(), "123456");
        CertificationCompanyActivity a = open(main);
        Co.edit(a, R.id.rl_company_name, R.id.et_modify, "草稿公司");
        Co.edit(a, R.id.rl_company_contact, R.id.et_modify, "王芳");
        Backend.click(a, R.id.tv_save);
        // Confirming in the save dialog must close the form, which the next visit then reopens
        // with the draft.
        Backend.clickDialog(R.id.send_news_yes_three);
        assertTrue(a.isFinishing());

        // The second visit uses ll_main_company instead of the dialog route in open, yet still
        // reaches a new-user form.
        Backend.click(main, R.id.ll_main_company);
        CertificationCompanyActivity again = (CertificationCompanyActivity) Backend.next(main);
        Backend.waitText(again, R.id.tv_certification_status, "新用户，尚未提交企业审核");
        assertEquals("草稿公司", Backend.text(again, R.id.tv_company_name));
        assertEquals("王芳", Backend.text(again, R.id.tv_company_contact));
    }

    @Test
    public void emptyEntriesShowTheirMessageAndSendNothing() throws Exception {
        MainActivity main = Backend.login(Backend.register(), "123456");
        CertificationCompanyActivity a = open(main);
        // Each row opens its own editor, confirms with nothing typed, and must get its own toast
        // while the editor stays open.
        for (int row : new int[]{R.id.rl_company_name, R.id.rl_company_phone}) {
            Backend.click(a, row);
            android.app.Activity e = Backend.next(a);
            Backend.click(e, R.id.tv_one);
            assertEquals(row == R.id.rl_company_name ? "请先输入企业名称" : "请先输入电话", ShadowToast.getTextOfLatestToast());
            assertFalse(e.isFinishing());
        }
        // The refused editor must have written nothing back into the form.
        assertEquals("", Backend.text(a, R.id.tv_company_name));
        Backend.click(a, R.id.tv_one);
        // Name is empty too, yet the expected toast is about the logo, so the form must check the
        // logo first.
        assertEquals("请先上传企业logo", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void leavingTheFormBeforeItLoadsDoesNotCrash() throws Exception {
        MainActivity main = Backend.login(Backend.register(), "123456");
        Co.tap(main, "我的");
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.toupdate_btn) != null);
        Backend.clickDialog(R.id.toupdate_btn);
        // The form is only created, not started or resumed, so whatever it begins loading is still
        // pending when it closes.
        ActivityController<CertificationCompanyActivity> form = Robolectric.buildActivity(
                CertificationCompanyActivity.class, shadowOf(main).getNextStartedActivity()).create();
        form.get().findViewById(R.id.ll_return).performClick();
        assertTrue(form.get().isFinishing());
        // An empty status shows the load never reached the screen before the form finished.
        assertEquals("", Backend.text(form.get(), R.id.tv_certification_status));
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava cannot deliver land in this list instead of going to the default handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            form.destroy();
            // Fifty rounds of a 20 ms sleep plus idle give late responses about a second to arrive
            // after destroy.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(20);
                Backend.idle();
            }
        } finally {
            // Reset in finally so later tests get RxJava's default error handling back.
            RxJavaPlugins.setErrorHandler(null);
        }
        // Comparing the string form prints any caught throwable in the failure message.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void aCertifiedCompanyKeepsItsNameAndLicence() {
        // This seeded account is already certified, so no registration is needed.
        MainActivity main = Backend.login("13800000000", "123456");
        Co.tap(main, "我的");
        Backend.click(main, R.id.ll_main_company);
        CertificationCompanyActivity a = (CertificationCompanyActivity) Backend.next(main);
        Backend.waitText(a, R.id.tv_certification_status, "企业审核已通过");
        Backend.click(a, R.id.rl_company_name);
        assertEquals("企业审核通过，不能修改企业名称", ShadowToast.getTextOfLatestToast());
        Backend.click(a, R.id.iv_upload_image);
        assertEquals("企业审核通过，不能更换营业执照", ShadowToast.getTextOfLatestToast());
        // Neither locked row may start a screen; the toast is its only answer.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
