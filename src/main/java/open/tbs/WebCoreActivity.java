package open.tbs;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavifen.jiaozheng.R;

/**
 * 网页: 标题栏(返回, 标题) + WebView, 页面内的链接仍在本页打开
 */
public class WebCoreActivity extends AppCompatActivity {
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int barHeight = (int) (48 * getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        bar.setGravity(Gravity.CENTER_VERTICAL);

        TextView tvBack = new TextView(this);
        tvBack.setText("返回");
        tvBack.setTextColor(Color.WHITE);
        tvBack.setPadding(barHeight / 3, 0, barHeight / 3, 0);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bar.addView(tvBack);

        TextView tvTitle = new TextView(this);
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(18);
        bar.addView(tvTitle);

        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        root.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
