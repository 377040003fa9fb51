/*
 * Wires the fragment's four @BindView fields to views found by id in the inflated layout, and
 * clears them again on unbind. Each lookup is required and throws if the view is absent or of
 * another type. unbind may run once only: a second call throws IllegalStateException because
 * target is already null.
 */
package com.sydevex.liveevents.android.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.liveevents.android.R;
import com.google.android.gms.ads.AdView;

public class LatestMatchListFragment_ViewBinding implements Unbinder {
    private LatestMatchListFragment target;

    public LatestMatchListFragment_ViewBinding(LatestMatchListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        LatestMatchListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks the bindings cleared before the fields are reset.
        this.target = null;

        // Dropping the view references lets the old views be collected while the fragment instance
        // lives on.
        target.recyclerView = null;
        target.tv_title = null;
        target.mAdView = null;
        target.progressBar = null;
    }
}
