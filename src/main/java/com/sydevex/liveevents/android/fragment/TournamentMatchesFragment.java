/*
 * Watches one Firebase node per match id and shows every match that parses, keeping the order of
 * the ids. Each node has its own ValueEventListener, and each listener is kept with its reference
 * so onDestroyView can detach all of them. Updates rebuild the whole list from the rows map, so
 * live changes to any match show at once.
 */
package com.sydevex.liveevents.android.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.model.Inings1;
import com.sydevex.liveevents.android.model.RecentMatch;
import com.sydevex.liveevents.android.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A tournament's matches: each id of the "match_ids" argument read from all_match/&lt;id&gt; and
 * shown as a RecentMatch row, in the order of the ids.
 */
public class TournamentMatchesFragment extends Fragment {
    /**
     * This pairs each all_match reference with its listener so the exact listener instances can be
     * removed later.
     */
    private final Map<DatabaseReference, ValueEventListener> listeners = new LinkedHashMap<>();
    /**
     * A LinkedHashMap keyed by match id, which keeps the id order whatever order the data arrives
     * in. A null value means not loaded yet or not parseable.
     */
    private final Map<String, RecentMatch> rows = new LinkedHashMap<>();
    private ItemAdapter<RecentMatch> itemAdapter;

    public static TournamentMatchesFragment newInstance(ArrayList<String> matchIds) {
        TournamentMatchesFragment fragment = new TournamentMatchesFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("match_ids", matchIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_youtube_channel, container, false);
        final View progressBar = view.findViewById(R.id.progressBar);
        final TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("No matches yet");
        FastAdapter<RecentMatch> fastAdapter = new FastAdapter<>();
        itemAdapter = new ItemAdapter<>();
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(itemAdapter.wrap(fastAdapter));
        ArrayList<String> matchIds = getArguments().getStringArrayList("match_ids");
        // With no ids nothing is queried; the spinner goes and "No matches yet" shows at once.
        if (matchIds == null || matchIds.isEmpty()) {
            progressBar.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
            return view;
        }
        for (final String matchId : matchIds) {
            // A placeholder is inserted first to fix this id's position. For ids [a, b, c], if b
            // loads first the list is [b], and when a loads it becomes [a, b].
            rows.put(matchId, null);
            DatabaseReference reference = FirebaseDatabase.getInstance().getReference("all_match/" + matchId);
            listeners.put(reference, reference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // The spinner is hidden as soon as any match responds, even if that match is
                    // not shown.
                    progressBar.setVisibility(View.GONE);
                    // The snapshot's map value is turned back into JSON so the Utility parsers can
                    // read it.
                    String json = new Gson().toJson(dataSnapshot.getValue());
                    Inings1 innings1 = Utility.parseInnings1(json);
                    RecentMatch match = null;
                    // If the first innings does not parse, the row stays null and the match is
                    // hidden, also when it was shown before.
                    if (innings1 != null) {
                        match = new RecentMatch();
                        match.setInnings1(innings1);
                        // A second innings that fails to parse is tolerated; the row still shows
                        // with its first innings only.
                        try {
                            match.setInnings2(Utility.parseInnings2(json));
                        } catch (Exception e) {
                            match.setInnings2(null);
                        }
                    }
                    rows.put(matchId, match);
                    ArrayList<RecentMatch> shown = new ArrayList<>();
                    for (RecentMatch row : rows.values()) {
                        if (row != null) {
                            shown.add(row);
                        }
                    }
                    // The adapter gets a fresh filtered copy each time, so the shown positions
                    // always follow the id order.
                    itemAdapter.set(shown);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            }));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every listener added in onCreateView is detached, then the map is cleared so a recreated
        // view starts empty.
        for (Map.Entry<DatabaseReference, ValueEventListener> entry : listeners.entrySet()) {
            entry.getKey().removeEventListener(entry.getValue());
        }
        listeners.clear();
    }
}
