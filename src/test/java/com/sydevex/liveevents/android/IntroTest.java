/*
 * Drives the first-run flow under Robolectric. A MainActivity launched with app_intro_inactive
 * unset finishes and starts IntroActivity, and that screen's Done or Skip button saves the
 * preference and starts MainActivity again. The first test feeds each started intent into a newly
 * built activity, so the hand-off between screens is checked as well as each screen. The second
 * test builds IntroActivity alone and checks that Skip does what Done does.
 */
package com.sydevex.liveevents.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sydevex.liveevents.android.activity.IntroActivity;
import com.sydevex.liveevents.android.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.alexrs.prefs.lib.Prefs;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Test
    public void firstStartShowsIntroAndDoneLeadsToHomeScreen() {
        // Nothing has saved app_intro_inactive in this test's fresh app state, so the launcher is
        // expected to finish at once and hand off to the intro.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        Intent intro = shadowOf(launcher).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());

        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(StandIns.withText(root, "AV Live Events"));
        // Three Next taps go from the first page to the fourth, where "Watch Actions" and the Done
        // button are looked up.
        for (int page = 0; page < 3; page++) {
            StandIns.withText(root, "Next").performClick();
        }
        assertNotNull(StandIns.withText(root, "Watch Actions"));
        StandIns.withText(root, "Done").performClick();

        // With a default of false, this fails when the key was never written, not only when it was
        // written as false.
        assertTrue(Prefs.with(activity).getBoolean("app_intro_inactive", false));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity next = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // With the preference now true, the second MainActivity stays open and starts nothing, so
        // the intro is shown only once.
        assertFalse(next.isFinishing());
        assertNull(shadowOf(next).getNextStartedActivity());
    }

    @Test
    public void skipSetsThePreferenceAndOpensHomeScreen() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        StandIns.withText(activity.getWindow().getDecorView(), "Skip").performClick();

        assertTrue(Prefs.with(activity).getBoolean("app_intro_inactive", false));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
