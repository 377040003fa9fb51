package com.thefinestartist.ytpa;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Plain stand-in for the ytpa library's player activity (the YouTube player can't be had here): it
 * shows the id of the video it was asked to play, with the player style and orientation.
 */
public class YouTubePlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(18);
        text.setText("Playing video " + getIntent().getStringExtra("video_id")
                + "\nstyle " + getIntent().getSerializableExtra("player_style")
                + ", orientation " + getIntent().getSerializableExtra("orientation"));
        setContentView(text);
    }
}
