/*
 * Shows a tournament as five tabs, and each selection replaces the fragment in the container.
 * Before the top tables can be shown, the screen stores the t_data extra in
 * Constants.tournamentData. The show method then sets Constants.currentTopTable for the tab being
 * opened. The Matches tab receives the match_ids extra as a fragment argument.
 */
package com.sydevex.liveevents.android.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.fragment.TournamentMatchesFragment;
import com.sydevex.liveevents.android.fragment.TournamentTopFoursFragment;
import com.sydevex.liveevents.android.fragment.TournamentTopHitsFragment;
import com.sydevex.liveevents.android.fragment.TournamentTopRunsFragment;
import com.sydevex.liveevents.android.fragment.TournamentTopWicketsFragment;
import com.sydevex.liveevents.android.utility.Constants;

/**
 * A tournament's screen: its matches and its four top tables, one tab at a time. The tables read
 * the tournament's t_data from Constants.tournamentData, and TopBatsmanItem picks its row by
 * Constants.currentTopTable, so both are set before a table is shown.
 */
public class TournamentActivity extends AppCompatActivity {
    /**
     * The order of these titles matches the positions handled in show: 0 is Matches and 4 is Top
     * Wickets.
     */
    private static final String[] TABS = {"Matches", "Top Runs", "Top Fours", "Top Sixes", "Top Wickets"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getIntent().getStringExtra("tournament_name"));
        // This must be stored before any top table is created, since those fragments read the
        // static field rather than an argument.
        Constants.tournamentData = getIntent().getStringExtra("t_data");
        TabLayout tabs = findViewById(R.id.tabs);
        for (String tab : TABS) {
            tabs.addTab(tabs.newTab().setText(tab));
        }
        // Only a change of tab reloads; tapping the current tab again does nothing.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // TabLayout selects the first tab as it is added, which happens before this listener
        // exists. No selection event arrives for position 0, so Matches is shown here directly.
        show(0);
    }

    private void show(int tab) {
        Fragment fragment;
        switch (tab) {
            case 1:
                Constants.currentTopTable = "top_runs";
                fragment = TournamentTopRunsFragment.newInstance("", "");
                break;
            case 2:
                Constants.currentTopTable = "top_fours";
                fragment = TournamentTopFoursFragment.newInstance("", "");
                break;
            case 3:
                Constants.currentTopTable = "top_sixes";
                fragment = TournamentTopHitsFragment.newInstance("", "");
                break;
            case 4:
                // Top Wickets does not assign Constants.currentTopTable, so the value stays as the
                // last tab that did.
                fragment = TournamentTopWicketsFragment.newInstance("", "");
                break;
            default:
                // Position 0 and any other unmatched value show the matches. The id list is read
                // from the intent again on every visit.
                fragment = TournamentMatchesFragment.newInstance(getIntent().getStringArrayListExtra("match_ids"));
        }
        // Each switch builds a new fragment and does not use the back stack, so Back closes the
        // tournament screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
