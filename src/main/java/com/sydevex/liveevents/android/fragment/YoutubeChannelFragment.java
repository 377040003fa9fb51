/*
 * Lists YouTube channels read from the "videos" node of a Firebase Realtime Database and opens a
 * video screen for the tapped one. onCreateView binds the views, builds the FastAdapter and
 * ItemAdapter, and registers a value listener through loadVideos. On each database update the
 * listener serialises the snapshot with Gson, wraps it under a "videos" key, parses it with
 * Utility.parseYoutubeChannels and replaces the rows. The channels list, the adapters and the
 * views are shared between onCreateView and the listener callbacks, and onDestroyView unregisters
 * the listener. A click passes the channel's id and API key to YoutubeVideoActivity.
 */
package com.sydevex.liveevents.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.activity.YoutubeVideoActivity;
import com.sydevex.liveevents.android.model.YoutubeChannel;
import com.sydevex.liveevents.android.utility.Utility;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.ArrayList;

public class YoutubeChannelFragment extends Fragment {
    /**
     * These three are assigned by ButterKnife.bind in onCreateView and are null before that.
     */
    @BindView(R.id.rv) RecyclerView recyclerView;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    FirebaseAnalytics analytics;
    /**
     * Each update replaces this list with a new parsed one rather than refilling it, and the
     * result may be null.
     */
    ArrayList<YoutubeChannel> channels;
    /**
     * Kept so onDestroyView can unregister the same listener that loadVideos added.
     */
    private ValueEventListener valueListener;
    private String param1;
    private String param2;
    private FastAdapter<YoutubeChannel> fastAdapter;
    private ItemAdapter<YoutubeChannel> itemAdapter;
    private FirebaseDatabase database;
    private DatabaseReference videosRef;

    public YoutubeChannelFragment() {
        channels = new ArrayList<>();
    }

    /**
     * The strings go into the arguments Bundle, so they come back in onCreate even when the system
     * recreates the fragment.
     */
    public static YoutubeChannelFragment newInstance(String param1, String param2) {
        YoutubeChannelFragment fragment = new YoutubeChannelFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The returned value is whatever channels holds at registration; the parsed data arrives
     * later, in onDataChange.
     */
    public ArrayList<YoutubeChannel> loadVideos(DatabaseReference videosRef, FirebaseDatabase database) {


        // The listener stays registered and runs again on every change under the node, until
        // onDestroyView removes it through valueListener.
        valueListener = videosRef.addValueEventListener(new

                ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String jsonListText = null;
                        Gson gson = new Gson();
                        // getValue yields plain maps, lists and primitives, which Gson turns back
                        // into JSON text for the parser. For example, a node holding two channel
                        // objects becomes a two-element JSON text, which the next line wraps as
                        // {"videos":...}.
                        jsonListText = gson.toJson(dataSnapshot.getValue());
                        jsonListText = "{\"videos\":" + jsonListText + "}"; //adjusting json string
                        if (channels != null) {
                            channels.clear();
                        }
                        channels = Utility.parseYoutubeChannels(jsonListText);
                        if (channels != null && channels.size() > 0) {
                            // The layout manager and the adapter are set again on every update,
                            // not once in onCreateView.
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            recyclerView.setAdapter(itemAdapter.wrap(fastAdapter));
                            // Clears the rows from the previous update before adding the new ones,
                            // so an update replaces the list instead of appending to it.
                            itemAdapter.removeRange(0, 9999);
                            itemAdapter.add(channels);
                            tv_title.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        } else {
                            // tv_title is shown only when no channel was parsed, and rows from an
                            // earlier update go.
                            recyclerView.setAdapter(null);
                            tv_title.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // Runs when the read is refused or fails. The spinner is hidden so the
                        // error text is not shown beside a loading indicator.
                        tv_title.setText("Something went wrong. Check internet connection");
                        tv_title.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }

                });
        return channels;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            this.param1 = getArguments().getString("param1");
            this.param2 = getArguments().getString("param2");
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_youtube_channel, container, false);
        ButterKnife.bind(this, rootView);
        // Empties the list in case the view is rebuilt while the fragment instance survives. The
        // last update may have left it null.
        if (this.channels != null) {
            this.channels.clear();
        }
        fastAdapter = new FastAdapter();
        fastAdapter.withSelectable(true);
        fastAdapter.withMultiSelect(true);
        fastAdapter.withSelectOnLongClick(false);
        itemAdapter = new ItemAdapter<>();
        // getInstance returns the database of the default Firebase app, and videosRef points at
        // its "videos" child.
        database = FirebaseDatabase.getInstance();
        videosRef = database.getReference("videos");
        analytics = FirebaseAnalytics.getInstance(getActivity());
        // Callbacks come later on the main thread, so the click listener below is in place before
        // any row appears.
        loadVideos(videosRef, database);
        fastAdapter.withOnClickListener(new FastAdapter.OnClickListener() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public boolean onClick(View v, IAdapter adapter, IItem abstractItem, int position) {
                // The cast relies on the adapter holding only YoutubeChannel items, which holds
                // because only channels are ever added to it.
                return openChannel(v, adapter, (YoutubeChannel) abstractItem, position);
            }

            public boolean openChannel(View v, IAdapter<YoutubeChannel> adapter, YoutubeChannel item, int position) {
                Intent youtubeVideoIntent = new Intent(getActivity(), YoutubeVideoActivity.class);
                youtubeVideoIntent.putExtra("channel_id", item.getChannel_id());
                youtubeVideoIntent.putExtra("api_key", item.getApi_key());
                startActivity(youtubeVideoIntent);
                // Returning true reports the click as handled to FastAdapter.
                return true;
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the listener would keep running after the view is gone and would touch its
        // views. A later onCreateView registers a fresh listener.
        videosRef.removeEventListener(valueListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
