/*
 * Connects a LiveMatchInfo.ViewHolder to the views of its inflated row. The constructor looks each
 * id up in the source view and stores it in the holder, and unbind drops the holder and nulls the
 * same fields. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary name plus _ViewBinding. Compared with the LatestMatch binding, it also fills tv_toss and
 * has no tv_match_status.
 */
package com.sydevex.liveevents.android.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.liveevents.android.R;

public class LiveMatchInfo$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a null value means the bindings are already
   * cleared.
   */
  private LiveMatchInfo.ViewHolder target;

  public LiveMatchInfo$ViewHolder_ViewBinding(LiveMatchInfo.ViewHolder target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException, quoting the field in the message, if the
    // source view lacks the id or the view found is not a TextView.
    target.tv_team_a = Utils.findRequiredViewAsType(source, R.id.tv_team_a, "field 'tv_team_a'", TextView.class);
    target.tv_team_b = Utils.findRequiredViewAsType(source, R.id.tv_team_b, "field 'tv_team_b'", TextView.class);
    target.tv_team_b_logo = Utils.findRequiredViewAsType(source, R.id.tv_team_b_logo, "field 'tv_team_b_logo'", TextView.class);
    target.tv_team_a_score = Utils.findRequiredViewAsType(source, R.id.tv_team_a_score, "field 'tv_team_a_score'", TextView.class);
    target.tv_team_b_score = Utils.findRequiredViewAsType(source, R.id.tv_team_b_score, "field 'tv_team_b_score'", TextView.class);
    target.tv_team_a_logo = Utils.findRequiredViewAsType(source, R.id.tv_team_a_logo, "field 'tv_team_a_logo'", TextView.class);
    target.tv_tournament_name = Utils.findRequiredViewAsType(source, R.id.tv_tournament_name, "field 'tv_tournament_name'", TextView.class);
    target.tv_team_a_over = Utils.findRequiredViewAsType(source, R.id.tv_team_a_over, "field 'tv_team_a_over'", TextView.class);
    target.tv_team_b_over = Utils.findRequiredViewAsType(source, R.id.tv_team_b_over, "field 'tv_team_b_over'", TextView.class);
    target.tv_venue = Utils.findOptionalViewAsType(source, R.id.tv_venue, "field 'tv_venue'", TextView.class);
    // tv_toss and tv_venue are optional and stay null if the layout lacks them. bindView still
    // writes to tv_toss on every bind.
    target.tv_toss = Utils.findOptionalViewAsType(source, R.id.tv_toss, "field 'tv_toss'", TextView.class);
    // layout_1 must be a LinearLayout; any other view type at that id fails the type check and
    // throws.
    target.layout_1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout_1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveMatchInfo.ViewHolder target = this.target;
    // Calling unbind twice throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_team_a = null;
    target.tv_team_b = null;
    target.tv_team_b_logo = null;
    target.tv_team_a_score = null;
    target.tv_team_b_score = null;
    target.tv_team_a_logo = null;
    target.tv_tournament_name = null;
    target.tv_team_a_over = null;
    target.tv_team_b_over = null;
    target.tv_venue = null;
    // Nulling the holder fields means the holder no longer references the row's views.
    target.tv_toss = null;
    target.layout_1 = null;
  }
}
