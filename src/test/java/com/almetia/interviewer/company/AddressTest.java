/*
 * Runs the company-address screens under Robolectric against Backend. Each test creates a fresh
 * certified company, logs in, and drives ComAddrListActivity and the forms it opens. The first
 * test takes one address through add, edit and delete, checking the list and the server's stored
 * longitude along the way. The second checks that the server refuses to delete an address a posted
 * job uses, and that an empty form does not save. The third opens the list from the job form and
 * checks that the chosen address is copied back.
 */
package com.almetia.interviewer.company;

import android.app.Activity;
import android.widget.EditText;

import com.almetia.interviewer.Backend;
import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.addr.ComAddrListActivity;
import com.almetia.interviewer.ui.main.MainActivity;
import com.almetia.interviewer.ui.release_job.ReleaseJobActivity;
import com.almetia.interviewer.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J16: the company's addresses, from the home header (row 5) and from the job form. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @BeforeClass
    public static void backend() {
        // Makes sure Backend is up before any test posts to it.
        Backend.get();
    }

    /** A certified fresh company that already has one address (西湖文化广场1号, A座). */
    private static String withAddress() throws Exception {
        // The nanoTime suffix, at most five digits, keeps company names distinct across tests and
        // runs.
        String phone = Co.certified("地址" + System.nanoTime() % 100000 + "有限公司");
        // Posted straight to the server with the account's token, so the address exists before any
        // screen opens.
        Backend.post("Server_CompanyAddress.List", "service", "Server_CompanyAddress.add", "token", Backend.token(phone),
                "province", "330000", "city", "330100", "area", "330106", "address", "西湖文化广场1号",
                "detail_address", "A座");
        return phone;
    }

    private static ActivityController<ComAddrListActivity> list(String phone) {
        MainActivity main = Backend.login(phone, "123456");
        // Opens the list the way the home screen does, through the intent for row 5 built from the
        // logged-in MainActivity.
        return Robolectric.buildActivity(ComAddrListActivity.class, Co.homeIntent(main, R.id.ll_cation5)).setup();
    }

    private static void save(Activity form, String toast) {
        Backend.click(form, R.id.tv_save);
        Backend.waitToast(toast);
        // A save counts as done only when the success toast shows and the form is finishing.
        assertTrue(form.isFinishing());
    }

    private static EditText input(Activity a, int row) {
        // Every row uses the same input layout, so the row id narrows the search to that row's
        // et_input.
        return a.findViewById(row).findViewById(R.id.et_input);
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() throws Exception {
        ActivityController<ComAddrListActivity> c = list(Co.certified("地址" + System.nanoTime() % 100000 + "有限公司"));
        ComAddrListActivity l = c.get();
        assertEquals("地址管理", Backend.text(l, R.id.tv_page_name));
        Backend.waitFor(() -> Co.find(l, "暂无地址，请点击右上角新增") != null);

        Backend.click(l, R.id.tv_one);
        Activity add = Backend.next(l);
        Co.region(add, R.id.ll_input_addr);
        Co.mapPoint(add, R.id.ll_input_addr2, "文一路5号");
        assertEquals("the saved address box takes the map's point", "文一路5号", input(add, R.id.ll_input_addr3).getText().toString());
        Backend.type(add, R.id.tv_addr_detail2, "3幢201");
        save(add, "保存成功");
        // Pausing and resuming stands for the user returning from the form, which makes the list
        // reload.
        c.pause().resume();
        Backend.waitFor(() -> Co.find(l, "浙江省杭州市西湖区3幢201") != null);
        // The regex keeps only the lng value from the geocoder's JSON reply, for the same address
        // the map step chose.
        String lng = Backend.post("Common_District.getPoint", "address", "杭州市文一路5号").replaceAll(".*\"lng\":\"([^\"]+)\".*", "$1");
        // The token that SPUtils holds is the one stored when this account logged in.
        assertTrue("the map's point is saved", Backend.post("Server_CompanyAddress.List", "token",
                SPUtils.getString(l, "token", "")).contains("\"longitude\":\"" + lng + "\""));

        Co.tap(l, "文一路5号");
        Activity edit = Backend.next(l);
        assertEquals("编辑地址", Backend.text(edit, R.id.tv_page_name));
        // The edit form opens with the saved region filled in, so only the detail line is typed
        // again.
        assertEquals("浙江省杭州市西湖区", Co.find(edit, "浙江省杭州市西湖区").getText().toString());
        Backend.type(edit, R.id.tv_addr_detail2, "3幢202");
        save(edit, "修改成功");
        c.pause().resume();
        Backend.waitFor(() -> Co.find(l, "浙江省杭州市西湖区3幢202") != null);

        Co.tap(l, "删除");
        Backend.clickDialog(R.id.send_news_yes_three);
        Backend.waitToast("删除成功");
        Backend.waitFor(() -> Co.find(l, "暂无地址，请点击右上角新增") != null);
    }

    @Test
    public void anAddressInUseIsKeptAndAnEmptyFormSendsNothing() throws Exception {
        String phone = withAddress();
        // Posts a job tied to the company's first address; the regex pulls the first id out of the
        // list reply.
        String job = Backend.post("Server_JobNew.add", "token", Backend.token(phone), "name", "收银员", "jobs_id", "201",
                "recruit_num", "2", "money_inter", "2", "work_rules", "收银", "jobs_conditions", "细心",
                "address_id", Backend.post("Server_CompanyAddress.List", "token", Backend.token(phone))
                        .replaceAll(".*\"list\":\\[\\{\"id\":(\\d+).*", "$1"));
        assertTrue(job, job.contains("发布成功"));
        ComAddrListActivity l = list(phone).get();
        Co.tap(l, "删除");
        Backend.clickDialog(R.id.send_news_yes_three);
        // The server refuses the delete, and the row stays in the list.
        Backend.waitToast("该地址正被招聘中的职位使用，不能删除");
        assertNotNull(Co.find(l, "西湖文化广场1号"));

        Backend.click(l, R.id.tv_one);
        Activity add = Backend.next(l);
        // With nothing chosen, saving stops at the region check and the form stays open.
        Backend.click(add, R.id.tv_save);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void theJobFormTakesTheAddressChosenFromTheList() throws Exception {
        MainActivity main = Backend.login(withAddress(), "123456");
        ReleaseJobActivity job = (ReleaseJobActivity) Co.home(main, R.id.ll_cation1);
        Backend.click(job, R.id.ll_job_address_detail);
        Activity l = Backend.next(job);
        assertEquals("选择工作地址", Backend.text(l, R.id.tv_page_name));
        Co.tap(l, "西湖文化广场1号");
        // Going back hands the list's choice to the job form, which shows the address and the
        // detail joined.
        Co.back(job, l);
        assertEquals("西湖文化广场1号A座", Backend.text(job, R.id.tv_job_address_detail));
    }
}
