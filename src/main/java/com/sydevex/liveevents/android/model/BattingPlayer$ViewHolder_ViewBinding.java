/*
 * Fills the seven TextView fields of a BattingPlayer.ViewHolder from one scorecard row view, and
 * nulls them on unbind. Each lookup throws if an id is missing or the view is not a TextView. A
 * second unbind throws because target is already null.
 */
package com.sydevex.liveevents.android.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.liveevents.android.R;

public class BattingPlayer$ViewHolder_ViewBinding implements Unbinder {
  private BattingPlayer.ViewHolder target;

  public BattingPlayer$ViewHolder_ViewBinding(BattingPlayer.ViewHolder target, View source) {
    this.target = target;

    target.tv_batsman_run = Utils.findRequiredViewAsType(source, R.id.tv_batsman_run, "field 'tv_batsman_run'", TextView.class);
    // The id and the field name differ here (4s and fours, and below 6s and sixes). The quoted
    // text names the field, so an error points at the Java field.
    target.tv_batsman_fours = Utils.findRequiredViewAsType(source, R.id.tv_batsman_4s, "field 'tv_batsman_fours'", TextView.class);
    target.tv_batsman_name = Utils.findRequiredViewAsType(source, R.id.tv_batsman_name, "field 'tv_batsman_name'", TextView.class);
    target.tv_batsman_sixes = Utils.findRequiredViewAsType(source, R.id.tv_batsman_6s, "field 'tv_batsman_sixes'", TextView.class);
    target.tv_batsman_balls = Utils.findRequiredViewAsType(source, R.id.tv_batsman_balls, "field 'tv_batsman_balls'", TextView.class);
    target.tv_batsman_srs = Utils.findRequiredViewAsType(source, R.id.tv_batsman_srs, "field 'tv_batsman_srs'", TextView.class);
    target.tv_out_status = Utils.findRequiredViewAsType(source, R.id.tv_out_status, "field 'tv_out_status'", TextView.class);
  }

  @Override
  public void unbind() {
    BattingPlayer.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above.
    this.target = null;

    target.tv_batsman_run = null;
    target.tv_batsman_fours = null;
    target.tv_batsman_name = null;
    target.tv_batsman_sixes = null;
    target.tv_batsman_balls = null;
    target.tv_batsman_srs = null;
    target.tv_out_status = null;
  }
}
