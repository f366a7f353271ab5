/*
 * Robolectric tests of the courses tab. Expected titles are computed from the server's seed
 * resource and compared with the titles the app's RecyclerViews bind. setUp flattens seed.json's
 * courseGroups into two parallel lists, titles and their {source, profession} pairs; expected
 * filters these into a first page of at most 20. listShowing searches a whole view tree for a
 * RecyclerView whose bound titles equal the expected list, so a test need not know which pager
 * page holds that list. Source 17 is checked under the video pager and source 12 under the law and
 * must-learn pages.
 */
package com.quavifen.jiaozheng.fragment2;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavifen.jiaozheng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
    private Host host;
    private final List<String> titles = new ArrayList<>(); // seed order: index + firstKcid = KCID
    private final List<int[]> kinds = new ArrayList<>(); // {source, profession} per title

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // The resource is read as UTF-8 so the Chinese titles compare equal to the text the views
        // show.
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/server/seed.json"), "UTF-8")).getAsJsonObject();
        for (JsonElement g : seed.getAsJsonArray("courseGroups")) {
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("titles")) {
                titles.add(t.getAsString());
                // Each title is paired with its group's source and profession, which keeps both
                // lists the same length and index.
                kinds.add(new int[]{g.getAsJsonObject().get("source").getAsInt(),
                        g.getAsJsonObject().get("profession").getAsInt()});
            }
        }
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * A profession of 0 matches any profession, and the result stops at 20, one page. For example,
     * expected(12, 16) takes, in seed order, the first 20 titles whose group has source 12 and
     * profession 16.
     */
    private List<String> expected(int source, int profession) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < titles.size() && out.size() < 20; i++) {
            if (kinds.get(i)[0] == source && (profession == 0 || kinds.get(i)[1] == profession)) out.add(titles.get(i));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<String> shown(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter a = list.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            // Binds each adapter position into a fresh holder of view type 0 rather than reading
            // laid-out children, so rows off screen are included.
            RecyclerView.ViewHolder h = a.createViewHolder(list, 0);
            a.bindViewHolder(h, i);
            out.add(((TextView) h.itemView.findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    private static void lists(View v, List<RecyclerView> out) {
        // A RecyclerView is added and then also searched, since it is a ViewGroup too.
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static RecyclerView listShowing(final View root, final List<String> want) {
        // The result is held in a one-element array so the lambda can set it. When several lists
        // match, the last one found in tree order is kept.
        final RecyclerView[] found = new RecyclerView[1];
        Host.until(() -> {
            List<RecyclerView> all = new ArrayList<>();
            lists(root, all);
            for (RecyclerView r : all) if (shown(r).equals(want)) found[0] = r;
            return found[0] != null;
        });
        assertTrue("no list shows " + want, found[0] != null);
        return found[0];
    }

    private Activity coursesTab() throws Exception {
        Activity main = host.login();
        main.findViewById(R.id.tv_tab_course).performClick();
        // The video pager is present only once the courses tab is shown.
        assertTrue(Host.until(() -> main.findViewById(R.id.video_view_pager) != null));
        return main;
    }

    // the video list shows 20 courses, the next page at the list end, a tap opens that course's detail
    @Test
    public void videoListPagesAndOpensDetail() throws Exception {
        Activity main = coursesTab();
        // The first video page holds the first 20 titles of source 17, of any profession.
        final RecyclerView list = listShowing(main.findViewById(R.id.video_view_pager), expected(17, 0));
        list.scrollBy(0, 100000);
        assertTrue(Host.until(() -> list.getAdapter().getItemCount() == 24));
        // The first 24 seed titles must be exactly the 24 rows shown after the second page.
        assertEquals(titles.subList(0, 24), shown(list));
        Host.run(100);
        View last = list.getChildAt(list.getChildCount() - 1);
        String title = ((TextView) last.findViewById(R.id.tv_title)).getText().toString();
        last.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The kcid equals the title's seed index plus 101, following the seed-order rule on
        // titles.
        assertEquals(titles.indexOf(title) + 101, next.getIntExtra("kcid", 0));
    }

    // video tab i lists profession 17+i, law tab i 12+i, tab 0 any; must-learn lists profession 16
    @Test
    public void eachTabListsItsProfession() throws Exception {
        Activity main = coursesTab();
        ViewPager video = (ViewPager) main.findViewById(R.id.video_view_pager);
        // There are seven video tabs: tab 0 shows any profession, and tab i shows profession 17+i,
        // so tab 3 lists profession 20.
        for (int i = 0; i < 7; i++) {
            video.setCurrentItem(i, false);
            listShowing(video, expected(17, i == 0 ? 0 : 17 + i));
        }
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // Page 2 of view_pager holds the law pager, which is present only once that page is
        // chosen.
        assertTrue(Host.until(() -> main.findViewById(R.id.legal_view_pager) != null));
        ViewPager law = (ViewPager) main.findViewById(R.id.legal_view_pager);
        // There are five law tabs: tab 0 shows any profession, and tab i shows profession 12+i, up
        // to 16 on tab 4.
        for (int i = 0; i < 5; i++) {
            law.setCurrentItem(i, false);
            listShowing(law, expected(12, i == 0 ? 0 : 12 + i));
        }
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tab1").getChildFragmentManager().getFragments()) {
            if (f instanceof Fragment2Adapter.MustLearnFragment) {
                // The must-learn page lists the source 12, profession 16 courses, of which the
                // seed holds 3.
                assertEquals(3, shown(listShowing(f.getView(), expected(12, 16))).size());
                return;
            }
        }
        throw new AssertionError("no must-learn page");
    }
}
