/*
 * Robolectric tests of the home screen: the live-match list, how that list reacts to changes of
 * the live node, and the drawer. Each test opens MainActivity, often through StandIns.openHome,
 * and tears it down with pause, stop and destroy, so no listener or fetch carries into the next
 * test. The live test takes over the AsyncTask executor, so fetches run only when the test calls
 * fetched.
 */
package com.sydevex.liveevents.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.mikepenz.fastadapter.AbstractAdapter;

import com.sydevex.liveevents.android.activity.AboutDeveloperActivity;
import com.sydevex.liveevents.android.activity.MainActivity;
import com.sydevex.liveevents.android.fragment.LatestMatchListFragment;
import com.sydevex.liveevents.android.fragment.LiveMatchListFragment;
import com.sydevex.liveevents.android.fragment.TournamentListFragment;
import com.sydevex.liveevents.android.fragment.VmixSyncFragment;
import com.sydevex.liveevents.android.fragment.YoutubeChannelFragment;
import com.sydevex.liveevents.android.model.LiveMatchInfo;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.alexrs.prefs.lib.Prefs;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;


@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * As a class rule, its setup and teardown wrap all the tests of this class once, not each
     * test.
     */
    @ClassRule
    public static final ExternalResource DATABASE = StandIns.database();


    @Test
    public void liveMatchesListShowsEachLiveMatch() {
        ActivityController<MainActivity> controller = StandIns.openHome(0);
        RecyclerView list = controller.get().findViewById(R.id.rv);
        // measure(0, 0) passes unspecified specs. The layout call then creates the visible rows,
        // so getChildAt(0) exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView teamA = list.getChildAt(0).findViewById(R.id.tv_team_a);
        assertEquals("Royal Strikers", teamA.getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void liveListFollowsTheLiveNodeAndLetsGoOfItsView() throws Exception {
        // Keeps the live node's original JSON, so it can be put back after the node is emptied.
        String live = JsonParser.parseReader(new FileReader("stubs/data/firebase.json")).getAsJsonObject().get("live").toString();
        List<Runnable> fetches = new ArrayList<>();
        // AsyncTask work is queued into fetches instead of being run, so the test decides when
        // each fetch happens.
        ShadowPausedAsyncTask.overrideExecutor(fetches::add);
        // These are the listeners on the live node before this activity exists. Later counts only
        // look at listeners added since then.
        Set<Thread> before = StandIns.listeners("live");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Saved before setup, so the intro is skipped and the home screen opens directly.
        Prefs.with(controller.get()).save("app_intro_inactive", true);
        MainActivity activity = controller.setup().get();
        RecyclerView list = fetched(activity, fetches);
        // Both live matches in the sample data become rows.
        assertEquals(2, list.getAdapter().getItemCount());

        // A recycled row bound to a match with no toss text shows none.
        ((LiveMatchInfo) ((AbstractAdapter<?>) list.getAdapter()).getItem(1)).getInings1().setToss_string("");
        // Rebinds the first row's holder to item 1, as RecyclerView does when it recycles a row.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 1);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_toss).getVisibility());

        // With no live match left but the template entry, the rows go and the empty state shows.
        StandIns.put("live", "{\"newgame\":{\"match_id\":\"\"}}");
        StandIns.waitFor(() -> activity.findViewById(R.id.tv_no_matches).getVisibility() == View.VISIBLE);
        // The adapter is removed rather than emptied.
        assertNull(list.getAdapter());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        // Puts the original live node back for the next step.
        StandIns.put("live", live);

        // A rebuilt view keeps one listener, and a fetch that ends after the user left does no harm.
        StandIns.rebuildSection(activity);
        // Counts the listeners added since the activity started. A count of 1 after the rebuild
        // means the rebuilt view did not leave a second listener behind.
        StandIns.waitFor(() -> !fetches.isEmpty() && StandIns.listenersAdded("live", before) == 1);
        // The user leaves for another section before the queued fetch runs. Running the fetch
        // afterwards must not throw.
        StandIns.section(activity, R.id.nav_latest);
        fetched(activity, fetches);
        controller.pause().stop().destroy();
    }

    /** Runs the fetches the live list started, as the background would, and lays out the list. */
    private static RecyclerView fetched(MainActivity activity, List<Runnable> fetches) {
        // Waits for at least one queued fetch, runs them all, then lays out the list so the rows
        // exist as children.
        StandIns.waitFor(() -> !fetches.isEmpty());
        StandIns.runQueued(fetches);
        RecyclerView list = activity.findViewById(R.id.rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void drawerEntriesOpenTheirSections() {
        ActivityController<MainActivity> controller = StandIns.openHome(0);
        MainActivity activity = controller.get();
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // items and sections are parallel arrays: the entry at index i must open the fragment at
        // index i.
        int[] items = {R.id.nav_latest, R.id.nav_tournaments, R.id.nav_videos, R.id.nav_vmix, R.id.nav_live};
        Class<?>[] sections = {LatestMatchListFragment.class, TournamentListFragment.class,
                YoutubeChannelFragment.class, VmixSyncFragment.class, LiveMatchListFragment.class};
        for (int i = 0; i < items.length; i++) {
            activity.onNavigationItemSelected(menu.findItem(items[i]));
            // Idling the main looper lets the fragment transaction commit before the fragment is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(sections[i], activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass());
        }
        // The about entry opens an activity rather than a section.
        activity.onNavigationItemSelected(menu.findItem(R.id.nav_about));
        assertEquals(AboutDeveloperActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The live section's fetch ends here, so that its result doesn't land in the next test.
        StandIns.waitForRows(activity, 2);
        controller.pause().stop().destroy();
    }
}
