/*
 * Checks that StudyTimer, built with a total of 5 and a start of 1, advances mTotalNow on the main
 * looper's clock and stops at 5.
 */
package com.quavifen.jiaozheng.operation;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyTimerTest {
    // the study timer counts once a second up to its total and stops there
    @Test
    public void countsUpToItsTotal() {
        StudyTimer timer = new StudyTimer(Host.app(), 5, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second it has moved past 1 without reaching 5. Ten more seconds overshoot, and
        // it must stay at 5 rather than count on.
        assertTrue(timer.mTotalNow > 1 && timer.mTotalNow < 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(5, timer.mTotalNow);
    }
}
