package com.almetia.interviewer.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.almetia.interviewer.Backend;
import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.main.MainActivity;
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
import org.robolectric.shadows.ShadowDialog;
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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class JobsTest {

    @BeforeClass
    public static void backend() {
        Backend.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, String s) {
        return find(root, s::equals);
    }

    /** The shown TextView whose text matches, under root, or null. */
    private static View find(View root, Predicate<String> s) {
        if (root instanceof TextView && root.isShown() && s.test(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), s);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static View wait(View root, String s) {
        return wait(root, s::equals);
    }

    private static View wait(View root, Predicate<String> s) {
        View[] v = new View[1];
        Backend.waitFor(() -> (v[0] = find(root, s)) != null);
        return v[0];
    }

    private static void tap(View root, String s) {
        tap(root, s::equals);
    }

    /** Taps the text as a person would: its clickable parent, or its row in a list view. */
    private static void tap(View root, Predicate<String> s) {
        View c = wait(root, s);
        while (!c.isClickable() && c.getParent() instanceof View && !(c.getParent() instanceof AdapterView)) {
            c = (View) c.getParent();
        }
        if (c.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) c.getParent();
            int pos = list.getPositionForView(c);
            list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
        } else {
            c.performClick();
        }
        idle();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Confirms the wheel popup that the row opens, on the entry it starts at (the first). */
    private static void wheel(Activity a, int row) {
        Backend.click(a, row);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pop_selectplat_sure).performClick();
        idle();
    }

    private static void dialogYes() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_one_button_yes).performClick();
        idle();
    }

    private static MainActivity login() {
        MainActivity main = Backend.login("13800000000", "123456");
        Backend.waitFor(() -> main.findViewById(R.id.tv_title) != null);
        return main;
    }

    /** Home row "发布职位", step 1 filled: job type 叉车工 from SelectJob2Activity, the first education and experience. */
    private static Activity step1(MainActivity main, String title, String count) {
        Backend.click(main, R.id.ll_cation1);
        Activity r = Backend.next(main);
        type(r, R.id.tv_job_name, title);
        Backend.click(r, R.id.ll_job_type);
        Activity pick = Backend.next(r);
        tap(root(pick), "生产制造");
        tap(root(pick), "叉车工");
        assertTrue(pick.isFinishing());
        Backend.waitFor(() -> "叉车工".equals(text(r, R.id.tv_job_type)));
        wheel(r, R.id.ll_job_education);
        wheel(r, R.id.ll_job_exp);
        type(r, R.id.ed_job_num, count);
        Backend.click(r, R.id.tv_next);
        assertEquals("2", text(r, R.id.tv_tag_num));
        return r;
    }

    /** Step 2 filled: the first salary, duties, requirements and the address 文三路100号 from ComAddrListActivity. */
    private static Activity fill(MainActivity main, String title, String count) {
        Activity r = step1(main, title, count);
        wheel(r, R.id.ll_job_wage);
        type(r, R.id.tv_zz, "驾驶叉车搬运货物");
        type(r, R.id.tv_yq, "持叉车证");
        Backend.click(r, R.id.ll_job_address_detail);
        Activity addr = Backend.next(r);
        tap(root(addr), "文三路100号");
        shadowOf(r).receiveResult(shadowOf(r).getNextStartedActivityForResult().intent,
                shadowOf(addr).getResultCode(), shadowOf(addr).getResultIntent());
        return r;
    }

    private static void submit(Activity r, String done) {
        Backend.click(r, R.id.tv_next);
        Backend.waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(r.isFinishing());
    }

    private static String publish(MainActivity main) {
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
        for (Fragment f : ((FragmentActivity) m).getSupportFragmentManager().getFragments()) {
            if (type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        throw new AssertionError(type);
    }

    private static View row(View list, String title) {
        View v = wait(list, title);
        while (v.getId() != R.id.rlParent) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void tapRow(View list, String title, int button) {
        row(list, title).findViewById(button).performClick();
        idle();
    }

    @Test
    public void publishJobWithAllFieldsShowsInManagerAndDetail() throws Exception {
        MainActivity main = login();
        String title = "叉车司机" + System.nanoTime();
        Activity r = fill(main, title, "3");
        Backend.click(r, R.id.ll_job_welfare);
        Activity weal = Backend.next(r);
        tap(root(weal), "交通补贴");
        Backend.click(weal, R.id.tv_ok);
        Backend.waitFor(() -> "五险一金|包吃|交通补贴|年终奖".equals(text(r, R.id.tv_job_welfare)));
        Backend.click(r, R.id.ll_job_address);
        Activity city = Backend.next(r);
        tap(root(city), "浙江省");
        tap(root(city), "杭州市");
        tap(root(city), "余杭区");
        Backend.click(city, R.id.tv_select_industry_true);
        Backend.waitFor(() -> "浙江省杭州市余杭区".equals(text(r, R.id.tv_job_address)));
        Backend.click(r, R.id.tv_tb);
        File photo = File.createTempFile("job", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView grid = r.findViewById(R.id.recycler);
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_tv_photo).performClick();
        idle();
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(r).receiveResult(shadowOf(r).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(picked));
        assertEquals("(上传 1/6)", text(r, R.id.tv_num));
        submit(r, "岗位添加完成");

        Activity m = manager(main);
        View row = row(tab(m, "1"), title);
        assertEquals("叉车工", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("3000以下", ((TextView) row.findViewById(R.id.iv_item_main_job_salary)).getText().toString());
        row.performClick();
        Activity d = Backend.next(m);
        Backend.waitFor(() -> title.equals(text(d, R.id.tv_job_info_name)));
        wait(root(d), "交通补贴");
        RecyclerView pics = d.findViewById(R.id.recycler);
        Backend.waitFor(() -> pics.getChildCount() == 1);
        pics.getChildAt(0).performClick();
        Intent see = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String url = see.getStringArrayListExtra("image_urls").get(0);
        assertTrue(url, url.startsWith(Backend.get().baseUrl() + "/img/up_"));
    }

    @Test
    public void jobDetailShowsTheJobAndOpensItsImages() {
        MainActivity main = login();
        String title = publish(main);
        Activity m = manager(main);
        row(tab(m, "1"), title).performClick();
        Activity d = Backend.next(m);
        Backend.waitFor(() -> title.equals(text(d, R.id.tv_job_info_name)));
        assertEquals("杭州市", text(d, R.id.tv_city1));
        assertEquals("西湖区", text(d, R.id.tv_city2));
        assertEquals("初中及以下", text(d, R.id.tv_xl));
        assertEquals("无经验", text(d, R.id.tv_epx));
        assertEquals("驾驶叉车搬运货物", text(d, R.id.tv_job_info_responsibilities));
        assertEquals("浙江省杭州市西湖区文三路100号", text(d, R.id.tv_map_location));
        wait(root(d), "年终奖");
        RecyclerView pics = d.findViewById(R.id.recycler);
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
        tapRow(tab(m, "1"), title, R.id.tv_modify);
        Activity e = Backend.next(m);
        assertEquals("修改岗位", text(e, R.id.tv_page_name));
        Backend.waitFor(() -> title.equals(text(e, R.id.tv_job_name)));
        assertEquals("叉车工", text(e, R.id.tv_job_type));
        assertEquals("3", text(e, R.id.ed_job_num));
        String changed = title + "夜班";
        type(e, R.id.tv_job_name, changed);
        Backend.click(e, R.id.tv_next);
        assertEquals("持叉车证", text(e, R.id.tv_yq));
        assertEquals("文三路100号3号楼2层", text(e, R.id.tv_job_address_detail));
        submit(e, "岗位修改完成");
        row(tab(m, "1"), changed);
        assertNull(find(tab(m, "1"), title));
    }

    @Test
    public void stopResumeAndSetTopMoveTheJob() {
        MainActivity main = login();
        String title = publish(main);
        Activity m = manager(main);
        tapRow(tab(m, "1"), title, R.id.tv_stop);
        dialogYes();
        tap(m.findViewById(R.id.mi_job_manager), t -> t.startsWith("停止招聘"));
        tapRow(tab(m, "2"), title, R.id.tv_stop);
        assertNull(find(tab(m, "1"), title));
        dialogYes();
        row(tab(m, "1"), title);
        assertNull(find(tab(m, "2"), title));
        tapRow(tab(m, "1"), title, R.id.tv_top);
        dialogYes();
        RecyclerView list = tab(m, "1").findViewById(R.id.rv_job_manager);
        Backend.waitFor(() -> title.equals(((TextView) list.getChildAt(0).findViewById(R.id.iv_item_main_job_name)).getText().toString()));
    }

    @Test
    public void requiredFieldsAreCheckedAndServerErrorsShown() {
        MainActivity main = login();
        Backend.click(main, R.id.ll_cation1);
        Activity r = Backend.next(main);
        Backend.click(r, R.id.tv_next);
        assertEquals("请输入招聘标题", ShadowToast.getTextOfLatestToast());
        type(r, R.id.tv_job_name, "普工");
        Backend.click(r, R.id.tv_next);
        assertEquals("请先选择岗位类型", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(r, R.id.tv_tag_num));

        Activity step2 = step1(main, "叉车司机" + System.nanoTime(), "0");
        Backend.click(step2, R.id.tv_next);
        assertEquals("请先选择薪资范围", ShadowToast.getTextOfLatestToast());
        wheel(step2, R.id.ll_job_wage);
        type(step2, R.id.tv_zz, "驾驶叉车");
        type(step2, R.id.tv_yq, "持证");
        Backend.click(step2, R.id.tv_next);
        assertEquals("请先输入工作地点", ShadowToast.getTextOfLatestToast());

        Activity zero = fill(main, "叉车司机" + System.nanoTime(), "0");
        Backend.click(zero, R.id.tv_next);
        Backend.waitFor(() -> "请填写招聘人数".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(zero.isFinishing());
    }

    @Test
    public void pickersCheckTheChoiceAndJobCategorySetsTheType() {
        MainActivity main = login();
        Backend.click(main, R.id.ll_cation1);
        Activity r = Backend.next(main);
        Activity cat = Robolectric.buildActivity(SelectJobIndustryActivity.class).setup().get();
        wait(root(cat), "普工");
        Backend.click(cat, R.id.tv_select_industry_true);
        assertEquals("请先选择岗位类别", ShadowToast.getTextOfLatestToast());
        tap(root(cat), "销售");
        tap(root(cat), "电话销售");
        Backend.click(cat, R.id.tv_select_industry_true);
        assertTrue(cat.isFinishing());
        Backend.waitFor(() -> "电话销售".equals(text(r, R.id.tv_job_type)));

        Activity job = Robolectric.buildActivity(SelectJobActivity.class).setup().get();
        Backend.click(job, R.id.tv_select_industry_true);
        assertEquals("请先选择行业类别", ShadowToast.getTextOfLatestToast());
        assertFalse(job.isFinishing());
    }
}
