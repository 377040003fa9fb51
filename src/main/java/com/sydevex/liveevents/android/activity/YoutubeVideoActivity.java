/*
 * Lists a YouTube channel's videos. It builds a request from the youtube_api_url string and the
 * channel_id and api_key extras, and runs it with youtubeparser's Parser. The completion callback
 * hides the spinner and fills a RecyclerView through VideoAdapter, or shows a message when the
 * list is empty or the request fails. The callback is registered before execute so the result has
 * somewhere to go.
 */
package com.sydevex.liveevents.android.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.prof.youtubeparser.Parser;
import com.prof.youtubeparser.models.videos.Video;
import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.adapter.VideoAdapter;

import java.util.ArrayList;

/**
 * The videos of the channel named by the "channel_id" extra, read from the YouTube Data API with
 * the "api_key" extra.
 */
public class YoutubeVideoActivity extends AppCompatActivity {
    /**
     * The maximum number of videos asked for in the single request; no further pages are fetched,
     * and nextPageToken is ignored.
     */
    private static final int MAX_VIDEOS = 25;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the channel fragment's layout for its list, spinner and message view.
        setContentView(R.layout.fragment_youtube_channel);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final RecyclerView recyclerView = findViewById(R.id.rv);
        final View progressBar = findViewById(R.id.progressBar);
        final TextView tv_title = findViewById(R.id.tv_title);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Parser parser = new Parser();
        parser.onFinish(new Parser.OnTaskCompleted() {
            @Override
            public void onTaskCompleted(ArrayList<Video> list, String nextPageToken) {
                progressBar.setVisibility(View.GONE);
                recyclerView.setAdapter(new VideoAdapter(list, R.layout.row_video, YoutubeVideoActivity.this));
                // An empty result still sets an adapter, so the list is blank and the message
                // explains why.
                if (list.isEmpty()) {
                    tv_title.setText("No videos found");
                    tv_title.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError() {
                progressBar.setVisibility(View.GONE);
                tv_title.setText("Unable to load the videos");
                tv_title.setVisibility(View.VISIBLE);
            }
        });
        parser.execute(parser.generateRequest(getString(R.string.youtube_api_url),
                getIntent().getStringExtra("channel_id"), MAX_VIDEOS, getIntent().getStringExtra("api_key")));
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
