/*
 * Checks the company's 人才 tab under Robolectric: the smart-match and newest pages, and the
 * education filter popup that narrows both. It also covers opening a candidate's resume, which
 * lowers the count in tvNum, and the job invitation chosen from a list dialog. Pages are found by
 * their String type argument, "1" or "2". Opening a resume depends on the company's is_submit
 * flag, so each test first waits for the value it needs.
 */
package com.almetia.interviewer.resumes;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.Backend;
import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.ui.main.MainActivity;
import com.almetia.interviewer.ui.send_cv.resume_info.ResumeRenCaiListInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The talent pool (J25): PersonListFragment's tabs and filter, a candidate's resume and the job invitation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TalentPoolTest {

    @BeforeClass
    public static void backend() {
        Backend.get();
    }

    /** Opens the 人才 tab and returns its page of the sort type ("1" smart match, "2" newest). */
    private static View talent(MainActivity main, String type) {
        // Ui.tab clicks the parent of a shown TextView titled 人才 whose parent has a click
        // listener. The page lookup then waits until a fragment with that type argument has a
        // view.
        Ui.tab(main, "人才");
        return Ui.page(main, "type", type);
    }

    /**
     * Child 0 is the topmost laid-out row, which is the first candidate only while the list has
     * not been scrolled.
     */
    private static String firstName(View page) {
        RecyclerView rv = page.findViewById(R.id.recyclerView);
        return Backend.text(rv.getChildAt(0), R.id.tv_name);
    }

    @Test
    public void tabsSortTheCandidatesAndTheFilterNarrowsThem() {
        MainActivity main = Ui.main(Ui.LISTS);
        View smart = talent(main, "1");
        Ui.text(smart, "王芳");
        assertEquals("李明", firstName(smart));
        assertFalse("全部已读 has nothing to read here", smart.findViewById(R.id.tvRead).isShown());
        Ui.tab(main, "最新");
        View newest = Ui.page(main, "type", "2");
        Ui.text(newest, "李明");
        assertEquals("陈晨", firstName(newest));

        Ui.tab(main, "筛选");
        // The filter opens as a PopupWindow, not a dialog, so it is looked up as the newest popup
        // recorded by the application's shadow.
        Ui.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Backend.click(Ui.row(pop.getContentView(), "本科"));
        Backend.click(pop.getContentView().findViewById(R.id.tv_ok));
        // After choosing 本科 and tv_ok, the filter applies to both pages: 李明 leaves the smart page
        // and 王芳 the newest one, which leaves 陈晨 first in the smart order.
        Ui.waitFor(() -> Backend.shown(smart, "李明") == null && Backend.shown(newest, "王芳") == null);
        assertEquals("陈晨", firstName(smart));
    }

    @Test
    public void resumeCountsAsLookedAtAndInvitesToAJob() {
        MainActivity main = Ui.main(Ui.LISTS);
        // Waits for is_submit to be 1 before clicking, because with 0 the resume does not open, as
        // the last test shows.
        Ui.waitFor(() -> BaseApplication.get().is_submit == 1);
        View smart = talent(main, "1");
        View row = Ui.row(smart, "王芳");
        TextView num = smart.findViewById(R.id.tvNum);
        // A count of 5 before opening the resume must read 4 afterwards; parseInt throws if tvNum
        // holds anything but a number.
        int before = Integer.parseInt(num.getText().toString());
        Backend.click(row.findViewById(R.id.ll_parent));
        Activity info = Backend.next(main);
        assertEquals(ResumeRenCaiListInfoActivity.class, info.getClass());
        Ui.text(Backend.root(info), "13900000002");
        assertEquals(String.valueOf(before - 1), num.getText().toString());

        Backend.click(info, R.id.tv_yq);
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.lv_country) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // tv_yq opens a dialog listing jobs in lv_country. Picking one sends the invitation, after
        // which the button reads 已发起职位邀请 and is disabled.
        Ui.pick(sheet.findViewById(R.id.lv_country), "仓库管理员");
        Ui.toast("职位邀请成功!");
        TextView button = info.findViewById(R.id.tv_yq);
        assertEquals("已发起职位邀请", button.getText().toString());
        assertFalse(button.isEnabled());
    }

    @Test
    public void resumeStaysClosedUntilTheCompanyHasSubmitted() {
        // This account's is_submit stays 0, so the click only shows the 您的账号还未认证! toast and starts
        // nothing.
        MainActivity main = Ui.main("13800000112");
        Ui.waitFor(() -> BaseApplication.get().is_submit == 0);
        Backend.click(Ui.row(talent(main, "1"), "王芳").findViewById(R.id.ll_parent));
        assertEquals("您的账号还未认证!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
