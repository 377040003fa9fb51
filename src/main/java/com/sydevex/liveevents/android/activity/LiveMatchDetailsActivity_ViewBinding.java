/*
 * Binds the live-stream button to the activity's field and forwards its clicks to watchLive.
 * unbind undoes both steps and may run only once.
 */
package com.sydevex.liveevents.android.activity;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydevex.liveevents.android.R;

public class LiveMatchDetailsActivity_ViewBinding implements Unbinder {
  private LiveMatchDetailsActivity target;

  private View fabLiveStreamView;

  public LiveMatchDetailsActivity_ViewBinding(final LiveMatchDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.fab_live_stream, "field 'fab_live_stream' and method 'watchLive'");
    target.fab_live_stream = Utils.castView(view, R.id.fab_live_stream, "field 'fab_live_stream'", FloatingActionButton.class);
    fabLiveStreamView = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one, so
    // rapid taps launch the player only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.watchLive();
      }
    });
  }

  @Override
  public void unbind() {
    LiveMatchDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab_live_stream = null;

    fabLiveStreamView.setOnClickListener(null);
    fabLiveStreamView = null;
  }
}
