/*
 * Binds the five view fields of LiveMatchListFragment to an inflated layout and clears them again.
 * Each lookup is required, so a layout that lacks any of these ids fails at bind time. unbind may
 * be called once after construction and throws if it is called again.
 */
package com.sydevex.liveevents.android.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.liveevents.android.R;
import com.google.android.gms.ads.AdView;

public class LiveMatchListFragment_ViewBinding implements Unbinder {
  private LiveMatchListFragment target;

  public LiveMatchListFragment_ViewBinding(LiveMatchListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.iv_batsman = Utils.findRequiredViewAsType(source, R.id.iv_batsman, "field 'iv_batsman'", ImageView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tv_no_matches = Utils.findRequiredViewAsType(source, R.id.tv_no_matches, "field 'tv_no_matches'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveMatchListFragment target = this.target;
    // The first unbind call nulls target, so a repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.iv_batsman = null;
    target.mAdView = null;
    target.progressBar = null;
    target.tv_no_matches = null;
  }
}
