/*
 * Drives the app from the command line: it opens MainActivity, prints its shown text, and then
 * replays the taps one by one. A stack of open screens mirrors the back stack. A tap that starts
 * an activity pushes the new screen, and a tap that finishes the current screen pops it and
 * reprints the one beneath. Any other tap reprints the current screen. After each tap the main
 * looper is run idle, so posted work and toasts land before anything is printed.
 */
package com.app.mob.moroccohistory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.mob.moroccohistory.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The start command: launches the app's launcher screen in Robolectric and prints what it shows,
 * each shown TextView's id and text in tree order. System property "taps", a comma list of "id"
 * or "id:n" (the n-th shown view with that id, 0 first), then taps those views one after another,
 * printing the screen that each tap leaves. Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    private final Deque<Activity> screens = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // An unset or empty taps property splits into one empty string, which is skipped, so the
        // run only prints the home screen.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            String[] parts = tap.split(":");
            Activity screen = screens.peek();
            List<View> views = new ArrayList<>();
            find(screen.getWindow().getDecorView(), parts[0], views);
            // Example: "btn_back:1" picks the second shown btn_back in tree order, while
            // "btn_back" alone picks the first.
            int n = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            if (n >= views.size()) {
                throw new AssertionError("no shown view " + tap);
            }
            // A finger on a view reaches the view's click listener, else its nearest ancestor's.
            View view = views.get(n);
            // Stops at the first view with a click listener, or at the root, whose parent is not a
            // View.
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            // Counting toasts before the click tells a new toast apart from one shown earlier.
            int toasts = ShadowToast.shownToastCount();
            System.out.println("\n> tap " + tap);
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Only the next started activity is checked; a tap that starts one opens it even if
            // the current screen also finishes.
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) {
                open(started);
            } else if (screen.isFinishing()) {
                screens.pop();
                print(screens.peek());
            } else {
                print(screen);
            }
        }
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, so work done in the screen's onCreate, such as
        // registering listeners, has happened before printing.
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screens.push(screen);
        print(screen);
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not VISIBLE, so hidden rows and gone
        // ad blocks print nothing.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(name(view) + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void find(View view, String id, List<View> found) {
        if (view.isShown() && id.equals(name(view))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private static String name(View view) {
        // Views without an id print as "-", and a tap on "-" matches them.
        return view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
    }
}
