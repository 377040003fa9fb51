/*
 * Shows a tournament's pools in a tab bar over a ViewPager. The tournament_pools extra is parsed
 * into a TData and handed to PoolsPagerAdapter, which supplies the pages, and the title comes from
 * tournament_name.
 */
package com.sydevex.liveevents.android.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.adapter.PoolsPagerAdapter;
import com.sydevex.liveevents.android.model.TData;

import in.galaxyofandroid.awesometablayout.AwesomeTabBar;

/**
 * A tournament's points table: one tab per pool of the "tournament_pools" extra
 * ({all_pool:[...]}, read leniently as its key is unquoted).
 */
public class PointsTableActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getIntent().getStringExtra("tournament_name"));
        // Gson returns null for a null string, so a missing extra passes a null TData to the
        // adapter.
        TData data = new Gson().fromJson(getIntent().getStringExtra("tournament_pools"), TData.class);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new PoolsPagerAdapter(getSupportFragmentManager(), data));
        ((AwesomeTabBar) findViewById(R.id.tab_bar)).setupWithViewPager(pager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow simply closes this screen and returns to the caller.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
