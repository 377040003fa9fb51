/*
 * Connects a TopBatsmanItem row holder to its text views by id, and later lets go of them.
 * ButterKnife.bind in the holder's constructor builds this object. Its constructor writes straight
 * into the holder's package-visible fields, and unbind nulls the same five fields and drops its
 * reference to the holder.
 */
package com.sydevex.liveevents.android.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.liveevents.android.R;

/**
 * Every view is optional, so a layout without one of these ids leaves that field null instead of
 * failing. bindView only touches the fields for the current mode.
 */
public class TopBatsmanItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind runs. After that it is null, which is how a repeated unbind is
   * caught.
   */
  private TopBatsmanItem.ViewHolder target;

  public TopBatsmanItem$ViewHolder_ViewBinding(TopBatsmanItem.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only labels the lookup in error messages. The id alone picks the view
    // from the row.
    target.tv_batsman_name = Utils.findOptionalViewAsType(source, R.id.tv_batsman_name, "field 'tv_batsman_name'", TextView.class);
    target.tv_team_name = Utils.findOptionalViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    target.tv_total_runs = Utils.findOptionalViewAsType(source, R.id.tv_total_runs, "field 'tv_total_runs'", TextView.class);
    target.tv_total_fours = Utils.findOptionalViewAsType(source, R.id.tv_total_fours, "field 'tv_total_fours'", TextView.class);
    target.tv_total_sixes = Utils.findOptionalViewAsType(source, R.id.tv_total_sixes, "field 'tv_total_sixes'", TextView.class);
  }

  @Override
  public void unbind() {
    TopBatsmanItem.ViewHolder target = this.target;
    // Unbinding works only once. The target is cleared below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_batsman_name = null;
    target.tv_team_name = null;
    target.tv_total_runs = null;
    target.tv_total_fours = null;
    target.tv_total_sixes = null;
  }
}
