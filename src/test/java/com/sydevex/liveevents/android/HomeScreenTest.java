package com.sydevex.liveevents.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sydevex.liveevents.android.activity.IntroActivity;
import com.sydevex.liveevents.android.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import me.alexrs.prefs.lib.Prefs;
import standin.FirebaseDatabaseServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static FirebaseDatabaseServer database;

    @BeforeClass
    public static void startDatabase() throws Exception {
        database = StandIns.startDatabase();
    }

    @AfterClass
    public static void stopDatabase() {
        database.stop();
    }

    @Test
    public void liveMatchesListShowsEachLiveMatch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        Prefs.a(controller.get()).a("app_intro_inactive", true);
        MainActivity activity = controller.setup().get();
        final RecyclerView list = activity.findViewById(R.id.rv);
        StandIns.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView teamA = list.getChildAt(0).findViewById(R.id.tv_team_a);
        assertEquals("Royal Strikers", teamA.getText().toString());
        controller.pause().stop().destroy();
    }
}
