/*
 * Builds a ranked list screen from tournament data held in memory. onCreateView binds the views,
 * sets up a FastAdapter-backed RecyclerView, and parses Constants.tournamentData with Gson. It
 * shows the getBt() entries sorted by SixerComparator and limited to ten, or a "No Data Available"
 * message if any of those steps throws. A banner AdView is loaded in the same pass, and the
 * fragment's pause, resume and destroy callbacks are passed on to it.
 */
package com.sydevex.liveevents.android.fragment;

import android.content.Context;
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
import com.sydevex.liveevents.android.model.TopBatsmanItem;
import com.sydevex.liveevents.android.model.TData;
import com.sydevex.liveevents.android.utility.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows at most ten rows from the TData parsed out of Constants.tournamentData, ordered by
 * TopBatsmanItem.SixerComparator, or "No Data Available" when that step fails.
 */
public class TournamentTopHitsFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set by TournamentTopHitsFragment_ViewBinding during ButterKnife.bind; null before
     * onCreateView binds the layout.
     */
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.tv_message)
    TextView tv_message;

    @BindView(R.id.adView)
    AdView mAdView;

    ArrayList<TopBatsmanItem> items = new ArrayList<>();
    private FastAdapter<TopBatsmanItem> fastAdapter;
    private ItemAdapter<TopBatsmanItem> itemAdapter;


    public TournamentTopHitsFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment with the given arguments.
     */
    public static TournamentTopHitsFragment newInstance(String param1, String param2) {
        TournamentTopHitsFragment fragment = new TournamentTopHitsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Arguments survive the framework recreating the fragment, which is why the values travel
        // in the bundle rather than through a constructor.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_tournamnet_top_hits, container, false);
        // Has to run before the bound views are touched below; it throws if the layout lacks rv,
        // progress, tv_message or adView.
        ButterKnife.bind(this,view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        fastAdapter = new FastAdapter<>();
        fastAdapter.withSelectable(true);
        fastAdapter.withMultiSelect(true);
        fastAdapter.withSelectOnLongClick(false);
        itemAdapter = new ItemAdapter<>();

        // itemAdapter holds the rows and the wrapped FastAdapter is what the RecyclerView renders,
        // so later adds to itemAdapter show up in the list.
        recyclerView.setAdapter(itemAdapter.wrap(fastAdapter));
        recyclerView.getItemAnimator().setAddDuration(500L);
        recyclerView.getItemAnimator().setRemoveDuration(500L);

        progress.setVisibility(View.GONE);

        Gson gson = new Gson();

        try{

            TData record = gson.fromJson(Constants.tournamentData,TData.class);

            // Sorting precedes the trim so the ten kept rows are the leading ones in
            // SixerComparator order. The cleared subList removes entries from the backing list: 12
            // entries give subList(10, 12), dropping 2; 3 entries give subList(3, 3), removing
            // none.
            Collections.sort(record.getBt(), TopBatsmanItem.SixerComparator);
            // keep only the top ten entries
            record.getBt().subList(Math.min(10, record.getBt().size()), record.getBt().size()).clear();

            itemAdapter.add(record.getBt());
        }catch (Exception e){
            // Covers malformed JSON, and a missing record or list that makes a call above throw;
            // the list then stays empty.
            progress.setVisibility(View.GONE);
            tv_message.setText("No Data Available");
            tv_message.setVisibility(View.VISIBLE);
        }


        // Each addTestDevice id marks a device that gets test ads for this request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("0ECBC1DAFD8C12B14DC1301668157E94")
                .build();

        mAdView.loadAd(adRequest);
        // The ad is loaded while its view is set invisible, which keeps its layout space.
        mAdView.setVisibility(View.INVISIBLE);

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when the view was never bound or its field was nulled by unbind.
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The AdView is paused and resumed together with the fragment.
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

}
