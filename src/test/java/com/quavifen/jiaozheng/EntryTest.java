/*
 * Robolectric tests of how the app starts: routing by saved login, answers to login input errors,
 * the dialog shown when the server is down, and switching between the main screen's tabs. Each
 * test gets a new Host, which starts a local server, points the app's HTTP at it through the proxy
 * properties, and is stopped afterwards. Server answers arrive asynchronously, so the tests click
 * views and then drive the main looper with Host.until or Host.run until the expected screen,
 * toast or dialog shows up.
 */
package com.quavifen.jiaozheng;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavifen.jiaozheng.fragment2.Fragment2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Host;
import tool.PUB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        // A fresh Host per test gives each test its own running server.
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // no saved login -> login screen; after a login the next start goes straight (no login screen
    // between) to the main screen.
    @Test
    public void startGoesToLoginUntilALoginIsSaved() throws Exception {
        // Nothing is saved yet, so the launcher's first start must be the login screen;
        // nextStarted waits for that start and runs it.
        host.launch();
        assertEquals(LoginActivity.class.getName(), nextStarted());

        // Types zhangsan/123456 and follows each started activity until none follows, returning
        // the last one.
        Activity main = host.login();
        assertTrue(main instanceof MainFragmentActivity);
        assertEquals("张三", MainFragmentActivity.data.getRealName());
        // The login stores the typed credentials in PUB's preferences, read back here with the
        // "#read" sentinel.
        assertEquals("zhangsan", PUB.SharedPreferences(main, "username", "#read"));
        assertEquals("123456", PUB.SharedPreferences(main, "password", "#read"));

        // Clearing the static user data makes the next assertions prove that the second launch
        // loaded the user again.
        MainFragmentActivity.data = null;
        host.launch();
        // nextStarted takes only the first activity started, so a login screen shown in between
        // would fail this check.
        assertEquals(MainFragmentActivity.class.getName(), nextStarted());
        assertEquals(1, MainFragmentActivity.data.getUID());
    }

    // each login error is answered and the login screen stays; none is saved.
    @Test
    public void loginErrorsAreAnswered() throws Exception {
        Activity login = host.start(new Intent(Host.app(), LoginActivity.class));
        // A new test starts with empty preferences, so the unset key reads as "".
        assertEquals("", PUB.SharedPreferences(login, "username", "#read"));

        // The empty user name is refused before any request is sent.
        assertEquals("用户名不能为空", tryLogin(login, "", "123456"));
        // Five and seventeen characters are both refused locally, while 6 (123456) and 16
        // characters pass the length rule.
        assertEquals("密码不正确", tryLogin(login, "zhangsan", "12345"));
        assertEquals("密码不正确", tryLogin(login, "zhangsan", "12345678901234567"));
        // 16 characters pass the length rule and reach the server, which refuses them
        assertEquals("密码错误", tryLogin(login, "zhangsan", "1234567890123456"));
        // An unknown user passes the local checks and is refused by the server.
        assertEquals("用户名不存在", tryLogin(login, "nobody", "123456"));
        assertFalse(login.isFinishing());
        assertEquals("", PUB.SharedPreferences(login, "username", "#read"));

        // server down: the dialog tells so
        host.stop();
        ShadowToast.reset();
        setText(login, "zhangsan", "123456");
        login.findViewById(R.id.btn_click).performClick();
        // With the server stopped the request fails, and the app answers with a MaterialDialog
        // rather than a toast.
        assertTrue(Host.until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("接口或网络异常,请退出检查网络后再试",
                ((MaterialDialog) d).getContentView().getText().toString());
        // follow waits until no new activity starts for 1.5 seconds; the app must still be on the
        // login screen.
        assertTrue(host.follow() instanceof LoginActivity);
    }

    // three tabs switch fragments; home buttons 1..3 open the courses tab on page 0/1/2.
    @Test
    public void tabsAndHomeButtonsOpenCoursePages() throws Exception {
        MainFragmentActivity main = (MainFragmentActivity) host.login();
        assertVisible(main, 0);
        main.findViewById(R.id.tv_tab_me).performClick();
        // The fragment switch is committed on the main looper, so it has to run before visibility
        // is checked.
        Host.run(100);
        assertVisible(main, 2);
        main.findViewById(R.id.tv_tab_home).performClick();
        Host.run(100);
        assertVisible(main, 0);

        // The buttons are listed in reverse, so round i expects page 2 - i: btn3 opens page 2,
        // btn2 page 1 and btn1 page 0.
        int[] buttons = {R.id.tv_btn3, R.id.tv_btn2, R.id.tv_btn1};
        for (int i = 0; i < 3; i++) {
            // The buttons live in the home tab's view, so each round goes back to the home tab
            // first.
            main.findViewById(R.id.tv_tab_home).performClick();
            Host.run(50);
            tab(main, 0).getView().findViewById(buttons[i]).performClick();
            Host.run(100);
            assertVisible(main, 1);
            Fragment2 courses = (Fragment2) tab(main, 1);
            ViewPager pager = (ViewPager) courses.getView().findViewById(R.id.view_pager);
            assertEquals(2 - i, pager.getCurrentItem());
        }
    }

    /** Waits for the app's next startActivity, starts it and answers its class name. */
    private String nextStarted() throws Exception {
        final Intent[] next = new Intent[1];
        // The lambda can capture only effectively final locals, so the one-element array carries
        // the intent out of it.
        assertTrue(Host.until(() -> (next[0] = shadowOf(Host.app()).getNextStartedActivity()) != null));
        host.start(next[0]);
        return next[0].getComponent().getClassName();
    }

    private static Fragment tab(MainFragmentActivity main, int i) {
        // Tabs are looked up by the tags "tab0" to "tab2".
        return main.getSupportFragmentManager().findFragmentByTag("tab" + i);
    }

    private static void assertVisible(MainFragmentActivity main, int shown) {
        for (int i = 0; i < 3; i++) {
            Fragment f = tab(main, i);
            if (i == shown) {
                assertNotNull(f);
                assertTrue("tab" + i, f.isVisible());
            } else {
                // A tab that has not been added yet (null) counts as not shown.
                assertTrue("tab" + i, f == null || f.isHidden());
            }
        }
    }

    private static void setText(Activity login, String user, String pwd) {
        ((EditText) login.findViewById(R.id.edt_user)).setText(user);
        ((EditText) login.findViewById(R.id.edt_pwd)).setText(pwd);
    }

    private static String tryLogin(Activity login, String user, String pwd) {
        ShadowToast.reset();
        setText(login, user, pwd);
        login.findViewById(R.id.btn_click).performClick();
        // If no toast comes within ten seconds this returns null, and the caller's assertEquals
        // fails.
        Host.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}
