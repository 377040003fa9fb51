/*
 * Renders an innings as two FastAdapter lists, batting players then bowlers. The lists come from
 * the two overridable methods, whose default reads the static Inings1.innings1. ScoreCardActivity
 * must have assigned that field before this view is created, or the calls fail on null.
 */
package com.sydevex.liveevents.android.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.model.BattingPlayer;
import com.sydevex.liveevents.android.model.BowlerPlayer;
import com.sydevex.liveevents.android.model.Inings1;

import java.util.ArrayList;

/**
 * The first innings' score card: its batting players, then its bowlers.
 */
public class TeamAScoreCardFragment extends Fragment {

    /**
     * This is a hook overridden by TeamBScoreCardFragment. onCreateView calls it, so a subclass
     * changes only the data source, not the layout.
     */
    protected ArrayList<BattingPlayer> battingPlayers() {
        return Inings1.innings1.getBatting_players();
    }

    protected ArrayList<BowlerPlayer> bowlers() {
        return Inings1.innings1.getBl_players();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_score_card, container, false);
        show((RecyclerView) view.findViewById(R.id.rv_batting), battingPlayers());
        show((RecyclerView) view.findViewById(R.id.rv_bowling), bowlers());
        return view;
    }

    /**
     * Each call gets its own FastAdapter and ItemAdapter pair, so the two lists are independent.
     * The generic bound lets player models of either type be added directly.
     */
    private <Item extends com.mikepenz.fastadapter.IItem> void show(RecyclerView recyclerView, ArrayList<Item> items) {
        FastAdapter<Item> fastAdapter = new FastAdapter<>();
        ItemAdapter<Item> itemAdapter = new ItemAdapter<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(itemAdapter.wrap(fastAdapter));
        // A null list from the model leaves that RecyclerView empty instead of failing.
        if (items != null) {
            itemAdapter.add(items);
        }
    }
}
