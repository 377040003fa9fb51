/*
 * Connects a TopBowlerItem row holder to its name, team and wicket-count views, and clears them
 * again later. ButterKnife.bind in the holder's constructor creates this object.
 */
package com.sydevex.liveevents.android.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.liveevents.android.R;

/**
 * Every view is looked up as optional, so a layout without one of these ids leaves that field null
 * instead of failing.
 */
public class TopBowlerItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind sets it to null, which marks the binding as used up.
   */
  private TopBowlerItem.ViewHolder target;

  public TopBowlerItem$ViewHolder_ViewBinding(TopBowlerItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup reads from the row view passed in and writes into the holder's package-visible
    // field.
    target.tv_bowler_name = Utils.findOptionalViewAsType(source, R.id.tv_bowler_name, "field 'tv_bowler_name'", TextView.class);
    target.tv_team_name = Utils.findOptionalViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    target.tv_total_wickets = Utils.findOptionalViewAsType(source, R.id.tv_total_wickets, "field 'tv_total_wickets'", TextView.class);
  }

  @Override
  public void unbind() {
    TopBowlerItem.ViewHolder target = this.target;
    // Unbinding works only once. The target is cleared below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the holder keeps no views after unbind.
    target.tv_bowler_name = null;
    target.tv_team_name = null;
    target.tv_total_wickets = null;
  }
}
