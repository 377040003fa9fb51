/*
 * Binds the views of TournamentTopFoursFragment for ButterKnife. The constructor looks up each of
 * the four required views in the inflated layout and assigns it to the fragment's package-private
 * fields, and unbind reverses this by setting them to null.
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

public class TournamentTopFoursFragment_ViewBinding implements Unbinder {
  private TournamentTopFoursFragment fragment;

  public TournamentTopFoursFragment_ViewBinding(TournamentTopFoursFragment fragment,
      View source) {
    this.fragment = fragment;
    // findRequiredViewAsType throws when the id is absent from source, naming the quoted field, so
    // a layout missing any of these ids fails at bind time.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    fragment.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    fragment.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    fragment.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
  }

  @Override
  public void unbind() {
    TournamentTopFoursFragment fragment = this.fragment;
    // this.fragment is cleared right after this check, so a second unbind call throws here instead
    // of running twice.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // After this, the fragment's view fields are null, which is the case its mAdView null checks
    // guard against.
    fragment.recyclerView = null;
    fragment.progress = null;
    fragment.mAdView = null;
    fragment.tv_message = null;
  }
}
