package com.quavifen.jiaozheng;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.quavifen.jiaozheng.fragment1.Fragment1;
import com.quavifen.jiaozheng.fragment2.Fragment2;
import com.quavifen.jiaozheng.fragment3.Fragment3;

import dao.ApiDao.UserLogin;

/**
 * 主界面: 首页, 课程, 我的 three tabs over one container. A tab's fragment is added the first time
 * it is shown and then only shown or hidden.
 */
public class MainFragmentActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The logged-in user, from the "login" extra that LoginDo sends.
     */
    public static UserLogin data;
    public static MainFragmentActivity main;

    private Fragment[] fragments = new Fragment[3];
    private TextView[] tabs = new TextView[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fragment);
        main = this;
        data = (UserLogin) getIntent().getSerializableExtra("login");
        tabs[0] = (TextView) findViewById(R.id.tv_tab_home);
        tabs[1] = (TextView) findViewById(R.id.tv_tab_course);
        tabs[2] = (TextView) findViewById(R.id.tv_tab_me);
        for (int i = 0; i < 3; i++) {
            tabs[i].setOnClickListener(this);
            // after a restart the manager already holds the fragments added before
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
        showTab(0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_home:
                showTab(0);
                break;
            case R.id.tv_tab_course:
                showTab(1);
                break;
            case R.id.tv_tab_me:
                showTab(2);
                break;
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < 3; i++) {
            if (i == index) {
                if (fragments[i] == null) {
                    fragments[i] = i == 0 ? new Fragment1() : i == 1 ? new Fragment2() : new Fragment3();
                    transaction.add(R.id.main_container, fragments[i], "tab" + i);
                } else {
                    transaction.show(fragments[i]);
                }
                tabs[i].setTextColor(ContextCompat.getColor(this, R.color.colorFragmentBtn));
            } else {
                if (fragments[i] != null) {
                    transaction.hide(fragments[i]);
                }
                tabs[i].setTextColor(Color.GRAY);
            }
        }
        transaction.commit();
    }

    /**
     * Switches to the courses tab and shows its page index (0 视频资料, 1 必学法律, 2 法律知识).
     */
    public void showFragment2(int index) {
        showTab(1);
        // Fragment2 must have its view before show can move its pager
        FragmentManager manager = getSupportFragmentManager();
        manager.executePendingTransactions();
        ((Fragment2) fragments[1]).show(index);
    }
}
