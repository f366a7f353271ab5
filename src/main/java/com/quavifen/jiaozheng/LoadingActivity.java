/*
 * Full-screen start screen that decides where the user goes next. If PUB.SharedPreferences returns
 * non-empty values for both the "username" and "password" keys, they are passed to LoginDo
 * together with a waiting dialog. Otherwise LoginActivity opens and this screen closes.
 */
package com.quavifen.jiaozheng;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quavifen.jiaozheng.operation.LoginDo;
import com.orhanobut.logger.Logger;

import tool.PUB;

public class LoadingActivity extends AppCompatActivity  {
    private Dialog selectorDialog;//等待
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, because Android rejects them
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_loading);
        View v = getLayoutInflater().inflate(R.layout.loading_spinkit, null);//得到加载view
        selectorDialog = new Dialog(this, R.style.CustomDialog);//创建自定义样式dialog
        selectorDialog.setContentView(v);//设置布局
        // Any exception from the auto-login step is logged at debug level instead of escaping
        // onCreate, so the loading screen stays open.
        try {
            initAutoLogin();
        } catch (Exception ex) {
            Logger.d(ex.toString());
        }
    }

    /**
     * 登录
     */
    private void initAutoLogin(){
        String sp_username= PUB.SharedPreferences(getApplicationContext(),"username","#read");
        String sp_password= PUB.SharedPreferences(getApplicationContext(),"password","#read");
        if(sp_username.length()>0&&sp_password.length()>0){
            new LoginDo(this,sp_username,sp_password,selectorDialog);
        }else{
            startActivity(new Intent(this, LoginActivity.class));
            this.finish();
        }

    }

    @Override
    protected void onDestroy() {
        // Dismisses the waiting dialog before the activity is torn down, so the dialog's window
        // does not outlive the activity.
        selectorDialog.dismiss();
        super.onDestroy();
    }
}
