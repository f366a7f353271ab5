/*
 * Shows a help list that is fetched once from the server when the activity is created, with a back
 * row that closes the screen. The list and its adapter are built only inside the reply callback,
 * so until a successful reply arrives the ListView has no adapter and shows nothing.
 */
package com.quavifen.jiaozheng.fragment3;

import adapter.HelpAdapter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.jiaozheng.R;
import com.quavifen.jiaozheng.operation.GetListDao;

import dao.ApiDao.GetHelpList;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import tool.ToastUtil;

public class HelpActivity extends AppCompatActivity {

    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.lv_main)
    ListView lvMain;

    private HelpAdapter mAdapter;
    /**
     * Stays null until the first successful reply replaces it with the server's list.
     */
    private List<GetHelpList.DataBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // ButterKnife.bind must come after setContentView, because it looks the views up in the
        // content that call has just set.
        ButterKnife.bind(this);
        tvTitle.setText("帮助中心");
        init();
    }


    private void init() {
        initListView();
    }

    private void initListView() {
        // A new adapter is set on each successful reply; there is no paging.
        new GetListDao(this).GetHelpList(new GetListDao.OkGoFinishListener() {
            @Override
            public void onSuccess(String s, Object bean) {
                GetHelpList mBean = (GetHelpList) bean;
                // Only a message value of 1 fills the list; any other reply shows the server's
                // message text as a toast and leaves the list empty.
                if (mBean.getMessage() == 1) {
                    mList = mBean.getData();
                    mAdapter = new HelpAdapter(HelpActivity.this, mList);
                    lvMain.setAdapter(mAdapter);
                } else {
                    ToastUtil.show(getApplicationContext(), mBean.getMessagestr());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastUtil.show(getApplicationContext(), e.toString());
            }
        });
    }

    @OnClick({R.id.ll_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;

        }
    }
}
