package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.quavifen.jiaozheng.LoginActivity;
import com.quavifen.jiaozheng.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, as Android would do it under Robolectric: the server stand-in started and the
 * app pointed at it through the JVM proxy setting, activities started as the app asks, the main
 * looper run while answers come in, and the screen read back as text.
 */
public class Host {
    public final ApiServer server;
    public Activity current;

    public Host() throws Exception {
        // ButterKnife's click guard is a static that a device's looper turns back on after each
        // click; a test that ended right after a click leaves it off
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        server = ApiServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    public void stop() {
        server.stop();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity. */
    public Activity launch() throws Exception {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        current = Robolectric.buildActivity(type, intent).setup().get();
        return current;
    }

    /** Runs the main looper for the given time, so that server answers reach the app. */
    public static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the check holds, at most ten seconds; answers whether it held. */
    public static boolean until(Check check) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (check.holds()) {
                return true;
            }
            run(20);
        }
        return check.holds();
    }

    public interface Check {
        boolean holds();
    }

    /** Logs in through the login screen as the seed's first user; answers the screen it leads to. */
    public Activity login() throws Exception {
        return login("zhangsan", "123456");
    }

    /** Logs in through the login screen, typing the user and password; answers the screen it leads to. */
    public Activity login(String user, String password) throws Exception {
        Activity login = start(new Intent(app(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.edt_user)).setText(user);
        ((EditText) login.findViewById(R.id.edt_pwd)).setText(password);
        login.findViewById(R.id.btn_click).performClick();
        return follow();
    }

    /** Pulls the list down, as a finger does, so that it refreshes. */
    public static void pull(SwipeRefreshLayout refresh) {
        refresh.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
    }

    /** Starts the activity that the app asked for last, or answers null when it asked for none. */
    public Activity next() throws Exception {
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    /** Follows each activity that the app starts until none follows for a while; answers the last. */
    public Activity follow() throws Exception {
        long quiet = System.currentTimeMillis() + 1500;
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < quiet && System.currentTimeMillis() < end) {
            run(50);
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                quiet = System.currentTimeMillis() + 1500;
            }
        }
        return current;
    }

    /** The texts that the activity shows: fields and buttons marked as such. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            out.append("[field: ").append(((EditText) view).getHint()).append("] ")
                    .append(((EditText) view).getText()).append('\n');
        } else if (view instanceof Button) {
            out.append("[button: ").append(((Button) view).getText()).append("]\n");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
