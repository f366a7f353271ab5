/*
 * Login screen that fills in stored credentials and submits them when it can. onCreate binds the
 * views, builds a waiting dialog from the spinner layout and tries auto-login. The values
 * PUB.SharedPreferences returns for "username" and "password" are put into the fields, and if both
 * are non-empty the same login path as the button runs.
 */
package com.quavifen.jiaozheng;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.jiaozheng.operation.LoginDo;
import com.orhanobut.logger.Logger;

import tool.PUB;

public class LoginActivity extends AppCompatActivity {
    @Bind(R.id.edt_user)
    EditText edtUser;
    @Bind(R.id.edt_pwd)
    EditText edtPwd;
    @Bind(R.id.btn_click)
    Button btnClick;
    private Dialog selectorDialog;//等待
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        View v = getLayoutInflater().inflate(R.layout.loading_spinkit, null);//得到加载view
        selectorDialog = new Dialog(this, R.style.CustomDialog);//创建自定义样式dialog
        selectorDialog.setContentView(v);//设置布局
        try{
            // Exceptions from auto-login are logged rather than thrown, so the screen still
            // appears and the user can log in by hand.
            initAutoLogin();
        }catch(Exception ex){
            Logger.d(ex.toString());
        }

    }

    /**
     * 自动登录
     */
    private void initAutoLogin(){
        String sp_username= PUB.SharedPreferences(getApplicationContext(),"username","#read");
        String sp_password= PUB.SharedPreferences(getApplicationContext(),"password","#read");
        edtUser.setText(sp_username);
        edtPwd.setText(sp_password);
        // initLogin reads the text back from the fields, so auto-login and a button press send
        // exactly the same trimmed values.
        if(sp_username.length()>0&&sp_password.length()>0){
            initLogin();
        }
    }


    @OnClick(R.id.btn_click)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_click:
                initLogin();
                break;
        }
    }

    /**
     * 登录
     */
    private void initLogin(){
        // Both values are trimmed before they are passed, along with the shared waiting dialog, to
        // LoginDo.
        String user=edtUser.getEditableText().toString().trim();
        String pwd=edtPwd.getEditableText().toString().trim();
        new LoginDo(this,user,pwd,selectorDialog);
    }
}
