/*
 * Shows the home screen: a rotating news banner, four progress bars with their done and required
 * counts, and a grid of courses that grows one page at a time whenever the scroll view reaches the
 * bottom. onCreateView binds the views and runs init. init first builds the views and courseDao,
 * then starts the banner, progress and first course requests, and last hooks the scroll-to-bottom
 * listener that loads later pages. Each request answers through a callback that either appends to
 * newsList or courseList, or fills the progress views, and then refreshes the widget that shows
 * the data. The search box and the four top buttons lead to other screens through onClick.
 */
package com.quavifen.jiaozheng.fragment1;

import adapter.Fragment1Adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.quavifen.jiaozheng.MainFragmentActivity;
import com.quavifen.jiaozheng.R;
import com.quavifen.jiaozheng.SearchActivity;
import com.quavifen.jiaozheng.fragment2.CourseDetailActivity;
import com.quavifen.jiaozheng.operation.CourseDao;
import com.quavifen.jiaozheng.operation.GetDetailsDao;
import com.quavifen.jiaozheng.operation.NewsDao;

import dao.ApiDao.GetKeChengList;
import dao.ApiDao.GetNewsList;
import dao.ApiDao.GetUserRate;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import sample.NetworkImageHolderView;

import tool.ToastUtil;

import view.NoScrollGridView;
import view.ScrollBottomScrollView;

//首页
public class Fragment1 extends Fragment {
    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.banner_index)
    ConvenientBanner bannerIndex;
    @Bind(R.id.tv_btn1)
    TextView tvBtn1;
    @Bind(R.id.tv_btn2)
    TextView tvBtn2;
    @Bind(R.id.tv_btn3)
    TextView tvBtn3;
    @Bind(R.id.tv_btn4)
    TextView tvBtn4;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.pbar_1)
    ProgressBar pbar1;
    @Bind(R.id.tv_pb1)
    TextView tvPb1;
    @Bind(R.id.tv_pbmax1)
    TextView tvPbmax1;
    @Bind(R.id.pbar_2)
    ProgressBar pbar2;
    @Bind(R.id.tv_pb2)
    TextView tvPb2;
    @Bind(R.id.tv_pbmax2)
    TextView tvPbmax2;
    @Bind(R.id.pbar_3)
    ProgressBar pbar3;
    @Bind(R.id.tv_pb3)
    TextView tvPb3;
    @Bind(R.id.tv_pbmax3)
    TextView tvPbmax3;
    @Bind(R.id.pbar_4)
    ProgressBar pbar4;
    @Bind(R.id.tv_pb4)
    TextView tvPb4;
    @Bind(R.id.tv_pbmax4)
    TextView tvPbmax4;
    @Bind(R.id.gridview_main)
    NoScrollGridView gridviewMain;
    @Bind(R.id.sv_main)
    ScrollBottomScrollView svMain;
    /**
     * Next course page to request. It starts at 1 and only advances after a successful response,
     * so a failed load is retried with the same page on the next scroll to the bottom.
     */
    private int page=1;
    /**
     * Handed to the banner by reference in initDataSetBanner, so adding to this list and calling
     * notifyDataSetChanged is how news items reach the banner.
     */
    private List<GetNewsList.DataBean> newsList=new ArrayList<>();
    /**
     * Grows with every course page that loads. It backs both mAdapter and the item-click lookup by
     * position, so the two always index the same list.
     */
    private List<GetKeChengList.DataBean> courseList=new ArrayList<>();
    private Fragment1Adapter mAdapter;

    private CourseDao courseDao;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment1_layout, null);
        // Binding must come before init, because every step of init touches the bound fields;
        // onDestroyView undoes it.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {

        // initView has to run first, because it creates courseDao, which the first course request
        // in initDataSet uses.
        initView();
        initDataSet();
        // Registered last, after the first page has been requested, so each later bottom hit asks
        // for the next page.
        initLoad();
    }

    private void initLoad() {
        svMain.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void scrollToBottom() {
                getDataSetCourse();
            }
        });
    }

    private void initView() {
        Drawable drawable1= ContextCompat.getDrawable(getActivity(),R.mipmap.ico_shipin);
        Drawable drawable2= ContextCompat.getDrawable(getActivity(),R.mipmap.ico_bx);
        Drawable drawable3= ContextCompat.getDrawable(getActivity(),R.mipmap.ico_law);
        Drawable drawable4= ContextCompat.getDrawable(getActivity(),R.mipmap.ico_notice);
        Drawable drawableSearch= ContextCompat.getDrawable(getActivity(),R.mipmap.ico_glass);
        // setCompoundDrawables draws each drawable with its own bounds, so every icon is sized
        // here: 140 by 140 for the buttons and 70 by 70 for the search glass.
        drawable1.setBounds(0,0,140,140);
        drawable2.setBounds(0,0,140,140);
        drawable3.setBounds(0,0,140,140);
        drawable4.setBounds(0,0,140,140);
        drawableSearch.setBounds(0,0,70,70);
        // Passing null on every side but the top puts each icon above its button's text; the
        // search icon below goes on the left instead.
        tvBtn1.setCompoundDrawables(null,drawable1,null,null);
        tvBtn2.setCompoundDrawables(null,drawable2,null,null);
        tvBtn3.setCompoundDrawables(null,drawable3,null,null);
        tvBtn4.setCompoundDrawables(null,drawable4,null,null);
        edtSearch.setCompoundDrawables(drawableSearch,null,null,null);
        gridviewMain.setFocusable(false);
        courseDao=new CourseDao();
    }

    private void initDataSet() {
        initDataSetBanner();
        initDataSetProgress();
        initDataSetCourse();
    }

    private void initDataSetBanner() {
        // Auto-turning every 3000 ms starts while the page list is still empty; pages appear once
        // the news response fills newsList.
        bannerIndex.startTurning(3000);
        newsList.clear();
        new NewsDao().getNewsList(6, 1, 20, new NewsDao.OnConnectFinishListener<GetNewsList>() {
                    @Override
                    public void onSuccess(GetNewsList statu) {
                        // Nothing to show once the view is gone (unbind cleared the fields).
                        if (bannerIndex == null) {
                            return;
                        }
                        // If the data array is missing, the banner keeps its current pages but is
                        // still refreshed.
                        if (statu.getData() != null) {
                            newsList.addAll(statu.getData());
                        }
                        bannerIndex.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
        // setPages keeps the same newsList instance that the callback above adds to, so later
        // additions show up after notifyDataSetChanged.
        bannerIndex.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, newsList)
                .setPageIndicator(new int[]{R.drawable.banner_shape_unselect, R.drawable.banner_shape_select})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    private void initDataSetProgress() {
        new GetDetailsDao(getActivity()).GetUserRate(new GetDetailsDao.OkGoFinishListener() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onSuccess(String s, Object bean) {
                GetUserRate mBean= (GetUserRate) bean;
                if (tvStatus == null) {
                    return;
                }
                // A message of 1 means success. Any other value shows the server's messagestr as a
                // toast and leaves the views untouched.
                if (mBean.getMessage() == 1){
                    tvStatus.setText(mBean.getIsover());
                    int iPbmax1 = mBean.getVideoxueshis();
                    int iPbmax2 = mBean.getLawxueshis();
                    int iPbmax3 = mBean.getNeedxueshis();
                    int iPbmax4 = mBean.getNeedcexueshis();
                    int iPb1 = mBean.getVideoxueshi();
                    int iPb2 = mBean.getLawxueshi();
                    int iPb3 = mBean.getNeedxueshi();
                    int iPb4 = mBean.getNeedcexueshi();
                    // The bars use a 0 to 100 scale, so each one shows a percentage (a required
                    // count of 0 is taken as 1); the raw counts go to the text views below.
                    pbar1.setMax(100);
                    pbar2.setMax(100);
                    pbar3.setMax(100);
                    pbar4.setMax(100);
                    NumberFormat numberFormat = NumberFormat.getInstance();
                    numberFormat.setMaximumFractionDigits(0);
                    numberFormat.setGroupingUsed(false);
                    //设置显示进度条的值
                    pbar1.setProgress(Integer.valueOf(numberFormat.format((float) iPb1 / Math.max(iPbmax1, 1) * 100)));
                    pbar2.setProgress(Integer.valueOf(numberFormat.format((float) iPb2 / Math.max(iPbmax2, 1) * 100)));
                    pbar3.setProgress(Integer.valueOf(numberFormat.format((float) iPb3 / Math.max(iPbmax3, 1) * 100)));
                    pbar4.setProgress(Integer.valueOf(numberFormat.format((float) iPb4 / Math.max(iPbmax4, 1) * 100)));
                    // String concatenation turns the ints into text; an int passed straight to
                    // setText would be read as a resource id.
                    tvPbmax1.setText(""+iPbmax1);
                    tvPbmax2.setText(""+iPbmax2);
                    tvPbmax3.setText(""+iPbmax3);
                    tvPbmax4.setText(""+iPbmax4);
                    tvPb1.setText(""+iPb1);
                    tvPb2.setText(""+iPb2);
                    tvPb3.setText(""+iPb3);
                    tvPb4.setText(""+iPb4);
                }else {
                    ToastUtil.show(getActivity(),mBean.getMessagestr());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network failures show the exception text as a toast, while the view is there.
                if (tvStatus == null) {
                    return;
                }
                ToastUtil.show(getActivity(),e.toString());
            }
        });
    }

    private void initDataSetCourse() {
        // The first page is requested before the adapter exists; the adapter and the click
        // listener are set up right after, on the same courseList.
        getDataSetCourse();
        mAdapter=new Fragment1Adapter(getActivity(),courseList);
        gridviewMain.setAdapter(mAdapter);
        gridviewMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
                // position indexes courseList directly, which matches the adapter because both
                // share that list. The course's KCID is sent as the kcid extra.
                intent.putExtra("kcid",courseList.get(position).getKCID());
                startActivity(intent);
            }
        });
    }

    private void getDataSetCourse() {
        // Asks for page number page with the fixed arguments 0, 0, empty text and 10. Each success
        // appends the returned items, redraws the grid and moves page on by one; an answer for a
        // page that has come already is dropped.
        final int asked = page;
        courseDao.getCourseList(0, 0, "", page, 10, new CourseDao.OnConnectFinishListener<GetKeChengList>() {
            @Override
            public void onSuccess(GetKeChengList statu) {
                if (asked != page) {
                    return;
                }
                if (statu.getData() != null) {
                    courseList.addAll(statu.getData());
                }
                mAdapter.notifyDataSetChanged();
                page++;
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone, so the next onCreateView binds fresh
        // ones.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.edt_search, R.id.tv_btn1, R.id.tv_btn2, R.id.tv_btn3, R.id.tv_btn4})
    public void onClick(View view) {
        // The edit box works as a button: tapping it opens SearchActivity instead of taking text
        // here.
        switch (view.getId()) {
            case R.id.edt_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            // The first three buttons ask the host to show its second fragment at index 0, 1 or 2.
            // This cast requires the hosting activity to be a MainFragmentActivity.
            case R.id.tv_btn1:
                ((MainFragmentActivity)getActivity()).showFragment2(0);
                break;
            case R.id.tv_btn2:
                ((MainFragmentActivity)getActivity()).showFragment2(1);
                break;
            case R.id.tv_btn3:
                ((MainFragmentActivity)getActivity()).showFragment2(2);
                break;
            case R.id.tv_btn4:
                // The fourth button opens the notice list screen instead of switching fragments.
                startActivity(new Intent(getActivity(), NoticeActivity.class));
                break;
        }
    }
}
