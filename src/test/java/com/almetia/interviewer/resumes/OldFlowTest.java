/*
 * Drives the company side's resume-manager and video-interview-record screens under Robolectric.
 * Most tests log in, open the 我的 tab and enter a screen through Ui.open, then check rows, status
 * labels and what their buttons start. The last three start unlinked screens from an intent after
 * logging in. Pages are found by their fragment arguments, so status 6, 3, 4 and 2 are the pages
 * holding received, invited, passed and unsuitable applications. The 2000dp-tall screen lets more
 * list rows be laid out, so Ui.row can find them.
 */
package com.almetia.interviewer.resumes;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.almetia.interviewer.Backend;
import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.apply.ApplyListActivity;
import com.almetia.interviewer.ui.emp_into.EmpInputActivity;
import com.almetia.interviewer.ui.interview_history.DeviceInterviewListActivity2;
import com.almetia.interviewer.ui.main.MainActivity;
import com.almetia.interviewer.ui.send_cv.NewCVListActivity;
import com.almetia.interviewer.ui.send_cv.cv_info.CVInfoActivity;
import com.almetia.interviewer.ui.send_cv.cv_info.DeviceCVInfoActivity;
import com.almetia.interviewer.ui.send_cv.cv_info.UserInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older flow (J26-J28, J33): SendCVActivity and the video-interview records from the company tab,
 * and the screens that nothing opens, from their intents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OldFlowTest {

    @BeforeClass
    public static void backend() {
        Backend.get();
    }

    /** The seed company whose new application and interview the CV tests move. */
    private static final String SEED = "13800000000";

    private static FragmentActivity fromCompanyTab(int entry) {
        return fromCompanyTab(Ui.LISTS, entry);
    }

    /**
     * Ui.main waits for the home tab's tv_title. Ui.open then keeps clicking the entry until a
     * started activity is recorded, because the entry does nothing before its page has loaded the
     * company's status. The cast fails if the entry opens an Activity that is not a
     * FragmentActivity.
     */
    private static FragmentActivity fromCompanyTab(String phone, int entry) {
        MainActivity main = Ui.main(phone);
        Ui.tab(main, "我的");
        return (FragmentActivity) Ui.open(main, entry);
    }

    /** Starts a screen that nothing opens, from its intent. */
    private static <T extends Activity> T open(Class<T> type, String id) {
        // Screens started this way skip the main flow's login, so callers log in first. A null id
        // still goes in as an extra and reads back as null.
        Intent intent = new Intent().putExtra("id", id);
        // setup() runs create, start, post-create, resume and visible, so the returned activity
        // already has its views attached.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void receivedApplicationInvitedMovesToInvited() {
        FragmentActivity a = fromCompanyTab(R.id.ll_main_jianli_manager);
        View row = Ui.row(Ui.page(a, "status", 6), "王芳");
        assertEquals("【已查看】", Backend.text(row, R.id.tv_cv_delivery_list_statue));
        Backend.click(row.findViewById(R.id.tv_two));
        View invited = Ui.page(a, "status", 3);
        // The invited list shows the row only after the invitation, so the test waits for it;
        // Ui.waitFor gives up after three of Backend.waitFor's time-outs.
        Ui.waitFor(() -> Backend.shown(invited, "王芳") != null);
        assertEquals("【已邀请面试】", Backend.text(Ui.row(invited, "王芳"), R.id.tv_cv_delivery_list_statue));
    }

    @Test
    public void cvInfoInvitesOrMarksUnsuitable() {
        FragmentActivity a = fromCompanyTab(R.id.ll_main_jianli_manager);
        View received = Ui.page(a, "status", 6);
        // The row is chosen by its job, 钳工, and must open 李明's resume, whose tv_two then turns to
        // 已邀请.
        Backend.click(Ui.row(received, "钳工").findViewById(R.id.ll_cv_delivery_list));
        Activity first = Backend.next(a);
        Ui.text(Backend.root(first), "李明");
        Backend.click(first, R.id.tv_two);
        Ui.waitFor(() -> "已邀请".equals(Backend.text(first, R.id.tv_two)));

        Backend.click(Ui.row(received, "陈晨").findViewById(R.id.ll_cv_delivery_list));
        Activity cv = Backend.next(a);
        assertEquals(CVInfoActivity.class, cv.getClass());
        View r = Backend.root(cv);
        Ui.text(r, "陈晨");
        assertEquals("男", Backend.text(r, R.id.tv_personal_data_sex));
        assertEquals("本科", Backend.text(r, R.id.tv_personal_edu));
        assertEquals("仓库管理员", Backend.text(r, R.id.tv_personal_job));
        // For 陈晨, tv_one and then the dialog's yes button mark the application 不合适 and move it to
        // the status 2 page.
        Backend.click(cv, R.id.tv_one);
        Backend.clickDialog(R.id.btn_one_button_yes);
        Ui.waitFor(() -> "不合适".equals(Backend.text(r, R.id.tv_two)));
        assertEquals("【不合适】", Backend.text(Ui.row(Ui.page(a, "status", 2), "陈晨"), R.id.tv_cv_delivery_list_statue));
    }

    @Test
    public void viewCvOfANewApplicationOpensThatCandidatesCv() {
        FragmentActivity a = fromCompanyTab(SEED, R.id.ll_main_jianli_manager);
        View row = Ui.row(Ui.page(a, "status", 6), "李明");
        assertEquals("查看简历", Backend.text(row, R.id.tv_one));
        Backend.tap(row.findViewById(R.id.tv_one));
        Activity cv = Backend.next(a);
        assertEquals(CVInfoActivity.class, cv.getClass());
        Ui.text(Backend.root(cv), "李明");
    }

    @Test
    public void interviewResultOnTheCvIsRecorded() {
        FragmentActivity a = fromCompanyTab(SEED, R.id.ll_main_jianli_manager);
        // Ui.clickTab accepts the title with or without a count, so a tab titled 已邀请(2) matches
        // too.
        Ui.clickTab(Backend.root(a), "已邀请");
        View invited = Ui.page(a, "status", 3);
        Backend.click(Ui.row(invited, "陈晨").findViewById(R.id.ll_cv_delivery_list));
        Activity cv = Backend.next(a);
        Ui.waitText(cv, R.id.tv_two, "已通过");
        Backend.click(cv, R.id.tv_two);
        // The new label is read right after the click with no wait, while the row leaving the
        // invited page is waited for.
        assertEquals("面试通过", Backend.text(cv, R.id.tv_two));
        Ui.waitFor(() -> Backend.shown(invited, "陈晨") == null);
        Ui.clickTab(Backend.root(a), "已通过");
        Backend.click(Ui.row(Ui.page(a, "status", 4), "陈晨").findViewById(R.id.ll_cv_delivery_list));
        Ui.waitText(Backend.next(a), R.id.tv_two, "面试通过");
    }

    @Test
    public void passedApplicationHandsOverToOnboarding() {
        FragmentActivity a = fromCompanyTab(R.id.ll_main_jianli_manager);
        // Ui.clickText needs the exact text, so this matches only while the tab shows 已通过 without
        // a count.
        Ui.clickText(Backend.root(a), "已通过");
        View row = Ui.row(Ui.page(a, "status", 4), "王芳");
        Backend.click(row.findViewById(R.id.tv_ruzhi));
        // tv_ruzhi starts EmpInputActivity for a result with request code 122. It passes the
        // candidate's name and job as the name and job_name extras.
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(122, next.requestCode);
        assertEquals(EmpInputActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals("王芳", next.intent.getStringExtra("name"));
        assertEquals("仓库管理员", next.intent.getStringExtra("job_name"));
    }

    @Test
    public void videoInterviewRecordsTabsSearchAndCv() {
        FragmentActivity a = fromCompanyTab(R.id.ll_main_interview_history);
        View r = Backend.root(a);
        Ui.text(r, "未接通(1)");
        Ui.text(r, "未通过(1)");
        // The record pages carry an Integer type argument, 0 for unconnected and 1 for passed.
        // Ui.page compares with equals, so a String "0" would not match.
        View unconnected = Ui.page(a, "type", 0);
        assertEquals("未接通视频面试：1人", Backend.text(unconnected, R.id.tvTopNum));
        Ui.text(unconnected, "李明");
        Ui.clickText(r, "已通过(1)");
        View passed = Ui.page(a, "type", 1);
        Ui.text(passed, "陈晨");
        // Searching 王 hides 陈晨 from the passed page; iv_search_del clears the search, so the row
        // shows again before it is clicked.
        Backend.search(a, "王");
        Ui.waitFor(() -> Backend.shown(passed, "陈晨") == null);
        Backend.click(a, R.id.iv_search_del);
        Backend.click(Ui.row(passed, "陈晨").findViewById(R.id.ll_item));
        Activity cv = Backend.next(a);
        assertEquals(DeviceCVInfoActivity.class, cv.getClass());
        Ui.text(Backend.root(cv), "13900000003");
    }

    @Test
    public void newCvListAndUserInfoOpenFromTheirIntents() {
        Backend.login(Ui.LISTS, "123456");
        Activity news = open(NewCVListActivity.class, null);
        Ui.text(Backend.root(news), "最新简历");
        Ui.text(Ui.row(Backend.root(news), "数控车工"), "李明");

        // UserInfoActivity loads the candidate with id "2", whose sex, phone and salary range are
        // checked next.
        View r = Backend.root(open(UserInfoActivity.class, "2"));
        Ui.text(r, "王芳");
        assertEquals("女", Backend.text(r, R.id.tv_personal_data_sex));
        assertEquals("13900000002", Backend.text(r, R.id.tv_personal_data_telephone));
        assertEquals("5000-8000", Backend.text(r, R.id.tv_personal_money));
    }

    @Test
    public void unconnectedVideoListOpensFromItsIntent() {
        Backend.login(Ui.LISTS, "123456");
        View r = Backend.root(open(DeviceInterviewListActivity2.class, null));
        Ui.text(r, "未接通视频");
        Ui.text(r, "李明");
    }

    @Test
    public void applyListShowsTheEntries() {
        Backend.login(Ui.LISTS, "123456");
        // The row is found by the name 周强; tv_time prefixes the start date with 入职时间： and
        // tv_status holds the job.
        View row = Ui.row(Backend.root(open(ApplyListActivity.class, null)), "周强");
        assertEquals("入职时间：2024-05-06", Backend.text(row, R.id.tv_time));
        assertEquals("数控车工", Backend.text(row, R.id.tv_status));
    }
}
