/*
 * Shows one match as a FastAdapter row in row_recent_match. bindView takes the tournament name,
 * both team names, team A's score and the toss text from innings1, and team B's score and the
 * result from innings2. When innings2 is missing it falls back to "Yet to play" and the toss text.
 * Each team gets a three-letter badge built from its name, coloured by a counter in Utility that
 * every row shares.
 */
package com.sydevex.liveevents.android.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.utility.Utility;
import com.mikepenz.fastadapter.IDraggable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class RecentMatch extends AbstractItem<RecentMatch, RecentMatch.ViewHolder> implements IDraggable<RecentMatch, IItem> {

    /**
     * innings1 must be set before binding. innings2 may stay null, which bindView reads as the
     * second innings not yet played.
     */
    private Inings1 innings1;
    private Inings2 innings2;

    @Override
    public void bindView(final ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.itemView.getContext();

        // This line is outside the try, so a null innings1 throws out of bindView instead of being
        // caught.
        holder.tv_tournament_name.setText(innings1.getT_full_name());

        // Any throw in this block skips every later step. A team name under three characters, such
        // as "SA", fails at charAt(2), so the team, score and result views keep whatever a
        // recycled row last showed.
        try {
            char team_a_char_one = innings1.getBt_team_full_name().charAt(0);
            char team_a_char_two = innings1.getBt_team_full_name().charAt(1);
            char team_a_char_three = innings1.getBt_team_full_name().charAt(2);

            // The badge takes the name's first letter, then the first letters of its second and
            // third space-separated words, falling back to the name's second and third characters;
            // "Royal Challengers Bangalore" gives R, C, B. A double space leaves an empty word
            // whose charAt(0) throws, so the fallback letter stays.
            try {
                team_a_char_two = innings1.getBt_team_full_name().trim().split(" ")[1].charAt(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                team_a_char_three = innings1.getBt_team_full_name().trim().split(" ")[2].charAt(0);
            } catch (Exception e) {
                e.printStackTrace();
                team_a_char_three = innings1.getBt_team_full_name().charAt(2);
            }


            char team_b_char_one = innings1.getBl_team_full_name().charAt(0);
            char team_b_char_two = innings1.getBl_team_full_name().charAt(1);
            char team_b_char_three = innings1.getBl_team_full_name().charAt(2);

            // For team B a missing second word resets both later letters to the name's second and
            // third characters, and a missing third word only the third, so "New Zealand" gives
            // "NZW", as for team A.
            try {
                team_b_char_two = innings1.getBl_team_full_name().trim().split(" ")[1].charAt(0);
            } catch (Exception e) {
                e.printStackTrace();
                team_b_char_two = innings1.getBl_team_full_name().charAt(1);
                team_b_char_three = innings1.getBl_team_full_name().charAt(2);
            }
            try {
                team_b_char_three = innings1.getBl_team_full_name().trim().split(" ")[2].charAt(0);
            } catch (Exception e) {
                e.printStackTrace();
                team_b_char_three = innings1.getBl_team_full_name().charAt(2);
            }

            // Upper-casing finishes the badge, e.g. "India" keeps "Ind" and shows "IND".
            holder.tv_team_a_logo.setText((Character.toString(team_a_char_one) + Character.toString(team_a_char_two) + Character.toString(team_a_char_three)).toUpperCase());
            holder.tv_team_b_logo.setText((Character.toString(team_b_char_one) + Character.toString(team_b_char_two) + Character.toString(team_b_char_three)).toUpperCase());

            // rotate through three logo colour pairs across rows
            if (Utility.defaultVersion == 0) {
                holder.tv_team_a_logo.setBackgroundResource(R.drawable.circle1);
                holder.tv_team_b_logo.setBackgroundResource(R.drawable.circle3);
            }
            if (Utility.defaultVersion == 1) {
                holder.tv_team_a_logo.setBackgroundResource(R.drawable.circle2);
                holder.tv_team_b_logo.setBackgroundResource(R.drawable.circle4);
            }
            if (Utility.defaultVersion == 2) {
                holder.tv_team_a_logo.setBackgroundResource(R.drawable.circle5);
                holder.tv_team_b_logo.setBackgroundResource(R.drawable.circle6);
            }

            // The counter is static and advances on every bind, so colours follow binding order
            // rather than row position, and a row scrolled back into view may get another pair. A
            // value outside 0 to 2 sets no background, is then incremented, and is reset to 0 once
            // it is above 2.
            Utility.defaultVersion++;
            if (Utility.defaultVersion > 2) {
                Utility.defaultVersion = 0;
            }

            // Team A is innings1's Bt team and team B its Bl team; only team A's score and overs
            // come from innings1.
            holder.tv_team_a.setText(innings1.getBt_team_full_name());
            holder.tv_team_b.setText(innings1.getBl_team_full_name());

            holder.tv_team_a_score.setText(innings1.getInn_score_wicket());

            holder.tv_team_a_over.setText("(" + innings1.getInn_over() + ")");
            // A null innings2 throws here, so team B shows "Yet to play" and empty overs.
            try {
                holder.tv_team_b_score.setText(innings2.getInn_score_wicket());
                holder.tv_team_b_over.setText("(" + innings2.getInn_over() + ")");
            } catch (Exception e) {
                holder.tv_team_b_score.setText("Yet to play");
                holder.tv_team_b_over.setText("");
            }
            try {
                // With no innings2, the result line shows innings1's toss text instead.
                holder.tv_match_result.setText(innings2.getMatch_result());
            } catch (Exception e) {
                holder.tv_match_result.setText(innings1.getToss_string());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Inings1 getInnings1() {
        return innings1;
    }

    public Inings2 getInnings2() {
        return innings2;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_recent_match;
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

    public void setInnings1(Inings1 innings1) {
        this.innings1 = innings1;
    }

    public void setInnings2(Inings2 innings2) {
        this.innings2 = innings2;
    }

    @Override
    public RecentMatch withIsDraggable(boolean isDraggable) {
        return this;
    }

    /**
     * ButterKnife.bind fills the ten package-private TextViews through
     * RecentMatch$ViewHolder_ViewBinding; view keeps the row itself.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        protected View view;

        @BindView(R.id.tv_team_a)
        TextView tv_team_a;
        @BindView(R.id.tv_team_b)
        TextView tv_team_b;
        @BindView(R.id.tv_team_a_over)
        TextView tv_team_a_over;
        @BindView(R.id.tv_team_b_over)
        TextView tv_team_b_over;
        @BindView(R.id.tv_team_a_score)
        TextView tv_team_a_score;
        @BindView(R.id.tv_team_b_score)
        TextView tv_team_b_score;
        @BindView(R.id.tv_team_a_logo)
        TextView tv_team_a_logo;
        @BindView(R.id.tv_team_b_logo)
        TextView tv_team_b_logo;
        @BindView(R.id.tv_match_result)
        TextView tv_match_result;
        @BindView(R.id.tv_tournament_name)
        TextView tv_tournament_name;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}
