/*
 * Represents one team's standing as a FastAdapter row in row_points, with every figure kept as a
 * String. bindView copies name, matches, won, lost, tie and nrr into the six bound TextViews.
 * NRRComparator orders teams by nrr parsed as a double, highest first, while compareTo treats all
 * teams as equal. _for and _against hold further figures that only the getters and toString
 * expose.
 */
package com.sydevex.liveevents.android.model;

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

public class Teams extends AbstractItem<Teams, Teams.ViewHolder> implements Parcelable, IDraggable<Teams, IItem>, Comparable<Teams> {
    private String nrr;
    private _for _for;
    private _against _against;
    private String lost;
    private String match_played;
    private String tie;
    private String name;
    private String empty;
    private String won;

    /**
     * Swaps its arguments so high nrr sorts first: with s1 "0.5" and s2 "-1.2",
     * Double.compare(-1.2, 0.5) is -1, so s1 comes first. A null nrr, or one that Double.valueOf
     * cannot parse, throws and aborts the sort.
     */
    public static Comparator<Teams> NRRComparator = new Comparator<Teams>() {

        @Override
        public int compare(Teams s1, Teams s2) {
            double nrr1 = Double.valueOf(s1.getNrr());
            double nrr2 = Double.valueOf(s2.getNrr());

            return Double.compare(nrr2, nrr1);
        }
    };

    @Override
    public void bindView(final ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // match_played goes straight to setText, where null shows as empty text. The others pass
        // through String.valueOf(Object), so a null won, lost, tie or nrr shows as the word
        // "null".
        holder.tv_team_name.setText(name);
        holder.tv_match.setText(match_played);
        holder.tv_won.setText(String.valueOf(won));
        holder.tv_lost.setText(String.valueOf(lost));
        holder.tv_tie.setText(String.valueOf(tie));
        holder.tv_nrr.setText(String.valueOf(nrr));
    }

    /**
     * Because this returns 0 for every pair, a natural-order sort keeps the input order, since
     * Java's List sorting is stable; ranking needs NRRComparator.
     */
    @Override
    public int compareTo(Teams comparestu) {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEmpty() {
        return empty;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_points;
    }

    public String getLost() {
        return lost;
    }

    public String getMatch_played() {
        return match_played;
    }

    public String getName() {
        return name;
    }

    public String getNrr() {
        return nrr;
    }

    public String getTie() {
        return tie;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public String getWon() {
        return won;
    }

    public _against get_against() {
        return _against;
    }

    public _for get_for() {
        return _for;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    public void setEmpty(String empty) {
        this.empty = empty;
    }

    public void setLost(String lost) {
        this.lost = lost;
    }

    public void setMatch_played(String match_played) {
        this.match_played = match_played;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNrr(String nrr) {
        this.nrr = nrr;
    }

    public void setTie(String tie) {
        this.tie = tie;
    }

    public void setWon(String won) {
        this.won = won;
    }

    public void set_against(_against _against) {
        this._against = _against;
    }

    public void set_for(_for _for) {
        this._for = _for;
    }

    /**
     * Nests _for and _against through their own toString, e.g. "ClassPojo [balls = ..., score =
     * ...]" for _against.
     */
    @Override
    public String toString() {
        return "ClassPojo [nrr = " + nrr + ", _for = " + _for + ", _against = " + _against + ", lost = " + lost + ", match_played = " + match_played + ", tie = " + tie + ", name = " + name + ", empty = " + empty + ", won = " + won + "]";
    }

    @Override
    public Teams withIsDraggable(boolean isDraggable) {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * ButterKnife.bind fills the six package-private TextViews through
     * Teams$ViewHolder_ViewBinding, which needs those fields not to be private; view keeps the row
     * itself.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        protected View view;

        @BindView(R.id.tv_team_name)
        TextView tv_team_name;
        @BindView(R.id.tv_match)
        TextView tv_match;
        @BindView(R.id.tv_won)
        TextView tv_won;
        @BindView(R.id.tv_lost)
        TextView tv_lost;
        @BindView(R.id.tv_tie)
        TextView tv_tie;
        @BindView(R.id.tv_nrr)
        TextView tv_nrr;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}
