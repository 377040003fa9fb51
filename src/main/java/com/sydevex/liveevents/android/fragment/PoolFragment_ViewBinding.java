/*
 * ButterKnife's binder for PoolFragment. The constructor assigns the recyclerView and tv_pool_name
 * fields from the inflated view, and unbind clears them again, once only.
 */
package com.sydevex.liveevents.android.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.liveevents.android.R;

public class PoolFragment_ViewBinding implements Unbinder {
  private PoolFragment target;

  public PoolFragment_ViewBinding(PoolFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.tv_pool_name = Utils.findRequiredViewAsType(source, R.id.tv_pool_name, "field 'tv_pool_name'", TextView.class);
  }

  @Override
  public void unbind() {
    PoolFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_pool_name = null;
  }
}
