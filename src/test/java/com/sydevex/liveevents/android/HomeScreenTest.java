package com.sydevex.liveevents.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sydevex.liveevents.android.activity.AboutDeveloperActivity;
import com.sydevex.liveevents.android.activity.MainActivity;
import com.sydevex.liveevents.android.fragment.LatestMatchListFragment;
import com.sydevex.liveevents.android.fragment.LiveMatchListFragment;
import com.sydevex.liveevents.android.fragment.TournamentListFragment;
import com.sydevex.liveevents.android.fragment.VmixSyncFragment;
import com.sydevex.liveevents.android.fragment.YoutubeChannelFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @ClassRule
    public static final ExternalResource DATABASE = StandIns.database();


    @Test
    public void liveMatchesListShowsEachLiveMatch() {
        ActivityController<MainActivity> controller = StandIns.openHome(0);
        RecyclerView list = controller.get().findViewById(R.id.rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView teamA = list.getChildAt(0).findViewById(R.id.tv_team_a);
        assertEquals("Royal Strikers", teamA.getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void drawerEntriesOpenTheirSections() {
        ActivityController<MainActivity> controller = StandIns.openHome(0);
        MainActivity activity = controller.get();
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        int[] items = {R.id.nav_latest, R.id.nav_tournaments, R.id.nav_videos, R.id.nav_vmix, R.id.nav_live};
        Class<?>[] sections = {LatestMatchListFragment.class, TournamentListFragment.class,
                YoutubeChannelFragment.class, VmixSyncFragment.class, LiveMatchListFragment.class};
        for (int i = 0; i < items.length; i++) {
            activity.onNavigationItemSelected(menu.findItem(items[i]));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(sections[i], activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass());
        }
        activity.onNavigationItemSelected(menu.findItem(R.id.nav_about));
        assertEquals(AboutDeveloperActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }
}
