/*
 * Robolectric tests of the home and me tabs of MainFragmentActivity, and of the notice screen
 * opened from home. Each test logs in through a fresh Host and finds a tab's view by fragment tag:
 * tab0 is home and tab2 is me. It then asserts on banner pages, progress counts and bars, course
 * grid paging, and the screens that taps start. Answers arrive after the views show, so checks go
 * through Host.until, and Host.run or the main looper is advanced before the tests scroll or read
 * started intents. Private helpers read text by id, count loaded pictures, gather TextViews in
 * tree order and find the ListView of a pager's current page.
 */
package com.quavifen.jiaozheng.fragment1;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.quavifen.jiaozheng.MainFragmentActivity;
import com.quavifen.jiaozheng.R;
import com.quavifen.jiaozheng.fragment2.CourseDetailActivity;
import com.quavifen.jiaozheng.fragment3.MyCreditActivity;
import com.quavifen.jiaozheng.fragment3.SetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adapter.Fragment1Adapter;
import start.Host;
import tool.PUB;
import view.NoScrollGridView;
import view.ScrollBottomScrollView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // banner of menu 6, progress counts from GetUserRate, 10 courses then 20 after the
    // scroll view reaches the bottom, and a tapped course opens its detail by kcid.
    @Test
    public void homeShowsBannerProgressAndPagedCourses() throws Exception {
        // The login returns the main screen, whose home tab fragment is tagged tab0.
        MainFragmentActivity main = (MainFragmentActivity) host.login();
        View home = main.getSupportFragmentManager().findFragmentByTag("tab0").getView();
        // The banner's first child is taken as its ViewPager; the adapter count of that pager is
        // the number of banner pages.
        final ViewPager banner = (ViewPager) ((ConvenientBanner<?>) home.findViewById(R.id.banner_index)).getChildAt(0);
        final NoScrollGridView grid = (NoScrollGridView) home.findViewById(R.id.gridview_main);
        // Both the three banner pages and the first 10 courses must be present before the progress
        // fields are read.
        assertTrue(Host.until(() -> banner.getAdapter().getCount() == 3 && grid.getAdapter().getCount() == 10));

        // zhangsan: video 12/60, law 8/40, must 87/120, test 1/2
        assertEquals("未完成", text(home, R.id.tv_status));
        // Values are done then required for each of the four bars, in the same order as the ids in
        // pb.
        String[] counts = {"12", "60", "8", "40", "87", "120", "1", "2"};
        int[] pb = {R.id.tv_pb1, R.id.tv_pbmax1, R.id.tv_pb2, R.id.tv_pbmax2, R.id.tv_pb3, R.id.tv_pbmax3,
                R.id.tv_pb4, R.id.tv_pbmax4};
        for (int i = 0; i < pb.length; i++) {
            assertEquals(counts[i], text(home, pb[i]));
        }
        // Worked numbers: 12 of 60 gives 20 for bar 1, and 1 of 2 gives 50 for bar 4.
        assertEquals(20, ((ProgressBar) home.findViewById(R.id.pbar_1)).getProgress());
        assertEquals(50, ((ProgressBar) home.findViewById(R.id.pbar_4)).getProgress());

        // each banner page and each course row loads its picture from the server
        assertTrue(Host.until(() -> banner.getChildCount() > 0 && pictures(banner) == banner.getChildCount()
                && grid.getChildCount() > 0 && pictures(grid) == grid.getChildCount()));

        ScrollBottomScrollView scroll = (ScrollBottomScrollView) home.findViewById(R.id.sv_main);
        // After Host.run(100), the measured height of the scroll view's content child is used as
        // the scroll target that reaches the bottom.
        Host.run(100);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight());
        assertTrue(Host.until(() -> grid.getAdapter().getCount() == 20));

        // Consumes any intent already queued, so the next read returns the one the grid click
        // starts.
        shadowOf(main).getNextStartedActivity();
        // Position 12 is the 13th course and carries kcid 113, so grid positions map to kcids
        // counting from 101 here.
        grid.performItemClick(null, 12, 12);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(113, detail.getIntExtra("kcid", -1));
    }

    // bottom hits while a page is on its way ask for it once, and the next hit brings the
    // page after it; a requirement of 0 leaves its bar empty (wangwu's unit sets no test)
    @Test
    public void bottomHitsWhileLoadingAndZeroRequirement() throws Exception {
        MainFragmentActivity main = (MainFragmentActivity) host.login();
        View home = main.getSupportFragmentManager().findFragmentByTag("tab0").getView();
        final NoScrollGridView grid = (NoScrollGridView) home.findViewById(R.id.gridview_main);
        assertTrue(Host.until(() -> grid.getAdapter().getCount() == 10));
        ScrollBottomScrollView scroll = (ScrollBottomScrollView) home.findViewById(R.id.sv_main);
        Host.run(100);
        int bottom = scroll.getChildAt(0).getMeasuredHeight();
        // Bottom, top, then bottom again while page two is still on its way. The second bottom hit
        // must not ask again, so the count reaches 20 and stays there after 500 more milliseconds.
        scroll.scrollTo(0, bottom);
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, bottom);
        assertTrue(Host.until(() -> grid.getAdapter().getCount() >= 20));
        Host.run(500);
        assertEquals(20, grid.getAdapter().getCount());
        // A bottom hit after page two has arrived brings page three: 30 items, whose item 20
        // carries kcid 121.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight());
        assertTrue(Host.until(() -> grid.getAdapter().getCount() == 30));
        assertEquals(121, ((Fragment1Adapter) grid.getAdapter()).getItem(20).getKCID());

        PUB.SharedPreferences(Host.app(), "password", ""); // logged out
        // Logs in again as wangwu and reads that user's home tab.
        final View other = ((MainFragmentActivity) host.login("wangwu", "111111")).getSupportFragmentManager().findFragmentByTag("tab0").getView();
        // wangwu's fourth requirement is 0, which gives bar 4 a progress of 0, while bar 1 shows
        // 25.
        assertTrue(Host.until(() -> text(other, R.id.tv_pbmax4).equals("0")));
        assertEquals(0, ((ProgressBar) other.findViewById(R.id.pbar_4)).getProgress());
        assertEquals(25, ((ProgressBar) other.findViewById(R.id.pbar_1)).getProgress());
    }

    // leaving the main screen before the home and me answers come is no crash
    @Test
    public void leavingBeforeTheAnswersCome() throws Exception {
        Intent intent = host.login().getIntent();
        // Builds a second main screen from the login intent, switches it to the me tab and
        // destroys it at once. Host.run(1500) then lets the pending answers come after the screen
        // is gone; the test passes if nothing throws.
        ActivityController<MainFragmentActivity> again = Robolectric.buildActivity(MainFragmentActivity.class, intent).setup();
        again.get().findViewById(R.id.tv_tab_me).performClick();
        again.get().getSupportFragmentManager().executePendingTransactions();
        again.pause().stop().destroy();
        Host.run(1500);
    }

    // notices open from home; 全部 is the first tab, each page lists its category;
    // more appends the rest (24 for 全部) and refresh goes back to the first 20.
    @Test
    public void noticesListEachCategoryWithMoreAndRefresh() throws Exception {
        MainFragmentActivity main = (MainFragmentActivity) host.login();
        // tv_btn4 on home opens the notice screen, which host.next returns.
        main.getSupportFragmentManager().findFragmentByTag("tab0").getView()
                .findViewById(R.id.tv_btn4).performClick();
        Activity notice = host.next();
        assertTrue(notice instanceof NoticeActivity);
        final ViewPager pager = (ViewPager) notice.findViewById(R.id.notice_view_pager);
        assertTrue(Host.until(() -> pager.getAdapter().getCount() == 4));
        final List<TextView> titles = new ArrayList<>();
        // Gathers the indicator's TextViews in tree order, which must match the tab names in
        // order.
        collect(notice.findViewById(R.id.notice_indicator), titles);
        String[] names = {"全部", "通知公告", "政策法规", "学习动态"};
        assertEquals(4, titles.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], titles.get(i).getText().toString());
        }

        // The 全部 list is found while tab 0 is current and is reused after the test returns to that
        // tab.
        final ListView all = page(pager);
        assertTrue(Host.until(() -> all.getAdapter() != null && all.getAdapter().getCount() == 20));
        // the 政策法规 tab shows only its own 8 news
        titles.get(2).performClick();
        // The looper is idled so the tab switch settles before the current item and page are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, pager.getCurrentItem());
        final ListView law = page(pager);
        assertTrue(Host.until(() -> law.getAdapter().getCount() == 8));
        for (int i = 0; i < 8; i++) {
            String t = ((dao.ApiDao.GetNewsList.DataBean) law.getAdapter().getItem(i)).getTitle();
            // Every 政策法规 row must begin with one of these two title prefixes.
            assertTrue(t, t.startsWith("普法政策解读") || t.startsWith("新修订法规汇编"));
        }

        titles.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // scroll 全部 to its last row: the next page comes
        all.smoothScrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(Host.until(() -> all.getAdapter().getCount() == 24));
        // pull to refresh: back to the first page
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) all.getParent();
        Host.pull(refresh);
        assertTrue(Host.until(() -> all.getAdapter().getCount() == 20 && !refresh.isRefreshing()));
        // a refresh that gets no answer stops too
        host.server.stop();
        Host.pull(refresh);
        assertTrue(Host.until(() -> !refresh.isRefreshing()));
    }

    // the me tab shows the name and four credit counts; rows open their screens.
    @Test
    public void profileShowsCountsAndOpensLinks() throws Exception {
        MainFragmentActivity main = (MainFragmentActivity) host.login();
        // Switches to the me tab, tagged tab2, and gives the switch 100 milliseconds of Host time.
        main.findViewById(R.id.tv_tab_me).performClick();
        Host.run(100);
        final View me = main.getSupportFragmentManager().findFragmentByTag("tab2").getView();
        // tv_pbmax3 reading 120 marks that the counts have come, so the other fields can be read.
        assertTrue(Host.until(() -> text(me, R.id.tv_pbmax3).equals("120")));
        assertEquals("张三", text(me, R.id.tv_nickname));
        assertEquals("未完成", text(me, R.id.tv_status));
        String[] counts = {"12", "60", "8", "40", "87", "120", "1", "2"};
        int[] pb = {R.id.tv_pb1, R.id.tv_pbmax1, R.id.tv_pb2, R.id.tv_pbmax2, R.id.tv_pb3, R.id.tv_pbmax3,
                R.id.tv_pb4, R.id.tv_pbmax4};
        for (int i = 0; i < pb.length; i++) {
            assertEquals(counts[i], text(me, pb[i]));
        }

        // Consumes earlier intents so each click below is checked against the intent it starts.
        shadowOf(main).getNextStartedActivity();
        me.findViewById(R.id.ll_my_xf).performClick();
        // The 我的学分 row shows a toast with its own name and starts MyCreditActivity.
        assertEquals("我的学分", ShadowToast.getTextOfLatestToast());
        assertEquals(MyCreditActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Host.run(50);
        me.findViewById(R.id.ll_my_set).performClick();
        assertEquals(SetActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** How many of the group's pages or rows show a loaded picture. */
    private static int pictures(ViewGroup group) {
        int n = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            ImageView img = (ImageView) (v instanceof ImageView ? v : v.findViewById(R.id.img_pic));
            n += img.getDrawable() != null ? 1 : 0;
        }
        return n;
    }

    /**
     * Walks the tree depth first, adding each view before its siblings that follow, so tab titles
     * come in screen order. A TextView's subtree is not searched further.
     */
    private static void collect(View v, List<TextView> out) {
        if (v instanceof TextView) {
            out.add((TextView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The list of the pager's current page (the child laid out at the current item's place). */
    private static ListView page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                for (int j = 0; j < ((ViewGroup) child).getChildCount(); j++) {
                    if (((ViewGroup) child).getChildAt(j) instanceof ListView) {
                        return (ListView) ((ViewGroup) child).getChildAt(j);
                    }
                }
            }
        }
        // Reached when no child sits at the current item's place or that child holds no ListView.
        throw new AssertionError("no current page");
    }
}
