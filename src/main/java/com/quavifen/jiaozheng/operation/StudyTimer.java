/*
 * Counts study seconds upward from mTotalNow, adding one on each one-second tick of an Android
 * CountDownTimer started by the constructor, and cancels the timer once the count reaches mTotal.
 */
package com.quavifen.jiaozheng.operation;

import android.content.Context;
import android.os.CountDownTimer;

//学习计时器
public class StudyTimer {

    Context mContext;
    private long total;
    private CountDownTimer cdt;
    int mTotal, mTotalNow;//总时间,当前

    public StudyTimer(Context mContext,int mTotal,int mTotalNow) {
        this.mContext = mContext;
        this.mTotal=mTotal;
        this.mTotalNow=mTotalNow;
        init();
    }

    public void init() {
        initTimer();
    }

    // 每秒累加一次,达到总时间后停止
    private void initTimer() {
        // The 24-hour span only limits how long ticking can last; reaching mTotal stops it, so
        // mTotal 600 and mTotalNow 590 cancel after ten ticks.
        cdt = new CountDownTimer(1000 * 60 * 60 * 24, 1000) {
            @Override
            public void onTick(long l) {
                mTotalNow++;
                if (mTotalNow >= mTotal) {
                    cdt.cancel();
                }
            }

            @Override
            public void onFinish() {

            }
        };
        cdt.start();
    }


}
