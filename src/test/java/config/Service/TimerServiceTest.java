package config.Service;

import android.content.Intent;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
    private final List<Integer> counts = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        counts.add(event.getTime());
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    // job 17: counts once a second from totalNow, posts each count, posts 0 at the total and stops
    @Test
    public void countsFromTotalNowAndPostsZeroAtTotal() {
        EventBus.getDefault().register(this);
        Intent intent = new Intent(Host.app(), TimerService.class)
                .putExtra("total", 5).putExtra("totalNow", 2);
        Robolectric.buildService(TimerService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Arrays.asList(3, 4, 0), counts);
    }
}
