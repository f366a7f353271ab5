/*
 * Tests TimerService by starting it through Robolectric and collecting each MessageEvent it posts
 * on the default EventBus. Each test registers this instance as a subscriber, and tearDown
 * unregisters it so no later test receives events. Time is advanced with idleFor on the main
 * looper, so each simulated second can yield one count.
 */
package config.Service;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sample.MessageEvent;
import start.Host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimerServiceTest {
    /**
     * Filled by onEvent on the posting thread, in posting order.
     */
    private final List<Integer> counts = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        counts.add(event.getTime());
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    // counts once a second from totalNow, posts each count, posts 0 at the total and stops
    @Test
    public void countsFromTotalNowAndPostsZeroAtTotal() {
        EventBus.getDefault().register(this);
        Intent intent = new Intent(Host.app(), TimerService.class)
                .putExtra("total", 5).putExtra("totalNow", 2);
        Robolectric.buildService(TimerService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Starting from 2 with a total of 5 posts 3 and 4, then 0 in place of 5, and nothing
        // after.
        assertEquals(Arrays.asList(3, 4, 0), counts);
    }

    // a second start counts on once a second from its own totalNow; a restart without an intent is survived
    @Test
    public void secondStartReplacesTheRunningTimer() {
        EventBus.getDefault().register(this);
        Intent intent = new Intent(Host.app(), TimerService.class).putExtra("total", 100);
        ServiceController<TimerService> service = Robolectric.buildService(TimerService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        service.withIntent(intent.putExtra("totalNow", 50)).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The first start yields 1, 2 and 3. The second start restarts from 50 instead of
        // continuing, and from then on only one timer posts, so no count from the first run
        // interleaves.
        assertEquals(Arrays.asList(1, 2, 3, 51, 52, 53, 54), counts);
        // A null intent with the redelivery flag must return without throwing.
        service.get().onStartCommand(null, Service.START_FLAG_REDELIVERY, 3);
    }
}
