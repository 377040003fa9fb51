package com.sydevex.liveevents.android;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sydevex.liveevents.android.activity.ScoreCardActivity;
import com.sydevex.liveevents.android.utility.Utility;

import java.io.FileReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreCardTest {

    @Test
    public void showsBothInningsBattingAndBowling() throws Exception {
        JsonObject match = JsonParser.parseReader(new FileReader("stubs/data/firebase.json")).getAsJsonObject()
                .getAsJsonObject("all_match").getAsJsonObject("m102");
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Intent intent = new Intent()
                .putExtra("innings1", gson.toJson(Utility.parseInnings1(match.toString())))
                .putExtra("innings2", gson.toJson(Utility.parseInnings2(match.toString())))
                .putExtra("both_innings_active", true);
        ScoreCardActivity activity = Robolectric.buildActivity(ScoreCardActivity.class, intent).setup().get();

        ViewGroup tabs = activity.findViewById(R.id.tab_bar);
        assertEquals(2, tabs.getChildCount());
        assertEquals("MLN", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("RHK", ((TextView) tabs.getChildAt(1)).getText().toString());

        ViewPager pager = activity.findViewById(R.id.pager);
        assertCard(pager.getChildAt(0), 4, 3);
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertCard(pager.getChildAt(1), 3, 2);
    }

    private static void assertCard(View page, int batsmen, int bowlers) {
        assertEquals(batsmen, ((RecyclerView) page.findViewById(R.id.rv_batting)).getAdapter().getItemCount());
        assertEquals(bowlers, ((RecyclerView) page.findViewById(R.id.rv_bowling)).getAdapter().getItemCount());
    }
}
