/*
 * Robolectric tests that log in, open the government home screen or the news list, and check what
 * the served data puts on screen and where each tap leads. Every test goes through open or
 * Backend.login, so the token and area that login stores in SPUtils are the shared state these
 * screens read. The token argument of open replaces that token before the screen starts. The
 * helpers chain: tab switches to a fragment, row waits until a list holds enough items and returns
 * a laid-out row, and webPage checks the started WebViewActivity and then fetches the loaded URL
 * to check its content.
 */
package com.almetia.interviewer.gov;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.Backend;
import com.almetia.interviewer.R;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.ui.login.LoginActivity;
import com.almetia.interviewer.ui.main.MainActivity;
import com.almetia.interviewer.ui.main.MainYXZCActivity;
import com.almetia.interviewer.ui.main.MoreZhcActivity;
import com.almetia.interviewer.ui.main.PersonnelInfoActivity;
import com.almetia.interviewer.ui.main.fragment.PersonnelFragment;
import com.almetia.interviewer.ui.main.fragment.PoorPeopleFragment;
import com.almetia.interviewer.ui.main.fragment.ZhengCeFragment;
import com.almetia.interviewer.ui.web.WebViewActivity;
import com.almetia.interviewer.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GovTest {

    /**
     * Runs once before any test of the class, so Backend is set up before the first login.
     */
    @BeforeClass
    public static void backend() {
        Backend.get();
    }

    /** Logs in (so the token and area are stored), then starts the government variant by its intent. */
    private static MainYXZCActivity open(String token) {
        MainActivity main = Backend.login("13800000000", "123456");
        // Null keeps the token that login stored; tokenErrorSendsBackToLogin passes "stale" so
        // that the screen's first request meets a token error.
        if (token != null) {
            SPUtils.putString(main, "token", token);
        }
        // setup() takes the activity through create, start and resume, so its views and fragments
        // exist when this returns; the intent's context is the logged-in activity.
        return Robolectric.buildActivity(MainYXZCActivity.class, new Intent(main, MainYXZCActivity.class)).setup().get();
    }

    /** Clicks the bottom tab of that title and returns the view of the fragment it shows. */
    private static View tab(FragmentActivity a, String title, Class<? extends Fragment> type) {
        // The label is matched by its exact text, and the click goes to its parent, the tab item
        // that holds it.
        Backend.click((View) Backend.find(Backend.root(a), v -> v instanceof TextView
                && title.equals(((TextView) v).getText().toString())).getParent());
        // The fragment is looked up by class only after the click, so the view returned belongs to
        // the page the tab switched to.
        return Backend.fragment(a.getSupportFragmentManager(), type).getView();
    }

    /** Waits for at least n rows (an empty list shows one placeholder row) and returns the row at pos. */
    private static View row(RecyclerView rv, int n, int pos) {
        // The adapter is checked for null first because it may be set only once the first response
        // arrives.
        Backend.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n);
        // findViewHolderForAdapterPosition gives null for a position with no laid-out holder, so
        // the list is scrolled to pos and the looper idled first; without this, row 10 of the
        // policy list would not be found.
        rv.scrollToPosition(pos);
        Backend.idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Opens the WebViewActivity that a started and returns the page its WebView loaded, as the stand-in serves it. */
    private static String webPage(Activity a, String url, String name) throws Exception {
        Activity web = Backend.next(a);
        assertTrue(web instanceof WebViewActivity);
        assertEquals(name, Backend.text(web, R.id.tv_page_name));
        WebView wv = (WebView) Backend.find(Backend.root(web), v -> v instanceof WebView);
        // Robolectric's WebView shadow records the URL without rendering it, so the page text is
        // read by opening the same URL directly and decoding all its bytes as UTF-8.
        assertEquals(url, shadowOf(wv).getLastLoadedUrl());
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void homeShowsBannerPacesetterAndMenuThatOpenPages() throws Exception {
        MainYXZCActivity a = open(null);
        // This first menu row is checked now and clicked at the end of the test, so the reference
        // is kept.
        View menuRow = row(a.findViewById(R.id.rv_main_yx_zhengce), 1, 0);
        assertEquals("关于做好高校毕业生就业工作的通知", Backend.text(menuRow, R.id.tv_one_text));
        assertEquals("杭州示例制造有限公司 吸纳就业120人", Backend.text(row(a.findViewById(R.id.rv_new_content_everyday), 1, 0), R.id.tv));

        // The banner's first child holds one view per page, and waiting for two makes sure the
        // pages are bound before the first is clicked.
        ViewGroup pages = (ViewGroup) ((ViewGroup) a.findViewById(R.id.banner_main)).getChildAt(0);
        Backend.waitFor(() -> pages.getChildCount() == 2);
        pages.getChildAt(0).performClick();
        // Banner links are built from the server address in the interviewer.server property, while
        // menu rows use Constant.BASEURL_URL, so each page is checked against its own base.
        String base = System.getProperty("interviewer.server");
        assertTrue(webPage(a, base + "/web/?id=3", "工厂详情").contains("春风行动专场招聘会报名开始"));

        menuRow.performClick();
        assertTrue(webPage(a, Constant.BASEURL_URL + "?id=1", "详情").contains("一次性扩岗补助"));
    }

    @Test
    public void policyListPagesAndOpensThePolicy() throws Exception {
        MainYXZCActivity a = open(null);
        View v = tab(a, "政策", ZhengCeFragment.class);
        assertEquals("相关政策", Backend.text(v, R.id.tv_page_name));
        RecyclerView rv = v.findViewById(R.id.rv);
        // The first page of policies holds exactly 10 rows, so a later count of 11 can only come
        // from a second request.
        row(rv, 10, 0);
        assertEquals(10, rv.getAdapter().getItemCount());

        // Scrolling far past the end makes the list load its next page; row then waits for the
        // 11th item, at position 10.
        rv.scrollBy(0, 100000);
        View last = row(rv, 11, 10);
        assertEquals(11, rv.getAdapter().getItemCount());
        assertEquals("返乡入乡创业扶持措施", Backend.text(last, R.id.tv_title));

        // The click is on ll_zhengce inside the row, not on the row view itself; the page it opens
        // carries this policy's id, 12.
        last.findViewById(R.id.ll_zhengce).performClick();
        assertTrue(webPage(a, Constant.BASEURL_URL + "?id=12", "详情").contains("场地租金补贴"));
    }

    @Test
    public void poorPeopleListHoldsOnlyTheStoredArea() {
        View v = tab(open(null), "帮扶", PoorPeopleFragment.class);
        RecyclerView rv = v.findViewById(R.id.rv);
        // Waiting for 2 rows and then asserting exactly 2 shows that no row from another area was
        // added.
        View first = row(rv, 2, 0);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("刘大山", Backend.text(first, R.id.tv_item_name));
        assertEquals("就业", Backend.text(first, R.id.tv_item_status));
        assertEquals("周秀英", Backend.text(row(rv, 2, 1), R.id.tv_item_name));
    }

    @Test
    public void personnelListOpensDetailThatCalls() {
        MainYXZCActivity a = open(null);
        View v = tab(a, "人才", PersonnelFragment.class);
        RecyclerView rv = v.findViewById(R.id.rv);
        View first = row(rv, 2, 0);
        assertEquals("匹配人才：2人", Backend.text(v, R.id.tv_count));
        assertEquals("陈伟", Backend.text(first, R.id.tv_item_personnel_list_name));

        first.performClick();
        PersonnelInfoActivity info = (PersonnelInfoActivity) Backend.next(a);
        View phone = info.findViewById(R.id.layout_personnel_info_phone);
        // The detail loads after the screen opens, so the test waits until the phone value is
        // filled before reading any field.
        Backend.waitFor(() -> Backend.text(phone, R.id.value).length() > 0);
        assertEquals("陈伟", Backend.text(info.findViewById(R.id.layout_personnel_info_name), R.id.value));
        assertEquals("无", Backend.text(info.findViewById(R.id.layout_personnel_info_old_company), R.id.value));
        assertEquals("13700000031", Backend.text(phone, R.id.value));

        // tv_call opens a dialog showing the number; its confirm button starts an ACTION_DIAL
        // intent with a tel: URI, which Robolectric records instead of dialing.
        Backend.click(info, R.id.tv_call);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("13700000031", Backend.text(d.getWindow().getDecorView(), R.id.tv_dialog_content));
        d.findViewById(R.id.send_news_yes_three).performClick();
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000031", dial.getDataString());
    }

    @Test
    public void tokenErrorSendsBackToLogin() {
        // With the stored token replaced by "stale", the screen must finish itself, start
        // LoginActivity and clear the stored token to an empty string.
        MainYXZCActivity a = open("stale");
        Backend.waitFor(a::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SPUtils.getString(a, "token", ""));
    }

    @Test
    public void moreListReadsAnArticleAndCountsTheVisit() {
        // MoreZhcActivity is started directly; login is still needed for its token, and the "name"
        // extra becomes its page title.
        MoreZhcActivity a = Robolectric.buildActivity(MoreZhcActivity.class,
                new Intent(Backend.login("13800000000", "123456"), MoreZhcActivity.class).putExtra("name", "招聘动态"))
                .setup().get();
        assertEquals("招聘动态", Backend.text(a, R.id.tv_page_name));
        RecyclerView rv = a.findViewById(R.id.rv);
        View r = row(rv, 1, 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("春风行动专场招聘会报名开始", Backend.text(r, R.id.tv_title));
        // The count is read as a number by stripping the 次浏览 suffix, e.g. "7次浏览" gives 7, so the
        // text expected after the visit is "8次浏览".
        int seen = Integer.parseInt(Backend.text(r, R.id.tv_visitcount).replace("次浏览", ""));

        r.findViewById(R.id.ll_zhengce).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The visit is counted by a call of its own: refresh until the list shows it.
        long[] refresh = {0};
        // refresh holds the earliest time the next refresh may start, in a one-element array so
        // the lambda can change it; a pull refresh starts at most every 500 ms while waiting, and
        // row re-reads position 0 each time because the refresh rebinds the list.
        Backend.waitFor(() -> {
            if (System.currentTimeMillis() > refresh[0]) {
                refresh[0] = System.currentTimeMillis() + 500;
                ((SmartRefreshLayout) a.findViewById(R.id.srl)).autoRefresh();
            }
            return Backend.text(row(rv, 1, 0), R.id.tv_visitcount).equals((seen + 1) + "次浏览");
        });
    }
}
