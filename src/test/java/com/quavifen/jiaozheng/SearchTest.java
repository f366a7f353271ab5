/*
 * Robolectric tests of the search screen and its result screen. Each test starts screens through a
 * fresh Host, types a keyword into edt_search and taps the button titled 搜索, then reads either the
 * result list or the history list. The helpers search, history and results reach views by id, so
 * each test only states keywords and the counts it expects. The history is always read from a
 * newly started search screen, so it must outlive the screen that made the search. The last
 * history row is the footer 清除历史记录, and clicking it empties the list.
 */
package com.quavifen.jiaozheng;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Created for each test in setUp and stopped in tearDown.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Starts SearchActivity through the host. Tests call it again after a search so they can read
     * the history the way a new screen shows it.
     */
    private Activity searchScreen() throws Exception {
        return host.start(new Intent(Host.app(), SearchActivity.class));
    }

    /**
     * Checks the button text before clicking it, then returns host.next(), which the first test
     * expects to be the SearchResultActivity the click opened.
     */
    private Activity search(Activity screen, String keyword) throws Exception {
        ((EditText) screen.findViewById(R.id.edt_search)).setText(keyword);
        TextView go = (TextView) screen.findViewById(R.id.tv_click);
        assertEquals("搜索", go.getText().toString());
        go.performClick();
        return host.next();
    }

    private static List<String> history(Activity screen) {
        ListView list = (ListView) screen.findViewById(R.id.lv_main);
        List<String> out = new ArrayList<>();
        // Each row is built through the adapter's getView rather than taken from the ListView's
        // children, so rows that are not laid out are read too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            View text = row.findViewById(R.id.tv_keywords);
            // A row without tv_keywords, such as the footer, is itself taken as the TextView.
            out.add(((TextView) (text == null ? row : text)).getText().toString());
        }
        return out;
    }

    private static int results(Activity result) {
        return ((RecyclerView) result.findViewById(R.id.rv_main)).getAdapter().getItemCount();
    }

    // a search lists matching courses and is kept in the history; a history row searches again; the footer clears it
    @Test
    public void searchKeepsHistoryAndClears() throws Exception {
        final Activity result = search(searchScreen(), "中华人民共和国");
        assertEquals(SearchResultActivity.class, result.getClass());
        assertEquals("中华人民共和国", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        // Eight courses match this keyword in the server data. The result list fills after the
        // screen opens, so the count is checked through Host.until.
        assertTrue(Host.until(() -> results(result) == 8));
        Activity screen = searchScreen();
        assertEquals(Arrays.asList("中华人民共和国", "清除历史记录"), history(screen));
        ListView list = (ListView) screen.findViewById(R.id.lv_main);
        // Row 0 must start a result screen whose title extra is the stored keyword; the started
        // Intent is read from the application's shadow.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent again = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals("中华人民共和国", again.getStringExtra("title"));
        list.getChildAt(1).performClick(); // the footer
        // After the clear, neither the current list nor a new screen's list has any row, not even
        // the footer.
        assertEquals(0, list.getCount());
        assertEquals(0, searchScreen().<ListView>findViewById(R.id.lv_main).getCount());
    }

    // the same keyword twice is stored once; the history lists newest first
    @Test
    public void keywordStoredOnceNewestFirst() throws Exception {
        Activity screen = searchScreen();
        search(screen, "宪法");
        // The main looper is idled two seconds between searches so each search's posted work runs
        // before the next one starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        search(screen, "劳动");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        search(screen, "宪法");
        // Trace: 宪法, 劳动, 宪法 yields 劳动 then 宪法. The repeated 宪法 adds no row and does not move, so
        // 劳动, newer than the first 宪法, stays on top.
        assertEquals(Arrays.asList("劳动", "宪法", "清除历史记录"), history(searchScreen()));
    }

    // results come 20 a page and the next page loads at the list end
    @Test
    public void resultsPageAtTheEnd() throws Exception {
        // With an empty title the server answers 46 rows in all, which arrive as 20, 40, then 46.
        final Activity result = host.start(new Intent(Host.app(), SearchResultActivity.class).putExtra("title", ""));
        assertTrue(Host.until(() -> results(result) == 20));
        final RecyclerView list = (RecyclerView) result.findViewById(R.id.rv_main);
        // A scroll far past the end reaches the list end, which asks for the next page.
        list.scrollBy(0, 100000);
        assertTrue(Host.until(() -> results(result) == 40));
        list.scrollBy(0, 100000);
        // The third page brings only the last 6 rows.
        assertTrue(Host.until(() -> results(result) == 46));
    }
}
