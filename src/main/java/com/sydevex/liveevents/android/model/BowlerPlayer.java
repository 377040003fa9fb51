/*
 * Models one bowler's line in a bowling scorecard as a FastAdapter list item. Setters fill string
 * fields from the score data, and bindView copies seven of them into a row built from
 * row_bowling_score_card. The nested ViewHolder gets its TextViews through ButterKnife and keeps
 * the layout's original text colours, which bindView uses to undo the greying it applies to
 * bowlers who have not bowled. OverComparator orders bowlers by overs bowled, most first.
 */
package com.sydevex.liveevents.android.model;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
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

public class BowlerPlayer extends AbstractItem<BowlerPlayer, BowlerPlayer.ViewHolder> implements Parcelable, IDraggable<BowlerPlayer, IItem> {
    /**
     * Every value is kept as text exactly as supplied; only OverComparator parses one into a
     * number.
     */
    private String sbl_nick_name;
    private String sbl_score;
    private String sbl_nb;
    private String sbl_balls;
    private String sbl_eco;
    private String sbl_w;
    private String sbl_full_name;
    private String sbl_wd;    
    private String sbl_overs;
    private String sbl_extras_d;
    private String fours;
    private String sixes;



    /**
     * Sorts by overs in descending order: with p1 "4.0" and p2 "2.3", Double.compare(2.3, 4.0)
     * gives -1, so p1 comes first. Overs are parsed as plain decimals, so "2.3" counts as 2.3, and
     * a null or non-numeric value throws during the sort.
     */
    public static Comparator<BowlerPlayer> OverComparator = new Comparator<BowlerPlayer>() {
        public int compare(BowlerPlayer p1, BowlerPlayer p2) {
            double overs1 = Double.valueOf(p1.getSbl_overs());
            double overs2 = Double.valueOf(p2.getSbl_overs());
            return Double.compare(overs2, overs1);
        }
    };

    @Override
    public String toString() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public BowlerPlayer withIsDraggable(boolean b) {
        return null;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        // Row layout that must hold all seven ids the ViewHolder binds.
        return R.layout.row_bowling_score_card;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        //bind the data to the views to be displayed


        if(sbl_eco.contains("0.0") && sbl_overs.equals("0.0")){
            holder.tv_bowler_name.setTextColor(Color.parseColor("#848484"));
            holder.tv_bowler_economy.setTextColor(Color.parseColor("#848484"));
            holder.tv_bowler_noballs.setTextColor(Color.parseColor("#848484"));
            holder.tv_bowler_wides.setTextColor(Color.parseColor("#848484"));
            holder.tv_bowler_wickets.setTextColor(Color.parseColor("#848484"));
            holder.tv_bowler_overs.setTextColor(Color.parseColor("#848484"));
            holder.tv_bowler_runs.setTextColor(Color.parseColor("#848484"));
        } else {
            // A recycled row greyed for an earlier bowler gets the layout's colours back.
            holder.tv_bowler_name.setTextColor(holder.textColors);
            holder.tv_bowler_economy.setTextColor(holder.textColors);
            holder.tv_bowler_noballs.setTextColor(holder.textColors);
            holder.tv_bowler_wides.setTextColor(holder.textColors);
            holder.tv_bowler_wickets.setTextColor(holder.textColors);
            holder.tv_bowler_overs.setTextColor(holder.textColors);
            holder.tv_bowler_runs.setTextColor(holder.textColors);
        }

        // Text is set after the colours on every bind, so a reused row never keeps the previous
        // bowler's values. Balls, full name, extras, fours and sixes are stored but not shown
        // here.
        holder.tv_bowler_name.setText(sbl_nick_name);
        holder.tv_bowler_economy.setText(sbl_eco);
        holder.tv_bowler_noballs.setText(sbl_nb);
        holder.tv_bowler_wides.setText(sbl_wd);
        holder.tv_bowler_wickets.setText(sbl_w);
        holder.tv_bowler_overs.setText(sbl_overs);
        holder.tv_bowler_runs.setText(sbl_score);
    }

    public String getsbl_score() {
        return sbl_score;
    }

    public String getsbl_nick_name() {
        return sbl_nick_name;
    }

    public String getFull_name() {
        return sbl_full_name;
    }

    public String getW() {
        return sbl_w;
    }

    /**
     * Read by OverComparator, so it must hold a parsable number whenever the list is sorted.
     */
    public String getSbl_overs() {
        return sbl_overs;
    }

    public String getSbl_eco() {
        return sbl_eco;
    }

    public String getExtras_d() {
        return sbl_extras_d;
    }

    public String getBalls() {
        return sbl_balls;
    }

    public String getWd() {
        return sbl_wd;
    }

    public String getNb() {
        return sbl_nb;
    }

    public String getfours() {
        return fours;
    }

    public String getsixes() {
        return sixes;
    }

    public void setsbl_score(String sbl_score) {
        this.sbl_score = sbl_score;
    }

    public void setsbl_nick_name(String sbl_nick_name) {
        this.sbl_nick_name = sbl_nick_name;
    }

    public void setFull_name(String full_name) {
        this.sbl_full_name = full_name;
    }

    public void setW(String w) {
        this.sbl_w = w;
    }

    public void setSbl_overs(String sbl_overs) {
        this.sbl_overs = sbl_overs;
    }

    public void setSbl_eco(String sbl_eco) {
        this.sbl_eco = sbl_eco;
    }

    public void setExtras_d(String extras_d) {
        this.sbl_extras_d = extras_d;
    }

    public void setBalls(String balls) {
        this.sbl_balls = balls;
    }

    public void setWd(String wd) {
        this.sbl_wd = wd;
    }

    public void setNb(String nb) {
        this.sbl_nb = nb;
    }

    public void setfours(String fours) {
        this.fours = fours;
    }

    public void setsixes(String sixes) {
        this.sixes = sixes;
    }

    /**
     * Holds one row's seven TextViews. A holder is reused across bowlers as the list scrolls,
     * which is why bindView sets every colour and every text each time.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bowler_runs) TextView tv_bowler_runs;
        @BindView(R.id.tv_bowler_name) TextView tv_bowler_name;
        @BindView(R.id.tv_bowler_noballs) TextView tv_bowler_noballs;
        @BindView(R.id.tv_bowler_wides) TextView tv_bowler_wides;
        @BindView(R.id.tv_bowler_overs) TextView tv_bowler_overs;
        @BindView(R.id.tv_bowler_wickets) TextView tv_bowler_wickets;
        @BindView(R.id.tv_bowler_economy) TextView tv_bowler_economy;


        protected View view;
        /** The layout's text colours, before any greying. */
        ColorStateList textColors;

        public ViewHolder(View view) {
            super(view);
            // Binding must come first: the next lines read tv_bowler_runs, which stays null until
            // ButterKnife fills it, and a missing id throws here.
            ButterKnife.bind(this, view);
            this.view = view;
            // One ColorStateList, taken from the runs view before any greying, restores all seven
            // views, so they are assumed to share the same text colours in the layout.
            textColors = tv_bowler_runs.getTextColors();
        }
    }

}
