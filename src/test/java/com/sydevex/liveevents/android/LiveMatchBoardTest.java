/*
 * Opens LiveMatchDetailsActivity for a match id from the sample data on the local database server
 * and checks the board against that data. The board must pick up changes written with
 * StandIns.put, show first-innings or second-innings details, and start the video player and score
 * card with the right extras. open stores the controller in a field that the After method tears
 * down, so each test must call open exactly once.
 */
package com.sydevex.liveevents.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sydevex.liveevents.android.activity.LiveMatchDetailsActivity;
import com.sydevex.liveevents.android.activity.ScoreCardActivity;
import com.sydevex.liveevents.android.model.Inings1;
import com.thefinestartist.ytpa.YouTubePlayerActivity;


import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;


@RunWith(RobolectricTestRunner.class)
public class LiveMatchBoardTest {
    @ClassRule
    public static final ExternalResource DATABASE = StandIns.database();
    private ActivityController<LiveMatchDetailsActivity> controller;


    @After
    public void closeBoard() {
        controller.pause().stop().destroy();
    }

    private LiveMatchDetailsActivity open(String matchId) {
        // The match id is the only extra the board reads here; setup() takes the activity through
        // resume, and the data arrives later, so callers wait on the score text.
        Intent intent = new Intent().putExtra("match_id", matchId);
        controller = Robolectric.buildActivity(LiveMatchDetailsActivity.class, intent).setup();
        return controller.get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void boardFollowsTheMatchAndOpensPlayerAndScoreCard() throws Exception {
        LiveMatchDetailsActivity activity = open("m101");
        final View root = activity.getWindow().getDecorView();
        // The other fields are read only after the score shows, as they are expected to be filled
        // in by then.
        StandIns.waitFor(() -> text(root, R.id.tv_score).equals("101/1"));
        assertEquals("Winter Tennis Cricket Cup", text(root, R.id.tv_tournament_name));
        assertEquals("RST", text(root, R.id.tv_team_a));
        assertEquals("Arjun Mehta*", text(root, R.id.tv_strike));
        assertEquals("1 - 28 (3.2)", text(root, R.id.tv_bowler_display));
        // The TwoWayView's adapter is expected to hold six entries for this match's data.
        assertEquals(6, ((org.lucasr.twowayview.TwoWayView) root.findViewById(R.id.lvItems)).getAdapter().getCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.fab_live_stream).getVisibility());

        // Writing to the node while the board is open checks that the board follows the change
        // without being reopened.
        StandIns.put("all_match/m101/i1_innings_1/inn_score_wicket", "\"105/2\"");
        StandIns.waitFor(() -> text(root, R.id.tv_score).equals("105/2"));

        // StandIns.click idles the looper after the tap, so the next button tap is not refused by
        // a debounce.
        StandIns.click(root.findViewById(R.id.fab_live_stream));
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(YouTubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("LiveVid101", player.getStringExtra("video_id"));

        StandIns.click(root.findViewById(R.id.btn_match_statistics));
        Intent scoreCard = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreCardActivity.class.getName(), scoreCard.getComponent().getClassName());
        // The default of true makes a missing extra fail; a first-innings match must send false.
        assertEquals(false, scoreCard.getBooleanExtra("both_innings_active", true));
        // The innings travels as Gson JSON of Inings1 and carries 105/2, so the score card gets
        // the updated score, not the one first read.
        assertEquals("105/2", new Gson().fromJson(scoreCard.getStringExtra("innings1"), Inings1.class).getInn_score_wicket());

        // A short score, early in an innings, is drawn too.
        StandIns.put("all_match/m101/i1_innings_1/inn_score_wicket", "\"9/0\"");
        StandIns.waitFor(() -> text(root, R.id.tv_score).equals("9/0"));
    }

    @Test
    public void secondInningsShowsOpponentScoreAndRunsNeeded() {
        LiveMatchDetailsActivity activity = open("m102");
        final View root = activity.getWindow().getDecorView();
        // m102 is in its second innings: MLN made 112/4 and RHK have 101/2, so the target of 113
        // less 101 leaves the 12 runs checked below.
        StandIns.waitFor(() -> text(root, R.id.tv_score).equals("101/2"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_opponent_score).getVisibility());
        assertEquals("MLN: 112/4", text(root, R.id.tv_opponent_score));
        assertEquals("12", text(root, R.id.tv_required_runs));
        assertTrue(StandIns.withText(root, "RHK need 12 runs from 8 balls to win.") != null);

        // On this board the score card opens from fab, and for a second-innings match it sends
        // both_innings_active as true.
        root.findViewById(R.id.fab).performClick();
        Intent scoreCard = shadowOf(activity).getNextStartedActivity();
        assertTrue(scoreCard.getBooleanExtra("both_innings_active", false));
        // The tap is logged with analytics' 30-minute session timeout.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.equals("session timeout: 1800000")));
    }
}
