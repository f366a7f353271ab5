/*
 * Search entry screen that keeps a history of past keywords in a greenDAO table. The history is
 * shown newest first in a ListView. Tapping an entry, or submitting typed text, opens
 * SearchResultActivity with the keyword in the "title" extra. The label beside the box acts as
 * cancel while the box is empty and as search once it has text, and hasKeyword tracks which state
 * it is in.
 */
package com.quavifen.jiaozheng;

import adapter.SearchHistoryAdapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import config.MyApplication;

import dao.SearchDao;
import dao.greendao.SearchDaoDao;

import java.util.List;
import java.util.UUID;

public class SearchActivity extends AppCompatActivity {
    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.tv_click)
    TextView tvClick;
    @Bind(R.id.lv_main)
    ListView lvMain;
    private boolean hasKeyword = false;
    private List<SearchDao> mList;
    private SearchDaoDao mDao;
    private View mFooterView;
    private SearchHistoryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        init();
    }

    /**
     * 数据库所需信息,和脚布局
     */
    private void init() {
        // mDao is set first, because both the footer's click handler and initListView use it.
        mDao = MyApplication.getInstances().getDaoSession().getSearchDaoDao();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        mFooterView = inflater.inflate(R.layout.listview_footer_clear, null);
        // Clearing deletes every stored row and empties the in-memory list the adapter shows, then
        // removes the footer because nothing is left to clear.
        mFooterView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDao.deleteAll();
                mList.clear();

                mAdapter.notifyDataSetChanged();
                lvMain.removeFooterView(mFooterView);
            }


        });
        // The footer is built before initListView, which attaches it when there is history.
        initView();
        initListView();
    }

    /**
     * listview设置
     */
    private void initListView() {

        // Sorted by Addtime in descending order, so the most recently added keyword is at the top.
        mList = mDao.queryBuilder().orderDesc(SearchDaoDao.Properties.Addtime).list();

        mAdapter = new SearchHistoryAdapter(this, mList);
        lvMain.setAdapter(mAdapter);

        // With an empty history the footer is never attached, and clearing removes it, so it shows
        // only while there are entries.
        if (mList.size() > 0) {
            lvMain.addFooterView(mFooterView);
        }


        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has no header, so position indexes mList directly.
                initSearchResultActivity(mList.get(position).getKeywords());
            }
        });

    }

    /**
     * 输入框提示
     */
    private void initView() {
        Drawable drawableSearch = ContextCompat.getDrawable(this, R.mipmap.ico_glass);
        // setCompoundDrawables uses the drawable's own bounds, so they are set here to a 70 by 70
        // pixel square; without bounds the icon would not appear.
        drawableSearch.setBounds(0, 0, 70, 70);
        edtSearch.setCompoundDrawables(drawableSearch, null, null, null);
        edtSearch.addTextChangedListener(watcher);
    }

    /**
     * Created as a field initializer, so it already exists when onCreate calls initView and
     * registers it.
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty text counts as a keyword, including text made only of spaces, because
            // the text is not trimmed.
            if (s.length() == 0) {
                hasKeyword = false;
                tvClick.setText("取消");
            } else {
                hasKeyword = true;
                tvClick.setText("搜索");
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }


    };

    @OnClick(R.id.tv_click)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_click:
                if (hasKeyword) {
                    // The untrimmed text is both searched and stored, so "a" and "a " count as
                    // different keywords.
                    String title = edtSearch.getText().toString();

                    initSearchResultActivity(title);

                    // Keywords must match exactly. A repeated search keeps the existing row and
                    // its original Addtime instead of adding a duplicate, and a new keyword gets a
                    // random UUID id and the current time.
                    List<SearchDao> list = mDao.queryBuilder().where(SearchDaoDao.Properties.Keywords
                            .eq(title)).list();
                    if (list.size() == 0) {
                        SearchDao record = new SearchDao();
                        record.setId(UUID.randomUUID().toString());
                        record.setKeywords(title);
                        record.setAddtime(System.currentTimeMillis());
                        mDao.insert(record);
                    }

                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * 搜索结果页面跳转
     */
    private void initSearchResultActivity(String title) {
        Intent intent = new Intent(getApplicationContext(), SearchResultActivity.class);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
