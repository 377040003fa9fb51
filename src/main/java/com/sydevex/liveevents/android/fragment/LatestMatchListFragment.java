/*
 * Shows a searchable list of recent matches. onCreateView sets up a FastAdapter-backed
 * RecyclerView with a name filter, click-through to ScoreCardActivity and a banner ad, then starts
 * LoadLatestMatchesTask. The task reads the match ids from the Firebase Realtime Database REST
 * endpoint and orders them. For each id it either takes a match stored in Paper under id +
 * "_latest", or fetches and parses it and stores it back in Paper. Each match is posted to the
 * main thread and added to the adapter on its own, so rows appear while loading continues;
 * onPostExecute only handles the empty and failed cases.
 */
package com.sydevex.liveevents.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.activity.ScoreCardActivity;
import com.sydevex.liveevents.android.model.Inings1;
import com.sydevex.liveevents.android.model.Inings2;
import com.sydevex.liveevents.android.model.LatestMatch;
import com.sydevex.liveevents.android.network.FeedInterceptor;
import com.sydevex.liveevents.android.utility.Utility;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItemAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.ItemFilterListener;
import com.mikepenz.fastadapter_extensions.drag.ItemTouchCallback;
import com.mikepenz.fastadapter_extensions.drag.SimpleDragCallback;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Implements ItemFilterListener and ItemTouchCallback so the adapter's filter and the drag helper
 * report back here. The callbacks below accept every move and ignore drops and filter results.
 */
public class LatestMatchListFragment extends Fragment implements ItemFilterListener<LatestMatch>, ItemTouchCallback {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    boolean isActive = false;
    FirebaseAnalytics analytics;
    /**
     * Rows loaded for the current view; replaced in onCreateView and filled by
     * LoadLatestMatchesTask from its background thread.
     */
    ArrayList<LatestMatch> matches = new ArrayList<>();
    ArrayList<LatestMatch> pendingMatches = new ArrayList<>();
    private String param1;
    private String param2;
    private FastAdapter<LatestMatch> fastAdapter;
    private ItemAdapter<LatestMatch> itemAdapter;
    private DatabaseReference databaseReference;
    private ValueEventListener valueEventListener;
    private SimpleDragCallback dragCallback;
    private ItemTouchHelper itemTouchHelper;

    public LatestMatchListFragment() {
    }
    /**
     * The arguments go into the Bundle so they survive the system re-creating the fragment;
     * onCreate reads them back into param1 and param2.
     */
    public static LatestMatchListFragment newInstance(String param1, String param2) {
        LatestMatchListFragment fragment = new LatestMatchListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Builds a client whose response cache lives in its own subfolder of the app cache directory,
     * so the id list ("folder1") and the match bodies ("folder2") use separate caches.
     */
    private OkHttpClient createHttpClient(Context context, String foldername) {

        File cacheFile = new File(context.getCacheDir(), foldername);
        // OkHttp counts the cache size in bytes, so this cache holds at most 1024 bytes of
        // responses.
        int size = 1024;
        Cache cache = new Cache(cacheFile, size);


        // Both interceptors come from FeedInterceptor. OkHttp runs the network one only on calls
        // that reach the network, and the application one on every call, cache hits included.
        return new OkHttpClient.Builder()

                .addNetworkInterceptor(FeedInterceptor.networkInterceptor(context))

                .addInterceptor(FeedInterceptor.applicationInterceptor(context))

                .cache(cache)
                .build();
    }

    @Override
    public boolean itemTouchOnMove(int oldPosition, int newPosition) {
        return true;
    }

    public void itemTouchDropped(int oldPosition, int newPosition) {

    }

    @Override
    public void itemsFiltered(CharSequence constraint, List<LatestMatch> results) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was made with the no-arg constructor rather than
        // newInstance.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.search, menu);
        menu.findItem(R.id.search).setIcon(R.drawable.icon_search2);


        // The query listener is attached only from API 11 up; below that the search item is just
        // made visible and no filtering is wired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();


            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    Toast.makeText(getActivity(), query, Toast.LENGTH_SHORT).show();
                    // Submitting filters the adapter through the predicate set in onCreateView and
                    // turns drag off while results are filtered.
                    itemAdapter.filter(query);

                    dragCallback.setIsDragEnabled(false);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Each keystroke re-filters the list.
                    itemAdapter.filter(newText);

                    // Drag comes back on only once the query is cleared, so rows can be dragged
                    // only in the unfiltered list.
                    dragCallback.setIsDragEnabled(TextUtils.isEmpty(newText));
                    return true;
                }
            });
        } else {
            menu.findItem(R.id.search).setVisible(true);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        analytics = FirebaseAnalytics.getInstance(getActivity());
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_latest_match_list, container, false);
        setHasOptionsMenu(true);
        // The fragment instance outlives its view, so each view's load gets a new list; a load
        // still running for an earlier view keeps filling its own.
        matches = new ArrayList<>();
        ButterKnife.bind(this, rootView);

        //create the managing FastAdapter
        fastAdapter = new FastAdapter<>();
        // Multi-select is on, but selection happens by tap only, because long-click selection is
        // off.
        fastAdapter.withSelectable(true);
        fastAdapter.withMultiSelect(true);
        fastAdapter.withSelectOnLongClick(false);
        //create our itemAdapter a container for our items
        itemAdapter = new ItemAdapter<>();


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The RecyclerView gets the FastAdapter wrapping itemAdapter, so rows the load task adds
        // to itemAdapter later appear here.
        recyclerView.setAdapter(itemAdapter.wrap(fastAdapter));
        // Added and removed rows animate over 500 ms each.
        recyclerView.getItemAnimator().setAddDuration(500);
        recyclerView.getItemAnimator().setRemoveDuration(500);
        // Registers this fragment to receive filter results in itemsFiltered.
        itemAdapter.getItemFilter().withItemFilterListener(this);
        //enable drag and drop for all items
        dragCallback = new SimpleDragCallback(this);
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        itemAdapter.getItemFilter().withFilterPredicate(new IItemAdapter.Predicate<LatestMatch>() {
            @Override
            public boolean filter(LatestMatch item, CharSequence constraint) {
                //return true if we should filter it out
                //return false to keep it
                return matchesFilter(item, constraint);
            }

            private boolean matchesFilter(LatestMatch item, CharSequence constraint) {
                // The predicate returns true to drop an item. An item stays when any of team A
                // name, team B name, tournament full name or tournament short name contains the
                // query, ignoring case. For query "ind", a match with team A "India" stays, while
                // one whose four names all lack "ind" is hidden.
                return !item.getInings1().getTeamA_full_name().toLowerCase().contains(constraint.toString().toLowerCase())
                        && !item.getInings1().getTeamB_full_name().toLowerCase().contains(constraint.toString().toLowerCase())
                        && !item.getInings1().getT_full_name().toLowerCase().contains(constraint.toString().toLowerCase())
                        && !item.getInings1().getT_short_name().toLowerCase().contains(constraint.toString().toLowerCase());
            }
        });


        // Innings go to ScoreCardActivity as Gson JSON strings in the intent extras.
        fastAdapter.withOnClickListener(new FastAdapter.OnClickListener<LatestMatch>() {
                                            @Override
                                            public boolean onClick(View v, IAdapter<LatestMatch> adapter, LatestMatch item, int position) {
                                                Intent scoreCardIntent = new Intent(getActivity(), ScoreCardActivity.class);
                                                Gson gson = new Gson();

                                                if (item.getInings1() != null) {
                                                    // With both innings present the activity starts with
                                                    // both_innings_active set true.
                                                    if (item.getInnings2() != null) {
                                                        scoreCardIntent.putExtra("innings1", gson.toJson(item.getInings1()));
                                                        scoreCardIntent.putExtra("innings2", gson.toJson(item.getInnings2()));
                                                        scoreCardIntent.putExtra("both_innings_active", true);
                                                        Toast.makeText(getActivity(), "Retrieving Score Card. Please Wait",
                                                                Toast.LENGTH_SHORT).show();
                                                        startActivity(scoreCardIntent);
                                                    }
                                                    // An item with a first innings ends here and the
                                                    // click is consumed, whether or not the activity was
                                                    // started.
                                                    return true;
                                                }
                                                if (item.getInings1() != null) {
                                                    scoreCardIntent.putExtra("innings1", gson.toJson(item.getInings1()));
                                                    scoreCardIntent.putExtra("both_innings_active", false);
                                                    Toast.makeText(getActivity(), "Retrieving Score Card. Please Wait",
                                                            Toast.LENGTH_SHORT).show();
                                                    startActivity(scoreCardIntent);
                                                }

                                                // Returning true marks the click as consumed.
                                                return true;
                                            }
                                        }

        );


        //load the banner ads config
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")

                .addTestDevice("0ECBC1DAFD8C12B14DC1301668157E94")
                .build();


        // Start loading the ad.
        mAdView.loadAd(adRequest);
        mAdView.setVisibility(View.INVISIBLE);

        // From API 11 up, the load runs on the shared thread pool rather than the default serial
        // executor, so it need not wait behind other AsyncTasks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            new LoadLatestMatchesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new LoadLatestMatchesTask().execute();
        }

        return rootView;
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
        // mAdView stays null if no view was ever bound, hence the check.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (databaseReference != null) {
            databaseReference.removeEventListener(valueEventListener);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }


    @Override
    public void onPause() {
        super.onPause();
        // Ad pause and resume follow the fragment's lifecycle, so the ad does no work while the
        // fragment is paused.
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onResume() {
        super.onResume();


        if (mAdView != null) {
            mAdView.resume();
        }


    }

    /**
     * Loads all matches off the main thread. Each match found is handed to the main thread as soon
     * as it is ready, and the full list returned goes to showResults.
     */
    private class LoadLatestMatchesTask extends AsyncTask<ArrayList<LatestMatch>, Void, ArrayList<LatestMatch>> {
        // The application context outlives a detach, and the list and adapter are those of the
        // view that started this load, so it adds no rows to a later view's list.
        private final Context context = getActivity().getApplicationContext();
        private final ArrayList<LatestMatch> loadedMatches = matches;
        private final ItemAdapter<LatestMatch> viewAdapter = itemAdapter;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected ArrayList<LatestMatch> doInBackground(ArrayList<LatestMatch>... arrayLists) {


            // The id list goes through its own cached client, separate from the one used for each
            // match below.
            OkHttpClient client = createHttpClient(context, "folder1");


            Log.d("inside latest match", "");

            ArrayList<String> allMatchList = new ArrayList<>();
            // The shallow query returns each child key of all_match with the value true in place
            // of its contents, which is why the reply parses as a map of String to Boolean.
            Request request = new Request.Builder()
                    .url(context.getString(R.string.firebase_database_url) + "all_match.json?shallow=true")
                    .build();

            try {
                // A missing body or an unparsable reply ends in the catch blocks below, and the
                // task returns null.
                String allMatchResponse = client.newCall(request).execute().body().string();
                Log.d("server response", allMatchResponse);
                Type typeOfHashMap = new TypeToken<Map<String, Boolean>>() {
                }.getType();


                // Gson yields null for an empty or "null" reply; entrySet then throws, which also
                // ends in returning null.
                Map<String, Boolean> newMap = new Gson().fromJson(allMatchResponse, typeOfHashMap);

                Set entries = newMap.entrySet();

                Iterator iterator = entries.iterator();

                // Loops entries.size() times over one iterator; a NoSuchElementException from it
                // is logged and that step skipped instead of ending the load. Only each key, the
                // match id, is kept.
                for (int i = 0; i < entries.size(); i++) {

                    try {
                        Map.Entry map = (Map.Entry) iterator.next();
                        String match_id = map.getKey().toString();
                        String current_status = map.getValue().toString();


                        allMatchList.add(match_id);
                    } catch (NoSuchElementException noSuchElementException) {
                        noSuchElementException.printStackTrace();
                    }

                }

                // No ids means nothing to load; null makes showResults show "No data found".
                if (allMatchList == null || allMatchList.size() <= 0) {
                    return null;
                }
                Collections.sort(allMatchList, new Comparator() {
                    public int compareNames(String name1, String name2) {
                        return name1.compareToIgnoreCase(name2);
                    }

                    //individually compare using compareNames() method
                    @Override
                    public int compare(Object obj1, Object obj2) {
                        return compareNames((String) obj1, (String) obj2);
                    }

                });
                // After both sorts the order is that of this one: descending by String natural
                // order, which is case-sensitive. Ids "m1", "m3", "m2" come out "m3", "m2", "m1".
                Collections.sort(allMatchList, Collections.reverseOrder());
            } catch (IOException ex) {

                // A failed request or parse yields null, which showResults reports as "No data
                // found".
                return null;
            } catch (Exception ex) {
                return null;
            }

            List<String> subList = new ArrayList<String>();

            subList = allMatchList.subList(0, allMatchList.size());

            // list is a full copy of the sorted ids, after which allMatchList is emptied.
            ArrayList<String> list = new ArrayList<String>(subList);

            allMatchList.clear();

            OkHttpClient matchClient = createHttpClient(context, "folder2");
            // rowItems is shared by every posted runnable. Each runnable clears it and puts in
            // only its own match before calling add, and the runnables run one at a time on the
            // main looper.
            final List<LatestMatch> rowItems = new ArrayList<LatestMatch>();

            for (int i = 0; i < list.size(); i++) {
                final String matchId = list.get(i);
                // A fresh LatestMatch for each id, final so the posted runnable can fill in its
                // id.
                final LatestMatch match = new LatestMatch();

                // Each match is read from all_match/<id>.json under the same database URL as the
                // id list.
                String url = context.getString(R.string.firebase_database_url) + "all_match/" + list.get(i) + ".json";

                Log.d("url", url);


                // A cached match under id + "_latest" is shown without a network call. It is
                // added to loadedMatches too, so that a list read wholly from the cache still counts.
                final LatestMatch cachedMatch = io.paperdb.Paper.book().read(matchId + "_latest", null);

                if (cachedMatch != null) {
                    loadedMatches.add(cachedMatch);
                    // The adapter and progress bar must be touched on the main thread, so the row
                    // is posted there from this background thread; the first row to arrive hides
                    // the spinner.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            rowItems.clear();

                            rowItems.add(cachedMatch);


                            viewAdapter.add(rowItems);
                            progressBar.setVisibility(View.GONE);
                        }
                    });

                } else {

                    Request matchRequest = new Request.Builder()
                            .url(url)
                            .build();


                    Inings1 inings1;
                    Inings2 inings2;
                    String response;
                    try {
                        response = matchClient.newCall(matchRequest).execute().body().string();
                        Log.d("response", response);
                        // A reply whose text contains "deleted" anywhere is skipped, with no row
                        // and no cache entry.
                        boolean match_deleted = response.contains("deleted");

                        if (match_deleted) {
                            continue;
                        } else {
                            inings1 = Utility.parseInnings1(response);
                            try {
                                // A reply that parses to no first innings throws here, and the
                                // match is skipped.
                                match.setTournament_name(inings1.getT_full_name());
                            } catch (NullPointerException e) {
                                continue;
                            }
                            match.setTeam_a_score(inings1.getInn_score_wicket());
                            // Overs are wrapped in brackets for display: an inn_over of 12.3
                            // becomes "(12.3)".
                            match.setTeam_a_over("(" + inings1.getInn_over() + ")");
                            match.setTeam_a(inings1.getBt_team_full_name());
                            match.setInings1(inings1);
                            try {
                                // Any failure reading the second innings skips the whole match, so
                                // a fetched match is listed only with both innings parsed.
                                inings2 = Utility.parseInnings2(response);
                                match.setTeam_b_score(inings2.getInn_score_wicket());
                                match.setTeam_b_over("(" + inings2.getInn_over() + ")");
                                match.setTeam_b(inings2.getBt_team_full_name());
                                match.setMatch_result(inings2.getMatch_result());
                                match.setInnings2(inings2);

                            } catch (Exception e) {
                                continue;
                            }
                        }
                    } catch (SocketTimeoutException ex) {
                        // A timed-out or failed request skips just that match, and the loop goes
                        // on to the next id.
                        continue;
                    } catch (IOException e) {
                        Log.d("Exception thrown", "ff");
                        e.printStackTrace();
                        Log.e("MYAPP", "exception", e);

                        continue;
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {

                            rowItems.clear();

                            match.setMatch_id(matchId);

                            rowItems.add(match);
                            viewAdapter.add(rowItems);
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                    // The parsed match is stored under id + "_latest", so a later load shows it
                    // from Paper without a network call.
                    io.paperdb.Paper.book().write(matchId + "_latest", match);
                    loadedMatches.add(match);

                }
            }


            // Holds the matches shown, from the network or the cache.
            return loadedMatches;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(ArrayList<LatestMatch> result) {

            showResults(result);
        }

        private void showResults(ArrayList<LatestMatch> result) {

            if ((result == null || result.size() <= 0)) {
                // An empty but non-null result means every id was skipped: the adapter's rows are
                // removed and tv_title is shown with its layout text.
                if (result != null && result.size() == 0) {
                    viewAdapter.removeRange(0, 9999);
                    tv_title.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }


            // null comes from doInBackground only when the id list failed or was empty, and gets
            // an explicit message.
            if (result == null) {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText("No data found");
                progressBar.setVisibility(View.GONE);
            }

        }

    }

}
