/*
 * Shows one course, picked by the integer extra kcid, with a web page of course details, a comment
 * tab and a study timer that earns credits. onCreate binds views, initView registers on EventBus
 * and sets up the list and web view, and getData asks CourseDao for the course and fills the
 * shared field dataBean. The reply chooses the study mode. One mode shows a start button that
 * opens a video player. The other mode runs a Chronometer that counts whole minutes as credits and
 * pauses at random intervals until the user confirms a dialog. Credits reach the server through
 * addCredits, which is called when the activity is destroyed or when a MessageEvent arrives.
 * thisCredit, needTime and the two timestamps are shared by the tick listener, the dialogs and the
 * lifecycle methods.
 */
package com.quavifen.jiaozheng.fragment2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.quavifen.jiaozheng.MainFragmentActivity;
import com.quavifen.jiaozheng.R;
import com.quavifen.jiaozheng.operation.CourseDao;
import com.squareup.picasso.Picasso;

import dao.ApiDao.GetKeChengDetail;
import dao.ApiDao.PubStatus;

import java.util.Random;

import open.tbs.WebCoreAction;
import open.vitamio.VideoPlayAction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sample.MessageEvent;

import tool.ToastUtil;

import view.MyListView;

public class CourseDetailActivity extends AppCompatActivity {


    @Bind(R.id.ditail_back)
    ImageView ditailBack;
    @Bind(R.id.detail_img)
    ImageView detailImg;
    @Bind(R.id.mTitle)
    TextView mTitle;
    @Bind(R.id.mRatingBar)
    RatingBar mRatingBar;
    @Bind(R.id.course_num)
    TextView courseNum;
    @Bind(R.id.course_point)
    TextView coursePoint;
    @Bind(R.id.btnCeshi)
    TextView btnCeshi;
    @Bind(R.id.course_tab_left)
    TextView courseTabLeft;
    @Bind(R.id.course_view_left)
    View courseViewLeft;
    @Bind(R.id.course_ll_left)
    LinearLayout courseLlLeft;
    @Bind(R.id.course_tab_right)
    TextView courseTabRight;
    @Bind(R.id.course_view_right)
    View courseViewRight;
    @Bind(R.id.course_ll_right)
    LinearLayout courseLlRight;
    @Bind(R.id.mWebView1)
    WebView mWebView1;
    @Bind(R.id.mRatingBar2)
    RatingBar mRatingBar2;
    @Bind(R.id.CommontContent)
    EditText CommontContent;
    @Bind(R.id.btnConmont)
    Button btnConmont;
    @Bind(R.id.mListView)
    MyListView mListView;
    @Bind(R.id.course_this_time)
    TextView courseThisTime;
    @Bind(R.id.course_total_time)
    TextView courseTotalTime;
    @Bind(R.id.course_start_study)
    TextView courseStartStudy;
    @Bind(R.id.ll_study)
    LinearLayout llStudy;
    @Bind(R.id.chr_timer)
    Chronometer chrTimer;
    /**
     * Looked up with findViewById instead of binding; the two tab clicks in onClick toggle these
     * against the web view.
     */
    private View commontLayout;
    private View courseHead;

    private CourseDao courseDao;
    /**
     * Course id from the intent; it is 0 when the extra is absent, and it is used in every server
     * call and URL built here.
     */
    private int kcid;
    private CommentAdapter adapter;
    /**
     * Seconds of timing between two continue prompts; replaced in getData for the timer mode, so
     * 60 only applies until then.
     */
    private long intervalTime = 60;
    /**
     * Credits earned in this visit, which is the value addCredits sends.
     */
    private int thisCredit = 0;
    private GetKeChengDetail.DataBean dataBean;
    /**
     * Both values are SystemClock.elapsedRealtime milliseconds, so they are not affected by
     * changes to the wall clock.
     */
    private long pauseTime;
    private long promptTime;
    /**
     * Cleared once the course credit limit is reached; after that, ticks and events stop
     * increasing thisCredit.
     */
    private boolean needTime = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first, since both findViewById calls and ButterKnife.bind
        // search the inflated layout.
        setContentView(R.layout.activity_course_detail);
        commontLayout = findViewById(R.id.commont_layout);
        courseHead = findViewById(R.id.course_head);
        ButterKnife.bind(this);
        // initView must run before getData, because it creates courseDao and reads kcid, and
        // getData uses both.
        initView();
        getData();

    }
    /**
     * 初始化布局
     */
    private void initView() {

        Drawable f2=  getResources().getDrawable(R.mipmap.ico_xuefen);
        // setCompoundDrawables draws with the drawable's own bounds, so without a 50x50 bound the
        // icons would not show. f2 is shared by two TextViews with the same size.
        f2.setBounds(0, 0, 50, 50);
        Drawable f1 = getResources().getDrawable(R.mipmap.ico_man);
        f1.setBounds(0, 0, 50, 50);
        Drawable f3 = getResources().getDrawable(R.mipmap.ico_money);
        f3.setBounds(0, 0, 50, 50);
        courseNum.setCompoundDrawables(f1,null,null,null);
        coursePoint.setCompoundDrawables(f3,null,null,null);
        courseThisTime.setCompoundDrawables(f2,null,null,null);
        courseTotalTime.setCompoundDrawables(f2,null,null,null);
        courseDao = new CourseDao();
        //注册事件总线
        EventBus.getDefault().register(this);
        kcid = getIntent().getIntExtra("kcid", 0);
        adapter = new CommentAdapter(this,kcid);
        mListView.setAdapter(adapter);
        //监听listView滑动到底部进行加载更多
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The last item is in range when the first index plus the visible count reaches
                // the total. For example, items 8 to 9 of 10 give 8 + 2 == 10.
                if (totalItemCount == (firstVisibleItem + visibleItemCount)) {
                    View lastVisibleItemView = view.getChildAt(view.getChildCount() - 1);
                    // The range check alone also holds when the last row is only partly shown, so
                    // the bottoms must also line up before the next page is loaded.
                    if (lastVisibleItemView != null && view.getBottom() == lastVisibleItemView.getBottom()) {
                        //这里是到底时的加载事件，这里加载下一页数据的方法
                        ToastUtil.show(view.getContext(),"到底");
                        // Loads more comments with argument 1, while a new post reloads with 0.
                        // This runs on every scroll callback that meets both checks.
                        adapter.getCommentList(1);
                    }
                }
            }
        });
        //启用JavaScript
        mWebView1.getSettings().setJavaScriptEnabled(true);
        //加载课程详情网页
        mWebView1.loadUrl("http://course-site.example/M/KCDetails.aspx?id="+kcid);

    }

    /**
     * 加学分
     */
    public void addCredits(){

        // Sends thisCredit as it stands at call time, so whatever the timer or last event set is
        // what gets recorded. A success reply only shows its message.
        courseDao.kCCreditsAdd(kcid, MainFragmentActivity.data.getUID(), thisCredit, new CourseDao.OnConnectFinishListener<PubStatus>() {
            @Override
            public void onSuccess(PubStatus statu) {
                if(statu.getMessage() == 1){

                }
                ToastUtil.show(CourseDetailActivity.this,statu.getMessagestr());
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 获取课程详情
     */
    public void getData(){
        courseDao.getKeChengDetail(kcid, MainFragmentActivity.data.getUID(), new CourseDao.OnConnectFinishListener<GetKeChengDetail>() {
            @Override
            public void onSuccess(GetKeChengDetail statu) {
                if(statu.getMessage() == 1){
                    // Only the first element of the returned list is used, and the server's
                    // message must be 1 before any view is filled.
                    dataBean = statu.getData().get(0);
                    mRatingBar.setRating((float) dataBean.getCommentScore());
                    mTitle.setText(dataBean.getTitle());
                    courseNum.setText(dataBean.getStudyNum()+"人学过");
                    coursePoint.setText(dataBean.getXueShi()+"学分");
                    //课程是否有测试
                    if (dataBean.getProfessionID() == 16){
                        btnCeshi.setVisibility(View.VISIBLE);
                        if(dataBean.getTotalScoreMonth() >= 40){
                            btnCeshi.setEnabled(true);
                            if(dataBean.getIsCan() == 1){
                                btnCeshi.setText("查看结果");
                            }
                        }else {
                            btnCeshi.setEnabled(false);
                        }
                    }

                    /**
                     * 当所获的学分大于课程的学分时 就不在记录时间了
                     */
                    needTime = dataBean.getTotalScoreMonth() < dataBean.getXueShi();
                    // Source 17 is the video mode. The start button stays disabled without a file
                    // path, because onClick builds the video URL from it.
                    if(dataBean.getSourceID() == 17){
                        courseStartStudy.setVisibility(View.VISIBLE);
                        if(TextUtils.isEmpty(dataBean.getFilePath())){
                            courseStartStudy.setEnabled(false);
                        }
                        chrTimer.setVisibility(View.GONE);
                    }else {
                        // The course value is split into n random parts: n is 2–3 for values up to
                        // 30, 4–5 up to 60, and 6–7 above. For example, 90 × 60 / 7 gives 771
                        // seconds with integer division, or 900 when n is 6.
                        int xueshi = dataBean.getXueShi();
                        Random r = new Random();
                        if(xueshi <= 30){
                            int n = r.nextInt(2)+2;
                           intervalTime = dataBean.getXueShi() * 60 / n;
                        }else if(xueshi <= 60){
                            int n = r.nextInt(2)+4;
                           intervalTime = dataBean.getXueShi() * 60 / n;
                        }else {
                            int n = r.nextInt(2)+6;
                            intervalTime = dataBean.getXueShi() * 60 / n;
                        }
                        chrTimer.setVisibility(View.VISIBLE);
                        courseStartStudy.setVisibility(View.GONE);
                        chrTimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                            @Override
                            public void onChronometerTick(Chronometer chronometer) {
                                // Whole minutes since the chronometer base; 150000 ms gives 2. One
                                // minute counts as one credit.
                                int t = (int) ((SystemClock.elapsedRealtime() - chronometer .getBase())/1000/60);
                                // Counts only while the total plus this visit's credits is still
                                // below the course value. Because thisCredit is last updated one
                                // check earlier, it can reach at most one minute past that limit.
                                if((needTime)&&((dataBean.getTotalScoreMonth()+thisCredit) < dataBean.getXueShi())){
                                    thisCredit = t ;
                                    courseThisTime.setText("本次："+thisCredit+"学分");
                                }else {
                                    /**
                                     * 当课程加的学分等于课程所获得学分停止记录
                                     */
                                    needTime = false;
                                }
                                // Lets the test button unlock during study using the live minute
                                // count, with the same threshold of 40 as the first check in
                                // getData.
                                if(dataBean.getTotalScoreMonth()+t >= 40){
                                    btnCeshi.setEnabled(true);
                                }
                                // Prompts only on the tick where the whole seconds since the last
                                // resume equal intervalTime exactly; the dialog cannot be
                                // cancelled, so the timer stays stopped until the user confirms.
                                if((SystemClock.elapsedRealtime() - promptTime)/1000 == intervalTime){
                                //每经过一个记录时间时停止计时
                                    chronometer.stop();
                                    pauseTime = SystemClock.elapsedRealtime();
                                    new MaterialDialog.Builder(CourseDetailActivity.this)
                                            .content("如果您正在观看学习文件，请点击按钮继续学习！")
                                            .positiveText("继续阅读")
                                            .cancelable(false)
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    //当点击确定了之后，使它持续运行
                                                    chrTimer.setBase(chrTimer.getBase()+ SystemClock.elapsedRealtime()-pauseTime);
                                                    // The base was moved forward by the length of the
                                                    // pause just before this, so the paused time is not
                                                    // counted. promptTime restarts the interval count
                                                    // from now.
                                                    promptTime = SystemClock.elapsedRealtime();
                                                    chrTimer.start();
                                                }
                                            }).show();

                                }
                            }
                        });
                        /*弹出提示*/
                       new MaterialDialog.Builder(CourseDetailActivity.this)
                                .content("如果您正在观看学习文件，请点击按钮继续学习！")
                                .positiveText("继续阅读")
                                .cancelable(false)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // The first prompt must be confirmed before timing starts.
                                        // Setting the base to now makes the display start at zero.
                                        promptTime = SystemClock.elapsedRealtime();
                                        chrTimer.setFormat("本次时长:%s");
                                        chrTimer.setBase(promptTime);
                                        chrTimer.start();
                                    }
                                }).show();
                    }
                    courseTotalTime.setText("累计："+dataBean.getTotalScoreMonth()+"学分");
                    // The image path from the server is relative, so the site host is put in front
                    // of it.
                    Picasso.with(CourseDetailActivity.this).load("http://course-site.example"+dataBean.getImgPath()).into(detailImg);

                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only source 12 pauses the timer here. pauseTime marks the start of the gap that
        // onRestart later skips.
        if(dataBean != null && dataBean.getSourceID() == 12){
            chrTimer.stop();
            pauseTime = SystemClock.elapsedRealtime();
        }

    }

    /**
     * 发表评论
     */
    public void addComment(){
        // Casting truncates a half star, so 3.5 stars are sent as 3.
        int startnum = (int)mRatingBar2.getRating();
        String content = CommontContent.getText().toString();
        courseDao.addComment(MainFragmentActivity.data.getUID(),kcid,content,startnum,new CourseDao.OnConnectFinishListener<PubStatus>() {
            @Override
            public void onSuccess(PubStatus statu) {
                // Any positive message counts as success. The list is reloaded from the start, the
                // input is cleared, and the message value is shown as the course's rating.
                if(statu.getMessage() > 0){
                    adapter.getCommentList(0);
                    CommontContent.setText("");
                    mRatingBar2.setRating(0);
                    mRatingBar.setRating(statu.getMessage());

                }
                ToastUtil.show(CourseDetailActivity.this, statu.getMessagestr());
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Shifts the base by the time away so the elapsed time only counts the visible period. For
        // example, with base 1000, a pause at 61000 and a restart at 71000, the base becomes 11000
        // and the display still shows 60 seconds.
        if(dataBean != null && dataBean.getSourceID() == 12){
            chrTimer.setBase(chrTimer.getBase()+ SystemClock.elapsedRealtime()-pauseTime);
            chrTimer.start();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Source 12 sends its accumulated thisCredit once here, when the activity is destroyed.
        if(dataBean != null && dataBean.getSourceID() == 12){
            addCredits();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接受事件执行方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // The event time divided by 60 gives whole credits; 1500 gives 25. This method needs
        // dataBean, so it relies on getData having already filled it.
        int time = event.getTime()/60;
        if(needTime){
            // Caps the credits so the total does not go over the course value. For example, a
            // total of 10 with a value of 30 and 25 minutes gives 20 credits.
            if((dataBean.getTotalScoreMonth()+time) >= dataBean.getXueShi()){
                thisCredit = dataBean.getXueShi() - dataBean.getTotalScoreMonth();
            }else {
                thisCredit = time ;
            }
            addCredits();
        }
        courseThisTime.setText("本次："+thisCredit+"学分");
    }


    @OnClick({R.id.ditail_back, R.id.btnCeshi, R.id.course_ll_left, R.id.course_ll_right, R.id.course_start_study,R.id.btnConmont})
    public void onClick(View view) {
        // All six bound views route here, so each case is picked by the id of the clicked view.
        switch (view.getId()) {
            //返回键
            case R.id.ditail_back:
                finish();
                break;
            case R.id.btnCeshi:
                /**
                 * 开启webView 打开课程测试
                 */
                String url = "http://course-site.example/M/ceshi.aspx?id="+kcid+"&u="+MainFragmentActivity.data.getUID()+"&d=1";
                // Opens the course test for this course and user in WebCoreAction with the title
                // "Course test".
                new WebCoreAction(this, url, "课程测试");
                break;
            //课程内容的布局tab点击事件
            case R.id.course_ll_left:
                // The left tab shows the details page and header and hides the comments; the right
                // tab does the opposite, with the underline and text color following the active
                // tab.
                courseViewLeft.setVisibility(View.VISIBLE);
                courseViewRight.setVisibility(View.GONE);
                courseTabLeft.setTextColor(getResources().getColor(R.color.colorPrimary));
                courseTabRight.setTextColor(Color.GRAY);
                mWebView1.setVisibility(View.VISIBLE);
                commontLayout.setVisibility(View.GONE);
                courseHead.setVisibility(View.VISIBLE);
                break;
            //课程评论的布局的tab的点击事件
            case R.id.course_ll_right:
                courseViewRight.setVisibility(View.VISIBLE);
                courseViewLeft.setVisibility(View.GONE);
                courseTabRight.setTextColor(getResources().getColor(R.color.colorPrimary));
                courseTabLeft.setTextColor(Color.GRAY);
                mWebView1.setVisibility(View.GONE);
                commontLayout.setVisibility(View.VISIBLE);
                courseHead.setVisibility(View.GONE);
                break;
            case R.id.course_start_study:
                /**
                 * 开启vitamio 播放课程视频
                 */
                String videoUrl = "http://course-site.example"+dataBean.getFilePath();
                String title = dataBean.getTitle();
                int xueshi = dataBean.getXueShi();
                // dataBean must be loaded, because the URL, title and credit value all come from
                // it. The button is only made visible after the data arrives.
                new VideoPlayAction(this,videoUrl,title,xueshi);
                break;
            case R.id.btnConmont:
                // Submits the rating and text as they are; this code does not check for empty
                // content before sending.
                addComment();
                break;
        }
    }


}
