/*
 * Shows each string of a list as a row_run row whose tv_run background shape is tinted according
 * to the text. For each position, getView inflates a row and picks a colour by the first of a
 * fixed series of substring tests that matches, then sets the text. The list given to the
 * constructor goes to ArrayAdapter and is also kept for getView to read by position.
 */
package com.sydevex.liveevents.android.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sydevex.liveevents.android.R;

import java.util.ArrayList;

public class CurrentOverRunAdapter extends ArrayAdapter<String> {
    private final Activity activity;

    private ArrayList<String> runs;

    public CurrentOverRunAdapter(Activity activity, ArrayList<String> runs) {
        super(activity, R.layout.row_run, runs);
        this.activity = activity;
        this.runs = runs;

    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // A fresh row is inflated on every call and the view passed in is not reused; with a null
        // root the attach flag has no effect and the inflated row itself is returned.
        view = inflater.inflate(R.layout.row_run, null, true);

        TextView runText = view.findViewById(R.id.tv_run);
        // Each row gets its own copy of the background, so its colour is not shared with the
        // other rows.
        runText.getBackground().mutate();

        // Tests run top to bottom and the first hit wins, so the two-letter codes come before the
        // lone "w": "WD" lowercases to "wd" and takes this colour, never the "w" one.
        if (runs.get(position).toLowerCase().contains("wd")) {
            // The cast assumes tv_run's background is a layer list holding a GradientDrawable
            // layer with id shape_id; otherwise the cast fails or shape is null.
            LayerDrawable bgDrawable = (LayerDrawable) runText.getBackground();
            final GradientDrawable shape = (GradientDrawable) bgDrawable.findDrawableByLayerId(R.id.shape_id);
            shape.setColor(Color.parseColor("#607D8B"));
        } else if (runs.get(position).toLowerCase().contains("nb")) {
            LayerDrawable bgDrawable = (LayerDrawable) runText.getBackground();
            final GradientDrawable shape = (GradientDrawable) bgDrawable.findDrawableByLayerId(R.id.shape_id);
            shape.setColor(Color.parseColor("#009688"));
        } else if (runs.get(position).toLowerCase().contains("lb")) {
            LayerDrawable bgDrawable = (LayerDrawable) runText.getBackground();
            final GradientDrawable shape = (GradientDrawable) bgDrawable.findDrawableByLayerId(R.id.shape_id);
            shape.setColor(Color.parseColor("#FF5722"));
        } else if (runs.get(position).toLowerCase().contains("w")) {
            LayerDrawable bgDrawable = (LayerDrawable) runText.getBackground();
            final GradientDrawable shape = (GradientDrawable) bgDrawable.findDrawableByLayerId(R.id.shape_id);
            shape.setColor(Color.parseColor("#FF5722"));
        } else if (runs.get(position).contains("1")) {
            LayerDrawable bgDrawable = (LayerDrawable) runText.getBackground();
            final GradientDrawable shape = (GradientDrawable) bgDrawable.findDrawableByLayerId(R.id.shape_id);
            shape.setColor(Color.parseColor("#03A9F4"));
        } else if (runs.get(position).contains("2")) {
            LayerDrawable bgDrawable = (LayerDrawable) runText.getBackground();
            final GradientDrawable shape = (GradientDrawable) bgDrawable.findDrawableByLayerId(R.id.shape_id);
            shape.setColor(Color.parseColor("#2196F3"));
        } else if (runs.get(position).contains("3")) {
            LayerDrawable bgDrawable = (LayerDrawable) runText.getBackground();
            final GradientDrawable shape = (GradientDrawable) bgDrawable.findDrawableByLayerId(R.id.shape_id);
            shape.setColor(Color.parseColor("#00BCD4"));
        } else if (runs.get(position).contains("4")) {
            LayerDrawable bgDrawable = (LayerDrawable) runText.getBackground();
            final GradientDrawable shape = (GradientDrawable) bgDrawable.findDrawableByLayerId(R.id.shape_id);
            shape.setColor(Color.parseColor("#E91E63"));
        } else if (runs.get(position).contains("6")) {
            LayerDrawable bgDrawable = (LayerDrawable) runText.getBackground();
            final GradientDrawable shape = (GradientDrawable) bgDrawable.findDrawableByLayerId(R.id.shape_id);
            shape.setColor(Color.parseColor("#3F51B5"));
        } else if (runs.get(position).contains("0")) {
            LayerDrawable bgDrawable = (LayerDrawable) runText.getBackground();
            final GradientDrawable shape = (GradientDrawable) bgDrawable.findDrawableByLayerId(R.id.shape_id);
            shape.setColor(Color.parseColor("#673AB7"));
        }

        // Unmatched text keeps the tint the layout's background already had; the text is set for
        // every row.
        runText.setText(runs.get(position));

        return view;
    }

}
