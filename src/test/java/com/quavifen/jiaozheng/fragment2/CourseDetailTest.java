package com.quavifen.jiaozheng.fragment2;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.quavifen.jiaozheng.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import open.vitamio.VideoPlayActivity;
import sample.MessageEvent;
import start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {
    private Host host;
    private final List<ActivityController<CourseDetailActivity>> open = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        host = new Host();
        host.login();
    }

    @After
    public void tearDown() {
        for (ActivityController<CourseDetailActivity> c : open) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy(); // leaves no EventBus subscriber behind
        }
        host.stop();
    }

    private CourseDetailActivity detail(int kcid) {
        Intent intent = new Intent(Host.app(), CourseDetailActivity.class).putExtra("kcid", kcid);
        ActivityController<CourseDetailActivity> c = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup();
        open.add(c);
        assertTrue(Host.until(() -> text(c.get(), R.id.course_point).length() > 0)); // the info has come
        return c.get();
    }

    private void close(CourseDetailActivity a) {
        for (ActivityController<CourseDetailActivity> c : open) if (c.get() == a) c.pause().stop().destroy();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> comments(CourseDetailActivity a) {
        ListView list = (ListView) a.findViewById(R.id.mListView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            out.add(((TextView) row.findViewById(R.id.comment_content)).getText() + "/"
                    + (int) ((RatingBar) row.findViewById(R.id.comment_rb)).getRating());
        }
        return out;
    }

    /** Scrolls the list by hand to its end. */
    private static void toEnd(ListView list) {
        for (int i = 0; i < 200 && list.canScrollList(1); i++) {
            list.scrollListBy(50);
        }
    }

    /** Confirms the text course's first prompt, which starts its timer; answers the prompt. */
    private static MaterialDialog confirmPrompt(CourseDetailActivity a) {
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Robolectric leaves the shown window's visibility GONE (a device makes it VISIBLE); a Chronometer counts only in a visible window
        a.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        prompt.getActionButton(DialogAction.POSITIVE).performClick();
        return prompt;
    }

    private static void comment(CourseDetailActivity a, int stars, String content) {
        ((RatingBar) a.findViewById(R.id.mRatingBar2)).setRating(stars);
        ((EditText) a.findViewById(R.id.CommontContent)).setText(content);
        a.findViewById(R.id.btnConmont).performClick();
    }

    // course info shown, a new comment is listed first and the course rating follows the server's new score
    @Test
    public void showsInfoAndAddsComment() {
        final CourseDetailActivity a = detail(102);
        assertEquals("公民的基本权利和义务", text(a, R.id.mTitle));
        assertEquals("48人学过", text(a, R.id.course_num)); // StudyNum 20 + 102 % 37
        assertEquals("30学分", text(a, R.id.course_point));
        assertEquals(4f, ((RatingBar) a.findViewById(R.id.mRatingBar)).getRating(), 0.01); // (5 + 3) / 2
        a.findViewById(R.id.course_ll_right).performClick();
        assertTrue(Host.until(() -> comments(a).size() == 2));
        comment(a, 1, "条文讲得很清楚");
        assertTrue(Host.until(() -> comments(a).size() == 3));
        assertEquals("条文讲得很清楚/1", comments(a).get(0));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3f, ((RatingBar) a.findViewById(R.id.mRatingBar)).getRating(), 0.01); // (5 + 3 + 1) / 3
        assertEquals("", text(a, R.id.CommontContent));
    }

    // a comment without text is refused (list unchanged); comments come 20 a page, the next at the list end
    @Test
    public void emptyCommentRefusedAndCommentsPage() {
        final CourseDetailActivity a = detail(101);
        assertTrue(Host.until(() -> comments(a).size() == 20));
        List<String> before = comments(a);
        comment(a, 4, "");
        assertTrue(Host.until(() -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast())));
        Host.run(300);
        assertEquals(before, comments(a));
        a.findViewById(R.id.course_ll_right).performClick();
        Host.run(100);
        ListView list = (ListView) a.findViewById(R.id.mListView);
        toEnd(list); // scrolled by hand to the list end
        assertTrue("next page at the list end", Host.until(() -> comments(a).size() == 22));
    }

    // on a 640dp phone less its bars, the comments tab shows two whole rows below the form; the list
    // end loads each page once, an empty page ends the asking, and a new comment reloads from page 1
    @Test
    @Config(qualifiers = "w360dp-h568dp")
    public void commentsHaveRoomAndStopAtTheLastPage() {
        // touch mode, as a finger leaves it: no selected row for the list to keep in view
        ReflectionHelpers.<Instrumentation>getField(host.current, "mInstrumentation").setInTouchMode(true);
        final CourseDetailActivity a = detail(101);
        a.findViewById(R.id.course_ll_right).performClick();
        assertTrue(Host.until(() -> comments(a).size() == 20));
        Host.run(100);
        ListView list = (ListView) a.findViewById(R.id.mListView);
        assertTrue(list.getChildCount() >= 2 && list.getChildAt(1).getBottom() <= list.getHeight());
        for (int page = 2; page <= 3; page++) {
            toEnd(list);
            Host.run(500);
            assertEquals(22, comments(a).size());
        }
        int toasts = ShadowToast.shownToastCount();
        Host.run(1000);
        assertEquals("no asking after the empty page", toasts, ShadowToast.shownToastCount());
        comment(a, 5, "学完了");
        assertTrue(Host.until(() -> comments(a).get(0).equals("学完了/5")));
        toEnd(list);
        assertTrue("the reload starts over: page 2 comes again", Host.until(() -> comments(a).size() == 23));
    }

    // the test button shows only for profession 16 and works from 40 credits this month
    @Test
    public void testButtonOnlyForMustLearnFrom40Credits() {
        View ceshi = detail(101).findViewById(R.id.btnCeshi); // profession 18
        assertEquals(View.GONE, ceshi.getVisibility());
        CourseDetailActivity a = detail(144); // profession 16, 42 credits
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnCeshi).getVisibility());
        assertTrue(a.findViewById(R.id.btnCeshi).isEnabled());
        assertEquals("课程测试", text(a, R.id.btnCeshi));
        assertEquals("查看结果", text(detail(145), R.id.btnCeshi)); // 45 credits, test done
        a = detail(146); // profession 16, none yet
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnCeshi).getVisibility());
        assertFalse(a.findViewById(R.id.btnCeshi).isEnabled());
    }

    // a text course counts study minutes once the prompt is confirmed and adds them as credits on leaving
    @Test
    public void textCourseTimerAddsCreditsOnLeaving() {
        CourseDetailActivity a = detail(125); // source 12, 20 credits, none yet
        assertEquals("累计：0学分", text(a, R.id.course_total_time));
        assertEquals(View.VISIBLE, a.findViewById(R.id.chr_timer).getVisibility());
        confirmPrompt(a);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(185));
        assertEquals("本次：3学分", text(a, R.id.course_this_time));
        close(a);
        assertTrue(Host.until(() -> "本次学习获得3学分".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("累计：3学分", text(detail(125), R.id.course_total_time));
    }

    // the timer stops for the prompt again after a half or a third of the course's minutes
    @Test
    public void textCoursePromptsAgainAfterAPartOfItsMinutes() {
        MaterialDialog prompt = confirmPrompt(detail(125)); // 20 credits, minutes: a prompt after 600 or 400 seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(390));
        assertEquals(prompt, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(220));
        assertTrue(ShadowDialog.getLatestDialog() != prompt && ShadowDialog.getLatestDialog().isShowing());
    }

    // a video course opens the player; the seconds it reports on closing become credits
    @Test
    public void videoStudyAddsWatchedMinutes() throws Exception {
        CourseDetailActivity a = detail(101); // source 17, 30 credits, 12 so far
        assertEquals(View.VISIBLE, a.findViewById(R.id.course_start_study).getVisibility());
        a.findViewById(R.id.course_start_study).performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("url").endsWith("/upload/video/101.mp4"));
        ActivityController<VideoPlayActivity> player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(310));
        player.pause().stop().destroy();
        assertTrue(Host.until(() -> "本次学习获得5学分".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("本次：5学分", text(a, R.id.course_this_time));
        assertEquals("累计：17学分", text(detail(101), R.id.course_total_time));
    }

    // watched time beyond the course's remaining credits adds only XueShi - TotalScoreMonth
    @Test
    public void videoCreditsCappedAtCourseCredits() {
        CourseDetailActivity a = detail(101); // 30 - 12 = 18 remaining
        MessageEvent hour = new MessageEvent();
        hour.setTotalNow(3600);
        EventBus.getDefault().post(hour);
        assertEquals("本次：18学分", text(a, R.id.course_this_time));
        assertTrue(Host.until(() -> "本次学习获得18学分".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("累计：30学分", text(detail(101), R.id.course_total_time));
    }

    // server rule: a second video close on one visit adds only what is left of the course's credits, then none
    @Test
    public void secondVideoCloseAddsOnlyWhatIsLeft() {
        detail(101); // 12 of 30
        for (String[] close : new String[][]{{"300", "本次学习获得5学分"}, {"3600", "本次学习获得13学分"}, {"3600", "该课程学分已满"}}) {
            MessageEvent e = new MessageEvent();
            e.setTotalNow(Integer.parseInt(close[0]));
            EventBus.getDefault().post(e);
            assertTrue(close[1], Host.until(() -> close[1].equals(ShadowToast.getTextOfLatestToast())));
        }
        assertEquals("累计：30学分", text(detail(101), R.id.course_total_time));
    }
}
