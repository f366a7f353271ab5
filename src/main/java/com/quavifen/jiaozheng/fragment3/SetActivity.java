/*
 * Settings screen: shows the cache size, clears the cache, opens the about page, checks for
 * updates, opens password change and logs out. initShowCache reads the cache size into tvCatchSize
 * on creation and runs again after clearing, so the label matches what is left. Logging out asks
 * for confirmation first. It then writes an empty value under the "password" preference key,
 * starts LoginActivity, and finishes both the main activity, reached through the static
 * MainFragmentActivity.main, and this screen.
 */
package com.quavifen.jiaozheng.fragment3;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.quavifen.jiaozheng.AlterPwdActivity;
import com.quavifen.jiaozheng.LoginActivity;
import com.quavifen.jiaozheng.MainFragmentActivity;
import com.quavifen.jiaozheng.R;
import com.orhanobut.logger.Logger;

import open.tbs.WebCoreAction;

import tool.AppUpdateManager;
import tool.DataCleanManager;
import tool.PUB;
import tool.ToastUtil;

/**
 * 设置
 */

public class SetActivity extends AppCompatActivity {
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_about)
    LinearLayout llAbout;
    @Bind(R.id.ll_update)
    LinearLayout llUpdate;
    @Bind(R.id.tv_catch_size)
    TextView tvCatchSize;
    @Bind(R.id.ll_clear)
    LinearLayout llClear;
    @Bind(R.id.btn_click)
    Button btnClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
        // The header title is set here because the shared title view is bound by ButterKnife just
        // above.
        tvTitle.setText("设置");
        init();

    }

    private void init() {
        initShowCache();
    }

    /**
     * One handler for six ids. The binder class attaches it to each of these views.
     */
    @OnClick({R.id.ll_left, R.id.ll_about, R.id.ll_update, R.id.ll_clear, R.id.btn_click,R.id.ll_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_about:
                //关于软件
                new WebCoreAction(this,"http://app.example/M/HelpBody.aspx?id=18");
                break;
            case R.id.ll_update:
                //检查软件更新
                Logger.d("检查软件更新");
                // A new AppUpdateManager is built on each tap, with the version file address and a
                // true flag, and the check starts at once.
                new AppUpdateManager(this, "http://app.example/appupdata/version.xml", true).checkUpdate();
                break;
            case R.id.ll_clear:
                //清空缓存
                DataCleanManager.clearAllCache(this);
                // Recomputed after clearing so the label shows the new size, not the size read
                // when the screen opened.
                initShowCache();
                ToastUtil.show(this, "缓存清理成功");
                break;
            case R.id.btn_click:
                //退出登录
                new MaterialDialog
                        .Builder(this)
                        .title("退出登录")
                        .content("您确定要退出登录么？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Writes an empty value under the "password" key through PUB
                                // before leaving for the login screen.
                                PUB.SharedPreferences(getApplicationContext(), "password", "");

                                // The login screen is started before the main activity and this
                                // one finish, so the app still has a screen to show.
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                // Relies on the static MainFragmentActivity.main being set; if it
                                // were null, this line would throw before this screen finishes.
                                MainFragmentActivity.main.finish();
                                finish();


                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            // Cancel does nothing beyond the dialog's own dismissal; the user
                            // stays logged in on this screen.
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        }).show();

                break;
            case R.id.ll_pwd:
                //修改密码
                startActivity(new Intent(getApplicationContext(), AlterPwdActivity.class));
                break;
        }
    }

    private void initShowCache() {
        // If the size lookup throws, the stack trace is printed and the label is set to this empty
        // default.
        String mCache = "";
        try {
            mCache = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvCatchSize.setText(mCache);
    }
}
