/*
 * Fills YoutubeChannel.ViewHolder's image (an ImageView) and title (a TextView) from the row view
 * by id. unbind nulls both and throws if called twice. A lookup fails when its id is absent or
 * belongs to another view type.
 */
package com.sydevex.liveevents.android.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.liveevents.android.R;

public class YoutubeChannel$ViewHolder_ViewBinding implements Unbinder {
    private YoutubeChannel.ViewHolder target;

    public YoutubeChannel$ViewHolder_ViewBinding(YoutubeChannel.ViewHolder target, View source) {
        this.target = target;

        // image must be an ImageView, since YoutubeChannel loads pictures into it with Picasso.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        YoutubeChannel.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
    }
}
