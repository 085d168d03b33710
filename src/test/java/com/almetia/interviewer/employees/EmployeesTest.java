/*
 * Exercises onboarding, the employee list with leaving, and reward review for one seeded company
 * account, through screens opened from the company page. fromCompanyPage logs in, opens the 我的 tab
 * and retries a row click until a start is recorded; row scrolls every shown RecyclerView until a
 * matching row appears. Onboarding photos go through the OCR CameraActivity, built by hand from
 * the intent the screen starts, with card fields set in EditTexts found by tag and the result
 * handed back with receiveResult. The date picker is always accepted as it opens, and the job
 * picker chooses the warehouse job by its text.
 */
package com.almetia.interviewer.employees;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.Backend;
import com.almetia.interviewer.R;
import com.almetia.interviewer.model.job.JobManagerListResult;
import com.almetia.interviewer.ui.main.MainActivity;
import com.baidu.ocr.ui.camera.CameraActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J30-J32 on the seeded company of 13800000012 (its own jobs, hired candidates, employees and rewards). */
@RunWith(RobolectricTestRunner.class)
public class EmployeesTest {
    /**
     * Every test logs in with this seeded account; the employees and rewards looked up by name
     * belong to its company.
     */
    private static final String PHONE = "13800000012";

    @BeforeClass
    public static void backend() {
        // Runs once before any test of the class, since every test goes through Backend.
        Backend.get();
    }

    /**
     * Returns the shown view carrying this text, as found by Backend.shown.
     */
    private static View text(Activity a, String s) {
        return Backend.shown(Backend.root(a), s);
    }

    private static String value(Activity a, int rowId) {
        // Detail rows keep their value in a child with id value.
        return Backend.text(a.findViewById(rowId), R.id.value);
    }

    /** Logs in and opens, from the company page, the screen behind the given row. */
    private static Activity fromCompanyPage(int id) {
        MainActivity main = Backend.login(PHONE, "123456");
        ((View) text(main, "我的").getParent()).performClick();
        // The click is retried inside the wait because the row may not respond right after the tab
        // opens; peeking leaves the intent queued for Backend.next.
        Backend.waitFor(() -> {
            Backend.click(main, id);
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        return Backend.next(main);
    }

    /** The shown list row whose view nameId reads name, scrolling the lists as a person would until one has it. */
    private static View row(Activity a, int nameId, String name) {
        // A one-element array lets the lambda hand the found row out.
        View[] r = new View[1];
        Backend.waitFor(() -> {
            // A match is a shown direct child of a RecyclerView that contains a shown view with
            // nameId reading the name.
            r[0] = Backend.find(Backend.root(a), v -> v.isShown() && v.getParent() instanceof RecyclerView
                    && Backend.find(v, t -> t.isShown() && t.getId() == nameId && name.equals(((TextView) t).getText().toString())) != null);
            // The walk's callback always returns false, so it visits every view and serves only to
            // scroll.
            Backend.find(Backend.root(a), v -> {
                if (v.isShown() && r[0] == null && v instanceof RecyclerView) {
                    // While nothing matches, each shown list scrolls down half its height, and
                    // once it cannot scroll further it jumps up by a large amount, so repeated
                    // polls cycle through the whole list.
                    v.scrollBy(0, v.canScrollVertically(1) ? v.getHeight() / 2 : -100000);
                }
                return false;
            });
            return r[0] != null;
        });
        return r[0];
    }

    private static void pickDate() {
        // Accepts the latest date picker at whatever date it opened with.
        Backend.click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** 简历管理 -> 已通过 -> 办理入职 on the first hired candidate not yet onboarded. */
    private static Activity onboarding() {
        Activity cv = fromCompanyPage(R.id.ll_main_jianli_manager);
        Backend.waitShown(Backend.root(cv), "已通过").performClick();
        View[] go = new View[1];
        // The assignment inside the wait keeps the first shown tv_ruzhi for the click after it.
        Backend.waitFor(() -> (go[0] = Backend.find(Backend.root(cv), v -> v.isShown() && v.getId() == R.id.tv_ruzhi)) != null);
        go[0].performClick();
        // Camera permission is granted before Backend.next brings up the onboarding screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Backend.next(cv);
    }

    /**
     * Opens the OCR camera as the screen asks, types what the card shows, shoots, hands the photo back
     * and waits until the screen has read it (its progress dialog shows).
     */
    private static void shoot(Activity emp, int side, String... typed) {
        // Counting shown dialogs first lets the last step wait for a new dialog, the one shown
        // while the photo is read.
        int shown = ShadowDialog.getShownDialogs().size();
        Backend.click(emp, side);
        // The intent is taken from the queue, so the camera must be the next activity that emp
        // started.
        Intent ask = shadowOf(emp).getNextStartedActivity();
        CameraActivity cam = Robolectric.buildActivity(CameraActivity.class, ask).setup().get();
        // typed alternates tag and text: "name", name sets the EditText tagged name, so an odd
        // length would overrun.
        for (int i = 0; i < typed.length; i += 2) {
            ((EditText) Backend.root(cam).findViewWithTag(typed[i])).setText(typed[i + 1]);
        }
        Backend.root(cam).findViewWithTag("shoot").performClick();
        // The camera's result code and intent go back to emp under the same request.
        shadowOf(emp).receiveResult(ask, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
        Backend.waitFor(() -> ShadowDialog.getShownDialogs().size() > shown);
    }

    /** Shoots both sides of a readable card and waits for both photos to be uploaded. */
    private static void shootBoth(Activity emp, String name, String idNumber) {
        shoot(emp, R.id.ll_idcard_zm, "name", name, "gender", "女", "ethnic", "汉", "birthday", "19980312",
                "address", "浙江省杭州市西湖区文三路5号", "idNumber", idNumber);
        // Waiting for that dialog to close before the back side keeps the two reads apart.
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        shoot(emp, R.id.ll_idcard_fm, "issueAuthority", "杭州市公安局西湖分局", "signDate", "20180101", "expiryDate", "20380101");
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void fillAndCommit(Activity emp, String phone) {
        ((EditText) emp.findViewById(R.id.ll_input_card_phone).findViewById(R.id.et_input)).setText(phone);
        Backend.click(emp, R.id.ll_input_time);
        pickDate();
        Backend.click(emp, R.id.ll_input_job_name);
        // Every row whose job reads 仓库管理员 is clicked, with i as both position and id.
        ListView jobs = ShadowDialog.getLatestDialog().findViewById(R.id.lv_country);
        for (int i = 0; i < jobs.getCount(); i++) {
            if ("仓库管理员".equals(((JobManagerListResult.DataBean.ListBean) jobs.getItemAtPosition(i)).getJob())) {
                jobs.performItemClick(null, i, i);
            }
        }
        Backend.click(emp, R.id.tv_commit);
    }

    @Test
    public void onboardedCandidateShowsInEmployeeList() {
        Activity emp = onboarding();
        String name = "新员工" + System.nanoTime() % 100000;
        shootBoth(emp, name, "33010619980312002X");
        // The name typed on the camera shows in the card name field, so the read reached the form.
        assertEquals(name, Backend.text(emp.findViewById(R.id.ll_input_card_name), R.id.et_input));
        fillAndCommit(emp, "13900001234");
        Backend.waitToast("入职成功");
        Backend.waitFor(emp::isFinishing);

        // A fresh login reaches the employee list, where the new row must carry the phone given at
        // onboarding.
        Activity list = fromCompanyPage(R.id.ll_emp_manager);
        assertEquals("13900001234", Backend.text(row(list, R.id.tv_name, name), R.id.tv_phone));
    }

    @Test
    public void onboardingChecksStopBadInput() {
        Activity emp = onboarding();
        // Committing before any shot stops at the portrait side.
        Backend.click(emp, R.id.tv_commit);
        assertEquals("请拍摄/上传人像面", ShadowToast.getTextOfLatestToast());
        // This ID number has only ten digits, so a later commit with a valid phone is refused on
        // format.
        shootBoth(emp, "错号" + System.nanoTime() % 100000, "3301061998");
        // A three-digit phone fails the 11-digit check.
        fillAndCommit(emp, "139");
        assertEquals("请输入11位数联系电话号码", ShadowToast.getTextOfLatestToast());
        fillAndCommit(emp, "13900001234");
        // The ID refusal is awaited as a toast that may arrive later, and the screen must stay
        // open.
        Backend.waitToast("身份证号格式不正确");
        assertFalse(emp.isFinishing());
        // This shot sets no name tag, and the screen answers with the unclear-photo toast.
        shoot(emp, R.id.ll_idcard_zm, "gender", "男", "ethnic", "汉", "birthday", "19900101", "address", "杭州", "idNumber", "330106199001010011");
        assertEquals("照片不清晰请重新拍照", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreadablePhotoDoesNotBlockTheScreen() {
        Activity emp = onboarding();
        shoot(emp, R.id.ll_idcard_zm, "gender", "男", "ethnic", "汉", "birthday", "19900101", "address", "杭州", "idNumber", "330106199001010011");
        assertEquals("照片不清晰请重新拍照", ShadowToast.getTextOfLatestToast());
        // The dialog that shoot waited for must be closed again after the failed read.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchedEmployeeLeavesToTheLeftList() {
        Activity list = fromCompanyPage(R.id.ll_emp_manager);
        Backend.search(list, "孙海");
        // The count label showing one at-work employee confirms the search narrowed the list.
        Backend.waitFor(() -> text(list, "在职员工：1人") != null);
        row(list, R.id.tv_name, "孙海").findViewById(R.id.rl_item_employee_list).performClick();
        Activity detail = Backend.next(list);
        // Detail values load after opening, so the ID number is awaited before the job is checked.
        Backend.waitFor(() -> "330106199303030011".equals(value(detail, R.id.layout_id_card)));
        assertEquals("仓库管理员", value(detail, R.id.layout_entryjob));

        Backend.click(detail, R.id.tv_to_leav);
        Activity leave = Backend.next(detail);
        // tv_zl picks the leave type that the detail screen later shows as 自离.
        Backend.click(leave, R.id.tv_zl);
        Backend.click(leave, R.id.ll_send_employee_time);
        pickDate();
        ((EditText) leave.findViewById(R.id.ll_send_employee_mark).findViewById(R.id.et_input)).setText("家中有事");
        Backend.click(leave, R.id.tv_commit);
        Backend.waitToast("办理成功");
        // The detail screen, still open under the leave screen, updates its leave type and
        // message.
        Backend.waitFor(() -> "自离".equals(value(detail, R.id.layout_leave_type)));
        assertEquals("家中有事", value(detail, R.id.layout_leave_msg));

        // The still-filtered list drops to zero at-work employees, and the 离职员工 tab must then list
        // the same name.
        Backend.waitFor(() -> text(list, "在职员工：0人") != null);
        text(list, "离职员工").performClick();
        row(list, R.id.tv_name, "孙海");
    }

    @Test
    public void leaveNeedsDateAndReason() {
        Activity list = fromCompanyPage(R.id.ll_emp_manager);
        // tv_leave on a row opens the leave screen directly, without the detail screen.
        row(list, R.id.tv_name, "钱进").findViewById(R.id.tv_leave).performClick();
        Activity leave = Backend.next(list);
        Backend.click(leave, R.id.tv_commit);
        assertEquals("请选择员工离职时间", ShadowToast.getTextOfLatestToast());
        Backend.click(leave, R.id.ll_send_employee_time);
        pickDate();
        // With a date picked, the commit now stops at the missing reason.
        Backend.click(leave, R.id.tv_commit);
        assertEquals("请填写员工离职理由", ShadowToast.getTextOfLatestToast());
        assertFalse(leave.isFinishing());
    }

    @Test
    public void approvedRewardMovesToPassedTab() {
        Activity rewards = fromCompanyPage(R.id.ll_money_manager);
        Backend.search(rewards, "钱进");
        // One pending reward in the filtered list confirms the search before approving.
        Backend.waitFor(() -> text(rewards, "待审核：1人") != null);
        row(rewards, R.id.tv_name, "钱进").findViewById(R.id.tv_ok).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm button is looked up in the dialog's own window, not the activity's.
        Backend.shown(confirm.getWindow().getDecorView(), "确认通过").performClick();
        // The pending count dropping to zero shows the approval went through.
        Backend.waitFor(() -> text(rewards, "待审核：0人") != null);

        text(rewards, "已通过").performClick();
        View passed = row(rewards, R.id.tv_name, "钱进");
        // The approved row keeps its amount on the 已通过 tab.
        assertEquals("奖励金额：200元", Backend.text(passed, R.id.tv_money));
    }

    @Test
    public void rejectedRewardMovesToRejectedTabWithReason() {
        Activity rewards = fromCompanyPage(R.id.ll_money_manager);
        // tv_pass opens the dialog whose text field takes the rejection reason.
        row(rewards, R.id.tv_name, "孙海").findViewById(R.id.tv_pass).performClick();
        Dialog reject = ShadowDialog.getLatestDialog();
        // The nanoTime suffix makes the reason unique, so the text lookup finds only this
        // rejection.
        String reason = "考勤不足" + System.nanoTime() % 100000;
        ((EditText) reject.findViewById(R.id.tv_dialog_content)).setText(reason);
        reject.findViewById(R.id.send_news_yes_three).performClick();

        text(rewards, "已拒绝").performClick();
        Backend.waitFor(() -> text(rewards, "拒绝原因：" + reason) != null);
        // The reason's parent row must name the rejected employee.
        assertEquals("孙海", Backend.text((View) text(rewards, "拒绝原因：" + reason).getParent(), R.id.tv_name));
    }

    @Test
    public void rejectWithoutReasonSendsNothing() {
        Activity rewards = fromCompanyPage(R.id.ll_money_manager);
        row(rewards, R.id.tv_name, "吴刚").findViewById(R.id.tv_pass).performClick();
        Dialog reject = ShadowDialog.getLatestDialog();
        reject.findViewById(R.id.send_news_yes_three).performClick();
        // With no reason the dialog refuses with a toast and stays open.
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        assertTrue(reject.isShowing());
    }
}
