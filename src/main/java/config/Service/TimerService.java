package config.Service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import sample.MessageEvent;

/**
 * Started service that counts upward once per second and posts each count on the default EventBus
 * until it reaches the target total.
 */
public class TimerService extends Service {

    private int i;
    private int totalNow;
    private int timerTotal;

    private CountDownTimer cdt;
    private long total;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.d( "onStartCommand() executed" );

        // Missing extras default to 0, so a target of 0 makes the first tick post 0 and cancel at
        // once. A sticky restart brings no intent and nothing to count.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        timerTotal = intent.getIntExtra( "total", 0 );
        totalNow = intent.getIntExtra( "totalNow", 0 );
        // continue counting from the progress passed in
        i = totalNow;

        // Each start command builds and starts a new timer in place of the previous one.
        initDefault();

        return super.onStartCommand( intent, flags, startId );

    }


    private void initDefault() {

        initTestTimer();

    }

    private void initTestTimer() {
        // one day, ticking every second
        total = 1000 * 60 * 60 * 24;

        if (cdt != null) {
            cdt.cancel();
        }
        cdt = new CountDownTimer( total, 1000 ) {

            @Override
            public void onTick(long millisUntilFinished) {

                i++;
                MessageEvent msg = new MessageEvent();
                // Reaching the target posts 0 rather than the final count, so subscribers see 0 as
                // the end signal.
                if (i >= timerTotal) {
                    msg.setTotalNow( 0 );
                    EventBus.getDefault().post( msg );
                    // Cancelling from inside onTick stops further ticks; onFinish is not reached
                    // after a cancel.
                    cdt.cancel();
                } else {
                    msg.setTotalNow( i );
                    EventBus.getDefault().post( msg );
                }

            }

            @Override
            public void onFinish() {
            }
        };
        cdt.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d( "onDestroy() executed" );
        // cdt is only set once a start command has run; if the service is destroyed before that,
        // this call throws a NullPointerException.
        cdt.cancel();


    }
}
