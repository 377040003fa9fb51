package com.sydevex.liveevents.android.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.model.Teams;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */

public class PoolFragment extends Fragment {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private FastAdapter<Teams> teamAdapter;
    private ItemAdapter<Teams> itemAdapter;
    HeaderAdapter<Teams> headerAdapter = new HeaderAdapter<>();
    String poolName;
    Teams[] teams;

    @BindView(R.id.tv_pool_name)
    TextView tv_pool_name;

    public PoolFragment() {
        // Required empty public constructor, used when the system recreates the fragment
    }

    /**
     * The pool name and its teams (as JSON) go into the arguments, so they survive when the
     * system recreates the fragment.
     */
    public PoolFragment(String poolName, Teams[] allTeams) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, poolName);
        args.putString(ARG_PARAM2, new Gson().toJson(allTeams));
        setArguments(args);
    }

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            poolName = mParam1;
            teams = new Gson().fromJson(mParam2, Teams[].class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pool, container, false);
        ButterKnife.bind(this, root);
        // The pool name comes from the arguments and is shown above the team list.
        tv_pool_name.setText(poolName);

        teamAdapter = new FastAdapter<>();
        // Rows cannot be selected by tap or by long press.
        teamAdapter.withSelectable(false);
        teamAdapter.withMultiSelect(false);
        teamAdapter.withSelectOnLongClick(false);
        itemAdapter = new ItemAdapter<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The header adapter is the one wrapped around teamAdapter, so the teams set on it below
        // are what the list shows, once each however often the view is rebuilt.
        recyclerView.setAdapter(headerAdapter.wrap(teamAdapter));
        recyclerView.getItemAnimator().setAddDuration(500L);
        recyclerView.getItemAnimator().setRemoveDuration(500L);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(headerAdapter.wrap(teamAdapter));
        recyclerView.getItemAnimator().setAddDuration(500L);
        recyclerView.getItemAnimator().setRemoveDuration(500L);
        // Arrays.asList is backed by the teams array, so the sort below also reorders that array.
        List<Teams> teamPoolA = Arrays.asList(teams);
        // Ordered by Teams.NRRComparator. Collections.sort is stable, so ties keep their input
        // order.
        Collections.sort(teamPoolA, Teams.NRRComparator);
        headerAdapter.set(teamPoolA);
        return root;
    }
}
