package com.quavifen.jiaozheng.fragment3;

import adapter.ConsultAdapter;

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

import com.quavifen.jiaozheng.R;
import com.quavifen.jiaozheng.operation.GetActionDao;
import com.quavifen.jiaozheng.operation.GetListDao;

import dao.ApiDao.GetFeedBackList;
import dao.ApiDao.PubStatus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import tool.ToastUtil;

import view.NoScrollListView;
import view.ScrollBottomScrollView;

/**
 * Online consultation screen: a form that posts a new question, plus the user's earlier questions,
 * loaded one page at a time.
 */
public class ConsultActivity extends AppCompatActivity {

    @Bind(R.id.lv_faq)
    NoScrollListView lvFaq;
    @Bind(R.id.etTitle)
    EditText etTitle;
    @Bind(R.id.etContent)
    EditText etContent;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.sv_main)
    ScrollBottomScrollView svMain;

    private ConsultAdapter mAdapter;

    /**
     * Holds every page fetched so far; the adapter is built on this same list, so it is cleared
     * and refilled in place rather than replaced.
     */
    private List<GetFeedBackList.DataBean> mList = new ArrayList<>();

    /**
     * Next page to request; it is advanced only after a page arrives with message 1, so a failed
     * load is retried with the same page.
     */
    private int page = 1;
    private int pagesize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult);
        ButterKnife.bind(this);
        tvTitle.setText("在线咨询");
        init();
    }

    private void init() {
        initListView();
        initLoad();
    }

    private void initLoad() {
        // Each scroll to the bottom asks for the next page; getData drops an answer for a page
        // that has come already.
        svMain.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void scrollToBottom() {
                getData();
            }
        });
    }

    private void initListView() {
        // The request only starts here; its callback reads mAdapter, which is set just below,
        // before any reply can be delivered.
        getData();

        mAdapter = new ConsultAdapter(this, mList);
        lvFaq.setAdapter(mAdapter);
    }

    @OnClick({R.id.btnSubmit, R.id.ll_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.btnSubmit:
                // Both fields are trimmed, so input made only of spaces counts as empty and is
                // rejected.
                String mTitle = etTitle.getEditableText().toString().trim();
                String mContent = etContent.getEditableText().toString().trim();
                if (mTitle.length() == 0 || mContent.length() == 0) {
                    ToastUtil.show(getApplicationContext(), "标题或内容不能为空");
                    return;
                }

                new GetActionDao(this).AddConsulting(new GetActionDao.OkGoFinishListener() {
                    @Override
                    public void onSuccess(String s, Object bean) {
                        PubStatus mBean = (PubStatus) bean;
                        // On success the form is emptied and the list is reloaded from page 1, so
                        // the new question appears alongside the earlier ones. Back at the top first:
                        // the emptied list would otherwise bring the bottom into view and ask again.
                        if (mBean.getMessage() == 1) {
                            etTitle.setText("");
                            etContent.setText("");
                            svMain.scrollTo(0, 0);
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            page = 1;
                            getData();
                        }

                        // The server message is shown whether or not message is 1.
                        ToastUtil.show(getApplicationContext(), mBean.getMessagestr());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        ToastUtil.show(getApplicationContext(), e.toString());
                    }
                }, mTitle, mContent);
                break;

        }
    }

    /**
     * Loads page number page with pagesize rows and appends it to mList; a failed reply leaves
     * both the list and page unchanged, and an answer asked for an earlier page (a second ask, or
     * one from before a reload) is dropped.
     */
    public void getData() {
        final int asked = page;
        new GetListDao(this).GetFeedBackList(new GetListDao.OkGoFinishListener() {
            @Override
            public void onSuccess(String s, Object bean) {
                GetFeedBackList mBean = (GetFeedBackList) bean;
                if (asked != page) {
                    return;
                }
                if (mBean.getMessage() == 1) {
                    mList.addAll(mBean.getData());
                    mAdapter.notifyDataSetChanged();
                    page++;
                } else {
                    ToastUtil.show(getApplicationContext(), mBean.getMessagestr());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastUtil.show(getApplicationContext(), e.toString());
            }
        }, page, pagesize);
    }
}
