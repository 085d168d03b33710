/*
 * Robolectric tests of the employer's job screens: publishing a job through the two-step form,
 * then finding, opening, editing, stopping, resuming and pinning it in the job manager, along with
 * the form's required-field checks and the pickers' own checks. step1 and fill drive the form as a
 * user would, reaching child screens through Backend.next and handing results back through
 * Robolectric's shadows, and submit waits for the success toast and for the form to finish.
 * Several tests make each job title unique with System.nanoTime, so jobs left by earlier tests or
 * runs never match their lookups by title. Manager tabs are found by their fragment's "type"
 * argument, and rows by their rlParent container.
 */
package com.almetia.interviewer.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.almetia.interviewer.Backend;
import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.main.MainActivity;
import com.almetia.interviewer.utils.SPUtils;
import com.almetia.interviewer.ui.release_job.SelectJobIndustryActivity;
import com.almetia.interviewer.ui.certification_company.SelectJobActivity;
import com.almetia.interviewer.widget.image.SeeImageActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tall 2400dp screen keeps more of each long form and list laid out at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class JobsTest {

    @BeforeClass
    public static void backend() {
        Backend.get();
    }

    private static void tap(Activity a, String s) {
        tap(Backend.root(a), s::equals);
    }

    /** Taps the text as a person would: its clickable parent, or its row in a list view. */
    private static void tap(View root, Predicate<String> s) {
        View c = Backend.waitShown(root, s);
        // Climbs to the nearest clickable ancestor but stops at a direct child of an AdapterView,
        // because such rows take clicks through their list rather than through a listener of their
        // own.
        while (!c.isClickable() && c.getParent() instanceof View && !(c.getParent() instanceof AdapterView)) {
            c = (View) c.getParent();
        }
        // A list row is clicked through performItemClick with its position and id, which calls the
        // list's OnItemClickListener the way a real tap does.
        if (c.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) c.getParent();
            int pos = list.getPositionForView(c);
            list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
        } else {
            c.performClick();
        }
        // Idling the main looper runs whatever the click posted before the next step reads the
        // screen.
        Backend.idle();
    }

    private static MainActivity login() {
        MainActivity main = Backend.login("13800000000", "123456");
        // Waiting for tv_title makes sure the home screen's content is in place before a test
        // clicks its rows.
        Backend.waitFor(() -> main.findViewById(R.id.tv_title) != null);
        return main;
    }

    /** Home row "发布职位", step 1 filled: job type 叉车工 from SelectJob2Activity, the first education and experience. */
    private static Activity step1(MainActivity main, String title, String count) {
        Backend.click(main, R.id.ll_cation1);
        Activity r = Backend.next(main);
        Backend.type(r, R.id.tv_job_name, title);
        Backend.click(r, R.id.ll_job_type);
        Activity pick = Backend.next(r);
        // The category is chosen first so that its jobs are listed; picking 叉车工 closes the picker,
        // and its choice is expected back in tv_job_type.
        tap(pick, "生产制造");
        tap(pick, "叉车工");
        assertTrue(pick.isFinishing());
        Backend.waitText(r, R.id.tv_job_type, "叉车工");
        // Backend.wheel on these rows takes the first value of each picker, which the detail test
        // later sees as 初中及以下 and 无经验.
        Backend.wheel(r, R.id.ll_job_education);
        Backend.wheel(r, R.id.ll_job_exp);
        Backend.type(r, R.id.ed_job_num, count);
        // tv_next checks step 1 and moves to step 2 on the same screen, where tv_tag_num reads
        // "2"; a failed check leaves it at "1".
        Backend.click(r, R.id.tv_next);
        assertEquals("2", Backend.text(r, R.id.tv_tag_num));
        return r;
    }

    /** Step 2 filled: the first salary, duties, requirements and the address 文三路100号 from ComAddrListActivity. */
    private static Activity fill(MainActivity main, String title, String count) {
        Activity r = step1(main, title, count);
        Backend.wheel(r, R.id.ll_job_wage);
        Backend.type(r, R.id.tv_zz, "驾驶叉车搬运货物");
        Backend.type(r, R.id.tv_yq, "持叉车证");
        Backend.click(r, R.id.ll_job_address_detail);
        Activity addr = Backend.next(r);
        tap(addr, "文三路100号");
        // Robolectric does not pass results between activities on its own, so the address list's
        // result code and intent are handed to the form here, paired with the intent that started
        // the list.
        shadowOf(r).receiveResult(shadowOf(r).getNextStartedActivityForResult().intent,
                shadowOf(addr).getResultCode(), shadowOf(addr).getResultIntent());
        return r;
    }

    private static void submit(Activity r, String done) {
        Backend.click(r, R.id.tv_next);
        // The toast comes before the screen closes; advancing the main looper's clock by 500 ms
        // runs work posted with a delay up to that, after which the form must be finishing.
        Backend.waitToast(done);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(r.isFinishing());
    }

    private static String publish(MainActivity main) {
        // The nanoTime suffix keeps titles apart, so a lookup by title finds this job and not one
        // published earlier against the same backend.
        String title = "叉车司机" + System.nanoTime();
        submit(fill(main, title, "3"), "岗位添加完成");
        return title;
    }

    /** Home row "岗位管理". */
    private static Activity manager(MainActivity main) {
        Backend.click(main, R.id.ll_cation2);
        return Backend.next(main);
    }

    /** The list of the manager tab: "1" recruiting, "2" stopped. */
    private static View tab(Activity m, String type) {
        // Each manager tab is a fragment whose arguments carry "type"; the loop returns the view
        // of the first match and fails with the type as its message when no fragment has it.
        for (Fragment f : ((FragmentActivity) m).getSupportFragmentManager().getFragments()) {
            if (type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        throw new AssertionError(type);
    }

    private static View row(View list, String title) {
        View v = Backend.waitShown(list, title);
        // Climbs from the matched text up to the row container with id rlParent, whose buttons and
        // click the tests use.
        while (v.getId() != R.id.rlParent) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void tapRow(View list, String title, int button) {
        Backend.click(row(list, title).findViewById(button));
    }

    @Test
    public void publishJobWithAllFieldsShowsInManagerAndDetail() throws Exception {
        MainActivity main = login();
        String title = "叉车司机" + System.nanoTime();
        Activity r = fill(main, title, "3");
        // Only 交通补贴 is tapped, yet the result lists four items joined by "|", so the other three
        // come already selected.
        Backend.click(r, R.id.ll_job_welfare);
        Activity weal = Backend.next(r);
        tap(weal, "交通补贴");
        Backend.click(weal, R.id.tv_ok);
        Backend.waitText(r, R.id.tv_job_welfare, "五险一金|包吃|交通补贴|年终奖");
        Backend.click(r, R.id.ll_job_address);
        // The region is chosen as province, city, then district, and only the confirm button sends
        // it back.
        Activity city = Backend.next(r);
        tap(city, "浙江省");
        tap(city, "杭州市");
        tap(city, "余杭区");
        Backend.click(city, R.id.tv_select_industry_true);
        Backend.waitText(r, R.id.tv_job_address, "浙江省杭州市余杭区");
        Backend.click(r, R.id.tv_tb);
        // A small file with a .png name serves as the picked photo; its path is set as both the
        // plain and the compressed path of the LocalMedia below.
        File photo = File.createTempFile("job", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // Read permission is granted up front so that choosing a photo goes on without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView grid = r.findViewById(R.id.recycler);
        // The last cell of the image grid is the one whose fiv view opens the photo dialog.
        Backend.click(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv));
        Backend.clickDialog(R.id.pop_tv_photo);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The picker's result is built with PictureSelector.putIntentResult and delivered as
        // RESULT_OK, so the form adds one image and shows the count out of 6.
        shadowOf(r).receiveResult(shadowOf(r).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(picked));
        assertEquals("(上传 1/6)", Backend.text(r, R.id.tv_num));
        submit(r, "岗位添加完成");

        Activity m = manager(main);
        View row = row(tab(m, "1"), title);
        assertEquals("叉车工", Backend.text(row, R.id.tv_type));
        assertEquals("3000以下", Backend.text(row, R.id.iv_item_main_job_salary));
        row.performClick();
        Activity d = Backend.next(m);
        Backend.waitText(d, R.id.tv_job_info_name, title);
        Backend.waitShown(Backend.root(d), "交通补贴");
        RecyclerView pics = d.findViewById(R.id.recycler);
        Backend.waitFor(() -> pics.getChildCount() == 1);
        pics.getChildAt(0).performClick();
        // The image viewer's intent is taken from the application's shadow, and an uploaded
        // image's URL must start with the server's /img/up_ path.
        Intent see = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String url = see.getStringArrayListExtra("image_urls").get(0);
        assertTrue(url, url.startsWith(Backend.get().baseUrl() + "/img/up_"));
    }

    @Test
    public void jobDetailShowsTheJobAndOpensItsImages() {
        MainActivity main = login();
        String title = publish(main);
        Activity m = manager(main);
        // Clicking the row itself opens the job detail, unlike tapRow, which clicks one of its
        // buttons.
        row(tab(m, "1"), title).performClick();
        Activity d = Backend.next(m);
        Backend.waitText(d, R.id.tv_job_info_name, title);
        // Each value here comes from fill: the first picker entries and the chosen address, shown
        // split into city and district and as one full line.
        assertEquals("杭州市", Backend.text(d, R.id.tv_city1));
        assertEquals("西湖区", Backend.text(d, R.id.tv_city2));
        assertEquals("初中及以下", Backend.text(d, R.id.tv_xl));
        assertEquals("无经验", Backend.text(d, R.id.tv_epx));
        assertEquals("驾驶叉车搬运货物", Backend.text(d, R.id.tv_job_info_responsibilities));
        assertEquals("浙江省杭州市西湖区文三路100号", Backend.text(d, R.id.tv_map_location));
        Backend.waitShown(Backend.root(d), "年终奖");
        RecyclerView pics = d.findViewById(R.id.recycler);
        // The detail's image list holds two images here; tapping the second opens SeeImageActivity
        // with its pager on index 1 and the URLs in the "image_urls" extra.
        Backend.waitFor(() -> pics.getChildCount() == 2);
        pics.getChildAt(1).performClick();
        Activity see = Backend.next(d);
        assertEquals(SeeImageActivity.class, see.getClass());
        assertEquals(1, ((ViewPager) see.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(Backend.get().baseUrl() + "/img/seed/office2.png",
                see.getIntent().getStringArrayListExtra("image_urls").get(1));
    }

    @Test
    public void editJobFromManagerShowsTheChange() {
        MainActivity main = login();
        String title = publish(main);
        Activity m = manager(main);
        // tv_modify opens the same form titled 修改岗位 and filled with the saved values, which are
        // checked before the title is changed.
        tapRow(tab(m, "1"), title, R.id.tv_modify);
        Activity e = Backend.next(m);
        assertEquals("修改岗位", Backend.text(e, R.id.tv_page_name));
        Backend.waitText(e, R.id.tv_job_name, title);
        assertEquals("叉车工", Backend.text(e, R.id.tv_job_type));
        assertEquals("3", Backend.text(e, R.id.ed_job_num));
        String changed = title + "夜班";
        Backend.type(e, R.id.tv_job_name, changed);
        // Moving to step 2 shows the saved requirements and the detailed address kept by the
        // server.
        Backend.click(e, R.id.tv_next);
        assertEquals("持叉车证", Backend.text(e, R.id.tv_yq));
        assertEquals("文三路100号3号楼2层", Backend.text(e, R.id.tv_job_address_detail));
        submit(e, "岗位修改完成");
        // The row with the new title must appear and the old title must be gone, which shows the
        // edit replaced the job rather than adding one.
        row(tab(m, "1"), changed);
        assertNull(Backend.shown(tab(m, "1"), title));
    }

    @Test
    public void stopResumeAndSetTopMoveTheJob() {
        MainActivity main = login();
        String title = publish(main);
        Activity m = manager(main);
        // The same tv_stop button stops a job on tab "1" and restarts it on tab "2", and each
        // action asks for confirmation first.
        tapRow(tab(m, "1"), title, R.id.tv_stop);
        Backend.clickDialog(R.id.btn_one_button_yes);
        // The stopped tab is reached by its label, matched only by its start.
        tap(m.findViewById(R.id.mi_job_manager), t -> t.startsWith("停止招聘"));
        tapRow(tab(m, "2"), title, R.id.tv_stop);
        // Checked right after the tap and before the confirm, the job is already missing from tab
        // "1" because it was stopped earlier.
        assertNull(Backend.shown(tab(m, "1"), title));
        Backend.clickDialog(R.id.btn_one_button_yes);
        row(tab(m, "1"), title);
        assertNull(Backend.shown(tab(m, "2"), title));
        tapRow(tab(m, "1"), title, R.id.tv_top);
        Backend.clickDialog(R.id.btn_one_button_yes);
        RecyclerView list = tab(m, "1").findViewById(R.id.rv_job_manager);
        // Setting the top is confirmed once this job's name is in the first child of the list.
        Backend.waitFor(() -> title.equals(Backend.text(list.getChildAt(0), R.id.iv_item_main_job_name)));
    }

    @Test
    public void setTopAfterStoppingTheLastRowReloadsTheList() {
        // This account comes with its own jobs, 仓库管理员 and 焊接工 among them, so the test uses fixed
        // titles and the server id 1201.
        MainActivity main = Backend.login("13800000012", "123456");
        Activity m = manager(main);
        View list = tab(m, "1");
        row(list, "仓库管理员");
        tapRow(list, "焊接工", R.id.tv_stop);
        Backend.clickDialog(R.id.btn_one_button_yes);
        Backend.waitFor(() -> Backend.shown(list, "焊接工") == null);
        // Turned on again elsewhere: only the reload that follows setting the top shows it.
        Backend.post("Server_Job.TurnOn", "token", SPUtils.getString(m, "token", ""), "id", "1201");
        // Setting the top on the only visible row reloads the whole list, which brings back the
        // job turned on above while the pinned job stays first.
        tapRow(list, "仓库管理员", R.id.tv_top);
        Backend.clickDialog(R.id.btn_one_button_yes);
        row(list, "焊接工");
        assertEquals("仓库管理员", Backend.text(((ViewGroup) list.findViewById(R.id.rv_job_manager)).getChildAt(0),
                R.id.iv_item_main_job_name));
    }

    @Test
    public void requiredFieldsAreCheckedAndServerErrorsShown() {
        MainActivity main = login();
        Backend.click(main, R.id.ll_cation1);
        Activity r = Backend.next(main);
        Backend.click(r, R.id.tv_next);
        // The checks run in order, the title first and then the job type, and a failed check keeps
        // the form on step 1.
        assertEquals("请输入招聘标题", ShadowToast.getTextOfLatestToast());
        Backend.type(r, R.id.tv_job_name, "普工");
        Backend.click(r, R.id.tv_next);
        assertEquals("请先选择岗位类型", ShadowToast.getTextOfLatestToast());
        assertEquals("1", Backend.text(r, R.id.tv_tag_num));

        // A count of "0" passes step 1, so the salary and address checks of step 2 can be reached
        // one at a time.
        Activity step2 = step1(main, "叉车司机" + System.nanoTime(), "0");
        Backend.click(step2, R.id.tv_next);
        assertEquals("请先选择薪资范围", ShadowToast.getTextOfLatestToast());
        Backend.wheel(step2, R.id.ll_job_wage);
        Backend.type(step2, R.id.tv_zz, "驾驶叉车");
        Backend.type(step2, R.id.tv_yq, "持证");
        Backend.click(step2, R.id.tv_next);
        assertEquals("请先输入工作地点", ShadowToast.getTextOfLatestToast());

        // With every field filled, the zero count is rejected only on submit, through a toast that
        // arrives later, and the form stays open.
        Activity zero = fill(main, "叉车司机" + System.nanoTime(), "0");
        Backend.click(zero, R.id.tv_next);
        Backend.waitToast("请填写招聘人数");
        assertFalse(zero.isFinishing());
    }

    @Test
    public void pickersCheckTheChoiceAndJobCategorySetsTheType() {
        MainActivity main = login();
        Backend.click(main, R.id.ll_cation1);
        Activity r = Backend.next(main);
        // The category picker is built on its own rather than started from the form, yet the
        // chosen type still shows on the form opened just before.
        Activity cat = Robolectric.buildActivity(SelectJobIndustryActivity.class).setup().get();
        Backend.waitShown(Backend.root(cat), "普工");
        // Confirming before any choice only shows a toast; after a category and a job are picked,
        // the picker finishes.
        Backend.click(cat, R.id.tv_select_industry_true);
        assertEquals("请先选择岗位类别", ShadowToast.getTextOfLatestToast());
        tap(cat, "销售");
        tap(cat, "电话销售");
        Backend.click(cat, R.id.tv_select_industry_true);
        assertTrue(cat.isFinishing());
        Backend.waitText(r, R.id.tv_job_type, "电话销售");

        // SelectJobActivity gives its own message when nothing is chosen and stays open.
        Activity job = Robolectric.buildActivity(SelectJobActivity.class).setup().get();
        Backend.click(job, R.id.tv_select_industry_true);
        assertEquals("请先选择行业类别", ShadowToast.getTextOfLatestToast());
        assertFalse(job.isFinishing());
    }
}
