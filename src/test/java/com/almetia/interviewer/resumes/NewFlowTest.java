/*
 * Robolectric tests of the employer's application lists: the pending, invited and unsuitable tabs,
 * their counts, paging and job filter, and the moves an application makes as it is marked
 * unsuitable, invited, passed, failed or invited again. Pages are reached through the argument
 * values of their fragments: status 1 for pending, 2 for invited and 3 for unsuitable, with type 1
 * to 3 for the invited sub-tabs. Rows are found by the job title they show. Actions go through row
 * buttons, the resume screen, the progress screen or the invitation form, and each test then
 * checks where the application moved and what status label it now shows.
 */
package com.almetia.interviewer.resumes;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.Backend;
import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.main.MainActivity;
import com.almetia.interviewer.ui.send_cv.DeliveryNewProgressActivity;
import com.almetia.interviewer.ui.send_cv.resume_info.InviteExaminationActivity;
import com.almetia.interviewer.ui.send_cv.resume_info.ResumeInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The new flow (J21-J24): ResumeListActivity from the home header, its rows and the screens they open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NewFlowTest {

    @BeforeClass
    public static void backend() {
        Backend.get();
    }

    private static FragmentActivity list(String phone) {
        // The list is opened from the home screen's ll_cation3 entry, for the account of the given
        // phone.
        return (FragmentActivity) Ui.open(Ui.main(phone), R.id.ll_cation3);
    }

    private static View pending(FragmentActivity a) {
        // Pending applications are the page with status 1.
        return Ui.page(a, "status", 1);
    }

    /** Opens the 已邀请 tab and its sub-tab of the given type (1 待确认, 2 待面试, 3 面试记录). */
    private static View invited(FragmentActivity a, int type, String title) {
        // The parent tab is chosen before its sub-tab, so the sub-tab's page exists when it is
        // looked up by status 2 and its type.
        Ui.clickTab(Backend.root(a), "已邀请");
        Ui.clickTab(Backend.root(a), title);
        return Ui.page(a, "status", 2, "type", type);
    }

    /** Fills the invitation as a person would: offline, a date in the picker's last year, then send. */
    private static String invite(Activity form) {
        // tv_sex1 picks the offline type, which rows show as 【线下面试】, and tv_ok sends the form.
        Backend.click(form, R.id.tv_sex1);
        Backend.click(form, R.id.ll_input_time);
        Ui.pickLastYear();
        Backend.click(form, R.id.tv_ok);
        // The returned text is what rows must show for the picked date: January 1 of the year two
        // after the current one, at 00:00, so a run in year Y expects Y+2.
        return (Calendar.getInstance().get(Calendar.YEAR) + 2) + "-01-01 00:00";
    }

    @Test
    public void tabsShowTheServersCountsAndPageOnScroll() {
        FragmentActivity a = list(Ui.LISTS);
        View r = Backend.root(a);
        // The counts in the tab labels come from the server: 3 pending and 3 invited, the invited
        // split 1, 1 and 1 across the sub-tabs.
        Ui.text(r, "待处理(3)");
        Ui.text(r, "已邀请(3)");
        Ui.clickText(r, "已邀请(3)");
        Ui.text(r, "待确认(1)");
        Ui.text(r, "待面试(1)");
        Ui.text(r, "面试记录(1)");
        Ui.clickText(r, "不合适(11)");
        // The unsuitable list holds 11 applications; its first page shows 10, and scrolling to the
        // end loads the 11th.
        RecyclerView rv = Ui.page(a, "status", 3).findViewById(R.id.rv_company_collection);
        Ui.waitFor(() -> rv.getAdapter().getItemCount() == 10);
        rv.scrollBy(0, 100000);
        Ui.waitFor(() -> rv.getAdapter().getItemCount() == 11);
    }

    @Test
    public void filterByJobKeepsOnlyItsApplications() {
        FragmentActivity a = list(Ui.LISTS);
        View p = pending(a);
        Ui.text(p, "陈晨");
        Backend.click(a, R.id.ll_select);
        // The job filter opens as a popup window, found through the application's shadow once it
        // exists.
        Ui.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Ui.clickText(pop.getContentView(), "仓库管理员");
        Backend.click(pop.getContentView().findViewById(R.id.tv_ok));
        // After confirming 仓库管理员, 陈晨 leaves the pending list while 王芳 stays and 李明 is not shown.
        Ui.waitFor(() -> Backend.shown(p, "陈晨") == null);
        Ui.text(p, "王芳");
        assertNull(Backend.shown(p, "李明"));
    }

    @Test
    public void markUnsuitableMovesTheApplication() {
        FragmentActivity a = list(Ui.ACTIONS);
        View row = Ui.row(pending(a), "装配技工");
        // tv_one asks for confirmation in a dialog with its close icon hidden, and confirming
        // marks the application unsuitable.
        Backend.tap(row.findViewById(R.id.tv_one));
        assertFalse("the confirm has no close icon", ShadowDialog.getLatestDialog().findViewById(R.id.img_cloe).isShown());
        Backend.clickDialog(R.id.send_news_yes_three);
        Ui.toast("操作成功");
        assertNull(Backend.shown(pending(a), "装配技工"));
        Ui.clickTab(Backend.root(a), "不合适");
        View moved = Ui.row(Ui.page(a, "status", 3), "装配技工");
        // The moved row carries the 【不合适】 label, and the resume it opens shows 已不合适 in tv_buheshi.
        assertEquals("【不合适】", Backend.text(moved, R.id.tv_cv_delivery_list_statue));
        Backend.click(moved.findViewById(R.id.ll_parent));
        Ui.waitText(Backend.next(a), R.id.tv_buheshi, "已不合适");
    }

    @Test
    public void allReadClearsTheUnreadMarks() {
        View p = pending(list(Ui.ACTIONS));
        // Before the tap the row shows an unread mark and the tvRead button is visible; after it,
        // both are hidden.
        assertTrue(Ui.row(p, "叉车司机").findViewById(R.id.tv_unread).isShown());
        View read = p.findViewById(R.id.tvRead);
        assertTrue(read.isShown());
        Backend.click(read);
        Ui.waitFor(() -> !read.isShown());
        assertFalse(Ui.row(p, "叉车司机").findViewById(R.id.tv_unread).isShown());
    }

    @Test
    public void inviteMovesTheApplicationToConfirm() {
        FragmentActivity a = list(Ui.ACTIONS);
        // The 待确认 page is fetched first so the test keeps its view and later finds the invited row
        // in it.
        View confirm = invited(a, 1, "待确认");
        Ui.clickTab(Backend.root(a), "待处理");
        Backend.click(Ui.row(pending(a), "质检专员").findViewById(R.id.ll_parent));
        Activity resume = Backend.next(a);
        Ui.waitText(resume, R.id.tv_user_name, "李明");
        Backend.click(resume, R.id.ll_mianshi);
        Activity form = Backend.next(resume);
        assertEquals(InviteExaminationActivity.class, form.getClass());
        // The form opens already filled with a region and a contact name, so only the type and the
        // time need choosing.
        assertEquals("浙江省杭州市余杭区", Backend.text(form.findViewById(R.id.ll_input_city), R.id.attribute2));
        assertEquals("郑涛", Backend.text(form.findViewById(R.id.ll_input_email), R.id.et_input));
        String time = invite(form);
        Ui.toast("邀请成功");
        assertTrue(form.isFinishing());
        Ui.waitFor(() -> Backend.shown(pending(a), "质检专员") == null);
        View row = Ui.row(confirm, "质检专员");
        // The row in 待确认 shows the type and time chosen in the form and waits for the candidate's
        // answer.
        assertEquals("【线下面试】" + time, Backend.text(row, R.id.tv_inv_time));
        assertEquals("【待对方确认】", Backend.text(row, R.id.tv_cv_delivery_list_statue));
        // After the invitation, the resume screen hides its ll_btm bar.
        assertFalse(resume.findViewById(R.id.ll_btm).isShown());
    }

    @Test
    public void inviteFormChecksItsFieldsAndSendsNothing() {
        FragmentActivity a = list(Ui.ACTIONS);
        // tv_two opens the invitation form straight from the row.
        Backend.tap(Ui.row(pending(a), "喷漆工").findViewById(R.id.tv_two));
        Activity form = Backend.next(a);
        // An empty form stops at the type; after a type, a time and an emptied contact it stops at
        // the contact, and since the form stays open nothing is sent.
        Backend.click(form, R.id.tv_ok);
        assertEquals("请选择面试类型", ShadowToast.getTextOfLatestToast());
        Backend.click(form, R.id.tv_sex2);
        ((EditText) form.findViewById(R.id.ll_input_email).findViewById(R.id.et_input)).setText("");
        Backend.click(form, R.id.ll_input_time);
        Ui.pickLastYear();
        Backend.click(form, R.id.tv_ok);
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void passFromTheListMovesToRecords() {
        FragmentActivity a = list(Ui.ACTIONS);
        View waiting = invited(a, 2, "待面试");
        // tv_ok on a waiting row passes the interview after confirmation, and the row moves to
        // 面试记录 labelled 【通过】.
        Backend.tap(Ui.row(waiting, "机修工").findViewById(R.id.tv_ok));
        Backend.clickDialog(R.id.send_news_yes_three);
        Ui.waitFor(() -> Backend.shown(waiting, "机修工") == null);
        Ui.clickTab(Backend.root(a), "面试记录");
        assertEquals("【通过】", Backend.text(Ui.row(Ui.page(a, "status", 2, "type", 3), "机修工"), R.id.tv_cv_delivery_list_statue));
    }

    @Test
    public void progressPageCompletesTheInterviewAndShowsTheResume() {
        FragmentActivity a = list(Ui.ACTIONS);
        Backend.click(Ui.row(invited(a, 2, "待面试"), "仓管员").findViewById(R.id.ll_parent));
        Activity progress = Backend.next(a);
        assertEquals(DeliveryNewProgressActivity.class, progress.getClass());
        // The progress page shows the accepted invitation with its type and time, and rl_resume
        // opens the candidate's resume.
        Ui.waitText(progress, R.id.tv_status, "对方已接受邀请，等待您面试");
        assertEquals("线下面试", Backend.text(progress, R.id.tv_type));
        assertEquals("2099-06-13 10:00", Backend.text(progress, R.id.tv_time));
        Backend.click(progress, R.id.rl_resume);
        Ui.waitText(Backend.next(progress), R.id.tv_user_name, "陈晨");
        // tv_inv_ok completes the interview and closes the page; the row then waits in 面试记录 as
        // 【待反馈结果】 until tv_no_pass marks it 【未通过】.
        Backend.click(progress, R.id.tv_inv_ok);
        Ui.toast("操作成功");
        assertTrue(progress.isFinishing());
        Ui.clickTab(Backend.root(a), "面试记录");
        View records = Ui.page(a, "status", 2, "type", 3);
        View row = Ui.row(records, "仓管员");
        assertEquals("【待反馈结果】", Backend.text(row, R.id.tv_cv_delivery_list_statue));
        Backend.tap(row.findViewById(R.id.tv_no_pass));
        Backend.clickDialog(R.id.send_news_yes_three);
        Ui.waitFor(() -> "【未通过】".equals(Backend.text(Ui.row(records, "仓管员"), R.id.tv_cv_delivery_list_statue)));
    }

    @Test
    public void reinviteAfterTheCandidateGaveUp() {
        FragmentActivity a = list(Ui.ACTIONS);
        View records = invited(a, 3, "面试记录");
        View confirm = Ui.page(a, "status", 2, "type", 1);
        View row = Ui.row(records, "焊工");
        assertEquals("【对方已放弃面试】", Backend.text(row, R.id.tv_cv_delivery_list_statue));
        Backend.click(row.findViewById(R.id.ll_parent));
        // The page is built through an ActivityController from the intent the row started, so the
        // test can take it through its lifecycle later.
        ActivityController<DeliveryNewProgressActivity> page = Robolectric.buildActivity(DeliveryNewProgressActivity.class,
                shadowOf(a).getNextStartedActivity()).setup();
        Activity progress = page.get();
        Ui.waitText(progress, R.id.tv_status, "对方已放弃本次面试");
        Backend.click(progress, R.id.llInvite);
        Activity form = Backend.next(progress);
        Backend.click(form, R.id.ll_input_city);
        Activity region = Backend.next(form);
        // The region picker opens with 余杭区 listed, and the pick changes it to 西湖区, which the form
        // then shows in full.
        ListView areas = region.findViewById(R.id.lv_industry_inner);
        Ui.text(areas, "余杭区");
        Ui.pick(areas, "西湖区");
        Backend.click(region, R.id.tv_select_industry_true);
        Ui.waitFor(() -> "浙江省杭州市西湖区".equals(Backend.text(form.findViewById(R.id.ll_input_city), R.id.attribute2)));
        String time = invite(form);
        Ui.toast("邀请成功");
        // The re-invited application leaves 面试记录 and appears in 待确认 with the new time.
        Ui.waitFor(() -> Backend.shown(records, "焊工") == null);
        assertEquals("【线下面试】" + time, Backend.text(Ui.row(confirm, "焊工"), R.id.tv_inv_time));
        // Pausing, stopping and restarting the page makes it show the new status and address when
        // it resumes.
        page.pause().stop().restart().start().resume();
        Ui.waitText(progress, R.id.tv_status, "已邀请面试，等待对方确认");
        assertEquals("浙江省杭州市西湖区2号厂房", Backend.text(progress, R.id.tv_addr));
        TextView title = progress.findViewById(R.id.tv_page_name);
        // The page title stays empty and has no hint.
        assertEquals("", title.getText().toString());
        assertNull(title.getHint());
        // ll_return closes the page.
        Backend.click(progress, R.id.ll_return);
        assertTrue(progress.isFinishing());
    }

    @Test
    public void progressPageOfAPastInterviewShowsItsOutcome() {
        FragmentActivity a = list(Ui.LISTS);
        View records = invited(a, 3, "面试记录");
        Backend.click(Ui.row(records, "仓库管理员").findViewById(R.id.ll_parent));
        // For a past interview that passed, the progress page reads 面试已通过.
        Ui.waitText(Backend.next(a), R.id.tv_status, "面试已通过");
    }

    @Test
    public void resumeFromTheMessagesShowsItAndMarksUnsuitable() {
        MainActivity main = Ui.main(Ui.ACTIONS);
        Ui.tab(main, "消息");
        // The 消息 tab lists the application by its job in brackets, and its ll_parent opens
        // ResumeInfoActivity.
        Backend.click(Ui.row(Backend.root(main), "【包装工】").findViewById(R.id.ll_parent));
        Activity resume = Backend.next(main);
        assertEquals(ResumeInfoActivity.class, resume.getClass());
        View r = Backend.root(resume);
        Ui.waitText(resume, R.id.tv_user_name, "李明");
        assertEquals("13900000001", Backend.text(r, R.id.tv_user_phone));
        assertEquals("liming@example.com", Backend.text(r, R.id.tv_user_email));
        // Each of these texts from the resume's sections must be shown somewhere on the screen.
        for (String s : new String[]{"杭州职业技术学校", "杭州某电子有限公司", "电工基础", "低压电工证", "5000-8000"}) {
            Ui.text(r, s);
        }
        // ll_buheshi marks the application unsuitable after confirmation, and the label on the
        // same screen turns to 已不合适.
        Backend.click(resume, R.id.ll_buheshi);
        Backend.clickDialog(R.id.send_news_yes_three);
        Ui.toast("操作成功");
        assertEquals("已不合适", Backend.text(r, R.id.tv_buheshi));
    }
}
