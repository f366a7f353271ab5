/*
 * Shows the profile held in MainFragmentActivity.data together with a status line and four pairs
 * of counts fetched from the server, and opens other screens on taps. onCreateView inflates the
 * layout, binds the views and calls init. init fills the name and the head image, then starts the
 * GetUserRate request, whose reply fills the status and count views on success or shows a toast.
 * init runs again on every onResume, and the null check on tvStatus keeps a late reply away from
 * views that onDestroyView has already cleared.
 */
package com.quavifen.jiaozheng.fragment3;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.jiaozheng.MainFragmentActivity;
import com.quavifen.jiaozheng.R;
import com.quavifen.jiaozheng.operation.GetDetailsDao;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import dao.ApiDao.GetUserRate;

import okhttp3.Call;
import okhttp3.Response;

import tool.CircleTransform;
import tool.ToastUtil;

public class Fragment3 extends Fragment {
    @Bind(R.id.img_head)
    ImageView imgHead;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_pb1)
    TextView tvPb1;
    @Bind(R.id.tv_pbmax1)
    TextView tvPbmax1;
    @Bind(R.id.tv_pb2)
    TextView tvPb2;
    @Bind(R.id.tv_pbmax2)
    TextView tvPbmax2;
    @Bind(R.id.tv_pb3)
    TextView tvPb3;
    @Bind(R.id.tv_pbmax3)
    TextView tvPbmax3;
    @Bind(R.id.tv_pb4)
    TextView tvPb4;
    @Bind(R.id.tv_pbmax4)
    TextView tvPbmax4;
    @Bind(R.id.ll_my_xf)
    LinearLayout llMyXf;
    @Bind(R.id.imageView4)
    ImageView imageView4;
    @Bind(R.id.ll_my_xx)
    LinearLayout llMyXx;
    @Bind(R.id.ll_my_msg)
    LinearLayout llMyMsg;
    @Bind(R.id.ll_my_zx)
    LinearLayout llMyZx;
    @Bind(R.id.ll_my_set)
    LinearLayout llMySet;
    @Bind(R.id.ll_my_help)
    LinearLayout llMyHelp;

    /**
     * The layout is inflated with a null parent, so the layout attributes on the XML root are not
     * turned into layout params. Binding must come before init, because init writes to the bound
     * fields.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment3_layout, null);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        initDataSet();
    }

    private void initDataSet() {
        // Reads the static MainFragmentActivity.data, which must already be set when this fragment
        // creates its view; if it is not, this line throws NullPointerException.
        tvNickname.setText(MainFragmentActivity.data.getRealName());

        // The icon path is appended to a fixed server prefix. When the path adds nothing, the
        // result equals the bare prefix, so no image request is made and imgHead keeps what the
        // layout gave it.
        String UrlIcon =   "http://app.example" + MainFragmentActivity.data.getUserIcon();
        Logger.d(UrlIcon);
        if (!UrlIcon.equals("http://app.example"))
             Picasso.with(getActivity()).load(UrlIcon).transform(new CircleTransform()).into(imgHead);


        new GetDetailsDao(getActivity()).GetUserRate(new GetDetailsDao.OkGoFinishListener() {
            @Override
            public void onSuccess(String s, Object bean) {
                GetUserRate mBean = (GetUserRate) bean;
                // Nothing to show once the view is gone (unbind cleared the fields).
                if (tvStatus == null) {
                    return;
                }
                // A message value of 1 marks success; any other value shows the server's message
                // text as a toast and leaves the views as they were.
                if (mBean.getMessage() == 1) {
                    tvStatus.setText(mBean.getIsover());
                    int iPbmax1=mBean.getVideoxueshis();
                    int iPbmax2=mBean.getLawxueshis();
                    int iPbmax3=mBean.getNeedxueshis();
                    int iPbmax4=mBean.getNeedcexueshis();
                    int iPb1=mBean.getVideoxueshi();
                    int iPb2=mBean.getLawxueshi();
                    int iPb3=mBean.getNeedxueshi();
                    int iPb4=mBean.getNeedcexueshi();
                    // Each int is joined to an empty String first, because setText(int) would read
                    // the number as a string resource id. A count of 12 would then look for
                    // resource 12 and throw, instead of showing "12".
                    tvPbmax1.setText(""+iPbmax1);
                    tvPbmax2.setText(""+iPbmax2);
                    tvPbmax3.setText(""+iPbmax3);
                    tvPbmax4.setText(""+iPbmax4);
                    tvPb1.setText(""+iPb1);
                    tvPb2.setText(""+iPb2);
                    tvPb3.setText(""+iPb3);
                    tvPb4.setText(""+iPb4);

                } else {
                    ToastUtil.show(getActivity(), mBean.getMessagestr());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Not once the view is gone: getActivity() is null after a detach.
                if (tvStatus == null) {
                    return;
                }
                ToastUtil.show(getActivity(), e.toString());
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; replies that arrive after this return without touching them.
        ButterKnife.unbind(this);
    }

    /**
     * Every id listed here reaches this method through the binder's debounced listeners. Each case
     * starts another activity without closing this screen, so when the user comes back, onResume
     * runs init and reloads the data.
     */
    @OnClick({R.id.img_head, R.id.ll_my_xf, R.id.ll_my_msg, R.id.ll_my_zx, R.id.ll_my_help, R.id.ll_my_set, R.id.ll_my_xx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_head:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.ll_my_xf:

                ToastUtil.show(getActivity(), "我的学分");
                startActivity(new Intent(getActivity(), MyCreditActivity.class));
                break;
            case R.id.ll_my_msg:
                startActivity(new Intent(getActivity(), MyMsgActivity.class));
                break;
            case R.id.ll_my_zx:
                startActivity(new Intent(getActivity(), ConsultActivity.class));
                break;
            case R.id.ll_my_help:
                startActivity(new Intent(getActivity(), HelpActivity.class));
                break;
            case R.id.ll_my_set:
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
        }

    }

    /**
     * Re-running init here fetches the counts again and re-reads the name and icon each time the
     * fragment resumes. On first display this happens right after the call from onCreateView, so
     * the request is sent twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        init();
    }
}
