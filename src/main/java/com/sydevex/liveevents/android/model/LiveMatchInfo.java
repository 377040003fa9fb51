/*
 * A live-match row item for FastAdapter, filled from an Inings1 and an optional Inings2 rather
 * than from its own team and score fields. FastAdapter inflates theme_co_row_live_match, creates
 * the ViewHolder through getViewHolder and calls bindView. bindView writes team names, tournament
 * and first-innings score from inings1, the other score from inings2, then the toss text,
 * three-letter logo text and logo backgrounds. Backgrounds come from the static
 * Utility.defaultVersion counter, which LatestMatch also advances, so both item types share one
 * colour rotation.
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

public class LiveMatchInfo extends AbstractItem<LiveMatchInfo, LiveMatchInfo.ViewHolder>  implements IDraggable<LiveMatchInfo, IItem> {

    /**
     * The score, over, status, toss, tournament, team and venue fields are only stored and
     * returned; bindView shows none of them and reads inings1 and inings2 instead.
     */
    private String team_a_score = "";
    private String team_b_score = "";
    /**
     * inings1 must be set before binding because bindView dereferences it outside any try block;
     * inings2 may stay null, and bindView then blanks team B's score and overs.
     */
    Inings1 inings1 = null;
    Inings2 inings2 = null;
    private String status = "";
    private String team_a_over = "";
    private String team_b_over = "";
    private String toss_string = "";
    private String tournament_name = "";
    private String team_a;

    private String team_b;

    private String match_id;

    private String time_stamp;

    private boolean live;


    private String venue;



    /**
     * Fields are filled by LiveMatchInfo$ViewHolder_ViewBinding when the constructor calls
     * ButterKnife.bind; tv_toss and tv_venue may be left null.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_team_a_score)
        TextView tv_team_a_score;
        @BindView(R.id.tv_team_b_score)
        TextView tv_team_b_score;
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
        @BindView(R.id.tv_toss)
        TextView tv_toss;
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
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }

    @Override
    public LiveMatchInfo withIsDraggable(boolean draggable) {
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
        // This layout must supply every id the binding class requires.
        return R.layout.theme_co_row_live_match;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        holder.itemView.getContext();

        // A null inings1 throws here; its batting-team name fills team A and its bowling-team name
        // fills team B.
        holder.tv_team_a.setText(inings1.getBt_team_full_name());
        holder.tv_team_a.setSelected(true);
        holder.tv_team_b.setText(inings1.getBl_team_full_name());
        holder.tv_team_b.setSelected(true);
        holder.tv_tournament_name.setText(inings1.getT_full_name());
        holder.tv_team_a_score.setText(inings1.getInn_score_wicket());
        holder.tv_team_a_over.setText(inings1.getInn_over());

        // Any exception, such as inings2 being null, blanks both team B fields so a recycled row
        // does not keep the previous match's score.
        try{
            holder.tv_team_b_score.setText(inings2.getInn_score_wicket());
            holder.tv_team_b_over.setText(inings2.getInn_over());
        }catch (Exception ex){
            holder.tv_team_b_score.setText("");
            holder.tv_team_b_over.setText("");

        }

        // Both branches write to tv_toss, which is bound as optional, so the layout must contain
        // it.
        if(inings1.getToss_string()!=null && !inings1.getToss_string().isEmpty()) {

                holder.tv_toss.setText(inings1.getToss_string());
                holder.tv_toss.setVisibility(View.VISIBLE);
                holder.tv_toss.setSelected(true);


        } else {
            // A recycled row does not keep the previous match's toss text.
            holder.tv_toss.setVisibility(View.GONE);
        }

        // Logo text: first letter plus the initials of the second and third words,
        // falling back to the name's second and third letters.
        char a_char_0 = inings1.getBt_team_full_name().charAt(0);
        // Names shorter than three characters throw here. Unlike team B, a missing second word
        // keeps the second character, and a missing third word restores only the third character.
        char a_char_1 = inings1.getBt_team_full_name().charAt(1);
        char a_char_2 = inings1.getBt_team_full_name().charAt(2);

        try {
            String[] a_arr = inings1.getBt_team_full_name().trim().split(" ");
            a_char_1 = a_arr[1].charAt(0);
        } catch (Exception ex) {
            ex.printStackTrace();

        }

        try {
            String[] a_arr = inings1.getBt_team_full_name().trim().split(" ");
            a_char_2 = a_arr[2].charAt(0);
        } catch (Exception ex) {
            ex.printStackTrace();
            a_char_2 = inings1.getBt_team_full_name().charAt(2);
        }

        char b_char_0 = inings1.getBl_team_full_name().charAt(0);
        char b_char_1 = inings1.getBl_team_full_name().charAt(1);
        char b_char_2 = inings1.getBl_team_full_name().charAt(2);

        // Here a failure resets both fallbacks, as in LatestMatch, so 'Mumbai Indians' as the
        // bowling team gives 'MUM', not 'MIM'.
        try {
            String[] b_arr = inings1.getBl_team_full_name().trim().split(" ");
            b_char_1 = b_arr[1].charAt(0);
        } catch (Exception ex) {
            ex.printStackTrace();
            b_char_1 = inings1.getBl_team_full_name().charAt(1);
            b_char_2 = inings1.getBl_team_full_name().charAt(2);
        }

        try {
            String[] b_arr = inings1.getBl_team_full_name().trim().split(" ");
            b_char_2 = b_arr[2].charAt(0);
        } catch (Exception ex) {
            ex.printStackTrace();
            b_char_1 = inings1.getBl_team_full_name().charAt(1);
            b_char_2 = inings1.getBl_team_full_name().charAt(2);
        }


        String a_final_char = Character.toString(a_char_0) + Character.toString(a_char_1) + Character.toString(a_char_2);
        // Upper-casing turns fallback letters such as 'Ind' into 'IND'.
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

        // The counter is shared with LatestMatch, so a LatestMatch bind followed by a
        // LiveMatchInfo bind uses consecutive colour pairs, wrapping from 2 back to 0.
        Utility.defaultVersion++;

        if(Utility.defaultVersion>2)
            Utility.defaultVersion = 0;


    }

    @Override
    public ViewHolder getViewHolder(View v) {
        // Called by FastAdapter with the inflated row; view binding happens in the ViewHolder
        // constructor.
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
        // Null, empty and the literal text "null" all store an empty string, so once this setter
        // has run getVenue returns "" rather than null; setVenue("null") stores "".
        if(venue!=null && !venue.isEmpty() && !venue.equals("null"))
            this.venue = venue;
        else
            this.venue = "";
    }

    public Inings2 getInings2() {
        return inings2;
    }

    public void setInings2(Inings2 inings2) {
        this.inings2 = inings2;
    }

    public Inings1 getInings1() {
        return inings1;
    }

    public void setInings1(Inings1 inings1) {
        this.inings1 = inings1;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
        // Lists only the team names, match id, timestamp and live flag, not the innings data that
        // bindView displays.
        return "ClassPojo [team_a = "+team_a+", team_b = "+team_b+", match_id = "+match_id+", time_stamp = "+time_stamp+", live = "+live+"]";
    }

    public String getTournament_name() {
        return tournament_name;
    }

    public void setTournament_name(String tournament_name) {
        this.tournament_name = tournament_name;
    }


    public String getToss_string() {
        return toss_string;
    }

    public void setToss_string(String toss_string) {
        this.toss_string = toss_string;
    }
}
