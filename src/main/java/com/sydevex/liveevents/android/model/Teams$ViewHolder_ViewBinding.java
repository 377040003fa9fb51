/*
 * Binds the six TextViews of a Teams points-table row into Teams.ViewHolder by id. On unbind it
 * nulls them and drops the holder, and it throws if unbind runs twice. ButterKnife.bind in the
 * holder finds this class by the holder's binary name with "_ViewBinding" appended.
 */
package com.sydevex.liveevents.android.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.liveevents.android.R;

public class Teams$ViewHolder_ViewBinding implements Unbinder {
    private Teams.ViewHolder target;

    public Teams$ViewHolder_ViewBinding(Teams.ViewHolder target, View source) {
        this.target = target;

        // Every id must exist in the row layout as a TextView, or the lookup fails and names the
        // field in its message.
        target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
        target.tv_match = Utils.findRequiredViewAsType(source, R.id.tv_match, "field 'tv_match'", TextView.class);
        target.tv_won = Utils.findRequiredViewAsType(source, R.id.tv_won, "field 'tv_won'", TextView.class);
        target.tv_lost = Utils.findRequiredViewAsType(source, R.id.tv_lost, "field 'tv_lost'", TextView.class);
        target.tv_tie = Utils.findRequiredViewAsType(source, R.id.tv_tie, "field 'tv_tie'", TextView.class);
        target.tv_nrr = Utils.findRequiredViewAsType(source, R.id.tv_nrr, "field 'tv_nrr'", TextView.class);
    }

    @Override
    public void unbind() {
        Teams.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_team_name = null;
        target.tv_match = null;
        target.tv_won = null;
        target.tv_lost = null;
        target.tv_tie = null;
        target.tv_nrr = null;
    }
}
