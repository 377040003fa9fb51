/*
 * Holds one batsman's totals as a FastAdapter row and draws it in whichever of three leaderboard
 * layouts the shared mode selects. A list sorts rows with one of the static comparators or the
 * natural order, all of them descending. The adapter then asks getLayoutRes for the layout,
 * getViewHolder to wrap the inflated view, and bindView to fill it. Both getLayoutRes and bindView
 * read Constants.currentTopTable when they are called. A row inflated in one mode and bound in
 * another would write to total views its layout lacks.
 */
package com.sydevex.liveevents.android.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.utility.Constants;
import com.mikepenz.fastadapter.IDraggable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.Comparator;
import java.util.List;

/**
 * One row type serves the top fours, top runs and top sixes tables. Constants.currentTopTable
 * picks both the layout and which total is shown.
 */
public class TopBatsmanItem extends AbstractItem<TopBatsmanItem, TopBatsmanItem.ViewHolder>
        implements IDraggable<TopBatsmanItem, IItem>, Comparable<TopBatsmanItem> {

    /**
     * id and balls are kept only for their getters. No ordering or display here uses them.
     */
    private int id;
    private String team;
    private String name;
    private int fours;
    private int six;
    private int score;
    private int balls;

    /**
     * Orders by runs, most first. Comparing 80 with 45 gives 45 - 80 = -35, so the 80-run row
     * comes first.
     */
    public static Comparator<TopBatsmanItem> ScoreComparator = new Comparator<TopBatsmanItem>() {
        public int compare(TopBatsmanItem p1, TopBatsmanItem p2) {
            int score1 = p1.getScore();
            int score2 = p2.getScore();
            return score2 - score1;
        }
    };

    /**
     * Orders by fours only, most first. Runs and sixes play no part, so equal fours compare as 0.
     */
    public static Comparator<TopBatsmanItem> BoundaryComparator = new Comparator<TopBatsmanItem>() {
        public int compare(TopBatsmanItem p1, TopBatsmanItem p2) {
            int fours1 = p1.getFours();
            int fours2 = p2.getFours();
            // Example: 12 fours against 7 gives 7 - 12 = -5, so the 12-four row comes first.
            return fours2 - fours1;
        }
    };

    /**
     * Orders by sixes only, most first. Equal sixes compare as 0.
     */
    public static Comparator<TopBatsmanItem> SixerComparator = new Comparator<TopBatsmanItem>() {
        public int compare(TopBatsmanItem p1, TopBatsmanItem p2) {
            int six1 = p1.getSix();
            int six2 = p2.getSix();
            // Example: 2 sixes against 5 gives 5 - 2 = 3, so the 5-six row comes first.
            return six2 - six1;
        }
    };


    /**
     * Natural order is runs descending, the same order ScoreComparator gives.
     */
    @Override
    public int compareTo(TopBatsmanItem topBatsmanItem) {
        // Example: this row at 40 runs against one at 60 gives 60 - 40 = 20, a positive result, so
        // this row sorts after the other.
        return topBatsmanItem.getScore() - score;
    }

    public int getBalls() {
        return balls;
    }

    public int getFours() {
        return fours;
    }

    public int getId() {
        return id;
    }

    /**
     * These rows are never draggable.
     */
    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public TopBatsmanItem withIsDraggable(boolean b) {
        return null;
    }

    @Override
    public int getType() {
        return 0;
    }

    /**
     * The layout depends on the current mode. For any mode other than the three listed, this
     * returns 0.
     */
    @Override
    public int getLayoutRes() {
        int res_value=0;
        if(Constants.currentTopTable=="top_fours"){
            res_value=R.layout.row_top_fours;
        }else if(Constants.currentTopTable=="top_runs"){
            res_value=R.layout.row_top_runs;
        }else if(Constants.currentTopTable=="top_sixes"){
            res_value=R.layout.row_top_sixes;
        }
        return res_value;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // The adapter passes the view it inflated from getLayoutRes, so the holder gets the layout
        // for the mode that was current at that moment.
        return new ViewHolder(view);
    }

    /**
     * Only the total view that matches the current mode is written. The other total views are left
     * untouched and may be null in this layout.
     */
    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        // The base item's bind runs first, so its holder state is in place before the texts are
        // set.
        super.bindView(holder, payloads);

        //bind the data to the views to be displayed
        if(Constants.currentTopTable=="top_fours") {
            // Team and batsman name are written in every mode, so each of the three layouts needs
            // both ids. A missing one stays null from the optional lookup, and setText would then
            // throw here.
            holder.tv_team_name.setText(team);
            holder.tv_total_fours.setText(String.valueOf(fours));
            holder.tv_batsman_name.setText(name);
        }
        else if(Constants.currentTopTable=="top_runs") {
            holder.tv_team_name.setText(team);
            holder.tv_total_runs.setText(String.valueOf(score));
            holder.tv_batsman_name.setText(name);
        }
        // This check stands apart from the chain above, but the modes are distinct values, so at
        // most one branch runs.
        if(Constants.currentTopTable=="top_sixes"){
            holder.tv_team_name.setText(team);
            // String.valueOf is required here, because setText(int) would treat the count as a
            // string resource id.
            holder.tv_total_sixes.setText(String.valueOf(six));
            holder.tv_batsman_name.setText(name);
        }

    }

    public int getScore() {
        return score;
    }

    public int getSix() {
        return six;
    }


    public String getName() {
        return name;
    }


    public String getTeam() {
        return team;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setFours(int fours) {
        this.fours = fours;
    }

    public void setBalls(int balls) {
        this.balls = balls;
    }

    public void setSix(int six) {
        this.six = six;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    /**
     * Declares every view used across the three layouts. Each layout fills only the ones it
     * contains.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_batsman_name) TextView tv_batsman_name;
        @BindView(R.id.tv_team_name) TextView tv_team_name;
        @BindView(R.id.tv_total_runs) TextView tv_total_runs;
        @BindView(R.id.tv_total_fours) TextView tv_total_fours;
        @BindView(R.id.tv_total_sixes) TextView tv_total_sixes;


        /**
         * Keeps the inflated row root, the same view that RecyclerView.ViewHolder stores as
         * itemView.
         */
        protected View view;

        public ViewHolder(View view) {
            super(view);
            // Fills the five fields through the matching ViewBinding, so any id missing from the
            // current layout leaves its field null. The returned Unbinder is not kept.
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }


}
