/*
 * Builds ScoreCardActivity straight from innings JSON read from stubs/data/firebase.json, so no
 * database server is needed. A match node is parsed with Utility.parseInnings1 and parseInnings2,
 * and each result is written back out with Gson into the intent extras the screen reads. The first
 * test checks one tab and one page per innings, with batting and bowling row counts. The second
 * test checks that a row first drawn in grey gets its normal colour back when it is rebound to an
 * active player.
 */
package com.sydevex.liveevents.android;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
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
        // The innings are parsed from the raw match node and written out again with Gson, which is
        // the same form the live board sends.
        Intent intent = new Intent()
                .putExtra("innings1", gson.toJson(Utility.parseInnings1(match.toString())))
                .putExtra("innings2", gson.toJson(Utility.parseInnings2(match.toString())))
                .putExtra("both_innings_active", true);
        ScoreCardActivity activity = Robolectric.buildActivity(ScoreCardActivity.class, intent).setup().get();

        ViewGroup tabs = activity.findViewById(R.id.tab_bar);
        // With both innings active there is one tab per innings, titled with each batting side's
        // short name.
        assertEquals(2, tabs.getChildCount());
        assertEquals("MLN", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("RHK", ((TextView) tabs.getChildAt(1)).getText().toString());

        ViewPager pager = activity.findViewById(R.id.pager);
        // A ViewPager keeps one neighbouring page by default, so page 1 already exists as a child;
        // tapping its tab must move the current item to it.
        assertCard(pager.getChildAt(0), 4, 3);
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertCard(pager.getChildAt(1), 3, 2);
    }

    @Test
    public void aRowRecycledFromAGreyedPlayerTakesItsColourBack() throws Exception {
        JsonObject match = JsonParser.parseReader(new FileReader("stubs/data/firebase.json")).getAsJsonObject()
                .getAsJsonObject("all_match").getAsJsonObject("m091");
        JsonObject bowler = match.getAsJsonObject("i1_innings_1").getAsJsonArray("bl_players").get(0).getAsJsonObject();
        // A bowler who has bowled 0.0 overs is expected to be drawn in grey, which gives the
        // bowling list a greyed row for the check below.
        bowler.addProperty("sbl_overs", "0.0");
        bowler.addProperty("sbl_eco", "0.00");
        Intent intent = new Intent().putExtra("both_innings_active", false)
                .putExtra("innings1", new com.google.gson.Gson().toJson(Utility.parseInnings1(match.toString())));
        ScoreCardActivity activity = Robolectric.buildActivity(ScoreCardActivity.class, intent).setup().get();
        View page = ((ViewPager) activity.findViewById(R.id.pager)).getChildAt(0);
        assertRecycledRowColour(page.findViewById(R.id.rv_batting), R.id.tv_batsman_name);
        assertRecycledRowColour(page.findViewById(R.id.rv_bowling), R.id.tv_bowler_name);
    }

    /** Binds the greyed row's holder to an active player, as the list does when it recycles it. */
    private static void assertRecycledRowColour(RecyclerView list, int nameId) {
        // The list is laid out in a fixed box so that its rows exist as child views.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder greyed = null;
        RecyclerView.ViewHolder active = null;
        // Rows are sorted by name colour, and the last grey row and the last other row are kept;
        // the data must give each list one of each, or a holder stays null and the bind throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (nameColour(holder, nameId) == Color.parseColor("#848484")) {
                greyed = holder;
            } else {
                active = holder;
            }
        }
        // Rebinding the grey row's holder to the active row's position must reset the colour, not
        // just the text, so both holders must now show the same colour.
        list.getAdapter().bindViewHolder(greyed, active.getAdapterPosition());
        assertEquals(nameColour(active, nameId), nameColour(greyed, nameId));
    }

    private static int nameColour(RecyclerView.ViewHolder holder, int nameId) {
        return ((TextView) holder.itemView.findViewById(nameId)).getCurrentTextColor();
    }

    /**
     * Compares each page's batting and bowling adapter counts, for example 4 and 3 for MLN's
     * innings.
     */
    private static void assertCard(View page, int batsmen, int bowlers) {
        assertEquals(batsmen, ((RecyclerView) page.findViewById(R.id.rv_batting)).getAdapter().getItemCount());
        assertEquals(bowlers, ((RecyclerView) page.findViewById(R.id.rv_bowling)).getAdapter().getItemCount());
    }
}
