/*
 * Binds a list of parsed YouTube videos into rows inflated from a layout the caller chooses,
 * showing the upper-cased title, the date and a cover image loaded with Picasso. A tap tries the
 * YouTube app scheme and falls back to the web address, while a long press logs an analytics event
 * and opens the web address directly. clearVideos empties the list in place, and getItemCount
 * reports zero for a null list.
 */
package com.sydevex.liveevents.android.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.utility.Utility;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prof.youtubeparser.models.videos.Video;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private final String placeholder = "";
    /**
     * Held by reference, so clearVideos empties the caller's own list too; getItemCount treats
     * null as empty.
     */
    private ArrayList<Video> videos;
    /**
     * The layout must hold views with ids title, pubDate and image, which ViewHolder looks up once
     * per row.
     */
    private int layoutRes;
    private Context context;
    FirebaseAnalytics analytics;

    public VideoAdapter(ArrayList<Video> videos, int layoutRes, Context context) {
        this.videos = videos;
        this.layoutRes = layoutRes;
        this.context = context;
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(layoutRes, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Does not notify observers, so rows already shown stay until the caller signals a data
     * change.
     */
    public void clearVideos() {
        if (this.videos != null) {
            this.videos.clear();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Video video = videos.get(position);
        String date = video.getDate();
        final String url = "https://www.youtube.com/watch?v=" + video.getVideoId();
        holder.titleView.setText(video.getTitle().toUpperCase());
        holder.dateView.setText(date);
        // fit() waits for the ImageView's measured size and scales the cover to it.
        Picasso.with(context).load(video.getCoverLink()).fit().into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Video clickedDataItem = videos.get(position);
                // A tap opens the vnd.youtube scheme with the id of the item at the bound
                // position, looked up when the click happens. Without an app for that scheme the
                // video opens by its web address.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://" + clickedDataItem.getVideoId()));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only the long press is logged, with the web address in the label, before the
                // browser view opens.
                Utility.logContentSelected(context, 11, "Youtube Video List Screen - Video Clicked " + url, analytics);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
                // Returning true consumes the long press, so the tap handler does not also run
                // when the finger lifts.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }


    /**
     * Caches the three child views so binding sets them without searching the row again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView dateView;
        ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.title);
            this.dateView = view.findViewById(R.id.pubDate);
            this.imageView = view.findViewById(R.id.image);
        }
    }
}
