package start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): launches the app under Robolectric against the server stand-in, follows
 * the activities it starts and prints the screen it settles on. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Host host = new Host();
        try {
            host.launch();
            System.out.println("\n=== screen ===\n" + Host.screen(host.follow()));
        } finally {
            host.stop();
        }
    }
}
