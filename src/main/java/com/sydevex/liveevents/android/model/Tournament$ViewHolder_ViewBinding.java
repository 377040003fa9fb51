/*
 * Looks up the three TextViews of a Tournament row by id and stores them in Tournament.ViewHolder,
 * which reaches this class through ButterKnife.bind. unbind clears target first, so calling it
 * again throws IllegalStateException.
 */
package com.sydevex.liveevents.android.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.liveevents.android.R;

public class Tournament$ViewHolder_ViewBinding implements Unbinder {
    private Tournament.ViewHolder target;

    public Tournament$ViewHolder_ViewBinding(Tournament.ViewHolder target, View source) {
        this.target = target;

        target.tv_tmt_name = Utils.findRequiredViewAsType(source, R.id.tv_tmt_name, "field 'tv_tmt_name'", TextView.class);
        target.tv_tmt_desc = Utils.findRequiredViewAsType(source, R.id.tv_tmt_desc, "field 'tv_tmt_desc'", TextView.class);
        // tv_points_table is the view whose click listener Tournament.bindView sets, so a missing
        // id fails here before any listener is attached.
        target.tv_points_table = Utils.findRequiredViewAsType(source, R.id.tv_points_table, "field 'tv_points_table'", TextView.class);
    }

    @Override
    public void unbind() {
        Tournament.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tmt_name = null;
        target.tv_tmt_desc = null;
        target.tv_points_table = null;
    }
}
