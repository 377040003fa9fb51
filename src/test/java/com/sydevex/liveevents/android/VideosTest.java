/*
 * Robolectric tests of the channel section opened through R.id.nav_videos and of
 * YoutubeVideoActivity's list for one channel. A YoutubeDataServer built from youtube.json runs
 * for the whole class. Each test opens its screen, waits for rows and lays the list out. It then
 * checks the row texts and the intents that clicks, long presses and taps record.
 */
package com.sydevex.liveevents.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.sydevex.liveevents.android.activity.MainActivity;
import com.sydevex.liveevents.android.activity.YoutubeVideoActivity;

import java.io.FileReader;
import java.io.Reader;
import java.time.Duration;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.YoutubeDataServer;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    /**
     * As a class rule, its set-up runs once before the first test here and its tear-down once
     * after the last, not around each test.
     */
    @ClassRule
    public static final ExternalResource DATABASE = StandIns.database();
    private static YoutubeDataServer youtube;

    @BeforeClass
    public static void startServers() throws Exception {
        try (Reader data = new FileReader("stubs/data/youtube.json")) {
            youtube = new YoutubeDataServer(data);
            youtube.start(9002);
        }
    }

    @AfterClass
    public static void stopServers() {
        youtube.stop();
    }

    /**
     * Returns the activity's R.id.rv list, ready for getChildAt, once StandIns.waitForRows has
     * seen the given number of rows.
     */
    private static RecyclerView waitForRows(final android.app.Activity activity, final int rows) {
        StandIns.waitForRows(activity, rows);
        RecyclerView list = activity.findViewById(R.id.rv);
        // Without an explicit measure and layout, the RecyclerView may have no child views yet,
        // and getChildAt would return null; 1080 by 1920 leaves room for the rows these tests
        // read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void channelsListOpensTheChannelsVideos() {
        ActivityController<MainActivity> controller = StandIns.openHome(R.id.nav_videos);
        MainActivity activity = controller.get();
        RecyclerView list = waitForRows(activity, 2);
        assertEquals("HARBOUR PREMIER LEAGUE", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        // Robolectric records the started intent instead of launching anything, so it is read back
        // from the shadow activity.
        list.getChildAt(1).performClick();
        Intent videos = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubeVideoActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("UCharbourLeague", videos.getStringExtra("channel_id"));
        assertEquals("stand-in-key", videos.getStringExtra("api_key"));
        controller.pause().stop().destroy();
    }

    @Test
    public void channelListFollowsItsDataAndStopsListeningWhenLeft() throws Exception {
        // The "videos" value from firebase.json, kept as JSON text so it can be written back after
        // the unreadable value.
        String channels = JsonParser.parseReader(new FileReader("stubs/data/firebase.json")).getAsJsonObject().get("videos").toString();
        // A baseline of listener threads: DatabaseReference runs each watcher as a thread named
        // "firebase-" plus the path's last segment, here "firebase-videos".
        Set<Thread> before = StandIns.listeners("videos");
        ActivityController<MainActivity> controller = StandIns.openHome(R.id.nav_videos);
        MainActivity activity = controller.get();
        waitForRows(activity, 2);
        View title = activity.findViewById(R.id.tv_title);

        // Its view rebuilt after channels that can't be read, the section shows again; left, it
        // stops listening.
        StandIns.put("videos", "\"none\"");
        // The value just written is the quoted JSON string "none", which parses but holds no
        // channels; the wait ends once tv_title is VISIBLE.
        StandIns.waitFor(() -> title.getVisibility() == View.VISIBLE);
        StandIns.rebuildSection(activity);
        StandIns.put("videos", channels);
        waitForRows(activity, 2);
        StandIns.section(activity, R.id.nav_live);
        // removeEventListener only flags and interrupts a watcher, which then leaves its loop on
        // its own thread, so the count is polled rather than checked once.
        StandIns.waitFor(() -> StandIns.listenersAdded("videos", before) == 0);
        StandIns.waitForRows(activity, 2);
        controller.pause().stop().destroy();
    }

    @Test
    public void videoListShowsOnlyThatChannelAndOpensTheVideo() {
        Intent intent = new Intent().putExtra("channel_id", "UCwinterCup").putExtra("api_key", "stand-in-key");
        YoutubeVideoActivity activity = Robolectric.buildActivity(YoutubeVideoActivity.class, intent).setup().get();
        RecyclerView list = waitForRows(activity, 3);
        assertEquals("WINTER CUP FINAL HIGHLIGHTS", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        list.getChildAt(0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("vnd.youtube://wtc-final-hl", view.getDataString());

        // A long press opens the web address alone: no tap follows when the finger lifts.
        View row = list.getChildAt(1);
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // One second of idling is longer than the default long-press timeout, so the row's pending
        // long-press check runs before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.youtube.com/watch?v=wtc-semi-2", shadowOf(activity).getNextStartedActivity().getDataString());
        // getNextStartedActivity removes what it returns, so null here proves the gesture started
        // only one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With no app for the vnd.youtube scheme, a tap opens the web address.
        String web = "https://www.youtube.com/watch?v=wtc-final-hl";
        // Only the https watch address gets a resolving activity; the vnd.youtube intent still
        // resolves to nothing.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checkActivities(true), startActivity throws ActivityNotFoundException for an intent
        // that no activity resolves, so the vnd.youtube start now fails.
        shadowOf(activity.getApplication()).checkActivities(true);
        list.getChildAt(0).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
