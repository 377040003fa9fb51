/*
 * Shows the list of live matches and keeps it current from a Firebase Realtime Database node named
 * live. Each change to that node is turned into JSON, parsed into a list of matches, and handed as
 * a copy to FetchLiveMatchesTask. That task loads each match's innings off the main thread, from a
 * local Paper store or over HTTP with OkHttp. Its result then replaces the list rows, or else sets
 * the progress, empty and slow-network views. The timedOut flag is set by the background fetch and
 * read and reset by the main-thread callbacks.
 */
package com.sydevex.liveevents.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.activity.LiveMatchDetailsActivity;
import com.sydevex.liveevents.android.model.Inings1;
import com.sydevex.liveevents.android.model.LiveMatchInfo;
import com.sydevex.liveevents.android.network.FeedInterceptor;
import com.sydevex.liveevents.android.utility.Utility;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.tapadoo.alerter.Alerter;

import io.paperdb.Paper;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link LiveMatchListFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link LiveMatchListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LiveMatchListFragment extends Fragment {
    /**
     * ButterKnife binds these in onCreateView; the database callback and the fetch result both use
     * these views, so neither may run before binding.
     */
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.iv_batsman)
    ImageView iv_batsman;
    /**
     * fastAdapter handles clicks and selection, while the rows live in itemAdapter, which wraps it
     * and is set on the RecyclerView on each non-empty update.
     */
    private FastAdapter<LiveMatchInfo> fastAdapter;
    private ItemAdapter<LiveMatchInfo> itemAdapter;
    /**
     * This list is replaced, not only mutated, by each database update. The background fetch reads
     * a copy of it taken when the fetch starts.
     */
    ArrayList<LiveMatchInfo> matches = new ArrayList<>();
    /** The fetch started by the latest update, cancelled when a newer update arrives. */
    private AsyncTask<ArrayList<LiveMatchInfo>, Void, ArrayList<LiveMatchInfo>> fetchTask;

    @BindView(R.id.adView)
    AdView mAdView;
    /**
     * The background fetch sets this when a request times out; applyResult reads and resets it,
     * and every database update also resets it.
     */
    boolean timedOut = false;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_no_matches)
    TextView tv_no_matches;

    private FirebaseDatabase database;
    /**
     * The reference and listener are both kept so onDestroyView can unregister the listener.
     */
    private DatabaseReference liveReference;
    private ValueEventListener liveListener;
    FirebaseAnalytics analytics;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;

    public LiveMatchListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LiveMatchListFragment.
     */
    public static LiveMatchListFragment newInstance(String param1, String param2) {
        // Packs both strings into the arguments Bundle, which onCreate reads back into mParam1 and
        // mParam2.
        LiveMatchListFragment fragment = new LiveMatchListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Builds a new client for a single fetch; the caller closes its cache once the fetch ends.
     */
    private OkHttpClient buildHttpClient(Context context) {

        File httpCacheDir = new File(context.getCacheDir(), "http");
        // Responses are cached in an http folder under the app cache directory, with the cache
        // limited to 1024 bytes.
        long cacheSize = 1024L;
        Cache cache = new Cache(httpCacheDir, cacheSize);

        // The network interceptor sees each response that comes from the network, while the
        // application interceptor sees each call once, including calls answered from the cache.
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(FeedInterceptor.networkInterceptor(context))
                .addInterceptor(FeedInterceptor.applicationInterceptor(context))
                .cache(cache)
                .build();
    }

    /**
     * Registers a listener on the given reference and keeps it in liveListener so onDestroyView
     * can remove it. The method returns the matches field as it stands at registration, before any
     * data has arrived; the parsed data comes later through onDataChange, which replaces the
     * field.
     */
    public ArrayList<LiveMatchInfo> loadLiveMatches(DatabaseReference live, FirebaseDatabase database) {
        liveListener = live.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each update starts with the flag cleared, so a timeout from an earlier fetch
                // does not carry over.
                timedOut = false;
                String jsonStr = new Gson().toJson(dataSnapshot.getValue());
                // Wraps the snapshot value under a top-level live key, so a value [m1, m2] becomes
                // {"live":[m1,m2]}, the shape that parseLiveMatches reads.
                jsonStr = "{\"live\":" + jsonStr + "}";
                Log.d("match123", jsonStr);
                // A fetch still running for an earlier update would overwrite this one's rows.
                if (fetchTask != null) {
                    // cancel(false) does not interrupt requests already running, but onPostExecute
                    // is not called for a cancelled task, so its result is never applied.
                    fetchTask.cancel(false);
                }
                if (matches != null) {
                    // Clearing the old list does not affect a running fetch, because that fetch
                    // holds its own copy.
                    matches.clear();
                    Log.d("match clear", "clear");
                }
                matches = Utility.parseLiveMatches(jsonStr);
                if (matches != null && matches.size() > 0) {
                    // The layout manager and adapter are set again on every non-empty update, and
                    // old rows are removed while the new fetch runs.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.setAdapter(itemAdapter.wrap(fastAdapter));
                    itemAdapter.removeRange(0, 9999);
                    // executeOnExecutor exists from API 11; on those levels the task runs on the
                    // shared thread pool rather than the default executor, and below API 11 plain
                    // execute is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        fetchTask = new
                                FetchLiveMatchesTask()
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new ArrayList<>(matches));
                    } else {
                        fetchTask = new
                                FetchLiveMatchesTask().execute(new ArrayList<>(matches));
                    }
                } else {
                    // A null or empty parse result shows the empty state, with no rows, and
                    // starts no fetch.
                    recyclerView.setAdapter(null);
                    progressBar.setVisibility(View.GONE);
                    iv_batsman.setVisibility(View.VISIBLE);
                    tv_no_matches.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Only an alert is shown here; the list and the other views are left as they were.
                showAlert("Something went wrong. Check internet connection");
            }
        });
        return matches;
    }

    void showAlert(String text) {
        // Alerter needs the hosting activity, so this must run while the fragment is attached.
        Alerter.create(getActivity()).setTitle("Alert!").setBackgroundColor(R.color.red).setText(text).show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; any other host fails at attach
        // with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The reference is made here, once per view, and kept so onDestroyView can remove the
        // listener added below.
        database = FirebaseDatabase.getInstance();
        liveReference = database.getReference("live");
        analytics = FirebaseAnalytics.getInstance(getActivity());
        View view = inflater.inflate(R.layout.fragment_live_match_list, container, false);
        // Clearing drops the matches of a previous view before the listener is registered again.
        matches.clear();
        // The listener is registered before the views are bound and before fastAdapter and
        // itemAdapter exist. Its callback uses all of these, so they must be set by the time the
        // first update is delivered.
        matches = loadLiveMatches(liveReference, database);
        ButterKnife.bind(this, view);
        Alerter.create(getActivity()).setTitle("Loading Live Matches...").setText("Please wait...").setDuration(2000L).setBackgroundColor(R.color.colorPrimary).show();

        fastAdapter = new FastAdapter<>();
        // Tapping selects rows, and several can be selected at once, but a long press does not
        // select.
        fastAdapter.withSelectable(true);
        fastAdapter.withMultiSelect(true);
        fastAdapter.withSelectOnLongClick(false);
        itemAdapter = new ItemAdapter<>();
        fastAdapter.withOnClickListener(new FastAdapter.OnClickListener<LiveMatchInfo>() {
            @Override
            public boolean onClick(View v, IAdapter<LiveMatchInfo> adapter, LiveMatchInfo item, int position) {
                return onItemClicked(v, adapter, item, position);
            }

            public boolean onItemClicked(View v, IAdapter<LiveMatchInfo> adapter, LiveMatchInfo item, int position) {
                // Logs the tapped match's id and teams before opening its details.
                Utility.logContentSelected(getActivity(), 8, "Home Screen - Live Match Clicked - " + item.getMatch_id() + " " + item.getTeam_a() + " Vs " + item.getTeam_b(), analytics);
                Intent intent = new Intent(getActivity(), LiveMatchDetailsActivity.class);
                // LiveMatchDetailsActivity receives the match id under the match_id extra.
                intent.putExtra("match_id", item.getMatch_id());

                startActivity(intent);

                // Returning true marks the click as handled by this listener.
                return true;
            }
        });

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("0ECBC1DAFD8C12B14DC1301668157E94")
                .build();

        mAdView.loadAd(adRequest);
        // The ad is loaded but left INVISIBLE, which keeps its space in the layout without showing
        // it.
        mAdView.setVisibility(View.INVISIBLE);
        return view;
    }

    /**
     * Fetches full data for each live match of its param off the main thread. It keeps the
     * application context, as the fragment may be detached before the fetch ends.
     */
    private class FetchLiveMatchesTask extends AsyncTask<ArrayList<LiveMatchInfo>, Void, ArrayList<LiveMatchInfo>> {
        /**
         * This is read when the task is constructed on the main thread, so getActivity() must be
         * non-null at that point.
         */
        private final Context context = getActivity().getApplicationContext();

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected ArrayList<LiveMatchInfo> doInBackground(ArrayList<LiveMatchInfo>... params) {
            return fetchMatches(params);
        }

        @Override
        protected void onPostExecute(ArrayList<LiveMatchInfo> result) {
            applyResult(result);
        }

        @Override
        protected void onProgressUpdate(Void... progress) {
            onProgress(progress);
        }


        /**
         * Walks the matches in order and collects each one's data. A stored Paper entry keyed
         * <match_id>_live is used as it is, with no request. Otherwise the response is fetched and
         * skipped if it contains deleted or if innings 1 does not parse, and is stored under that
         * key if not skipped. For example, if A is stored, B's response contains deleted and C
         * parses, the result is [A from the store, C fetched].
         */
        protected ArrayList<LiveMatchInfo> fetchMatches(ArrayList<LiveMatchInfo>... params) {
            ArrayList<LiveMatchInfo> fetched = new ArrayList<>();
            Log.d("inside ", "Long operation");
            String uri = "";
            String response = "";
            Request request;
            OkHttpClient client = buildHttpClient(context);
            // The copy handed in when the fetch started, which later updates leave alone.
            ArrayList<LiveMatchInfo> matches = params[0];
            Inings1 innings1;
            LiveMatchInfo matchInfo = null;
            // stops at the first failed request
            for (int i = 0; i < matches.size(); ++i) {
                matchInfo = new LiveMatchInfo();
                uri = context.getString(R.string.firebase_database_url) + "all_match/" + matches.get(i).getMatch_id() + ".json";
                request = new Request.Builder()
                        .url(uri)
                        .build();
                try {
                    // Once an entry is written it is returned on every later fetch, so a stored
                    // match is not requested again.
                    LiveMatchInfo dbMatchInfo = Paper.book().read(matches.get(i).getMatch_id() + "_live", null);
                    if (dbMatchInfo != null) {
                        fetched.add(dbMatchInfo);
                        continue;
                    }
                    // Reads the whole body as a string; a failure here is caught below and ends
                    // the loop.
                    response = client.newCall(request).execute().body().string();
                    if (response != null && response.contains("deleted")) {
                        continue;
                    }
                    innings1 = Utility.parseInnings1(response);
                    if (innings1 == null) {
                        continue;
                    }
                    matchInfo.setMatch_id(matches.get(i).getMatch_id());
                    matchInfo.setInings1(innings1);
                    try {
                        // If innings 2 is missing or does not parse, it is left null and the match
                        // is still kept.
                        matchInfo.setInings2(Utility.parseInnings2(response));
                    } catch (Exception e) {
                        matchInfo.setInings2(null);
                    }
                    fetched.add(matchInfo);
                    Paper.book().write(matches.get(i).getMatch_id() + "_live", matchInfo);
                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                    timedOut = true;
                    Log.d("inside root ", Utility.stackTraceToString(e));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("inside root ", Utility.stackTraceToString(e));
                    break;
                }
            }
            // The client is built for this fetch only, so its cache is closed with it.
            try {
                client.cache().close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return fetched;
        }

        /**
         * Runs on the main thread, and the timeout case takes precedence over any result. An empty
         * result shows the no-matches text and hides the image, while a non-empty one replaces all
         * rows and shows a toast.
         */
        protected void applyResult(ArrayList<LiveMatchInfo> result) {

            if (timedOut) {
                timedOut = false;
                progressBar.setVisibility(View.GONE);
                tv_no_matches.setVisibility(View.VISIBLE);
                tv_no_matches.setText("Internet seems to be slow.");
                iv_batsman.setVisibility(View.GONE);
            } else {
                if (result != null) {
                    if (result.size() == 0) {
                        progressBar.setVisibility(View.GONE);
                        iv_batsman.setVisibility(View.GONE);
                        tv_no_matches.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        iv_batsman.setVisibility(View.GONE);
                        tv_no_matches.setVisibility(View.GONE);
                        iv_batsman.setVisibility(View.GONE);

                        // Rows from the previous update are removed before the new result is
                        // added, so each fetched match appears once.
                        itemAdapter.removeRange(0, 9999);
                        itemAdapter.add(result);
                        Toast.makeText(context, "Live matches updated", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }

        protected void onProgress(Void... progress) {
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops updates once the view is gone, so the listener no longer touches
        // its views; the next view registers its own.
        liveReference.removeEventListener(liveListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment does not keep a reference to the host after it detaches.
        mListener = null;
    }


    @Override
    public void onPause() {
        super.onPause();
        // The ad view is bound in onCreateView, so this call is skipped while the field is null.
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

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnFragmentInteractionListener {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            // Releases the ad view's resources when the fragment itself is destroyed, which comes
            // after its view is destroyed.
            mAdView.destroy();
        }
    }
}
