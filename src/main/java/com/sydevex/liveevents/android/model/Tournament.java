/*
 * Shows a tournament as a FastAdapter row in row_tournament and opens its points table on demand.
 * bindView sets the name, uses the name again when description is empty, and attaches a click
 * listener to the points-table label. That listener sends the name and the pools from t_data to
 * PointsTableActivity as intent extras. The rest of the class is plain getters and setters.
 */
package com.sydevex.liveevents.android.model;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.activity.PointsTableActivity;
import com.google.gson.Gson;
import com.mikepenz.fastadapter.IDraggable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.List;

public class Tournament extends AbstractItem<Tournament, Tournament.ViewHolder> implements IDraggable<Tournament, IItem> {

    private String description;
    private String name;
    private String place;
    private String short_name;
    private TData t_data;
    /**
     * Starts as an empty list, so getMatch_ids returns null only if setMatch_ids was given null.
     */
    private ArrayList<String> match_ids = new ArrayList<>();


    @Override
    public void bindView(final ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        final Context context = holder.itemView.getContext();
        holder.tv_tmt_name.setText(name);
        // Selecting the TextView is what lets a marquee ellipsize scroll, should the layout use
        // one.
        holder.tv_tmt_name.setSelected(true);
        // description has no default value, so it must be set before binding; a null description
        // throws here.
        if (description.isEmpty()) {
            holder.tv_tmt_desc.setText(name);
        } else {
            holder.tv_tmt_desc.setText(description);
        }
        holder.tv_tmt_desc.setSelected(true);

        // Each bind replaces the old listener, so a recycled row opens the tournament it currently
        // shows. context is taken from the row view at bind time.
        holder.tv_points_table.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //launch points table activity
                Intent intent = new Intent(context, PointsTableActivity.class);
                intent.putExtra("tournament_name", name);

                Gson gson = new Gson();
                // Gson turns the pool array into a JSON array, and the two strings wrap it as an
                // object with an unquoted key, e.g. "{all_pool:[...]}". A null array serializes as
                // null, giving "{all_pool:null}", and a null t_data throws on click.
                String json = gson.toJson(t_data.getAll_pool());
                String split = "{all_pool:";
                String end = "}";
                intent.putExtra("tournament_pools", split + json + end);

                context.startActivity(intent);
            }
        });
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_tournament;
    }

    public ArrayList<String> getMatch_ids() {
        return match_ids;
    }

    public String getName() {
        return name;
    }

    public String getPlace() {
        return place;
    }

    public String getShort_name() {
        return short_name;
    }

    public TData getTData() {
        return t_data;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMatch_ids(ArrayList<String> match_ids) {
        this.match_ids = match_ids;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public void setTData(TData t_data) {
        this.t_data = t_data;
    }

    @Override
    public Tournament withIsDraggable(boolean isDraggable) {
        return this;
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        protected View view;
        @BindView(R.id.tv_tmt_name)
        TextView tv_tmt_name;
        @BindView(R.id.tv_tmt_desc)
        TextView tv_tmt_desc;
        @BindView(R.id.tv_points_table)
        TextView tv_points_table;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}
