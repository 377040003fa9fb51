/*
 * Hosts the match details fragment as the single tab of a FragNavController and starts watching
 * the match named by the "match_id" extra. While the activity is started, it receives
 * LiveTelecastEvent on the main thread. A non-empty id shows the floating button and is stored;
 * tapping the button opens that video in YouTubePlayerActivity. Events posted between onStop and
 * the next onStart are not delivered to this screen.
 */
package com.sydevex.liveevents.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydevex.liveevents.android.FirebaseEvents.FirebaseRealTimeDB;
import com.sydevex.liveevents.android.FirebaseEvents.LiveTelecastEvent;
import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.fragment.LiveMatchDetailsFragment;
import com.google.android.youtube.player.YouTubePlayer;
import com.ncapdevi.fragnav.FragNavController;
import com.thefinestartist.ytpa.YouTubePlayerActivity;
import com.thefinestartist.ytpa.enums.Orientation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class LiveMatchDetailsActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, LiveMatchDetailsFragment.OnFragmentInteractionListener, FragNavController.RootFragmentListener {

    /**
     * The generated binding fills this field and routes the button's clicks to watchLive.
     */
    @BindView(R.id.fab_live_stream)
    FloatingActionButton fab_live_stream;

    @Override
    public Fragment getRootFragment(int index) {
        // Only index 0 exists. Any other index throws.
        switch (index) {
            case 0:
                return LiveMatchDetailsFragment.newInstance("", "");
        }
        throw new IllegalStateException("Need to send an index that we know");
    }

    private FragNavController navController;

    @OnClick(R.id.fab_live_stream)
    public void watchLive() {
        // If no non-empty id has arrived yet, this passes the initial empty string.
        launchPlayer(liveVideoId);
    }

    void launchPlayer(String videoId) {
        Intent intent = new Intent(LiveMatchDetailsActivity.this, YouTubePlayerActivity.class);
        intent.putExtra("video_id", videoId);
        // These extras are the options YouTubePlayerActivity reads: player style, automatic
        // orientation, audio UI, error handling, and no enter or exit animation.
        intent.putExtra("player_style", YouTubePlayer.PlayerStyle.DEFAULT);
        intent.putExtra("orientation", Orientation.AUTO);
        intent.putExtra("show_audio_ui", true);
        intent.putExtra("handle_error", true);
        intent.putExtra("anim_enter", "none");
        intent.putExtra("anim_exit", "none");
        // The player is started in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_match_details);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This is null if the extra is missing, and it is passed on unchecked to watchMatch.
        String matchId = this.getIntent().getStringExtra("match_id");

        // The list holds exactly one root fragment, which is why switchTab(0) below is the only
        // valid tab.
        final List<Fragment> fragments = new ArrayList<>(1);
        fragments.add(LiveMatchDetailsFragment.newInstance("", ""));

        // savedInstanceState is given to the controller so it can restore its fragment state when
        // the activity is recreated.
        FragNavController.Builder builder = FragNavController.newBuilder(savedInstanceState, getSupportFragmentManager(),
                R.id.container);

        builder.rootFragments(fragments);
        this.navController = builder.build();
        this.navController.switchTab(0);

        // Every onCreate calls this, including one after a configuration change, and each call
        // attaches a new database listener.
        FirebaseRealTimeDB.watchMatch(matchId);
    }

    private String liveVideoId = "";

    /**
     * MAIN thread mode is required because the handler changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveTelecastEvent(LiveTelecastEvent event) {
        // A null or empty id only hides the button and leaves the previously stored liveVideoId as
        // it was. INVISIBLE keeps the button's space in the layout.
        if (event.videoId != null && !event.videoId.isEmpty()) {
            fab_live_stream.setVisibility(View.VISIBLE);
            liveVideoId = event.videoId;
        } else {
            fab_live_stream.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The screen has no navigation drawer, so no item is ever selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart is paired with unregistration in onStop, so the bus never
        // delivers to a stopped activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
