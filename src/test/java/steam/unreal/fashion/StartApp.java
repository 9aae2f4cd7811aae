package steam.unreal.fashion;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import stepmaster.funny.lifestyle.R;
import unreal.fashion.AppInfo;
import unreal.fashion.ClickGuard;

/**
 * Starts the app as the launcher does (first launch, consent left ticked), runs the main looper through the splash and
 * prints the visible views, one line each: id name, class, text. Run alone: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Fully qualified class name of the page the launch must end on; compared with the name
     * shownPage returns.
     */
    public static final String MAIN = "steam.unreal.fashion.gamelauncher.delegate.MainDelegate";

    @Test
    public void start() {
        AndroidLauncher launcher = toMainScreen().get();

        printVisibleViews(launcher.findViewById(android.R.id.content), "");
        // The shown-dialogs list also keeps dialogs that were dismissed, so only those still
        // showing are printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                printVisibleViews(dialog.getWindow().getDecorView(), "dialog ");
            }
        }
        // The check comes after printing, so the view list is still printed when the page is
        // wrong.
        assertEquals(MAIN, shownPage(launcher));
    }

    /**
     * AndroidLauncher as the home screen starts it (call setup()). Frames come at their times as the clock is moved on
     * (by default Robolectric moves the clock itself and runs every animation to its end at once).
     */
    public static ActivityController<AndroidLauncher> launcher() {
        return launcher(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** AndroidLauncher started by the given intent (a tapped notification's...). */
    public static ActivityController<AndroidLauncher> launcher(Intent intent) {
        // as in a fresh process: a fresh bus (pages of earlier tests that were never closed stay on the old one) and
        // tap guards that have seen no tap (the clock starts again with each test)
        freshStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        // Both times are set below zero, so a tap at the restarted clock's time 0 is not taken as
        // a repeat of a tap from an earlier test.
        freshStatic(AppInfo.class, "lastClick", -500L);
        freshStatic(ClickGuard.class, "lastAllowed", -1000L);
        // Set before the activity is built, so the frames of its first setup also wait for the
        // clock.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(AndroidLauncher.class, intent);
    }

    /** The app started as the home screen starts it and run through the splash (consent left given) to the main screen. */
    public static ActivityController<AndroidLauncher> toMainScreen() {
        return toMainScreen(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** The same, started by the given intent (a tapped notification's...). */
    public static ActivityController<AndroidLauncher> toMainScreen(Intent intent) {
        ActivityController<AndroidLauncher> controller = launcher(intent).setup();
        // 16000 ms is 1000 frames of 16 ms. If the splash is not over by then, the returned page
        // is still the splash.
        runFor(16000);
        return controller;
    }

    private static void freshStatic(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            // The fields are static, so there is no receiver. A null EventBus default instance
            // makes the next getDefault() build a new bus.
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test rather than leaving the old state in
            // place.
            throw new AssertionError(e);
        }
    }

    /** Moves the clock on by ms, a frame at a time. */
    public static void runFor(long ms) {
        // Whole frames only, so the time is rounded up to a multiple of 16: runFor(100) runs 7
        // frames, which is 112 ms.
        for (long t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** The view of the page in the launcher's container. */
    public static View shownView(AndroidLauncher launcher) {
        // Throws when the container holds no page; shownPage returns null instead.
        return launcher.getSupportFragmentManager().findFragmentById(R.id.delegate_container).getView();
    }

    /** Class name of the page in the launcher's container. */
    public static String shownPage(AndroidLauncher launcher) {
        Fragment page = launcher.getSupportFragmentManager().findFragmentById(R.id.delegate_container);
        return page == null ? null : page.getClass().getName();
    }

    static void printVisibleViews(View view, String prefix) {
        // isShown is false when any ancestor is hidden, so a hidden subtree is skipped whole.
        if (!view.isShown()) {
            return;
        }
        String id = "-";
        if (view.getId() != View.NO_ID) {
            try {
                // Ids made at run time have no entry name and throw, so the number is printed
                // instead.
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = String.valueOf(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(prefix + id + " " + view.getClass().getName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The prefix is passed on unchanged: lines are not indented by depth, and only
                // dialog lines carry "dialog ".
                printVisibleViews(group.getChildAt(i), prefix);
            }
        }
    }
}
