/*
 * Lets a signed-in user change their password. onClick either closes the screen from the back area
 * or, from the submit button, checks the three fields and sends the change through GetActionDao.
 * On success the new password is passed to PUB.SharedPreferences under the same "password" key
 * that the login screens look up.
 */
package com.quavifen.jiaozheng;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.jiaozheng.operation.GetActionDao;

import dao.ApiDao.PubStatus;

import okhttp3.Call;
import okhttp3.Response;

import tool.PUB;
import tool.ToastUtil;

public class AlterPwdActivity extends AppCompatActivity {

    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_click)
    Button btnClick;
    @Bind(R.id.edt_old_pwd)
    EditText edtOldPwd;
    @Bind(R.id.edt_new_pwd)
    EditText edtNewPwd;
    @Bind(R.id.edt_new_pwd2)
    EditText edtNewPwd2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_pwd);
        // Must come after setContentView, because binding looks up the annotated views in the
        // inflated layout; tvTitle is usable only after this call.
        ButterKnife.bind(this);
        tvTitle.setText("修改密码");
    }

    @OnClick({R.id.ll_left, R.id.btn_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.btn_click:
                String password = edtOldPwd.getEditableText().toString().trim();
                String newpassword = edtNewPwd.getEditableText().toString().trim();
                String newpassword2 = edtNewPwd2.getEditableText().toString().trim();
                // Checks run in order and stop at the first failure: the old password must not be
                // empty, the new one must be at least 6 characters after trimming, and the
                // confirmation must not be empty and must match it. For example, "abc12" is
                // rejected as too short, while "abc123" confirmed as "abc123" goes on to the
                // request.
                if (password.length() == 0) {
                    ToastUtil.show(this, "原密码不为空");
                    return;
                } else if (newpassword.length() == 0 || newpassword.length() < 6) {
                    ToastUtil.show(this, "新密码不为空或位数不对");
                    return;
                } else if (newpassword2.length() == 0 || !newpassword.equals(newpassword2)) {
                    ToastUtil.show(this, "确认密码不为空或两次输入不一致");
                    return;
                } else {
                    new GetActionDao(this).PasswordChange(new GetActionDao.OkGoFinishListener() {
                        @Override
                        public void onSuccess(String s, Object bean) {
                            PubStatus mBean = (PubStatus) bean;
                            // Only message code 1 saves the password and closes the screen. The
                            // server's message is shown in every case, through the application
                            // context, which stays valid after finish().
                            if (mBean.getMessage() == 1) {
                                PUB.SharedPreferences(getApplicationContext(), "password", newpassword);
                                finish();
                            }
                            ToastUtil.show(getApplicationContext(), mBean.getMessagestr());

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            ToastUtil.show(getApplicationContext(), e.toString());
                        }
                    }, password, newpassword2);
                }
        }
    }
}
