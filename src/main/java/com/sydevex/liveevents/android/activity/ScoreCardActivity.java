/*
 * Parses the innings JSON extras into the static Inings1.innings1 and Inings2.innings2 slots, then
 * builds a tabbed pager over them. The score card fragments read those static slots, so both must
 * be assigned before the adapter is set. PagerAdapter is told whether a second innings is active.
 */
package com.sydevex.liveevents.android.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.adapter.PagerAdapter;
import com.sydevex.liveevents.android.model.Inings1;
import com.sydevex.liveevents.android.model.Inings2;

import in.galaxyofandroid.awesometablayout.AwesomeTabBar;

/**
 * The score card of the innings passed as JSON in "innings1" and "innings2": one tab per innings,
 * two when "both_innings_active" is set.
 */
public class ScoreCardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Gson gson = new Gson();
        boolean bothInnings = getIntent().getBooleanExtra("both_innings_active", false);
        // Written before the pager exists because TeamAScoreCardFragment reads this static field
        // when its view is created. The title below also needs it to be non-null.
        Inings1.innings1 = gson.fromJson(getIntent().getStringExtra("innings1"), Inings1.class);
        // When the flag is false, Inings2.innings2 is not touched and keeps whatever an earlier
        // screen stored.
        if (bothInnings) {
            Inings2.innings2 = gson.fromJson(getIntent().getStringExtra("innings2"), Inings2.class);
        }
        setTitle(Inings1.innings1.getTeamA_full_name() + " vs " + Inings1.innings1.getTeamB_full_name());
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager(), bothInnings));
        ((AwesomeTabBar) findViewById(R.id.tab_bar)).setupWithViewPager(pager);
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
