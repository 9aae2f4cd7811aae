package unreal.fashion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The splash ad of returning users (the full-screen position). showAd and loadAd run the splash progress from 0 to
 * 100 and, once it is at 100 and the ad is over, let the splash go on to the main page.
 */
public class AdBindingHelper {
    public static final AdBindingHelper INSTANCE = new AdBindingHelper();

    /** The page the splash gives way to. */
    static final String MAIN_PAGE = "steam.unreal.fashion.gamelauncher.delegate.MainDelegate";

    public static void bind(Activity activity) {
        AdManager.getInstance().attach(activity);
    }

    public AdPlatform getAdHolder() {
        return AdManager.getInstance().getAdPlatform(AdManager.FULL);
    }

    /** Loads the splash ad for a later start. */
    public void preload() {
        getAdHolder().load(null, false, 0);
    }

    /** The ad is loaded: shows it; the progress takes minDuration, the splash ends when both are over. */
    public void showAd(FrameLayout container, long minDuration, Function1<? super Integer, Unit> progress,
                       Fragment splash) {
        // waitForProgress is true: the splash ends only after both the ad and the full minDuration
        // have passed.
        show(new SplashRun(minDuration, progress, splash, true));
    }

    /**
     * Loads the ad, waiting at most maxDuration, and shows it when it comes in time; the progress runs over
     * maxDuration and jumps to 100 as soon as the ad is over or failed.
     */
    public void loadAd(FrameLayout container, long maxDuration, Function1<? super Integer, Unit> progress,
                       Fragment splash) {
        SplashRun run = new SplashRun(maxDuration, progress, splash, false);
        // A ready ad is shown at once, with no wait for loading.
        if (getAdHolder().isReady()) {
            show(run);
            return;
        }
        // maxDuration also serves as the load timeout.
        getAdHolder().load((position, result) -> {
            // An ad that arrives after the splash has ended is not shown; it stays ready for the
            // next show.
            if (result && !run.ended) {
                show(run);
            } else {
                // With the progress still running, onAdDone jumps it to 100.
                run.onAdDone();
            }
        }, false, maxDuration);
    }

    private void show(SplashRun run) {
        // Set before showing, so if the progress ends during the ad, it waits for the ad instead
        // of giving it up.
        run.showing = true;
        getAdHolder().show(rewarded -> {
            run.showing = false;
            run.onAdDone();
            return Unit.INSTANCE;
        });
    }

    /** Ends the splash: it is replaced by the main page in its container. */
    static void endSplash(Fragment splash) {
        // A splash already removed is left as it is.
        if (!splash.isAdded()) {
            return;
        }
        FragmentManager manager = splash.getParentFragmentManager();
        // The main page is created by class name through the fragment factory.
        Fragment main = manager.getFragmentFactory().instantiate(splash.requireContext().getClassLoader(), MAIN_PAGE);
        // commitAllowingStateLoss lets the splash end even after state was saved, for example when
        // the ad closes in the background.
        manager.beginTransaction().replace(splash.getId(), main).commitAllowingStateLoss();
    }

    /** One splash: its progress animation and the state of its ad. */
    private static final class SplashRun {
        final Fragment splash;
        final boolean waitForProgress;
        final ValueAnimator animator;
        boolean showing;
        boolean adDone;
        boolean progressDone;
        boolean ended;

        SplashRun(long duration, Function1<? super Integer, Unit> progress, Fragment splash,
                  boolean waitForProgress) {
            this.splash = splash;
            this.waitForProgress = waitForProgress;
            animator = ValueAnimator.ofInt(0, 100);
            animator.setDuration(duration);
            animator.setInterpolator(new LinearInterpolator());
            // The Integer cast relies on ofInt above.
            animator.addUpdateListener(a -> progress.invoke((Integer) a.getAnimatedValue()));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onProgressDone();
                }
            });
            // The progress starts with the run, before the ad is loaded or shown.
            animator.start();
        }

        void onAdDone() {
            adDone = true;
            if (!waitForProgress && !progressDone) {
                // end() jumps to 100 and fires onAnimationEnd, which reaches maybeEnd through
                // onProgressDone.
                animator.end();
            } else {
                // With showAd, the splash still waits for the full minDuration here.
                maybeEnd();
            }
        }

        /** At 100 an ad that is not showing is given up. */
        void onProgressDone() {
            progressDone = true;
            // With loadAd, an ad still loading at 100 is given up; an ad being shown is waited
            // for.
            if (!showing) {
                adDone = true;
            }
            maybeEnd();
        }

        void maybeEnd() {
            // ended guards against a second endSplash, for example when the ad callback comes
            // after the end.
            if (adDone && progressDone && !ended) {
                ended = true;
                endSplash(splash);
            }
        }
    }
}
