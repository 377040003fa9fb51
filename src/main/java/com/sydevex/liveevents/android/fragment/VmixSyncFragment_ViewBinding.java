/*
 * Connects a VmixSyncFragment's inflated layout to the fragment's view fields and click handlers,
 * and later disconnects them. The constructor stores three text views and the sync button in
 * fields of the fragment, then gives each of eleven buttons a debounced click listener that calls
 * one fragment method. Each button view is also kept in a field here so that unbind can remove its
 * listener. unbind may run once, after the constructor; it nulls the fragment's view fields and
 * detaches every listener.
 */
package com.sydevex.liveevents.android.fragment;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydevex.liveevents.android.R;

public class VmixSyncFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, and a second unbind detects that
   * and throws.
   */
  private VmixSyncFragment target;

  /**
   * The button views are held only so unbind can clear their listeners. Of the eleven, only the
   * sync button is also stored on the fragment.
   */
  private View btnVmixSync;

  private View btnAnimateDefault;

  private View btnBatsmans;

  private View btnBowlers;

  private View btnSelectMatch;

  private View btnAnimateTeamNames;

  private View btnAnimateRequiredRuns;

  private View btnAnimateMatchDetails;

  private View btnAnimateBatsman;

  private View btnAnimateBowlerInfo;

  private View btnVmixConfig;

  public VmixSyncFragment_ViewBinding(final VmixSyncFragment target, View source) {
    this.target = target;

    // Reused for each button lookup in turn, so it holds only the most recent button.
    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is of another
    // type. The quoted description names the field in that error.
    target.tv_selected_match = Utils.findRequiredViewAsType(source, R.id.tv_selected_match, "field 'tv_selected_match'", TextView.class);
    target.tv_selected_batsman = Utils.findRequiredViewAsType(source, R.id.tv_selected_batsman, "field 'tv_selected_batsman'", TextView.class);
    target.tv_selected_bowler = Utils.findRequiredViewAsType(source, R.id.tv_selected_bowler, "field 'tv_selected_bowler'", TextView.class);
    // The sync button is both a field and a click target, so it is found once. It is then cast to
    // AppCompatButton for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_vmix_sync, "field 'btn_vmix_sync' and method 'initiateVmixSync'");
    target.btn_vmix_sync = Utils.castView(view, R.id.btn_vmix_sync, "field 'btn_vmix_sync'", AppCompatButton.class);
    btnVmixSync = view;
    // The debouncing listener ignores further clicks until the main thread resets its flag, so a
    // quick double tap calls initiateVmixSync once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initiateVmixSync();
      }
    });
    // Buttons bound only to a method have no field on the fragment. Their view is referenced only
    // from this class.
    view = Utils.findRequiredView(source, R.id.btn_animate_default, "method 'resetScoreBoard'");
    btnAnimateDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetScoreBoard();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_batsmans, "method 'showBatsmansList'");
    btnBatsmans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBatsmansList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bowlers, "method 'showBowlersList'");
    btnBowlers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBowlersList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_match, "method 'showLiveMatchesList'");
    btnSelectMatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to Button for the handler's parameter, and throws an
        // error naming doClick and showLiveMatchesList if it is not one.
        target.showLiveMatchesList(Utils.<Button>castParam(p0, "doClick", 0, "showLiveMatchesList", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_animate_team_names, "method 'animateTeamNames'");
    btnAnimateTeamNames = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.animateTeamNames();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_animate_required_runs, "method 'animateRequiredRuns'");
    btnAnimateRequiredRuns = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.animateRequiredRuns();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_animate_match_details, "method 'animateInningsInfo'");
    btnAnimateMatchDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.animateInningsInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_animate_batsman, "method 'animateBatsman'");
    btnAnimateBatsman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.animateBatsman();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_animate_bowler_info, "method 'animateBowler'");
    btnAnimateBowlerInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.animateBowler();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vmix_config, "method 'showVmixConfigAlertDialog'");
    btnVmixConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like the match button, the config handler receives the clicked view cast to Button.
        target.showVmixConfigAlertDialog(Utils.<Button>castParam(p0, "doClick", 0, "showVmixConfigAlertDialog", 0));
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and nulled before any clearing, so a repeated call fails at the check and
    // nothing is cleared twice.
    VmixSyncFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding views of a hierarchy that has been
    // torn down.
    target.tv_selected_match = null;
    target.tv_selected_batsman = null;
    target.tv_selected_bowler = null;
    target.btn_vmix_sync = null;

    // Each listener is removed before its view is dropped. The anonymous listeners capture target,
    // so a view that outlives this binding would otherwise still reach the fragment.
    btnVmixSync.setOnClickListener(null);
    btnVmixSync = null;
    btnAnimateDefault.setOnClickListener(null);
    btnAnimateDefault = null;
    btnBatsmans.setOnClickListener(null);
    btnBatsmans = null;
    btnBowlers.setOnClickListener(null);
    btnBowlers = null;
    btnSelectMatch.setOnClickListener(null);
    btnSelectMatch = null;
    btnAnimateTeamNames.setOnClickListener(null);
    btnAnimateTeamNames = null;
    btnAnimateRequiredRuns.setOnClickListener(null);
    btnAnimateRequiredRuns = null;
    btnAnimateMatchDetails.setOnClickListener(null);
    btnAnimateMatchDetails = null;
    btnAnimateBatsman.setOnClickListener(null);
    btnAnimateBatsman = null;
    btnAnimateBowlerInfo.setOnClickListener(null);
    btnAnimateBowlerInfo = null;
    btnVmixConfig.setOnClickListener(null);
    btnVmixConfig = null;
  }
}
