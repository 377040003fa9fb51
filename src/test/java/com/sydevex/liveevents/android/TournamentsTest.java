/*
 * Covers the tournament screens, fed by the database server's sample data or by JSON built in the
 * test. The first test opens the home screen's tournaments section and follows its row taps to
 * PointsTableActivity and TournamentActivity through the started intents. The second test checks
 * pool ordering, tab paging, recreation and the error tab of the points table. The third test
 * checks TournamentActivity's match list and its ranked leader tabs, an ad's pause and resume
 * lines in the log, and the no-data message.
 */
package com.sydevex.liveevents.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydevex.liveevents.android.activity.MainActivity;
import com.sydevex.liveevents.android.activity.PointsTableActivity;
import com.sydevex.liveevents.android.activity.TournamentActivity;
import com.sydevex.liveevents.android.fragment.ErrorFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;


@RunWith(RobolectricTestRunner.class)
public class TournamentsTest {
    @ClassRule
    public static final ExternalResource DATABASE = StandIns.database();


    /**
     * A fixed layout box makes the list create its visible rows, so getChildAt can be used on
     * them.
     */
    private static RecyclerView laidOut(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTournamentsAndOpensTheirScreens() {
        ActivityController<MainActivity> controller = StandIns.openHome(R.id.nav_tournaments);
        final MainActivity activity = controller.get();
        // The tournaments list is expected to hold two rows, the same count openHome waited for on
        // the live list, so this waits again on the new section.
        StandIns.waitForRows(activity, 2);
        RecyclerView list = laidOut(activity);
        assertEquals("Winter Tennis Cricket Cup", text(list, 0, R.id.tv_tmt_name));
        assertEquals("Harbour Premier League", text(list, 1, R.id.tv_tmt_desc));

        list.getChildAt(0).findViewById(R.id.tv_points_table).performClick();
        Intent points = shadowOf(activity).getNextStartedActivity();
        assertEquals(PointsTableActivity.class.getName(), points.getComponent().getClassName());
        // The pools extra begins with an unquoted all_pool key, the same form the next test builds
        // by hand.
        assertEquals(true, points.getStringExtra("tournament_pools").startsWith("{all_pool:[{"));
        list.getChildAt(1).findViewById(R.id.tv_points_table).performClick();
        // The second row's intent is fed into a real PointsTableActivity, which checks the
        // hand-off as well as the contents.
        Activity table = Robolectric.buildActivity(PointsTableActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Harbour Titans", text(laidOut(table), 0, R.id.tv_team_name));

        list.getChildAt(0).performClick();
        Intent tournament = shadowOf(activity).getNextStartedActivity();
        assertEquals(TournamentActivity.class.getName(), tournament.getComponent().getClassName());
        // The tournament screen gets the ids of its matches, in this order.
        assertEquals(Arrays.asList("m090", "m101"), tournament.getStringArrayListExtra("match_ids"));
        // Torn down here, because this class has no After method and each test manages its own
        // controllers.
        controller.pause().stop().destroy();
    }

    /** The team list of the pool with that name, laid out. */
    private static RecyclerView pool(Activity table, String name) {
        // A pool's list is found through its title: the TextView with tv_pool_name and that text,
        // then the rv under the same parent.
        TextView title = StandIns.all(table.getWindow().getDecorView(), TextView.class).stream()
                .filter(view -> view.getId() == R.id.tv_pool_name && name.contentEquals(view.getText())).findFirst().get();
        RecyclerView list = ((View) title.getParent()).findViewById(R.id.rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void pointsTableOrdersPoolsByNetRunRateOrShowsTheErrorTab() {
        // Pool A's nrr values are 1.850, 0.350 and -1.200, so sorting from high to low gives
        // Silver Eagles, Royal Strikers, Desert Foxes. Pools B and C hold one team each, and their
        // teams have no match_played.
        String pools = "{all_pool:[{\"pool_name\":\"Pool A\",\"teams\":["
                + "{\"name\":\"Royal Strikers\",\"match_played\":\"2\",\"nrr\":\"0.350\"},"
                + "{\"name\":\"Desert Foxes\",\"match_played\":\"2\",\"nrr\":\"-1.200\"},"
                + "{\"name\":\"Silver Eagles\",\"match_played\":\"2\",\"nrr\":\"1.850\"}]},"
                + "{\"pool_name\":\"Pool B\",\"teams\":[{\"name\":\"Coastal Kings\",\"nrr\":\"0.100\"}]},"
                + "{\"pool_name\":\"Pool C\",\"teams\":[{\"name\":\"River Hawks\",\"nrr\":\"0.200\"}]}]}";
        ActivityController<PointsTableActivity> controller = Robolectric.buildActivity(PointsTableActivity.class,
                new Intent().putExtra("tournament_pools", pools)).setup();
        Activity table = controller.get();
        RecyclerView list = pool(table, "Pool A");
        assertEquals("Silver Eagles", text(list, 0, R.id.tv_team_name));
        assertEquals("Royal Strikers", text(list, 1, R.id.tv_team_name));
        assertEquals("Desert Foxes", text(list, 2, R.id.tv_team_name));

        // A third pool gets its tab; leaving the first page and coming back shows its teams once.
        ViewGroup poolTabs = table.findViewById(R.id.tab_bar);
        assertEquals("Pool C", ((TextView) poolTabs.getChildAt(2)).getText().toString());
        ViewPager pager = table.findViewById(R.id.pager);
        // With the default offscreen limit of one, going to page 2 drops page 0's view, so going
        // back rebuilds it; it must hold 3 teams, not teams added again.
        pager.setCurrentItem(2, false);
        pager.setCurrentItem(0, false);
        assertEquals(3, pool(table, "Pool A").getAdapter().getItemCount());

        // Recreated as after a rotation, the pages keep their pool and teams.
        table = controller.recreate().get();
        assertEquals("Silver Eagles", text(pool(table, "Pool A"), 0, R.id.tv_team_name));

        // A null pool list gives a single "Points Table Not Found" tab backed by an ErrorFragment.
        PointsTableActivity empty = Robolectric.buildActivity(PointsTableActivity.class,
                new Intent().putExtra("tournament_pools", "{all_pool:null}")).setup().get();
        ViewGroup tabs = empty.findViewById(R.id.tab_bar);
        assertEquals(1, tabs.getChildCount());
        assertEquals("Points Table Not Found", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals(ErrorFragment.class, empty.getSupportFragmentManager().getFragments().get(0).getClass());
    }

    @Test
    public void tournamentScreenShowsMatchesAndRankedTables() throws Exception {
        // t_data for tournament t1 comes straight from the sample file, and the match ids are
        // those the list test saw.
        String tData = com.google.gson.JsonParser.parseReader(new java.io.FileReader("stubs/data/firebase.json"))
                .getAsJsonObject().getAsJsonObject("all_tournament").getAsJsonObject("t1").get("t_data").toString();
        Intent intent = new Intent().putExtra("t_data", tData)
                .putStringArrayListExtra("match_ids", new ArrayList<>(Arrays.asList("m090", "m101")));
        ActivityController<TournamentActivity> controller = Robolectric.buildActivity(TournamentActivity.class, intent).setup();
        final TournamentActivity activity = controller.get();
        // The match list loads from the server, so the test waits until both matches are in.
        StandIns.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        assertEquals("Desert Foxes", text(laidOut(activity), 0, R.id.tv_team_a));

        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Tabs 1 to 4 rank runs, fours, sixes and wickets; the wickets tab lists 5 bowlers by
        // bowler name, and the others list 10 batsmen.
        int[] columns = {R.id.tv_total_runs, R.id.tv_total_fours, R.id.tv_total_sixes, R.id.tv_total_wickets};
        String[][] best = {{"Sunil Nair", "61"}, {"Sunil Nair", "7"}, {"Tarun Sen", "4"}, {"Sameer Kumar", "3"}};
        for (int tab = 1; tab <= 4; tab++) {
            tabs.getTabAt(tab).select();
            // Idling lets the tab change swap in its page before the list is laid out.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = laidOut(activity);
            assertEquals(tab == 4 ? 5 : 10, list.getAdapter().getItemCount());
            assertEquals(best[tab - 1][0], text(list, 0, tab == 4 ? R.id.tv_bowler_name : R.id.tv_batsman_name));
            assertEquals(best[tab - 1][1], text(list, 0, columns[tab - 1]));
        }
        // Back from a pause, the top fours table's ad is resumed.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        // AdView lines already logged are counted first, so only the lines from this pause and
        // resume are compared.
        int logged = ShadowLog.getLogsForTag("AdView").size();
        controller.pause().resume();
        assertEquals(Arrays.asList("paused", "resumed"), ShadowLog.getLogsForTag("AdView").stream()
                .skip(logged).map(log -> log.msg).collect(Collectors.toList()));

        // With no extras there is no t_data, so the selected tab must show its message view with
        // "No Data Available".
        TournamentActivity noData = Robolectric.buildActivity(TournamentActivity.class, new Intent()).setup().get();
        ((TabLayout) noData.findViewById(R.id.tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = noData.findViewById(R.id.tv_message);
        assertEquals("No Data Available", message.getText().toString());
        assertEquals(View.VISIBLE, message.getVisibility());
    }
}
