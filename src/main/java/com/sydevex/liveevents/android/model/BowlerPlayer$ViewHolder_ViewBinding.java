/*
 * Looks up the seven score TextViews of a BowlerPlayer row holder by id in the row's view and
 * stores them on the holder, and on unbind drops those references again. The constructor does
 * every lookup at once, so the holder's fields are set before anything reads them, and unbind can
 * run only once per binding.
 */
package com.sydevex.liveevents.android.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.liveevents.android.R;

/**
 * Unlike the TopBowlerItem and TopBatsmanItem bindings, every view here is required. A layout
 * missing any of the seven ids throws at bind time, with a message naming the field, instead of
 * leaving it null.
 */
public class BowlerPlayer$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private BowlerPlayer.ViewHolder target;

  public BowlerPlayer$ViewHolder_ViewBinding(BowlerPlayer.ViewHolder target, View source) {
    this.target = target;

    // Each lookup also checks the view's type, so an id that names a view other than a TextView
    // fails here too.
    target.tv_bowler_runs = Utils.findRequiredViewAsType(source, R.id.tv_bowler_runs, "field 'tv_bowler_runs'", TextView.class);
    target.tv_bowler_name = Utils.findRequiredViewAsType(source, R.id.tv_bowler_name, "field 'tv_bowler_name'", TextView.class);
    target.tv_bowler_noballs = Utils.findRequiredViewAsType(source, R.id.tv_bowler_noballs, "field 'tv_bowler_noballs'", TextView.class);
    target.tv_bowler_wides = Utils.findRequiredViewAsType(source, R.id.tv_bowler_wides, "field 'tv_bowler_wides'", TextView.class);
    target.tv_bowler_overs = Utils.findRequiredViewAsType(source, R.id.tv_bowler_overs, "field 'tv_bowler_overs'", TextView.class);
    target.tv_bowler_wickets = Utils.findRequiredViewAsType(source, R.id.tv_bowler_wickets, "field 'tv_bowler_wickets'", TextView.class);
    target.tv_bowler_economy = Utils.findRequiredViewAsType(source, R.id.tv_bowler_economy, "field 'tv_bowler_economy'", TextView.class);
  }

  @Override
  public void unbind() {
    BowlerPlayer.ViewHolder target = this.target;
    // A second unbind fails here rather than nulling the fields of a holder this binding has
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bowler_runs = null;
    target.tv_bowler_name = null;
    target.tv_bowler_noballs = null;
    target.tv_bowler_wides = null;
    target.tv_bowler_overs = null;
    target.tv_bowler_wickets = null;
    target.tv_bowler_economy = null;
  }
}
