/*
 * Connects LiveMatchDetailsFragment's view fields to the views of an inflated layout and later
 * undoes that link. The constructor fills each field by view id: most are optional lookups that
 * leave the field null when the layout lacks that id, and three are required lookups that fail
 * when it does. It also wires the statistics button's click to the fragment. unbind must come
 * after the constructor and only once; it clears every field and the click listener so the
 * fragment stops holding the views.
 */
package com.sydevex.liveevents.android.fragment;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydevex.liveevents.android.R;
import com.google.android.gms.ads.AdView;

import org.lucasr.twowayview.TwoWayView;

public class LiveMatchDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value afterwards marks the binding as
   * already released.
   */
  private LiveMatchDetailsFragment target;

  /**
   * The statistics button is kept here so unbind can remove its click listener after the target's
   * field has been cleared.
   */
  private View matchStatsView;

  public LiveMatchDetailsFragment_ViewBinding(final LiveMatchDetailsFragment target, View source) {
    this.target = target;

    View view;
    // This is an optional lookup, so the field stays null if the layout has no view with this id.
    // Fragment code using these text fields must allow for null, and the same holds for each
    // findOptionalViewAsType below.
    target.tv_previous_inings = Utils.findOptionalViewAsType(source, R.id.tv_previous_inings, "field 'tv_previous_inings'", TextView.class);
    target.tv_strike_score = Utils.findOptionalViewAsType(source, R.id.tv_strike_score, "field 'tv_strike_score'", TextView.class);
    target.tv_non_strike_score = Utils.findOptionalViewAsType(source, R.id.tv_non_strike_score, "field 'tv_non_strike_score'", TextView.class);
    target.tv_bowler_display = Utils.findOptionalViewAsType(source, R.id.tv_bowler_display, "field 'tv_bowler_display'", TextView.class);
    target.tv_team_a = Utils.findOptionalViewAsType(source, R.id.tv_team_a, "field 'tv_team_a'", TextView.class);
    target.tv_team_b = Utils.findOptionalViewAsType(source, R.id.tv_team_b, "field 'tv_team_b'", TextView.class);
    target.toss = Utils.findOptionalViewAsType(source, R.id.toss, "field 'toss'", TextView.class);
    target.tv_batting_team = Utils.findOptionalViewAsType(source, R.id.tv_batting_team, "field 'tv_batting_team'", TextView.class);
    target.tv_crr = Utils.findOptionalViewAsType(source, R.id.tv_crr, "field 'tv_crr'", TextView.class);
    target.tv_rrr = Utils.findOptionalViewAsType(source, R.id.tv_rrr, "field 'tv_rrr'", TextView.class);
    target.tv_over = Utils.findOptionalViewAsType(source, R.id.tv_over, "field 'tv_over'", TextView.class);
    target.tv_last_over = Utils.findOptionalViewAsType(source, R.id.tv_last_over, "field 'tv_last_over'", TextView.class);
    target.tv_required_runs = Utils.findOptionalViewAsType(source, R.id.tv_required_runs, "field 'tv_required_runs'", TextView.class);
    target.tv_strike = Utils.findOptionalViewAsType(source, R.id.tv_strike, "field 'tv_strike'", TextView.class);
    target.tv_non_strike = Utils.findOptionalViewAsType(source, R.id.tv_non_strike, "field 'tv_non_strike'", TextView.class);
    target.tv_bowler = Utils.findOptionalViewAsType(source, R.id.tv_bowler, "field 'tv_bowler'", TextView.class);
    target.tv_this_over = Utils.findOptionalViewAsType(source, R.id.tv_this_over, "field 'tv_this_over'", TextView.class);
    target.tv_prev_over = Utils.findOptionalViewAsType(source, R.id.tv_prev_over, "field 'tv_prev_over'", TextView.class);
    // The layout id is tv_sixes while the field is tv_six; likewise, tv_fours feeds tv_four two
    // lines down.
    target.tv_six = Utils.findOptionalViewAsType(source, R.id.tv_sixes, "field 'tv_six'", TextView.class);
    target.tv_noballs = Utils.findOptionalViewAsType(source, R.id.tv_noballs, "field 'tv_noballs'", TextView.class);
    target.tv_four = Utils.findOptionalViewAsType(source, R.id.tv_fours, "field 'tv_four'", TextView.class);
    target.tv_wides = Utils.findOptionalViewAsType(source, R.id.tv_wides, "field 'tv_wides'", TextView.class);
    target.tv_extras = Utils.findOptionalViewAsType(source, R.id.tv_extras, "field 'tv_extras'", TextView.class);
    target.tv_score = Utils.findOptionalViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_byes = Utils.findOptionalViewAsType(source, R.id.tv_byes, "field 'tv_byes'", TextView.class);
    target.tv_leg_byes = Utils.findOptionalViewAsType(source, R.id.tv_leg_byes, "field 'tv_leg_byes'", TextView.class);
    target.tv_opponent_score = Utils.findOptionalViewAsType(source, R.id.tv_opponent_score, "field 'tv_opponent_score'", TextView.class);
    target.tv_total_overs = Utils.findOptionalViewAsType(source, R.id.tv_total_overs, "field 'tv_total_overs'", TextView.class);
    // This is a required lookup, so the layout must contain btn_match_statistics. Otherwise
    // binding fails with an exception that names the switchToScoreCardActivity method.
    view = Utils.findRequiredView(source, R.id.btn_match_statistics, "method 'switchToScoreCardActivity'");
    // The same view is cast to TextView for the field, while the click handler below receives it
    // cast to Button.
    target.btn_match_statistics = Utils.castView(view, R.id.btn_match_statistics, "field 'btn_match_statistics'", TextView.class);
    matchStatsView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so one tap opens the scorecard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam casts the clicked view to Button, so a view of another type in the layout
        // makes this call fail when clicked.
        target.switchToScoreCardActivity(Utils.<Button>castParam(clicked, "doClick", 0, "switchToScoreCardActivity", 0));
      }
    });
    target.lvItems = Utils.findOptionalViewAsType(source, R.id.lvItems, "field 'lvItems'", TwoWayView.class);
    target.tv_dummy = Utils.findOptionalViewAsType(source, R.id.tv_dummy, "field 'tv_dummy'", TextView.class);
    target.tv_tournament_name = Utils.findOptionalViewAsType(source, R.id.tv_tournament_name, "field 'tv_tournament_name'", TextView.class);
    // fab and mAdView are required lookups, so the layout must hold both ids.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    LiveMatchDetailsFragment target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so the fragment holds no reference to a view
    // hierarchy that has been destroyed.
    target.tv_previous_inings = null;
    target.tv_strike_score = null;
    target.tv_non_strike_score = null;
    target.tv_bowler_display = null;
    target.tv_team_a = null;
    target.tv_team_b = null;
    target.toss = null;
    target.tv_batting_team = null;
    target.tv_crr = null;
    target.tv_rrr = null;
    target.tv_over = null;
    target.tv_last_over = null;
    target.tv_required_runs = null;
    target.tv_strike = null;
    target.tv_non_strike = null;
    target.tv_bowler = null;
    target.tv_this_over = null;
    target.tv_prev_over = null;
    target.tv_six = null;
    target.tv_noballs = null;
    target.tv_four = null;
    target.tv_wides = null;
    target.tv_extras = null;
    target.tv_score = null;
    target.tv_byes = null;
    target.tv_leg_byes = null;
    target.tv_opponent_score = null;
    target.tv_total_overs = null;
    target.btn_match_statistics = null;
    target.lvItems = null;
    target.tv_dummy = null;
    target.tv_tournament_name = null;
    target.fab = null;
    target.mAdView = null;

    // Detaching the listener drops its reference to the fragment, which it holds through the
    // captured target.
    matchStatsView.setOnClickListener(null);
    matchStatsView = null;
  }
}
