/*
 * Robolectric tests for the about screen and the chart screen. One test builds
 * AboutDeveloperActivity, checks its texts, clicks two entries and reads the intents they start,
 * then presses up. The other lays out ChartActivity's bar chart at a fixed size and compares the
 * bar heights.
 */
package com.sydevex.liveevents.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.sydevex.liveevents.android.activity.AboutDeveloperActivity;
import com.sydevex.liveevents.android.activity.ChartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import me.ithebk.barchart.BarChart;

@RunWith(RobolectricTestRunner.class)
public class AboutAndChartTest {

    @Test
    public void aboutShowsTheBuiltViewWithWorkingLinksAndUpCloses() {
        AboutDeveloperActivity activity = Robolectric.buildActivity(AboutDeveloperActivity.class).setup().get();
        View about = activity.findViewById(R.id.about);
        assertNotNull(StandIns.withText(about, "Example Score Portal"));
        assertNotNull(StandIns.withText(about, "Catch all live matches on the app"));
        // Clicking an entry starts an activity. Robolectric records the intent instead of running
        // the activity, so getNextStartedActivity returns that intent.
        StandIns.withText(about, "Email").performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals("mailto:contact@mail.example", mail.getDataString());
        StandIns.withText(about, "Example Media").performClick();
        assertEquals("tel:0123456789", shadowOf(activity).getNextStartedActivity().getDataString());

        // android.R.id.home is the toolbar's up arrow, and choosing it is expected to finish the
        // activity.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chartDrawsBothBarsToScaleWithTheirTexts() {
        ChartActivity activity = Robolectric.buildActivity(ChartActivity.class).setup().get();
        BarChart chart = activity.findViewById(R.id.bar_chart_vertical);
        // The chart only has sizes after an explicit measure and layout, here 1000 by 1100 pixels.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1100, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1000, 1100);
        assertEquals(2, chart.getChildCount());
        assertNotNull(StandIns.withText(chart.getChildAt(0), "100"));
        assertNotNull(StandIns.withText(chart.getChildAt(1), "30"));
        // Child 1 of each bar's group is the drawn bar whose height is compared.
        int full = ((ViewGroup) chart.getChildAt(0)).getChildAt(1).getHeight();
        int part = ((ViewGroup) chart.getChildAt(1)).getChildAt(1).getHeight();
        // The values are 100 and 30, so the shorter bar should be 30 / 100 = 0.3 of the full one,
        // within 0.02.
        assertEquals(0.3, (double) part / full, 0.02);
    }
}
