/*
 * Shows the activity_main layout and binds its tv_demo button through ButterKnife; it does nothing
 * else.
 */
package com.quavifen.jiaozheng;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Demo screen.
 */
public class MainActivity extends AppCompatActivity {
    @Bind(R.id.tv_demo)
    Button tvDemo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, since binding looks the view up in the layout just set.
        ButterKnife.bind(this);
    }
}
