/*
 * Robolectric tests of the settings, password-change and avatar screens reached from the main
 * screen's "me" tab, run end to end against the local API server that each new Host starts and
 * tearDown stops. openFromMe logs in, switches to the tab, taps a row and starts the activity that
 * tap requested. click and Host.run pump the main looper so that posted work and server answers
 * land before an assertion. started and pref read back the last started intent and a stored
 * preference value.
 */
package com.quavifen.jiaozheng.fragment3;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.quavifen.jiaozheng.AlterPwdActivity;
import com.quavifen.jiaozheng.LoginActivity;
import com.quavifen.jiaozheng.MainFragmentActivity;
import com.quavifen.jiaozheng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import open.tbs.WebCoreActivity;
import start.Host;
import tool.PUB;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;
import static org.robolectric.shadows.ShadowToast.reset;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The permission pair the avatar screen checks: avatarPickCropUpload grants it up front, and
     * avatarRefusals passes it back as denied through onRequestPermissionsResult.
     */
    private static final String[] CAMERA = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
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
     * Host.run(100) lets the tab switch settle before the row is tapped. host.next returns null
     * when the tap started no activity.
     */
    private Activity openFromMe(int row) throws Exception {
        Activity main = host.login();
        main.findViewById(R.id.tv_tab_me).performClick();
        Host.run(100);
        click(main, row);
        return host.next();
    }

    /**
     * Even with 0 ms, Host.run idles the main looper twice with a 20 ms sleep between, so work the
     * click posted has run before the caller asserts.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Host.run(0);
    }

    /**
     * Pops the next started intent. An implicit intent is rendered as action plus data, and an
     * explicit one as class name plus its "url" extra, so a missing extra prints as "null". It
     * throws NullPointerException when nothing was started.
     */
    private static String started() {
        Intent i = shadowOf(Host.app()).getNextStartedActivity();
        return i.getComponent() == null ? i.getAction() + " " + i.getDataString() : i.getComponent().getClassName() + " " + i.getStringExtra("url");
    }

    /**
     * Passes "#read" as the value argument. The tests compare the result with stored values, so
     * the call is relied on to answer the saved value for the key.
     */
    private static String pref(String key) {
        return PUB.SharedPreferences(Host.app(), key, "#read");
    }

    // cache size shown and cleared; about page; change-password row; log out asks, cancel keeps the
    // login, confirm clears the saved password and leaves for the login screen.
    @Test
    public void settings() throws Exception {
        // 3072 zero bytes give the cache row a known size: 3072 / 1024 = 3.0, shown as 3.0KB.
        File junk = new File(Host.app().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[3072]);
        }
        Activity set = openFromMe(R.id.ll_my_set);
        TextView size = (TextView) set.findViewById(R.id.tv_catch_size);
        assertEquals("3.0KB", size.getText().toString());
        // Clearing must delete the file, reset the row to zero bytes and show its toast.
        click(set, R.id.ll_clear);
        assertFalse(junk.exists());
        assertEquals("0.0Byte", size.getText().toString());
        assertEquals("缓存清理成功", getTextOfLatestToast());
        click(set, R.id.ll_about);
        assertEquals(WebCoreActivity.class.getName() + " http://app.example/M/HelpBody.aspx?id=18", started());
        click(set, R.id.ll_pwd);
        assertEquals(AlterPwdActivity.class.getName() + " null", started());
        // Log out opens a MaterialDialog. The negative button must leave the screen open and the
        // saved password unchanged; 123456 is what Host.login typed.
        click(set, R.id.btn_click);
        ((MaterialDialog) getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(set.isFinishing());
        assertEquals("123456", pref("password"));
        // The positive button empties the saved password, starts LoginActivity, and finishes both
        // this screen and the activity held in MainFragmentActivity.main.
        click(set, R.id.btn_click);
        ((MaterialDialog) getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("", pref("password"));
        assertEquals(LoginActivity.class.getName() + " null", started());
        assertTrue(set.isFinishing() && MainFragmentActivity.main.isFinishing());
    }

    // update check offers a newer version's download, says "latest" otherwise, reports a failed check.
    @Test
    public void settingsUpdateCheck() throws Exception {
        Activity set = openFromMe(R.id.ll_my_set);
        // The check answers asynchronously, so Host.until pumps the looper for up to ten seconds
        // until a MaterialDialog is showing. With the server's starting version code, it offers a
        // newer version.
        click(set, R.id.ll_update);
        assertTrue(Host.until(() -> getLatestDialog() instanceof MaterialDialog && getLatestDialog().isShowing()));
        MaterialDialog d = (MaterialDialog) getLatestDialog();
        assertTrue(d.getContentView().getText().toString().contains("新版本"));
        d.getActionButton(DialogAction.POSITIVE).performClick();
        // Accepting fires an implicit ACTION_VIEW on the apk, which started() renders as action
        // and data.
        assertEquals(Intent.ACTION_VIEW + " http://service.example/appupdata/jiaozheng.apk", started());
        // Version code 1 makes the app current, and the second round stops the server so the check
        // fails. reset() clears the last toast, so until waits for this round's toast rather than
        // seeing the previous one.
        host.server.setVersionCode(1);
        for (String expected : new String[]{"已是最新版本", "检查更新失败"}) {
            if (expected.equals("检查更新失败")) host.server.stop();
            reset();
            click(set, R.id.ll_update);
            assertTrue(expected, Host.until(() -> getTextOfLatestToast() != null));
            assertEquals(expected, getTextOfLatestToast());
        }
    }

    /** Logs in as zhangsan typing the password, with no saved password as after logging out. */
    private Activity loginWith(String pwd) throws Exception {
        // The toast is reset so the caller's assertion sees this login's toast. Writing an empty
        // saved password first makes the login screen start as after logout, so the typed password
        // is the one checked.
        reset();
        PUB.SharedPreferences(Host.app(), "password", "");
        return host.login("zhangsan", pwd);
    }

    // empty old / short new / mismatch refused on the screen, a wrong old one by the server;
    // a valid change is stored and saved for the next start: the new password logs in, the old one no longer does.
    @Test
    public void changePassword() throws Exception {
        Activity set = openFromMe(R.id.ll_my_set);
        click(set, R.id.ll_pwd);
        Activity a = host.next();
        // Each row holds the old, new and confirm inputs, then the expected toast. The first five
        // are refused on the screen: an empty old password, a new one empty or only 5 characters,
        // and a confirmation that is empty or differs. The last two reach the server: a wrong old
        // password, then the valid change.
        String[][] cases = {
                {"", "654321", "654321", "原密码不为空"},
                {"123456", "", "", "新密码不为空或位数不对"},
                {"123456", "12345", "12345", "新密码不为空或位数不对"},
                {"123456", "654321", "", "确认密码不为空或两次输入不一致"},
                {"123456", "654321", "654322", "确认密码不为空或两次输入不一致"},
                {"111111", "654321", "654321", "原密码错误"},
                {"123456", "654321", "654321", "密码修改成功"}};
        for (String[] c : cases) {
            reset();
            ((EditText) a.findViewById(R.id.edt_old_pwd)).setText(c[0]);
            ((EditText) a.findViewById(R.id.edt_new_pwd)).setText(c[1]);
            ((EditText) a.findViewById(R.id.edt_new_pwd2)).setText(c[2]);
            click(a, R.id.btn_click);
            // Local refusals toast during the click itself, but server answers need the looper
            // pumped until a toast appears. The reset at the top of each round makes that wait
            // mean this round's toast.
            if (c[3].endsWith("错误") || c[3].endsWith("成功")) // the server's answers
                assertTrue(Host.until(() -> getTextOfLatestToast() != null));
            assertEquals(c[3], getTextOfLatestToast());
            // Only the successful change finishes the screen, so every refusal leaves the same
            // activity for the next row.
            assertEquals(c[3].endsWith("成功"), a.isFinishing());
        }
        // the saved login follows the change: the next start goes straight to the main screen
        MainFragmentActivity.data = null;
        // With the static user data cleared, the launch must reach the main screen on the stored
        // login alone. follow starts each requested activity until 1.5 s pass with no new start.
        host.launch();
        assertTrue(host.follow() instanceof MainFragmentActivity);
        // After the change, the old password leaves the login screen showing its toast, while the
        // new one gets through.
        assertTrue(loginWith("123456") instanceof LoginActivity);
        assertEquals("密码错误", getTextOfLatestToast());
        assertTrue(loginWith("654321") instanceof MainFragmentActivity);
    }

    /**
     * Writes a size × size blank ARGB bitmap as JPEG at quality 90, creating parent directories
     * first. It returns the same file so calls can be nested.
     */
    private static File image(File f, int size) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /**
     * Builds the result the image selector hands back: a "select_result" string-list extra holding
     * the one path.
     */
    private static Intent picked(File f) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getPath());
        return new Intent().putStringArrayListExtra("select_result", paths);
    }

    /** Taps the avatar row; answers the start for result it makes. */
    private static ShadowActivity.IntentForResult pick(Activity ui) {
        while (shadowOf(ui).getNextStartedActivityForResult() != null) ;
        // The empty loop above drains earlier for-result starts. The start returned is therefore
        // the one this tap makes, or null when the tap started none.
        click(ui, R.id.ll_head);
        return shadowOf(ui).getNextStartedActivityForResult();
    }

    // with permissions, pick an image, crop it, upload; the stand-in's path becomes the user's icon.
    @Test
    public void avatarPickCropUpload() throws Exception {
        // Permissions are granted before the screen opens, so its check on opening passes and it
        // toasts that permission is held.
        shadowOf(Host.app()).grantPermissions(CAMERA);
        Activity ui = openFromMe(R.id.img_head);
        assertEquals("拍照权限已获取", getTextOfLatestToast());
        ShadowActivity.IntentForResult pick = pick(ui);
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        File img = image(new File(ui.getCacheDir(), "p.jpg"), 64);
        // Returning the picked file makes the screen start the system crop action on that file's
        // Uri. Its "output" extra names the file the crop should write.
        shadowOf(ui).receiveResult(pick.intent, Activity.RESULT_OK, picked(img));
        ShadowActivity.IntentForResult crop = shadowOf(ui).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(Uri.fromFile(img), crop.intent.getData());
        // No crop activity runs here, so the test writes a 200 px image to the output path itself
        // before reporting RESULT_OK.
        image(new File(((Uri) crop.intent.getParcelableExtra("output")).getPath()), 200);
        shadowOf(ui).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // After the upload, the user's icon is a server path under /upload/head/ beginning 1_. A
        // fresh login returns the same icon, so the change was stored by the server.
        assertTrue(Host.until(() -> "头像修改成功".equals(getTextOfLatestToast())));
        String icon = MainFragmentActivity.data.getUserIcon();
        assertTrue(icon, icon.startsWith("/upload/head/1_"));
        host.login();
        assertEquals(icon, MainFragmentActivity.data.getUserIcon());
    }

    // no camera permission -> no picker; picked file gone -> no crop; crop cancelled -> no upload;
    // permission denied at the prompt -> the screen closes.
    @Test
    public void avatarRefusals() throws Exception {
        Activity ui = openFromMe(R.id.img_head);
        // Without granted permissions, the screen requests them with request code 100 on opening.
        assertEquals(100, shadowOf(ui).getLastRequestedPermission().requestCode);
        // Before the grant, the avatar tap starts no picker and toasts a request to enable the
        // camera.
        assertNull(pick(ui));
        assertEquals("请开启相机权限后再试", getTextOfLatestToast());
        shadowOf(Host.app()).grantPermissions(CAMERA);
        // A picked path that doesn't exist stops before cropping: a toast appears and no crop is
        // started.
        shadowOf(ui).receiveResult(pick(ui).intent, Activity.RESULT_OK, picked(new File(ui.getCacheDir(), "gone.jpg")));
        assertEquals("文件不存在！", getTextOfLatestToast());
        assertNull(shadowOf(ui).getNextStartedActivityForResult());
        // A 9 px image does reach the crop step. Cancelling the crop must produce no toast within
        // 500 ms, showing that no upload ran.
        shadowOf(ui).receiveResult(pick(ui).intent, Activity.RESULT_OK, picked(image(new File(ui.getCacheDir(), "p.jpg"), 9)));
        reset();
        shadowOf(ui).receiveResult(shadowOf(ui).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        Host.run(500);
        assertNull(getTextOfLatestToast());
        // -1 is PackageManager.PERMISSION_DENIED, so both permissions are refused; the screen
        // toasts and finishes.
        ui.onRequestPermissionsResult(100, CAMERA, new int[]{-1, -1}); // the prompt answered "deny"
        assertEquals("拍照权限获取失败，请开启拍照权限后再试", getTextOfLatestToast());
        assertTrue(ui.isFinishing());
    }
}
