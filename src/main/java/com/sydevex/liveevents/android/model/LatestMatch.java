/*
 * One match row in a FastAdapter list, filled through its setters. FastAdapter inflates
 * row_latest_match, builds a ViewHolder through getViewHolder, and the holder's constructor binds
 * the views with ButterKnife. bindView then copies team names, scores, overs, tournament and
 * result into those views. It also builds three-letter logo text from each team name and picks
 * logo backgrounds from the static Utility.defaultVersion counter, which LiveMatchInfo also
 * advances. As a result, colours follow the order in which rows are bound, not their position in
 * the list.
 */
package com.sydevex.liveevents.android.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.utility.Utility;
import com.mikepenz.fastadapter.IDraggable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class LatestMatch extends AbstractItem<LatestMatch, LatestMatch.ViewHolder>  implements IDraggable<LatestMatch, IItem> {

    /**
     * Score, over, result and tournament strings default to empty so bindView can show them and
     * test match_result before any setter runs; setting match_result to null would make its
     * isEmpty call throw.
     */
    private String team_a_score = "";
    private String team_b_score = "";
    private Inings2 innings2 = null;
    private Inings1 inings1 = null;
    private String match_result = "";
    private String team_a_over = "";
    private String team_b_over = "";
    private String tournament_name = "";
    /**
     * team_a and team_b have no default; bindView reads their first three characters, so both must
     * be set to names of at least three characters before the row is bound.
     */
    private String team_a;

    private String team_b;

    private String match_id;

    private String time_stamp;

    private boolean live;


    private String venue;



    /**
     * Holds the row's views; its fields are filled by LatestMatch$ViewHolder_ViewBinding when the
     * constructor calls ButterKnife.bind.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_team_a_score)
        TextView tv_team_a_score;
        @BindView(R.id.tv_team_b_score)
        TextView tv_team_b_score;
        @BindView(R.id.tv_match_status)
        TextView tv_match_status;
        @BindView(R.id.tv_team_a)
        TextView tv_team_a;
        @BindView(R.id.tv_team_b)
        TextView tv_team_b;
        @BindView(R.id.tv_team_a_logo)
        TextView tv_team_a_logo;
        @BindView(R.id.tv_team_b_logo)
        TextView tv_team_b_logo;
        @BindView(R.id.tv_venue)
        TextView tv_venue;
        @BindView(R.id.tv_tournament_name)
        TextView tv_tournament_name;
        @BindView(R.id.tv_team_a_over)
        TextView tv_team_a_over;
        @BindView(R.id.tv_team_b_over)
        TextView tv_team_b_over;
        @BindView(R.id.layout_1)
        LinearLayout layout_1;

        protected View view;

        public ViewHolder(View view) {
            super(view);
            // Binding here means every bindView call finds the fields already set; a layout
            // missing a required id throws while the holder is being built.
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }

    @Override
    public LatestMatch withIsDraggable(boolean draggable) {
        // The flag is ignored and isDraggable is fixed to false, so rows of this type never become
        // draggable.
        return this;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }


    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        // The inflated layout must contain every id the binding class requires.
        return R.layout.row_latest_match;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        holder.itemView.getContext();

        holder.tv_team_a.setText(team_a);
        // Selecting the team TextViews lets long names scroll when the layout sets marquee
        // ellipsizing, which only runs on selected views.
        holder.tv_team_a.setSelected(true);
        holder.tv_team_b.setText(team_b);
        holder.tv_team_b.setSelected(true);
        holder.tv_tournament_name.setText(tournament_name);
        holder.tv_team_a_score.setText(team_a_score);
        holder.tv_team_b_score.setText(team_b_score);
        holder.tv_team_a_over.setText(team_a_over);
        holder.tv_team_b_over.setText(team_b_over);

        // An empty result hides the status view instead of showing blank text; a result shows it
        // again on a recycled row.
        if (match_result.isEmpty())
            holder.tv_match_status.setVisibility(View.GONE);
        else {
            holder.tv_match_status.setText(match_result);
            holder.tv_match_status.setVisibility(View.VISIBLE);
        }


        // Logo text: first letter plus the initials of the second and third words,
        // falling back to the name's second and third letters.
        char a_char_0 = team_a.charAt(0);
        // Starts from the name's first three characters; a name shorter than three characters
        // throws here, outside any try block.
        char a_char_1 = team_a.charAt(1);
        char a_char_2 = team_a.charAt(2);

        // Word initials replace the defaults when present. For example, 'Royal Challengers
        // Bangalore' gives R, C, B and so 'RCB', while the single word 'India' fails both lookups
        // and keeps I, n, d, which becomes 'IND'.
        try {
            String[] a_arr = team_a.trim().split(" ");
            a_char_1 = a_arr[1].charAt(0);
        } catch (Exception ex) {
            ex.printStackTrace();
            a_char_1 = team_a.charAt(1);
            a_char_2 = team_a.charAt(2);
        }

        // A missing third word resets both fallbacks and discards the second-word initial found
        // above: 'Mumbai Indians' first takes I, then this catch restores u and m, giving 'MUM'.
        try {
            String[] a_arr = team_a.trim().split(" ");
            a_char_2 = a_arr[2].charAt(0);
        } catch (Exception ex) {
            ex.printStackTrace();
            a_char_1 = team_a.charAt(1);
            a_char_2 = team_a.charAt(2);
        }

        // Team B follows the same steps and has the same three-character precondition.
        char b_char_0 = team_b.charAt(0);
        char b_char_1 = team_b.charAt(1);
        char b_char_2 = team_b.charAt(2);

        try {
            String[] b_arr = team_b.trim().split(" ");
            b_char_1 = b_arr[1].charAt(0);
        } catch (Exception ex) {
            ex.printStackTrace();
            b_char_1 = team_b.charAt(1);
            b_char_2 = team_b.charAt(2);
        }

        try {
            String[] b_arr = team_b.trim().split(" ");
            b_char_2 = b_arr[2].charAt(0);
        } catch (Exception ex) {
            ex.printStackTrace();
            b_char_1 = team_b.charAt(1);
            b_char_2 = team_b.charAt(2);
        }


        String a_final_char = Character.toString(a_char_0) + Character.toString(a_char_1) + Character.toString(a_char_2);
        // Upper-casing means 'Royal challengers bangalore' still reads 'RCB'.
        a_final_char = a_final_char.toUpperCase();
        String b_final_char = Character.toString(b_char_0) + Character.toString(b_char_1) + Character.toString(b_char_2);
        b_final_char = b_final_char.toUpperCase();

        holder.tv_team_a_logo.setText(a_final_char);
        holder.tv_team_b_logo.setText(b_final_char);

        // Cycle through three logo colour pairs from row to row.
        if(Utility.defaultVersion==0) {
            holder.tv_team_a_logo.setBackgroundResource(R.drawable.circle1);
            holder.tv_team_b_logo.setBackgroundResource(R.drawable.circle3);
        }

        if(Utility.defaultVersion==1) {
            holder.tv_team_a_logo.setBackgroundResource(R.drawable.circle2);
            holder.tv_team_b_logo.setBackgroundResource(R.drawable.circle4);
        }

        if(Utility.defaultVersion==2) {
            holder.tv_team_a_logo.setBackgroundResource(R.drawable.circle5);
            holder.tv_team_b_logo.setBackgroundResource(R.drawable.circle6);
        }

        // Each bind advances the shared counter, and after 2 it wraps to 0, so successive binds
        // use pairs 0, 1, 2, 0. Rebinding the same row can therefore change its colours.
        Utility.defaultVersion++;

        if(Utility.defaultVersion>2)
            Utility.defaultVersion = 0;

    }

    @Override
    public ViewHolder getViewHolder(View v) {
        // Called by FastAdapter with the inflated row; the ViewHolder constructor performs the
        // view binding.
        return new ViewHolder(v);
    }


    public String getTeam_a ()
    {
        return team_a;
    }

    public void setTeam_a (String team_a)
    {
        this.team_a = team_a;
    }

    public String getTeam_b ()
    {
        return team_b;
    }

    public void setTeam_b (String team_b)
    {
        this.team_b = team_b;
    }

    public String getMatch_id ()
    {
        return match_id;
    }

    public void setMatch_id (String match_id)
    {
        this.match_id = match_id;
    }

    public String getTime_stamp ()
    {
        return time_stamp;
    }

    public void setTime_stamp (String time_stamp)
    {
        this.time_stamp = time_stamp;
    }

    public boolean getLive ()
    {
        return live;
    }

    public void setLive (boolean live)
    {
        this.live = live;
    }

    public String getTeam_a_score() {
        return team_a_score;
    }

    public void setTeam_a_score(String team_a_score) {
        this.team_a_score = team_a_score;
    }

    public String getTeam_b_score() {
        return team_b_score;
    }

    public void setTeam_b_score(String team_b_score) {
        this.team_b_score = team_b_score;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
    }

    public Inings2 getInnings2() {
        return innings2;
    }

    public void setInnings2(Inings2 innings2) {
        this.innings2 = innings2;
    }

    public Inings1 getInings1() {
        return inings1;
    }

    public void setInings1(Inings1 inings1) {
        this.inings1 = inings1;
    }


    public String getMatch_result() {
        return match_result;
    }

    public void setMatch_result(String match_result) {
        this.match_result = match_result;
    }

    public String getTeam_a_over() {
        return team_a_over;
    }

    public void setTeam_a_over(String team_a_over) {
        this.team_a_over = team_a_over;
    }

    public String getTeam_b_over() {
        return team_b_over;
    }

    public void setTeam_b_over(String team_b_over) {
        this.team_b_over = team_b_over;
    }

    @Override
    public String toString()
    {
        // Lists only the team names, match id, timestamp and live flag; scores, innings and result
        // are left out.
        return "ClassPojo [team_a = "+team_a+", team_b = "+team_b+", match_id = "+match_id+", time_stamp = "+time_stamp+", live = "+live+"]";
    }

    public String getTournament_name() {
        return tournament_name;
    }

    public void setTournament_name(String tournament_name) {
        this.tournament_name = tournament_name;
    }
}
