/*
 * Helpers shared by the Robolectric tests. They start a FirebaseDatabaseServer on port 9000 from
 * stubs/data/firebase.json, change its data mid-test with PUT, and count its polling threads. They
 * also open the home screen past the intro, switch or rebuild its sections, and find views by text
 * or type. Robolectric's paused main looper runs posted work only when it is idled, so each helper
 * that expects a UI change idles it before returning, or polls through waitFor.
 */
package com.sydevex.liveevents.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.function.BooleanSupplier;

import com.sydevex.liveevents.android.activity.MainActivity;

import me.alexrs.prefs.lib.Prefs;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.FirebaseDatabaseServer;

/** Test helpers: the stand-in servers on the sample data, and waiting on the main looper. */
public final class StandIns {
    private StandIns() {
    }

    /** The database stand-in for a whole test class, as a class rule. */
    public static org.junit.rules.ExternalResource database() {
        // As a ClassRule, JUnit calls before once ahead of the class's first test and after once
        // after its last, so one server serves the whole class.
        return new org.junit.rules.ExternalResource() {
            private FirebaseDatabaseServer server;

            @Override
            protected void before() throws IOException {
                server = startDatabase();
            }

            @Override
            protected void after() {
                server.stop();
            }
        };
    }

    /** Replaces the value at a path of the database stand-in. */
    public static void put(String path, String json) throws IOException {
        // The URL is the node path plus ".json" on the server root, the form the Firebase REST API
        // uses.
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL("http://127.0.0.1:9000/" + path + ".json").openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        // The body must already be JSON text, so a string value brings its own quotes, as in
        // "\"9/0\"".
        connection.getOutputStream().write(json.getBytes("UTF-8"));
        // getResponseCode sends the request; any status but 200 fails the calling test with the
        // path and status.
        if (connection.getResponseCode() != 200) {
            throw new AssertionError("PUT " + path + " answered " + connection.getResponseCode());
        }
    }

    /** The database stand-in on the port that firebase_database_url names, on the sample data. */
    public static FirebaseDatabaseServer startDatabase() throws IOException {
        // The reader is closed as soon as the constructor returns, so the server must take in all
        // its data while it is being built.
        try (Reader data = new FileReader("stubs/data/firebase.json")) {
            FirebaseDatabaseServer server = new FirebaseDatabaseServer(data);
            server.start(9000);
            return server;
        }
    }

    /**
     * The home screen after the intro, once the live list has loaded; then, when a section is
     * given, that drawer section.
     */
    public static ActivityController<MainActivity> openHome(int section) {
        // buildActivity only creates the instance, without calling onCreate, so the preference can
        // be saved on its context before setup runs; this keeps MainActivity from finishing into
        // the intro.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        Prefs.with(controller.get()).save("app_intro_inactive", true);
        MainActivity activity = controller.setup().get();
        // The wait for the live section's two rows comes before any switch, so the switch starts
        // from a settled home screen.
        waitForRows(activity, 2);
        // A section of 0 leaves the live section shown; Android resource ids are never 0.
        if (section != 0) {
            section(activity, section);
        }
        return controller;
    }

    /**
     * Runs the main looper until the shown section's list holds that many rows. For the live
     * section's two sample matches, that means the fetch it started has ended and put them in.
     */
    public static void waitForRows(android.app.Activity activity, int rows) {
        waitFor(() -> {
            // The list is looked up again on each poll, since a section switch can put a different
            // view in place.
            android.support.v7.widget.RecyclerView list = activity.findViewById(R.id.rv);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
    }

    /** The database stand-in's polling threads alive on a node now, one for each listener. */
    public static java.util.Set<Thread> listeners(String key) {
        // Relies on the server naming each polling thread "firebase-" plus the node key; finished
        // threads are left out.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.isAlive() && thread.getName().equals("firebase-" + key))
                .collect(java.util.stream.Collectors.toSet());
    }

    /**
     * How many listeners a node has now that it did not have at the baseline, so that a watcher
     * removed before the baseline but still finishing its read is not counted when it ends.
     */
    public static long listenersAdded(String key, java.util.Set<Thread> baseline) {
        // For example, with a baseline of {T1} and live threads {T1, T2}, the count is 1; if T1
        // ends, it still does not lower the count below the new listeners.
        return listeners(key).stream().filter(thread -> !baseline.contains(thread)).count();
    }

    /** Opens that drawer section of the home screen. */
    public static void section(MainActivity activity, int section) {
        // The activity's navigation handler is called directly with the menu item, as a drawer tap
        // would call it; the idle then runs the fragment change and any posted work.
        activity.onNavigationItemSelected(((android.support.design.widget.NavigationView)
                activity.findViewById(R.id.nav_view)).getMenu().findItem(section));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Detaches and attaches the shown section, which rebuilds its view on the same fragment. */
    public static void rebuildSection(MainActivity activity) {
        android.support.v4.app.FragmentManager manager = activity.getSupportFragmentManager();
        android.support.v4.app.Fragment shown = manager.findFragmentById(R.id.content_frame);
        // commitNow applies each transaction before returning, so the fragment's view is destroyed
        // and made again on the same fragment instance before this method ends.
        manager.beginTransaction().detach(shown).commitNow();
        manager.beginTransaction().attach(shown).commitNow();
    }

    /** Runs the queued background work, as the background would, then the main looper. */
    public static void runQueued(java.util.List<Runnable> queued) {
        // Taking from the head runs tasks in queue order, and a task that queues more work has
        // that work run in the same loop.
        while (!queued.isEmpty()) {
            queued.remove(0).run();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and runs the main looper, so that a debounced button takes clicks again. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time; each round idles the looper first, so a condition
        // that already holds passes without sleeping.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Condition not met in time");
            }
            try {
                // The short sleep lets other threads, such as the server's polling threads, make
                // progress between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first view under root, depth first, whose text is the given text. */
    public static TextView withText(View root, String text) {
        // contentEquals compares characters with the view's CharSequence, so styled text matches
        // as well as plain strings.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // The search is depth first and checks a parent before its children; the first match
            // wins, and null means no view under root has that text.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every view of that type under root, depth first. */
    public static <T extends View> java.util.List<T> all(View root, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        // root itself is included when it has the type, so the list is in depth-first order with
        // parents ahead of their children.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
