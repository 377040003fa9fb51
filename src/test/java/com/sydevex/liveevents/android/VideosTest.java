package com.sydevex.liveevents.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sydevex.liveevents.android.activity.MainActivity;
import com.sydevex.liveevents.android.activity.YoutubeVideoActivity;

import java.io.FileReader;
import java.io.Reader;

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

    private static RecyclerView waitForRows(final android.app.Activity activity, final int rows) {
        StandIns.waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.rv);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
        RecyclerView list = activity.findViewById(R.id.rv);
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
        list.getChildAt(1).performClick();
        Intent videos = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubeVideoActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("UCharbourLeague", videos.getStringExtra("channel_id"));
        assertEquals("stand-in-key", videos.getStringExtra("api_key"));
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

        list.getChildAt(1).performLongClick();
        assertEquals("https://www.youtube.com/watch?v=wtc-semi-2", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
