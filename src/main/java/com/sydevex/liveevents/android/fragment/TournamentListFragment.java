/*
 * Lists tournaments delivered over EventBus. The view is built and
 * FirebaseRealTimeDB.loadTournaments is called in onCreateView. The fragment is registered only
 * between onStart and onStop, and a TournamentEvent received then fills the list. A tap starts
 * TournamentActivity with the tournament's name, its t_data as JSON and its match ids.
 * onDestroyView removes the static Firebase listener.
 */
package com.sydevex.liveevents.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.sydevex.liveevents.android.FirebaseEvents.FirebaseRealTimeDB;
import com.sydevex.liveevents.android.FirebaseEvents.TournamentEvent;
import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.activity.TournamentActivity;
import com.sydevex.liveevents.android.model.Tournament;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The tournaments of all_tournament, as FirebaseRealTimeDB.loadTournaments posts them; a tap opens
 * the tournament's screen.
 */
public class TournamentListFragment extends Fragment {
    private ItemAdapter<Tournament> itemAdapter;
    private View progressBar;
    private TextView tv_title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This reuses the channel layout for its list, spinner and empty message.
        View view = inflater.inflate(R.layout.fragment_youtube_channel, container, false);
        progressBar = view.findViewById(R.id.progressBar);
        tv_title = view.findViewById(R.id.tv_title);
        // The text is set now but stays hidden until an event arrives with an empty list.
        tv_title.setText("No tournaments found");
        FastAdapter<Tournament> fastAdapter = new FastAdapter<>();
        itemAdapter = new ItemAdapter<>();
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(itemAdapter.wrap(fastAdapter));
        fastAdapter.withOnClickListener(new FastAdapter.OnClickListener<Tournament>() {
            @Override
            public boolean onClick(View v, IAdapter<Tournament> adapter, Tournament item, int position) {
                Intent intent = new Intent(getActivity(), TournamentActivity.class);
                intent.putExtra("tournament_name", item.getName());
                // TData is serialised back to JSON because TournamentActivity stores it as a
                // string in Constants.tournamentData.
                intent.putExtra("t_data", new Gson().toJson(item.getTData()));
                intent.putStringArrayListExtra("match_ids", item.getMatch_ids());
                startActivity(intent);
                // Returning true marks the click as handled by FastAdapter.
                return true;
            }
        });
        // Loading starts in onCreateView, while registration happens later in onStart. An event
        // only reaches onTournamentEvent while the fragment is registered.
        FirebaseRealTimeDB.loadTournaments();
        return view;
    }

    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTournamentEvent(TournamentEvent event) {
        progressBar.setVisibility(View.GONE);
        // The whole list is replaced on each event, so repeated posts refresh it rather than
        // append.
        itemAdapter.set(event.tournaments);
        tv_title.setVisibility(event.tournaments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop keeps registration paired with onStart; events posted
        // while stopped are not received.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // FirebaseRealTimeDB holds a single shared listener, which is detached here when the view
        // goes away.
        FirebaseRealTimeDB.tournamentReference.removeEventListener(FirebaseRealTimeDB.tournamentListener);
    }
}
