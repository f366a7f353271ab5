package com.quavifen.jiaozheng;

import adapter.SearchAdapter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * 搜索结果: the courses matching the "title" extra; the next page loads when the list end shows.
 */
public class SearchResultActivity extends AppCompatActivity {
    private SearchAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rvMain = (RecyclerView) findViewById(R.id.rv_main);
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchAdapter(this, title);
        rvMain.setAdapter(mAdapter);
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // also called after a layout that changed the shown rows, so a short list asks once
                if (mAdapter.getItemCount() > 0 && !recyclerView.canScrollVertically(1)) {
                    mAdapter.getData();
                }
            }
        });
    }
}
