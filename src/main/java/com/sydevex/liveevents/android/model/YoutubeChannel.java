/*
 * Shows a channel tile in row_youtube_channel, with the upper-cased tournament_name as title and
 * cover_image loaded by Picasso into the image, using av_logo_white as placeholder. All four
 * fields start as empty strings, so the getters return "" rather than null until set. api_key and
 * channel_id are only stored and returned here.
 */
package com.sydevex.liveevents.android.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydevex.liveevents.android.AppController;
import com.sydevex.liveevents.android.R;
import com.mikepenz.fastadapter.IDraggable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class YoutubeChannel extends AbstractItem<YoutubeChannel, YoutubeChannel.ViewHolder> implements IDraggable<YoutubeChannel, IItem> {

    private String api_key = "";
    private String channel_id = "";
    private String tournament_name = "";
    private String cover_image = "";

    @Override
    public void bindView(final ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // toUpperCase throws if setTournament_name was given null, and that throw is outside the
        // try below.
        holder.title.setText(tournament_name.toUpperCase());
        // A throw from the Picasso call (an empty cover_image, say) is printed, and the tile shows
        // the placeholder instead of a recycled tile's previous picture.
        try {
            // Loading uses AppController.context rather than the row's own context. fit() scales
            // the picture to the ImageView's bounds and defers the request until the view has been
            // measured, and the placeholder fills the view while the picture loads.
            Picasso.with(AppController.context).load(cover_image).placeholder(R.drawable.av_logo_white).fit().into(holder.image);
        } catch (Exception e) {
            e.printStackTrace();
            holder.image.setImageResource(R.drawable.av_logo_white);
        }
    }

    public String getApi_key() {
        return api_key;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getCover_image() {
        return cover_image;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_youtube_channel;
    }

    public String getTournament_name() {
        return tournament_name;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setTournament_name(String tournament_name) {
        this.tournament_name = tournament_name;
    }

    @Override
    public YoutubeChannel withIsDraggable(boolean isDraggable) {
        return this;
    }

    /**
     * image and title are package-private so YoutubeChannel$ViewHolder_ViewBinding can assign them
     * when ButterKnife.bind runs in the constructor.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        protected View view;

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}
