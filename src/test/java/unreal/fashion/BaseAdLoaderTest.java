/*
 * Drives BaseAdLoader with a test network whose answer is chosen per test, and checks that the
 * listener hears one outcome per load: a session on success, or null on failure or timeout.
 * request builds the loader with a 1000 ms timeout and starts the load. It then moves the main
 * looper 2 seconds on, past that timeout, so a timeout that was not cancelled would add a second
 * entry to loads.
 */
package unreal.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class BaseAdLoaderTest {

    /** A network that answers as the test says, or not at all. */
    static class Network extends BaseAdLoader {
        /**
         * Runs synchronously inside performRequest. Null leaves the request unanswered, so only
         * the timeout can end it.
         */
        Consumer<Network> answer;

        @Override
        public void prepareRequest() {
        }

        @Override
        public void performRequest() {
            if (answer != null) {
                answer.accept(this);
            }
        }

        @Override
        public boolean canRequest() {
            return true;
        }
    }

    /**
     * Every onAdLoaded call is recorded, including null sessions, so the list size counts the
     * reports.
     */
    private final List<AdSession> loads = new ArrayList<>();

    private Network request(Consumer<Network> answer) {
        Network network = new Network();
        network.answer = answer;
        // The 1000 ms timeout is keyed by AdStyle.ironsource_full, the style named in the ad
        // config.
        network.setAdConfig(new AdConfig("ironsource_full", "DefaultInterstitial"))
                .setPlacement(new Placement(2, "full", 1, null, RuntimeEnvironment.getApplication(),
                        new AdLoadSettings().setTimeout(AdStyle.ironsource_full, 1000)))
                .setLoadConfig(new LoadConfig(System.currentTimeMillis()))
                .setListener(new AdListener() {
                    @Override
                    public void onAdLoaded(AdSession session) {
                        loads.add(session);
                    }

                    @Override
                    public void onAdClicked(AdSession session) {
                    }

                    @Override
                    public void onAdClosed(AdSession session) {
                    }

                    @Override
                    public void onAdShown(AdSession session) {
                    }

                    @Override
                    public void onReward(AdSession session, RewardInfo rewardInfo) {
                    }
                });
        network.loadAd();
        // Idling 2 s passes the 1000 ms timeout, so any timer still pending fires before the test
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return network;
    }

    @Test
    public void loadIsReportedOnceAndCancelsTheTimeout() {
        // The answer arrives during loadAd, before the idle. A single entry shows that the timeout
        // was cancelled.
        request(network -> network.handleLoaded(new LoadedAd("ad")));
        assertEquals(1, loads.size());
        assertNotNull(loads.get(0));
        assertEquals("ad", loads.get(0).getLoadResult().getAdObject());
    }

    @Test
    public void failureIsReportedOnce() {
        request(network -> network.handleAdFailed("no fill"));
        assertEquals(1, loads.size());
        assertNull(loads.get(0));
    }

    @Test
    public void timeoutIsReportedOnceAndLateAnswersAreDropped() {
        // With no answer, the timeout has reported null once by the end of the 2 s idle.
        Network network = request(null);
        assertEquals(1, loads.size());
        assertNull(loads.get(0));

        // Answers that arrive after the timeout must not add entries.
        network.handleAdFailed("late");
        network.handleLoaded(new LoadedAd("late"));
        assertEquals(1, loads.size());
    }
}
