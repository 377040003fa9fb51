/*
 * Shows the live score of one cricket match and refreshes it from FirebaseEvent messages that
 * EventBus delivers on the main thread while the fragment is started. Each event holds a first
 * innings and, once play has reached it, a second innings. The handler copies their fields into
 * the bound views and keeps the innings objects and player lists. The statistics button and the
 * floating button turn the stored innings into Gson JSON and open ScoreCardActivity with them. The
 * lifecycle callbacks register and unregister with EventBus, pause, resume and destroy the ad, and
 * on destroy remove three listeners held statically by FirebaseRealTimeDB.
 */
package com.sydevex.liveevents.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydevex.liveevents.android.FirebaseEvents.FirebaseEvent;
import com.sydevex.liveevents.android.FirebaseEvents.FirebaseRealTimeDB;
import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.activity.ScoreCardActivity;
import com.sydevex.liveevents.android.adapter.CurrentOverRunAdapter;
import com.sydevex.liveevents.android.model.BattingPlayer;
import com.sydevex.liveevents.android.model.BowlerPlayer;
import com.sydevex.liveevents.android.model.Inings1;
import com.sydevex.liveevents.android.model.Inings2;
import com.sydevex.liveevents.android.utility.Utility;
import com.github.pwittchen.kirai.library.Formatter;
import com.github.pwittchen.kirai.library.Kirai;
import com.github.pwittchen.kirai.library.html.HtmlPiece;
import com.golovin.fluentstackbar.FluentSnackbar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lucasr.twowayview.TwoWayView;

/**
 * The host activity has to implement OnFragmentInteractionListener, or onAttach throws. No views
 * can be updated until onCreateView has bound them.
 */
public class LiveMatchDetailsFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.btn_match_statistics)
    TextView btn_match_statistics;
    /**
     * These lists are static, so every instance of the fragment shares them and other classes can
     * read them without a fragment reference. Each event replaces them with the lists of the
     * innings in play: the first innings when the event has no second innings, otherwise the
     * second innings.
     */
    public static ArrayList<BattingPlayer> battingPlayers = new ArrayList<>();
    public static ArrayList<BowlerPlayer> bowlerPlayers = new ArrayList<>();

    /**
     * Hidden during the first innings. In the second innings it shows the bowling side's short
     * name and the first-innings score.
     */
    @BindView(R.id.tv_opponent_score)
    TextView tv_opponent_score;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_dummy)
    TextView tv_dummy;
    @BindView(R.id.tv_this_over)
    TextView tv_this_over;
    @BindView(R.id.tv_prev_over)
    TextView tv_prev_over;
    @BindView(R.id.tv_crr)
    TextView tv_crr;
    @BindView(R.id.tv_strike)
    TextView tv_strike;
    @BindView(R.id.tv_non_strike)
    TextView tv_non_strike;
    @BindView(R.id.tv_total_overs)
    TextView tv_total_overs;
    @BindView(R.id.tv_bowler)
    TextView tv_bowler;
    @BindView(R.id.tv_bowler_display)
    TextView tv_bowler_display;
    @BindView(R.id.tv_tournament_name)
    TextView tv_tournament_name;
    @BindView(R.id.tv_batting_team)
    TextView tv_batting_team;
    @BindView(R.id.tv_team_a)
    TextView tv_team_a;
    @BindView(R.id.tv_team_b)
    TextView tv_team_b;
    @BindView(R.id.toss)
    TextView toss;
    @BindView(R.id.tv_extras)
    TextView tv_extras;
    @BindView(R.id.tv_previous_inings)
    TextView tv_previous_inings;
    @BindView(R.id.tv_fours)
    TextView tv_four;
    @BindView(R.id.tv_strike_score)
    TextView tv_strike_score;

    @BindView(R.id.tv_non_strike_score)
    TextView tv_non_strike_score;

    @BindView(R.id.tv_last_over)
    TextView tv_last_over;
    @BindView(R.id.tv_rrr)
    TextView tv_rrr;

    @BindView(R.id.tv_sixes)
    TextView tv_six;
    /**
     * Horizontal list with one item per ball of the current over. Each event gives it a new
     * adapter.
     */
    @BindView(R.id.lvItems)
    TwoWayView lvItems;
    @BindView(R.id.tv_wides)
    TextView tv_wides;
    @BindView(R.id.tv_noballs)
    TextView tv_noballs;
    @BindView(R.id.tv_over)
    TextView tv_over;
    @BindView(R.id.tv_leg_byes)
    TextView tv_leg_byes;
    @BindView(R.id.tv_byes)
    TextView tv_byes;
    /**
     * Only the second-innings branch writes this view, so it keeps its layout text until a second
     * innings arrives.
     */
    @BindView(R.id.tv_required_runs)
    TextView tv_required_runs;
    /**
     * The ad view follows the fragment lifecycle: it loads in onCreateView, pauses and resumes
     * with the fragment, and is destroyed in onDestroy.
     */
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    private String param1;
    private String param2;


    FirebaseAnalytics firebaseAnalytics;
    private OnFragmentInteractionListener listener;

    /**
     * Reassigned in each onCreateView, so it is tied to the activity that created this fragment's
     * latest view.
     */
    private FluentSnackbar snackbar;

    /**
     * These hold the innings of the latest event that carried them and stay null until the first
     * event. An event with only a first innings leaves innings2 as it was.
     */
    Inings1 innings1 = null;
    Inings2 innings2 = null;
    public LiveMatchDetailsFragment() {
        // Required empty public constructor
    }


    /**
     * Needs snackbar, which onCreateView sets, so it can only run after a view has been created.
     * The bar is red with white text, at most two lines, and stays up for 15000 ms (15 seconds),
     * with a Dismiss action.
     */
    void showSnackbar(String msg) {
        snackbar.create(msg)
                .maxLines(2)
                .backgroundColorRes(R.color.red)
                .textColorRes(R.color.white)

                    .actionText("Dismiss")
                    .actionTextColorRes(R.color.yellow_700)
        .duration(15000)
        .action(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * The strings go into the arguments bundle rather than into fields, because the framework
     * keeps fragment arguments when it re-creates the fragment.
     */
    public static LiveMatchDetailsFragment newInstance(String param1, String param2) {
        LiveMatchDetailsFragment fragment = new LiveMatchDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The interface declares no methods, so this check only makes sure the host has the right
     * type. A host without it fails here with a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (LiveMatchDetailsFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * If the fragment was created without arguments, both params stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * ButterKnife.bind has to run first, because mAdView, fab and every TextView used later are
     * null until it does.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.theme_co_fragment_live_match_details, container, false);

        ButterKnife.bind(this, rootView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_TEST_DEVICE_ID_2").build();
        mAdView.loadAd(adRequest);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        snackbar = FluentSnackbar.create(getActivity());

        // Does the same as switchToScoreCardActivity and also shows a toast. With both innings,
        // both JSON extras are sent and both_innings_active is true. With only innings1, one extra
        // is sent and the flag is false. If innings1 is null, nothing happens, even when innings2
        // is set.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), ScoreCardActivity.class);
                Gson gson = new Gson();
                if (innings2 != null) {

                    if (innings1 != null) {

                        Utility.logContentSelected(getActivity(), 9, "Live Match Score Screen - Statistics Button Clicked " + innings1.getTeamA_full_name() + " vs " + innings1.getTeamB_full_name(), firebaseAnalytics);



                        intent.putExtra("innings1", gson.toJson(innings1));
                        intent.putExtra("innings2", gson.toJson(innings2));
                        intent.putExtra("both_innings_active", true);
                        Toast.makeText(getActivity(), "Retrieving Score Card. Please Wait", Toast.LENGTH_SHORT).show();
                        startActivity(intent);
                    }

                } else {

                    if (innings1 != null) {

                        Utility.logContentSelected(getActivity(), 9, "Live Match Score Screen - Statistics Button Clicked " + innings1.getTeamA_full_name() + " vs " + innings1.getTeamB_full_name(), firebaseAnalytics);


                        intent.putExtra("innings1", gson.toJson(innings1));
                        Toast.makeText(getActivity(), "Retrieving Score Card. Please Wait", Toast.LENGTH_SHORT).show();
                        intent.putExtra("both_innings_active", false);
                        startActivity(intent);
                    }
                }
            }
        });

        return rootView;
    }

    /**
     * Any exception thrown while removing the Firebase listeners is printed and not rethrown, so
     * destruction still finishes. One example is a NullPointerException when a static reference is
     * still null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
        try {
            FirebaseRealTimeDB.matchReference.removeEventListener(FirebaseRealTimeDB.matchListener);
            FirebaseRealTimeDB.tournamentReference.removeEventListener(FirebaseRealTimeDB.tournamentListener);
            FirebaseRealTimeDB.liveReference.removeEventListener(FirebaseRealTimeDB.liveListener);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Dropping the host reference here means the fragment does not keep the detached activity
     * alive.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Runs on the main thread because it writes to views, and is delivered only between onStart
     * and onStop. Whether secondInnings is null picks the branch. An event with both innings null
     * changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FirebaseEvent event) {
        if (event.secondInnings == null) {

            if (event.firstInnings != null)
            {
                innings1 = event.firstInnings;
                battingPlayers = event.firstInnings.getBatting_players();
                bowlerPlayers = event.firstInnings.getBl_players();
                // Only the first-innings text adds the toss string. setSelected(true) is what lets
                // a TextView with marquee ellipsizing scroll long text.
                toss.setText("Match between " + event.firstInnings.getTeamA_full_name() + " and " + event.firstInnings.getTeamB_full_name() + ". " + event.firstInnings.getToss_string());
                toss.setSelected(true);
                tv_tournament_name.setText(event.firstInnings.getT_full_name());
                tv_team_a.setText(event.firstInnings.getBt_team_short_name());
                // The bowling side's short name is dimmed to 40% opacity so the batting side
                // stands out.
                tv_team_b.setAlpha(0.4f);
                tv_team_b.setText(event.firstInnings.getBl_team_short_name());
                // Scores of up to 8 characters are drawn. A longer one leaves tv_score and
                // tv_dummy as the previous event left them.
                String score = event.firstInnings.getInn_score_wicket().trim();
                int len = score.length();
                // tv_dummy gets filler text that shrinks as the score grows. For example, "0/0"
                // and "120/3" (5 or fewer) get "12", "120/10" (6) gets "1", and 7 or 8 characters
                // get none.
                if (len == 6) {
                    tv_score.setText(score);
                    tv_dummy.setText("1");
                }
                if (len <= 5) {
                    tv_score.setText(score);
                    tv_dummy.setText("12");
                }
                if (len == 7) {
                    tv_score.setText(score);
                    tv_dummy.setText("");
                }
                if (len == 8) {
                    tv_score.setText(score);
                    tv_dummy.setText("");
                }

                tv_crr.setText(event.firstInnings.getInn_crr());
                String strikeStar = "";
                String nonStrikeStar = "";
                // A flag equal to "1" marks the batter on strike, and bt1 is checked first. If
                // neither flag is "1", neither name gets a star. Writing "1".equals(...) means a
                // null flag gives false instead of throwing.
                if ("1".equals(event.firstInnings.getBt1_strike_arrow())) {
                    strikeStar = "*";
                    nonStrikeStar = "";
                } else if ("1".equals(event.firstInnings.getBt2_strike_arrow())) {
                    strikeStar = "";
                    nonStrikeStar = "*";
                }
                tv_strike.setText(event.firstInnings.getBt1_full_name() + strikeStar.trim());
                tv_non_strike.setText(event.firstInnings.getBt2_full_name() + nonStrikeStar.trim());
                // The ")" is added before String.valueOf, but the text is the same: 20 total overs
                // gives "(20)".
                tv_total_overs.setText("(" + String.valueOf(event.firstInnings.getInn_total_overs() + ")"));
                tv_strike.setSelected(true);
                tv_non_strike.setSelected(true);
                tv_non_strike_score.setText(event.firstInnings.getBt2_score() + "(" + event.firstInnings.getBt2_balls() + ")");
                tv_strike_score.setText(event.firstInnings.getBt1_score() + "(" + event.firstInnings.getBt1_balls() + ")");
                tv_bowler.setText(event.firstInnings.getBl_full_name());
                tv_bowler_display.setText(event.firstInnings.getBl_w() + " - " + event.firstInnings.getBl_score() + " (" + event.firstInnings.getBl_overs() + ")");
                tv_this_over.setText("This Over: " + event.firstInnings.getInn_this_over());
                // The string is trimmed first so leading spaces do not create an empty first ball.
                // For example, " 1 4 W 0" gives the list [1, 4, W, 0]. An empty over gives a list
                // with one empty string.
                String thisOver = event.firstInnings.getInn_this_over().trim();
                String[] parts = thisOver.split("\\s+");
                ArrayList<String> balls = new ArrayList<String>(Arrays.asList(parts));
                CurrentOverRunAdapter currentOverRunAdapter = new CurrentOverRunAdapter(getActivity(), balls);
                lvItems.setAdapter(currentOverRunAdapter);
                tv_last_over.setText("Last Over: " + event.firstInnings.getInn_prev_over());
                tv_six.setText(String.valueOf(event.firstInnings.getInn_6s()));
                tv_four.setText(String.valueOf(event.firstInnings.getInn_4s()));
                tv_wides.setText(String.valueOf(event.firstInnings.getInn_wd()));
                tv_noballs.setText(String.valueOf(event.firstInnings.getInn_nb()));
                tv_over.setText("Over: " + event.firstInnings.getInn_over());
                tv_leg_byes.setText(event.firstInnings.getInn_l_byes());
                tv_byes.setText(event.firstInnings.getInn_byes());
                // INVISIBLE rather than GONE, so the view keeps its space in the layout and the
                // header does not shift when the second innings shows it.
                tv_opponent_score.setVisibility(View.INVISIBLE);

                Toast.makeText(getActivity(), "match data updated", Toast.LENGTH_SHORT).show();

            }

        } else {
            // innings1 comes from this event as well, so the score card and the opponent label
            // below use the first innings sent alongside the second. The toss text here leaves out
            // the toss string.
            innings1 = event.firstInnings;
            innings2 = event.secondInnings;
            battingPlayers = event.secondInnings.getBatting_players();
            bowlerPlayers = event.secondInnings.getBl_players();
            tv_tournament_name.setText(event.secondInnings.getT_full_name());
            toss.setText("Match between " + event.secondInnings.getTeamA_full_name() + " and " + event.secondInnings.getTeamB_full_name() + ".");
            toss.setSelected(true);
            tv_team_a.setText(event.secondInnings.getBt_team_short_name());
            tv_team_b.setText(event.secondInnings.getBl_team_short_name());
            // Same length-to-filler rule as the first-innings branch: lengths up to 8 only, and
            // longer ones leave both views unchanged.
            String score = event.secondInnings.getInn_score_wicket().trim();
            int len = score.length();
            if (len == 6) {
                tv_score.setText(score);
                tv_dummy.setText("1");
            }
            if (len <= 5) {
                tv_score.setText(score);
                tv_dummy.setText("12");
            }
            if (len == 7) {
                tv_score.setText(score);
                tv_dummy.setText("");
            }
            if (len == 8) {
                tv_score.setText(score);
                tv_dummy.setText("");
            }

            tv_crr.setText(event.secondInnings.getInn_crr());
            String strikeStar = "";
            String nonStrikeStar = "";
            if ("1".equals(event.secondInnings.getBt1_strike_arrow())) {
                strikeStar = "*";
                nonStrikeStar = "";
            } else if ("1".equals(event.secondInnings.getBt2_strike_arrow())) {
                strikeStar = "";
                nonStrikeStar = "*";
            }
            tv_strike.setText(event.secondInnings.getBt1_full_name() + strikeStar.trim());
            tv_non_strike.setText(event.secondInnings.getBt2_full_name() + nonStrikeStar.trim());
            tv_non_strike_score.setText(event.secondInnings.getBt2_score() + "(" + event.secondInnings.getBt2_balls() + ")");
            tv_strike_score.setText(event.secondInnings.getBt1_score() + "(" + event.secondInnings.getBt1_balls() + ")");
            tv_bowler.setText(event.secondInnings.getBl_full_name());
            tv_team_b.setAlpha(0.4f);
            tv_bowler_display.setText(event.secondInnings.getBl_w() + " - " + event.secondInnings.getBl_score() + " (" + event.secondInnings.getBl_overs() + ")");
            tv_this_over.setText("This Over: " + event.secondInnings.getInn_this_over());
            String thisOver = event.secondInnings.getInn_this_over().trim();
            String[] parts = thisOver.split("\\s+");
            ArrayList<String> balls = new ArrayList<String>(Arrays.asList(parts));
            CurrentOverRunAdapter currentOverRunAdapter = new CurrentOverRunAdapter(getActivity(), balls);
            lvItems.setAdapter(currentOverRunAdapter);
            tv_last_over.setText("Last Over: " + event.secondInnings.getInn_prev_over());
            tv_six.setText(String.valueOf(event.secondInnings.getInn_6s()));
            tv_four.setText(String.valueOf(event.secondInnings.getInn_4s()));
            tv_wides.setText(String.valueOf(event.secondInnings.getInn_wd()));
            tv_noballs.setText(String.valueOf(event.secondInnings.getInn_nb()));
            tv_over.setText("Over: " + event.secondInnings.getInn_over());
            // Required runs appear only in this branch.
            tv_required_runs.setText(event.secondInnings.getInn_need());
            tv_leg_byes.setText(event.secondInnings.getInn_l_byes());
            tv_byes.setText(event.secondInnings.getInn_byes());
            tv_total_overs.setText("(" + String.valueOf(event.secondInnings.getInn_total_overs() + ")"));
            tv_opponent_score.setVisibility(View.VISIBLE);
            tv_strike.setSelected(true);
            tv_non_strike.setSelected(true);

            // Kirai fills the template with two HTML pieces, an amber team label with a colon and
            // a white first-innings score. The Formatter turns the HTML into a styled CharSequence
            // through Html.fromHtml, giving something like "IND: 180/6".
            final CharSequence str = Kirai.from("{opponent_team} {score}")
                    .put(HtmlPiece.put("opponent_team", event.secondInnings.getBl_team_short_name()+":").color("#FFC107"))
                    .put(HtmlPiece.put("score", event.firstInnings.getInn_score_wicket()).color("#FFFFFF"))
                    .format(new Formatter() {
                        @Override public CharSequence format(String htmlPiece) {
                            return Html.fromHtml(htmlPiece);
                        }
                    });

            Log.d("xxxx", str.toString());
            tv_opponent_score.setText(str);

            Toast.makeText(getActivity(), "match data updated", Toast.LENGTH_SHORT).show();

            // A non-empty match result always wins. Otherwise a needed-runs value that is neither
            // "0" nor empty gives a message such as "XYZ need 25 runs from 18 balls to win.". In
            // any other case no snackbar is shown.
            if (!event.secondInnings.getMatch_result().isEmpty())
            {
                showSnackbar(event.secondInnings.getMatch_result());
            }
            else if (!event.secondInnings.getInn_need().equals("0")&&!event.secondInnings.getInn_need().isEmpty())
            {
                showSnackbar(event.secondInnings.getBt_team_short_name()+" need " + event.secondInnings.getInn_need() + " runs from "+event.secondInnings.getInn_balls_remaining()+" balls to win.");
            }

        }


    }


    /**
     * Pausing the ad while the fragment is not in the foreground stops its work.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    /**
     * Resumes the ad that onPause paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Registering here and unregistering in onStop keeps the two calls paired. The subscriber is
     * not sticky, so events posted while the fragment is stopped are not delivered and the views
     * keep their last values.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Does the same as the floating button's listener, without the toast. Nothing happens before
     * the first event has set innings1.
     */
    @OnClick(R.id.btn_match_statistics)
    public void switchToScoreCardActivity(Button button) {
        Intent intent = new Intent(getActivity(), ScoreCardActivity.class);
        Gson gson = new Gson();
        if (innings2 != null) {

            if (innings1 != null) {

                Utility.logContentSelected(getActivity(), 9, "Live Match Score Screen - Statistics Button Clicked " + innings1.getTeamA_full_name() + " vs " + innings1.getTeamB_full_name(), firebaseAnalytics);



                intent.putExtra("innings1", gson.toJson(innings1));
                intent.putExtra("innings2", gson.toJson(innings2));
                intent.putExtra("both_innings_active", true);
                startActivity(intent);
            }

        } else {

            if (innings1 != null) {

                Utility.logContentSelected(getActivity(), 9, "Live Match Score Screen - Statistics Button Clicked " + innings1.getTeamA_full_name() + " vs " + innings1.getTeamB_full_name(), firebaseAnalytics);


                intent.putExtra("innings1", gson.toJson(innings1));
                intent.putExtra("both_innings_active", false);
                startActivity(intent);
            }
        }
    }

    /**
     * Has no methods. It exists only so onAttach can require the host activity to have this type.
     */
    public interface OnFragmentInteractionListener {
    }

}
