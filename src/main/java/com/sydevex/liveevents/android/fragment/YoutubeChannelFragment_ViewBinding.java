/*
 * Assigns the fragment's list, title and progress views from its inflated layout, and nulls those
 * fields again on unbind.
 */
package com.sydevex.liveevents.android.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.liveevents.android.R;

public class YoutubeChannelFragment_ViewBinding implements Unbinder {
  private YoutubeChannelFragment target;

  public YoutubeChannelFragment_ViewBinding(YoutubeChannelFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is of a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    YoutubeChannelFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_title = null;
    target.progressBar = null;
  }
}
