/*
 * Checks the home screen's latest-matches section against the sample data that the class rule
 * serves from a local FirebaseDatabaseServer for the whole class. Before each test, the home
 * screen opens on that section and the test waits until its list holds three finished matches. The
 * tests then check ordering and the score-card hand-off, row rebinding and reloads across view
 * rebuilds, and search filtering. The controller kept in a field is torn down after each test, so
 * no activity outlives its test.
 */
package com.sydevex.liveevents.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.sydevex.liveevents.android.activity.MainActivity;
import com.sydevex.liveevents.android.activity.ScoreCardActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;


@RunWith(RobolectricTestRunner.class)
public class LatestMatchesTest {
    /**
     * Started once before the first test and stopped after the last, so all three tests read the
     * same served data.
     */
    @ClassRule
    public static final ExternalResource DATABASE = StandIns.database();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private RecyclerView list;


    @Before
    public void openLatestMatches() {
        // openHome has already waited for the live section's two rows, so the wait below looks for
        // the latest section's three.
        controller = StandIns.openHome(R.id.nav_latest);
        activity = controller.get();
        // list is looked up again on each poll and kept in the field, so the helpers below use the
        // list that finally held three rows.
        StandIns.waitFor(() -> {
            list = activity.findViewById(R.id.rv);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
        });
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private String firstTeamA() {
        // A RecyclerView makes no child views until it is measured and laid out, so the fixed 1080
        // by 1920 box gives getChildAt(0) a row to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_team_a)).getText().toString();
    }

    @Test
    public void listsFinishedMatchesNewestFirstAndOpensScoreCard() {
        assertEquals("Mountain Lions", firstTeamA());
        list.getChildAt(0).performClick();
        Intent scoreCard = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreCardActivity.class.getName(), scoreCard.getComponent().getClassName());
        // A finished match opens the score card with both innings; the default of false makes a
        // missing extra fail.
        assertTrue(scoreCard.getBooleanExtra("both_innings_active", false));
    }

    @Test
    public void rowsAndLoadsKeepToTheirOwnView() {
        // A row recycled from a match with no result shows the next match's result.
        firstTeamA();
        // Row 0's holder is rebound straight to position 1, as recycling would do, and its status
        // view must come back visible rather than keep the state row 0 left there.
        RecyclerView.ViewHolder unfinished = list.getChildViewHolder(list.getChildAt(0));
        list.getAdapter().bindViewHolder(unfinished, 1);
        assertEquals(View.VISIBLE, unfinished.itemView.findViewById(R.id.tv_match_status).getVisibility());

        // A load still running when the view is rebuilt adds nothing to the new view's list, and
        // one that ends after the user left does no harm.
        List<Runnable> loads = new ArrayList<>();
        // Background tasks are collected in loads instead of running, so each rebuild below starts
        // a load that stays pending until runQueued runs them in order.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        StandIns.rebuildSection(activity);
        StandIns.rebuildSection(activity);
        StandIns.runQueued(loads);
        // Two loads started by views that no longer exist have now finished, and the current list
        // must still hold exactly three rows, not six or nine.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
        StandIns.rebuildSection(activity);
        // The last rebuild's load is still pending when the user moves to the live section;
        // runQueued then finishes it, and the test passes as long as nothing throws.
        StandIns.section(activity, R.id.nav_live);
        StandIns.runQueued(loads);
    }

    @Test
    public void searchNarrowsByTeamOrTournamentAndClearingRestores() {
        activity.findViewById(R.id.search).performClick();
        // The search field is found by its type: the first SearchView under the decor view, depth
        // first.
        final SearchView search = StandIns.all(activity.getWindow().getDecorView(), SearchView.class).get(0);
        // Passing false submits nothing, so filtering must follow the query text alone; lower-case
        // "desert" must still find "Desert Foxes".
        search.setQuery("desert", false);
        StandIns.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Desert Foxes", firstTeamA());
        // "HPL" is expected to match two matches by tournament, and an empty query brings back all
        // three.
        search.setQuery("HPL", false);
        StandIns.waitFor(() -> list.getAdapter().getItemCount() == 2);
        search.setQuery("", false);
        StandIns.waitFor(() -> list.getAdapter().getItemCount() == 3);
    }
}
