/*
 * Wires a RecentMatch row's views into its ViewHolder for ButterKnife: the constructor looks up
 * ten TextViews by id in the row view and stores them in the holder's fields, and unbind clears
 * them again. ButterKnife.bind in the holder's constructor finds this class by the holder's binary
 * name plus "_ViewBinding", so the two names must stay in step.
 */
package com.sydevex.liveevents.android.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.liveevents.android.R;

public class RecentMatch$ViewHolder_ViewBinding implements Unbinder {
    private RecentMatch.ViewHolder target;

    public RecentMatch$ViewHolder_ViewBinding(RecentMatch.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception when the id is missing from the layout or is not a
        // TextView. The quoted field name goes into that message, so the layout must define all
        // ten ids.
        target.tv_team_a_score = Utils.findRequiredViewAsType(source, R.id.tv_team_a_score, "field 'tv_team_a_score'", TextView.class);
        target.tv_team_a = Utils.findRequiredViewAsType(source, R.id.tv_team_a, "field 'tv_team_a'", TextView.class);
        target.tv_team_b = Utils.findRequiredViewAsType(source, R.id.tv_team_b, "field 'tv_team_b'", TextView.class);
        target.tv_team_b_score = Utils.findRequiredViewAsType(source, R.id.tv_team_b_score, "field 'tv_team_b_score'", TextView.class);
        target.tv_team_a_over = Utils.findRequiredViewAsType(source, R.id.tv_team_a_over, "field 'tv_team_a_over'", TextView.class);
        target.tv_team_b_over = Utils.findRequiredViewAsType(source, R.id.tv_team_b_over, "field 'tv_team_b_over'", TextView.class);
        target.tv_team_a_logo = Utils.findRequiredViewAsType(source, R.id.tv_team_a_logo, "field 'tv_team_a_logo'", TextView.class);
        target.tv_team_b_logo = Utils.findRequiredViewAsType(source, R.id.tv_team_b_logo, "field 'tv_team_b_logo'", TextView.class);
        target.tv_match_result = Utils.findRequiredViewAsType(source, R.id.tv_match_result, "field 'tv_match_result'", TextView.class);
        target.tv_tournament_name = Utils.findRequiredViewAsType(source, R.id.tv_tournament_name, "field 'tv_tournament_name'", TextView.class);
    }

    @Override
    public void unbind() {
        RecentMatch.ViewHolder target = this.target;
        // A second unbind throws, because the first one sets target to null before clearing the
        // holder's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_team_a_score = null;
        target.tv_team_a = null;
        target.tv_team_b = null;
        target.tv_team_b_score = null;
        target.tv_team_a_over = null;
        target.tv_team_b_over = null;
        target.tv_team_a_logo = null;
        target.tv_team_b_logo = null;
        target.tv_match_result = null;
        target.tv_tournament_name = null;
    }
}
