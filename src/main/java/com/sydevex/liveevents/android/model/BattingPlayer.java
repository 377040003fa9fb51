/*
 * A batsman's scorecard entry that also serves as a FastAdapter row drawn from
 * row_batting_score_card. All figures are held as strings. bindView greys the whole row when
 * balls, score and strike rate are all "0", restores the layout's colours otherwise, and writes
 * each figure into its TextView. RunComparator orders players by score, highest first. The
 * ViewHolder saves the layout's original colours so a recycled row can lose its grey.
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

public class BattingPlayer extends AbstractItem<BattingPlayer, BattingPlayer.ViewHolder> implements Parcelable, IDraggable<BattingPlayer, IItem> {
    /**
     * Figures are compared as text in bindView, so only the exact string "0" counts as zero.
     */
    private String sbt_balls;
    private String sbt_score;
    private String sbt_4s;
    private String sbt_6s;
    private String sbt_sr;
    private String display;
    private String out_msg;
    private String sbt_status;
    private String sbt_nick_name;
    private String sbt_full_name;

    /**
     * Parses each score as a double and compares the second player's score to the first's, so
     * higher scores sort first. For example, with scores "45" and "12", compare(45-player,
     * 12-player) is Double.compare(12, 45) = -1, which puts 45 first. A score that is null or not
     * numeric makes the parse throw.
     */
    public static Comparator<BattingPlayer> RunComparator = new Comparator<BattingPlayer>() {
        @Override
        public int compare(BattingPlayer o1, BattingPlayer o2) {
            Double sn1 = Double.valueOf(o1.getScore());
            Double sn2 = Double.valueOf(o2.getScore());
            return Double.compare(sn2, sn1);
        }
    };

    public String getFull_name() {
        return sbt_full_name;
    }

    public void setFull_name(String full_name) {
        this.sbt_full_name = full_name;
    }

    public String getScore() {
        return sbt_score;
    }

    public void setScore(String score) {
        this.sbt_score = score;
    }

    public String getfours() {
        return sbt_4s;
    }

    public void setfours(String fours) {
        this.sbt_4s = fours;
    }

    public String getsixes() {
        return sbt_6s;
    }

    public void setsixes(String sixes) {
        this.sbt_6s = sixes;
    }

    public String getBalls() {
        return sbt_balls;
    }

    public void setBalls(String balls) {
        this.sbt_balls = balls;
    }

    public String getSbt_sr() {
        return sbt_sr;
    }

    public void setSbt_sr(String sbt_sr) {
        this.sbt_sr = sbt_sr;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getOut_msg() {
        return out_msg;
    }

    public void setOut_msg(String out_msg) {
        this.out_msg = out_msg;
    }

    public String getNick_name() {
        return sbt_nick_name;
    }

    public void setNick_name(String nick_name) {
        this.sbt_nick_name = nick_name;
    }

    public String getBt_status() {
        return sbt_status;
    }

    public void setBt_status(String bt_status) {
        this.sbt_status = bt_status;
    }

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
    public int getType() {
        return 0;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public BattingPlayer withIsDraggable(boolean draggable) {
        return null;
    }

    @Override
    public int getLayoutRes() {
        // The row layout must contain every id the ViewHolder binds, or binding throws.
        return R.layout.row_batting_score_card;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        // Called once for each inflated row, and the holder is then reused across items.
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // The row is greyed only when all three figures are "0". For example, balls "3" with score
        // "0" keeps the normal colours.
        if (sbt_balls.equals("0") && sbt_score.equals("0") && sbt_sr.equals("0")) {
            holder.tv_batsman_name.setTextColor(Color.parseColor("#848484"));
            holder.tv_batsman_run.setTextColor(Color.parseColor("#848484"));
            holder.tv_batsman_balls.setTextColor(Color.parseColor("#848484"));
            holder.tv_batsman_fours.setTextColor(Color.parseColor("#848484"));
            holder.tv_batsman_sixes.setTextColor(Color.parseColor("#848484"));
            holder.tv_out_status.setTextColor(Color.parseColor("#848484"));
            holder.tv_batsman_srs.setTextColor(Color.parseColor("#848484"));
        } else {
            // A recycled row greyed for an earlier batsman gets the layout's colours back.
            holder.tv_batsman_name.setTextColor(holder.textColors);
            holder.tv_batsman_run.setTextColor(holder.textColors);
            holder.tv_batsman_balls.setTextColor(holder.textColors);
            holder.tv_batsman_fours.setTextColor(holder.textColors);
            holder.tv_batsman_sixes.setTextColor(holder.textColors);
            holder.tv_out_status.setTextColor(holder.textColors);
            holder.tv_batsman_srs.setTextColor(holder.textColors);
        }
        // The new status is written back into out_msg, so later binds of this item show "BATTING"
        // as well. For example, balls "4" with score "0" keeps "yet to bat", because every figure
        // must be non-zero.
        if (!sbt_balls.equals("0") && !sbt_score.equals("0") && !sbt_sr.equals("0") && out_msg.equals("yet to bat")) {
            out_msg = "BATTING";
        }
        holder.tv_batsman_name.setText(sbt_full_name);
        holder.tv_batsman_run.setText(sbt_score);
        holder.tv_batsman_balls.setText(sbt_balls);
        holder.tv_batsman_fours.setText(sbt_4s);
        holder.tv_batsman_sixes.setText(sbt_6s);
        holder.tv_out_status.setText(out_msg);
        holder.tv_batsman_srs.setText(sbt_sr);
    }

    /**
     * Holds one row's views. It is created through getViewHolder and filled by ButterKnife.bind.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        protected View view;
        @BindView(R.id.tv_batsman_run) TextView tv_batsman_run;
        @BindView(R.id.tv_batsman_4s) TextView tv_batsman_fours;
        @BindView(R.id.tv_batsman_name) TextView tv_batsman_name;
        @BindView(R.id.tv_batsman_6s) TextView tv_batsman_sixes;
        @BindView(R.id.tv_batsman_balls) TextView tv_batsman_balls;
        @BindView(R.id.tv_batsman_srs) TextView tv_batsman_srs;
        @BindView(R.id.tv_out_status) TextView tv_out_status;
        /** The layout's text colours, before any greying. */
        ColorStateList textColors;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            // One ColorStateList taken from the run view is used to restore all seven TextViews in
            // bindView.
            textColors = tv_batsman_run.getTextColors();
        }
    }
}
