/*
 * Robolectric tests of the credits, messages, consultation and help screens reached from the "me"
 * tab, each checked against the local API server that a fresh Host starts per test. me logs in and
 * shows the tab, open taps a row and starts the requested activity, and Host.until pumps the
 * looper while answers arrive. texts, rows and withText read the view tree back as plain text so
 * that assertions compare strings. rows builds every adapter row afresh, so it sees items that are
 * not laid out on screen.
 */
package com.quavifen.jiaozheng.fragment3;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quavifen.jiaozheng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import open.tbs.WebCoreActivity;
import start.Host;
import view.ScrollBottomScrollView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;
import static org.robolectric.shadows.ShadowToast.reset;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Logs in and shows the "me" tab. */
    private Activity me() throws Exception {
        Activity main = host.login();
        main.findViewById(R.id.tv_tab_me).performClick();
        Host.run(100);
        return main;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Host.run(0);
    }

    private Activity open(Activity main, int row) throws Exception {
        click(main, row);
        return host.next();
    }

    /** All texts under the view, shown or not, one a line. */
    private static String texts(View v) {
        // Depth-first: a TextView's text comes first, then its children's, each followed by a
        // newline. Unlike Host.screen, visibility is ignored, so hidden views still count.
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    /** The list adapter's rows, each as its texts. */
    private static String[] rows(ListView lv) {
        ListAdapter a = lv.getAdapter();
        // A list with no adapter yields zero rows instead of failing. Each row is built with a
        // null convertView, so no view is reused between rows.
        String[] out = new String[a == null ? 0 : a.getCount()];
        for (int i = 0; i < out.length; i++) out[i] = texts(a.getView(i, null, lv));
        return out;
    }

    private static View withText(View v, String text) {
        // contentEquals compares characters whatever CharSequence type the view holds. The first
        // match in depth-first order wins, and the result is null when none matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    // total; each tab lists its own tid's records signed by IsADD ("+N" / "-N"); rules page.
    @Test
    public void myCredits() throws Exception {
        Activity a = open(me(), R.id.ll_my_xf);
        assertEquals("100", ((TextView) a.findViewById(R.id.mycredity_point)).getText().toString());
        ViewPager pager = (ViewPager) a.findViewById(R.id.mycredity_view_pager);
        // Tapping the third tab's title moves the pager to index 2. The wait then needs all three
        // pages present, with records of each kind loaded.
        withText(a.getWindow().getDecorView(), "必学法律").performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(Host.until(() -> pager.getChildCount() == 3 && texts(pager).contains("-5")
                && texts(pager).contains("视频资料") && texts(pager).contains("法律知识")));
        String all = "";
        // Each kind name is four characters long, so a kinds string of length 4 means exactly one
        // kind appears on that page.
        for (int i = 0; i < 3; i++) {
            String page = texts(pager.getChildAt(i)), kinds = "";
            for (String t : new String[]{"视频资料", "法律知识", "必学法律"}) kinds += page.contains(t) ? t : "";
            assertTrue("one tid a page: " + page, kinds.length() == 4);
            all += page;
        }
        // A row renders as kind, signed points and reason, one per line. A record without a reason
        // leaves its third line empty.
        for (String row : new String[]{"视频资料\n+12\n学习课程《宪法总纲解读》", "视频资料\n-2\n视频学习记录异常",
                "法律知识\n-1\n重复学习", "必学法律\n+45\n", "必学法律\n-5\n课程测试未通过"})
            assertTrue(all, all.contains(row));
        // The rules row opens WebCoreActivity with a help-page URL in its "url" extra.
        click(a, R.id.mycredity_rule);
        Intent web = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(WebCoreActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app.example/M/HelpBody.aspx?id=15", web.getStringExtra("url"));
    }

    // messages load 10, the next page when scrolling stops at the bottom, pull to refresh restarts at page 1.
    @Test
    public void myMessagesPagedAndRefreshed() throws Exception {
        Activity a = open(me(), R.id.ll_my_msg);
        ListView lv = (ListView) a.findViewById(R.id.lv_main);
        assertTrue(Host.until(() -> rows(lv).length == 10));
        assertTrue(rows(lv)[0].startsWith("第12期学法提醒\n"));
        // The listener is read from the private mOnScrollListener field and handed the idle state
        // directly after the last row is selected. That loads the next page, adding 2 rows for 12
        // in all.
        lv.setSelection(9);
        Host.run(100);
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(lv, "mOnScrollListener");
        scroll.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertTrue(Host.until(() -> rows(lv).length == 12));
        assertTrue(rows(lv)[11].startsWith("平台维护公告（1）\n"));
        SwipeRefreshLayout srl = (SwipeRefreshLayout) a.findViewById(R.id.srl_refresh);
        // Host.pull sets the refreshing flag and calls the refresh listener. Once the screen
        // clears the flag, the list must hold the first 10 rows again, not 12 + 10 = 22.
        Host.pull(srl);
        assertTrue(Host.until(() -> !srl.isRefreshing()));
        assertEquals(10, rows(lv).length);
        assertTrue(rows(lv)[0].startsWith("第12期学法提醒\n"));
        // a refresh that fails leaves an empty list that still scrolls
        host.server.stop();
        reset();
        Host.pull(srl);
        assertTrue(Host.until(() -> !srl.isRefreshing()));
        assertTrue(getTextOfLatestToast().contains("Exception"));
        lv.scrollListBy(200);
        Host.run(100);
        assertEquals(0, lv.getChildCount());
    }

    // empty title/content refused on the spot; earlier questions paged; a new one stored and listed first.
    @Test
    public void consultAskAndPage() throws Exception {
        Activity a = open(me(), R.id.ll_my_zx);
        ListView lv = (ListView) a.findViewById(R.id.lv_faq);
        assertTrue(Host.until(() -> rows(lv).length == 10));
        EditText title = (EditText) a.findViewById(R.id.etTitle), content = (EditText) a.findViewById(R.id.etContent);
        // A whitespace-only title counts as empty, as does empty content. Both get the same toast
        // before any request.
        for (String[] in : new String[][]{{"  ", "内容"}, {"标题", ""}}) {
            reset();
            title.setText(in[0]);
            content.setText(in[1]);
            click(a, R.id.btnSubmit);
            assertEquals("标题或内容不能为空", getTextOfLatestToast());
        }
        ScrollBottomScrollView sv = (ScrollBottomScrollView) a.findViewById(R.id.sv_main);
        // Reaching the bottom, leaving, and returning before the second page arrives must load
        // that page once. After at least 12 rows appear, 500 ms more must not add another 2.
        int bottom = sv.getChildAt(0).getHeight();
        sv.scrollTo(0, bottom);
        sv.scrollTo(0, 0);
        sv.scrollTo(0, bottom); // the bottom again before the next page has come: it comes once
        assertTrue(Host.until(() -> rows(lv).length >= 12));
        Host.run(500);
        assertEquals(12, rows(lv).length);
        title.setText("学分怎么查");
        content.setText("想看本年学分明细");
        // A valid submit toasts, clears both fields and lists the new question first, with the
        // earlier top question second.
        click(a, R.id.btnSubmit);
        assertTrue(Host.until(() -> rows(lv).length > 0 && rows(lv)[0].startsWith("学分怎么查\n")));
        Host.run(500); // the emptied list must not bring the bottom into view and ask for page 1 again
        // A set of the rows' texts has the list's size only when no row repeats.
        assertEquals(rows(lv).length, new java.util.HashSet<>(java.util.Arrays.asList(rows(lv))).size());
        assertEquals("提交成功，请等待回复", getTextOfLatestToast());
        assertTrue(rows(lv)[0].contains("想看本年学分明细"));
        assertTrue(rows(lv)[1].startsWith("视频学分没有到账（12）\n"));
        assertEquals("", title.getText().toString() + content.getText());
    }

    // the help centre lists the server's help entries with their times; a tap opens the entry's page.
    @Test
    public void helpList() throws Exception {
        ListView lv = (ListView) open(me(), R.id.ll_my_help).findViewById(R.id.lv_main);
        // The help list has 8 entries, each row showing its title and then its time.
        assertTrue(Host.until(() -> rows(lv).length == 8));
        assertTrue(rows(lv)[0].startsWith("如何登录\n2017-03-01 09:00:00\n"));
        assertTrue(rows(lv)[7].startsWith("关于我们\n2017-02-20 09:00:00\n"));
        // The extra looper time lets the list lay out its children, so getChildAt(0) is the first
        // row. Its tap opens the web page with that entry's url and title extras.
        Host.run(100);
        lv.getChildAt(0).performClick();
        Intent web = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(WebCoreActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app.example/M/HelpBody.aspx?id=11", web.getStringExtra("url"));
        assertEquals("如何登录", web.getStringExtra("title"));
    }

    // with the server down each list reports the failure and shows no rows.
    @Test
    public void listsReportServerDown() throws Exception {
        Activity main = me();
        // The server stops only after login, so just the three lists' requests fail. Each list
        // must toast an exception text and have zero rows.
        host.server.stop();
        int[][] screens = {{R.id.ll_my_msg, R.id.lv_main}, {R.id.ll_my_zx, R.id.lv_faq}, {R.id.ll_my_help, R.id.lv_main}};
        for (int[] s : screens) {
            // The toast is reset each round so that until waits for this screen's report.
            reset();
            Activity a = open(main, s[0]);
            assertTrue(Host.until(() -> getTextOfLatestToast() != null));
            assertTrue(getTextOfLatestToast(), getTextOfLatestToast().contains("Exception"));
            assertEquals(0, rows((ListView) a.findViewById(s[1])).length);
        }
    }
}
