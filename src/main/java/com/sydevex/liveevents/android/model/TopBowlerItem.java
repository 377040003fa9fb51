/*
 * Holds one bowler's figures as a FastAdapter row in the top-wickets table. A list orders rows
 * through WicketComparator. The adapter inflates the single layout from getLayoutRes, wraps it
 * with getViewHolder, and fills it in bindView from the stored team, name and wicket count.
 * Setters fill the fields before the row is bound, and each bind reads whatever values they hold
 * at that time.
 */
package com.sydevex.liveevents.android.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydevex.liveevents.android.R;
import com.mikepenz.fastadapter.IDraggable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.Comparator;
import java.util.List;

/**
 * List row for the top-wickets table using row_top_wickets. Only team, name and wicket count are
 * shown; the other counters are stored but not displayed here.
 */
public class TopBowlerItem extends AbstractItem<TopBowlerItem, TopBowlerItem.ViewHolder>
        implements IDraggable<TopBowlerItem, IItem>, Comparable<TopBowlerItem> {

    private int id;
    private String team;
    private String name;
    private int dots;
    private int wickets;
    private int score;
    private int maiden;
    private int balls;

    /**
     * Orders rows by wickets, most first. Comparing 5 wickets with 3 gives 3 - 5 = -2, so the
     * 5-wicket row comes first.
     */
    public static Comparator<TopBowlerItem> WicketComparator = new Comparator<TopBowlerItem>() {
        // Only wickets count here. Rows with equal wickets compare as 0, so runs, dots and maidens
        // never break a tie.
        public int compare(TopBowlerItem p1, TopBowlerItem p2) {
            int wickets1 = p1.getWickets();
            int wickets2 = p2.getWickets();
            return wickets2 - wickets1;
        }
    };
    @Override
    public int compareTo(TopBowlerItem topBowlerItem) {
        return 0;
    }

    public int getBalls() {
        return balls;
    }

    public int getDots() {
        return dots;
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
    public TopBowlerItem withIsDraggable(boolean b) {
        return null;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        // Unlike the batsman row, the layout does not depend on any shared mode.
        return R.layout.row_top_wickets;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Wraps the view inflated from row_top_wickets.
        return new ViewHolder(view);
    }

    /**
     * The base item applies its own holder state first, then the text is set on top of it.
     */
    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        //bind the data to the views to be displayed
        holder.tv_team_name.setText(team);
        holder.tv_bowler_name.setText(name);
        // String.valueOf is required here, because setText(int) would treat the number as a string
        // resource id.
        holder.tv_total_wickets.setText(String.valueOf(wickets));


    }

    public int getMaiden() {
        return maiden;
    }

    public int getScore() {
        return score;
    }


    /**
     * WicketComparator reads wickets through this getter, so wickets is the only figure that
     * affects order.
     */
    public int getWickets() {
        return wickets;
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

    public void setDots(int dots) {
        this.dots = dots;

    }

    public void setBalls(int balls) {
        this.balls = balls;
    }

    public void setMaiden(int maiden) {
        this.maiden = maiden;
    }

    public void setWickets(int wickets) {
        // Set this before binding. bindView shows it as a decimal string.
        this.wickets = wickets;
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
     * Binds the three text views once, when the holder is created, not on every bind.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bowler_name) TextView tv_bowler_name;
        @BindView(R.id.tv_team_name) TextView tv_team_name;
        @BindView(R.id.tv_total_wickets) TextView tv_total_wickets;


        /**
         * Keeps the row root alongside RecyclerView.ViewHolder's own itemView.
         */
        protected View view;

        public ViewHolder(View view) {
            super(view);
            // Binds through the generated ViewBinding, which writes the three fields. The returned
            // Unbinder is discarded, so nothing here clears them.
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}
