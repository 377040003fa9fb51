/*
 * Decides at launch whether the user sees the intro or the main screen. On the main screen it
 * wires a navigation drawer whose selections swap one fragment at a time into content_frame. It
 * also forwards the action bar's home button to the drawer toggle. The drawer and toggle fields
 * are set only on the main-screen path of onCreate, and both other methods rely on them.
 */
package com.sydevex.liveevents.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.fragment.LatestMatchListFragment;
import com.sydevex.liveevents.android.fragment.LiveMatchListFragment;
import com.sydevex.liveevents.android.fragment.TournamentListFragment;
import com.sydevex.liveevents.android.fragment.VmixSyncFragment;
import com.sydevex.liveevents.android.fragment.YoutubeChannelFragment;

import me.alexrs.prefs.lib.Prefs;

/**
 * The launcher: opens the intro until it has been seen, then hosts the app's sections in a
 * navigation drawer, the live matches first.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, LiveMatchListFragment.OnFragmentInteractionListener {

    private DrawerLayout drawer;
    private ActionBarDrawerToggle toggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag defaults to false, so on a first run every launch goes to IntroActivity and
        // this activity finishes. The early return skips setContentView, which leaves drawer and
        // toggle unset.
        if (!Prefs.with(this).getBoolean("app_intro_inactive", false)) {
            startActivity(new Intent(this, IntroActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        toggle = new ActionBarDrawerToggle(this, drawer, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toggle is registered as a drawer listener before syncState, so the icon reflects
        // whether the drawer is open from the start.
        toggle.syncState();
        // Only a fresh start selects Live by hand; after recreation the fragment manager restores
        // the fragment that was shown and the checked item.
        if (savedInstanceState == null) {
            navigationView.setCheckedItem(R.id.nav_live);
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_live));
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment;
        switch (item.getItemId()) {
            case R.id.nav_latest:
                fragment = LatestMatchListFragment.newInstance("", "");
                break;
            case R.id.nav_tournaments:
                fragment = new TournamentListFragment();
                break;
            case R.id.nav_videos:
                fragment = YoutubeChannelFragment.newInstance("", "");
                break;
            case R.id.nav_vmix:
                fragment = new VmixSyncFragment();
                break;
            // About opens a separate activity instead of a fragment. Returning false leaves the
            // current item checked and the current fragment and title in place.
            case R.id.nav_about:
                startActivity(new Intent(this, AboutDeveloperActivity.class));
                drawer.closeDrawers();
                return false;
            default:
                // Any id not matched above, including nav_live, falls back to the live match list.
                fragment = LiveMatchListFragment.newInstance("", "");
        }
        // The replace is not added to the back stack, so Back leaves the activity rather than
        // returning to the previous section.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        setTitle(item.getTitle());
        drawer.closeDrawers();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the item first, so the home button opens and closes the drawer; other
        // items go to the default handling.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
