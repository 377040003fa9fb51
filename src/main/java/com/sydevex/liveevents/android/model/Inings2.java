/*
 * Holds one innings of a live cricket scorecard as display-ready strings. It covers team names,
 * toss and result text, the on-strike and off-strike batsmen plus two batter slots, the current
 * bowler's figures, and innings totals such as extras, boundaries, run rate and overs. Most
 * setters clean their input so views can show values without null checks: null, empty or the
 * literal text "null" becomes a default chosen per field. A few setters store whatever they are
 * given. The class implements Parcelable and also holds lists of batting and bowling players, plus
 * a static slot that can hold one shared instance.
 */
package com.sydevex.liveevents.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Inings2 implements Parcelable {
	/**
	 * Package-private, unlike the private fields below, so other classes in this package can read
	 * or write it directly as well as through its accessors; its setter stores input unchanged.
	 */
	String inn_balls_remaining;
	/**
	 * Every field in this group is null until its setter runs. Where the setter cleans input, the
	 * stored value is never null, empty or "null" after a set. bt1_strike_arrow, bt2_strike_arrow,
	 * youtube_id, inn_need, status and inn_number are stored exactly as given.
	 */
	private String nonstrike_nick_name, strike_full_name, strike_score,
			bt2_score, bt1_strike_arrow, strike_nick_name, crr_rr_display,
			inn_nb, bt2_strike_arrow, inn_over, strike_balls_played,
			bt2_balls, bt_team_full_name, nonstrike_score, bt1_balls,
			inn_byes, teamB_short_name, bl_team_short_name, nonstrike_full_name,
			bl_nb, bl_score, bt_team_short_name, teamA_full_name,
			bt1_nick_name, bl_display, bt1_score, inn_6s, inn_this_over, bl_w,
			youtube_id, toss_winning_team, inn_extras, inn_need,
			teamA_short_name, bl_wd, toss_string, bl_team_full_name,
			bt2_nick_name, match_result, nonstrike_balls_played,
			bl_balls, inn_crr, inn_l_byes, inn_wd, status, inn_4s,
			inn_score_wicket, inn_number, toss_choice, inn_prev_over,
			teamB_full_name;
	/**
	 * These four start as "NA", so their getters return "NA" even before any set, while the other
	 * name fields above return null until set.
	 */
	private String bl_full_name = "NA";
	private String bt2_full_name = "NA";
	/**
	 * Starts as "NA", but setBl_nick_name falls back to "-". An unset bowler nickname therefore
	 * reads "NA", while one set from null or empty input reads "-".
	 */
	private String bl_nick_name = "NA";
	private String bt1_full_name = "NA";
	/**
	 * No initializer. setBl_overs stores "0.0" for missing input, and getBl_overs turns a stored
	 * "null" into "NA".
	 */
	private String bl_overs;
	/**
	 * A primitive, so it reads 0 until setInn_total_overs runs; that setter takes any int with no
	 * range check.
	 */
	private int inn_total_overs;
	/**
	 * Static and public, so this slot is shared by all code in the process rather than held per
	 * instance. It starts null, and any instance placed here stays reachable until the slot is
	 * replaced or set back to null.
	 */
	public static Inings2 innings2 = null;
	/**
	 * Both lists are kept by reference in their setters and returned by reference in their
	 * getters, so a change made through either side is seen by the other. Both stay null until
	 * set.
	 */
	private ArrayList<BowlerPlayer> bl_players;
	private ArrayList<BattingPlayer> batting_players;
	/**
	 * These default to the empty string rather than null, so reads before any set return "". Their
	 * setters store input unchanged, null included.
	 */
	String t_full_name = "";
	private String t_f_id = "";

	public String getNonstrike_nick_name() {
		return nonstrike_nick_name;
	}

	/**
	 * The on-strike, off-strike and bowler nicknames fall back to "-", whereas the bt1 and bt2
	 * nicknames fall back to "NA". Code that compares against a placeholder has to check for the
	 * right one.
	 */
	public void setNonstrike_nick_name(String nonstrike_nick_name) {
                
		// The null check comes first so isEmpty and equals are never called on null. The match
		// against "null" is exact and case-sensitive: null, "" and "null" all store "-", but
		// "NULL" or " null" are stored as given.
		if (nonstrike_nick_name != null && !nonstrike_nick_name.isEmpty() && !nonstrike_nick_name.equals("null")) {
			this.nonstrike_nick_name = nonstrike_nick_name;
		}
		else {
			this.nonstrike_nick_name = "-";
		}
	}

	public String getStrike_full_name() {
		return strike_full_name;
	}

	/**
	 * Full names fall back to "NA". For example, setStrike_full_name("") stores "NA", and a real
	 * name is kept with no trimming.
	 */
	public void setStrike_full_name(String strike_full_name) {
            
		if(strike_full_name != null  && !strike_full_name.isEmpty() && !strike_full_name.equals("null")) {
			this.strike_full_name = strike_full_name;
		}
		else {
			this.strike_full_name = "NA";
		}

	}

	public String getStrike_score() {
		return strike_score;
	}

	/**
	 * Counts fall back to "0". The value stays text and is never parsed, so a non-numeric string
	 * such as "12*" is stored as given.
	 */
	public void setStrike_score(String strike_score) {
         
		if (strike_score != null && !strike_score.isEmpty() && !strike_score.equals("null")) {
			this.strike_score = strike_score;
		}
		else {
			this.strike_score = "0";
		}
	}

	public String getBt2_score() {
		return bt2_score;
	}

	public void setBt2_score(String bt2_score) {
            
		if(bt2_score != null && !bt2_score.isEmpty() && !bt2_score.equals("null")) {
			this.bt2_score = bt2_score;
		}
		else {
			this.bt2_score = "0";
		}
	}

	public String getBt1_strike_arrow() {
		return bt1_strike_arrow;
	}

	/**
	 * Stored unchanged, so null and the text "null" both pass through, and readers of this arrow
	 * value must handle them themselves. The same holds for bt2_strike_arrow.
	 */
	public void setBt1_strike_arrow(String bt1_strike_arrow) {
		this.bt1_strike_arrow = bt1_strike_arrow;
	}

	public String getStrike_nick_name() {
		return strike_nick_name;
	}

	public void setStrike_nick_name(String strike_nick_name) {
          
		if (strike_nick_name != null && !strike_nick_name.isEmpty() && !strike_nick_name.equals("null")) {
			this.strike_nick_name = strike_nick_name;
		}
		else {
			this.strike_nick_name = "-";
		}

	}

	public String getCrr_rr_display() {
		return crr_rr_display;
	}

	/**
	 * Run-rate and over fields (crr_rr_display, inn_over, inn_crr, bl_overs) fall back to "0.0"
	 * rather than "0"; the format of any non-empty input is not checked.
	 */
	public void setCrr_rr_display(String crr_rr_display) {
                
		if (crr_rr_display != null && !crr_rr_display.isEmpty() && !crr_rr_display.equals("null")) {
			this.crr_rr_display = crr_rr_display;
		}
		else {
			this.crr_rr_display = "0.0";
		}

	}

	public String getInn_nb() {
		return inn_nb;
	}

	public void setInn_nb(String inn_nb) {
                
		if (inn_nb != null && !inn_nb.isEmpty() && !inn_nb.equals("null")) {
			this.inn_nb = inn_nb;
		}
		else {
			this.inn_nb = "0";
		}
	}

	public String getBt2_strike_arrow() {
		return bt2_strike_arrow;
	}

	public void setBt2_strike_arrow(String bt2_strike_arrow) {
		this.bt2_strike_arrow = bt2_strike_arrow;
	}

	public String getInn_over() {
		return inn_over;
	}

	/**
	 * Example: setInn_over("12.3") stores "12.3", while setInn_over(null) or setInn_over("null")
	 * stores "0.0".
	 */
	public void setInn_over(String inn_over) {
              
		if(inn_over != null && !inn_over.isEmpty() && !inn_over.equals("null")) {
			this.inn_over = inn_over;
		}
		else {
			this.inn_over = "0.0";
		}

	}

	public String getStrike_balls_played() {
		return strike_balls_played;
	}

	public void setStrike_balls_played(String strike_balls_played) {
                
		if (strike_balls_played != null && !strike_balls_played.isEmpty() && !strike_balls_played.equals("null")) {
			this.strike_balls_played = strike_balls_played;
		}
		else {
			this.strike_balls_played = "0";
		}

	}

	public String getBt2_balls() {
		return bt2_balls;
	}

	public void setBt2_balls(String bt2_balls) {
                
		if (bt2_balls != null && !bt2_balls.isEmpty() && !bt2_balls.equals("null")) {
			this.bt2_balls = bt2_balls;
		}
		else {
			this.bt2_balls = "0";
		}

	}

	public String getBt_team_full_name() {
		return bt_team_full_name;
	}

	public void setBt_team_full_name(String bt_team_full_name) {
              
		if (bt_team_full_name != null && !bt_team_full_name.isEmpty() && !bt_team_full_name.equals("null")) {
			this.bt_team_full_name = bt_team_full_name;
		}
		else {
			this.bt_team_full_name = "NA";
		}
	}

	public String getNonstrike_score() {
		return nonstrike_score;
	}

	/**
	 * Same rule as the on-strike score: missing input becomes "0", so both batsmen's scores always
	 * read as a number-like string once set.
	 */
	public void setNonstrike_score(String nonstrike_score) {
            
		if (nonstrike_score != null && !nonstrike_score.isEmpty() && !nonstrike_score.equals("null")) {
			this.nonstrike_score = nonstrike_score;
		}
		else {
			this.nonstrike_score = "0";
		}
	}

	public String getBt1_balls() {
		return bt1_balls;
	}

	public void setBt1_balls(String bt1_balls) {
            
		if (bt1_balls != null && !bt1_balls.isEmpty() && !bt1_balls.equals("null")) {
			this.bt1_balls = bt1_balls;
		}
		else {
			this.bt1_balls = "0";
		}
	}

	public String getInn_byes() {
		return inn_byes;
	}

	/**
	 * Byes, leg byes, no-balls and wides each fall back to "0" on their own. Nothing here adds
	 * them up or checks them against inn_extras.
	 */
	public void setInn_byes(String inn_byes) {
            
		if (inn_byes != null && !inn_byes.isEmpty() && !inn_byes.equals("null")) {
			this.inn_byes = inn_byes;
		}
		else {
			this.inn_byes = "0";
		}
	}

	public String getTeamB_short_name() {
		return teamB_short_name;
	}

	public void setTeamB_short_name(String teamB_short_name) {
             
		if (teamB_short_name != null && !teamB_short_name.isEmpty() && !teamB_short_name.equals("null")) {
			this.teamB_short_name = teamB_short_name;
		}
		else {
			this.teamB_short_name = "NA";
		}
	}

	public String getBl_team_short_name() {
		return bl_team_short_name;
	}

	/**
	 * The bowling team's short name falls back to "-", while the batting team's short name and the
	 * teamA and teamB short names fall back to "NA".
	 */
	public void setBl_team_short_name(String bl_team_short_name) {
           
		if (bl_team_short_name != null && !bl_team_short_name.isEmpty() && !bl_team_short_name.equals("null")) {
			this.bl_team_short_name = bl_team_short_name;
		}
		else {
			this.bl_team_short_name = "-";
		}

	}

	public String getNonstrike_full_name() {
		return nonstrike_full_name;
	}

	public void setNonstrike_full_name(String nonstrike_full_name) {
         
		if(nonstrike_full_name != null && !nonstrike_full_name.isEmpty() && !nonstrike_full_name.equals("null")) {
			this.nonstrike_full_name = nonstrike_full_name;
		}
		else {
			this.nonstrike_full_name = "NA";
		}
	}

	public String getBl_nb() {
		return bl_nb;
	}

	public void setBl_nb(String bl_nb) {
            
		if (bl_nb != null && !bl_nb.isEmpty() && !bl_nb.equals("null")) {
			this.bl_nb = bl_nb;
		}
		else {
			this.bl_nb = "0";
		}
	}

	public String getBl_score() {
		return bl_score;
	}

	public void setBl_score(String bl_score) {
            
		if(bl_score != null && !bl_score.isEmpty() && !bl_score.equals("null")) {
			this.bl_score = bl_score;
		}
		else {
			this.bl_score = "0";
		}
	}

	public String getBl_nick_name() {
		return bl_nick_name;
	}

	public void setBl_nick_name(String bl_nick_name) {
            
		if(bl_nick_name != null && !bl_nick_name.isEmpty() && !bl_nick_name.equals("null")) {
			this.bl_nick_name = bl_nick_name;
		}
		else {
			this.bl_nick_name = "-";
		}

	}

	public String getBt_team_short_name() {
		return bt_team_short_name;
	}

	public void setBt_team_short_name(String bt_team_short_name) {
            
		if(bt_team_short_name != null && !bt_team_short_name.isEmpty() && !bt_team_short_name.equals("null")) {
			this.bt_team_short_name = bt_team_short_name;
		}
		else {
			this.bt_team_short_name = "NA";
		}

	}

	public String getTeamA_full_name() {
		return teamA_full_name;
	}

	public void setTeamA_full_name(String teamA_full_name) {
            if(teamA_full_name != null && !teamA_full_name.isEmpty() && !teamA_full_name.equals("null")) {
			this.teamA_full_name = teamA_full_name;
		}
		else {
			this.teamA_full_name = "NA";
		}
	}

	public String getBt1_nick_name() {
		return bt1_nick_name;
	}

	public void setBt1_nick_name(String bt1_nick_name) {
          
		if (bt1_nick_name != null && !bt1_nick_name.isEmpty() && !bt1_nick_name.equals("null")) {
			this.bt1_nick_name = bt1_nick_name;
		}
		else {
			this.bt1_nick_name = "NA";
		}

	}

	public String getBl_display() {
		return bl_display;
	}

	/**
	 * The bowler's display text falls back to "-", like the bowler's nickname, rather than "0"
	 * like the other bowler figures.
	 */
	public void setBl_display(String bl_display) {
           
		if (bl_display != null && !bl_display.isEmpty() && !bl_display.equals("null")) {
			this.bl_display = bl_display;
		}
		else {
			this.bl_display = "-";
		}
	}

	public String getBt1_score() {
		return bt1_score;
	}

	public void setBt1_score(String bt1_score) {
         
		if (bt1_score != null && !bt1_score.isEmpty() && !bt1_score.equals("null")) {
			this.bt1_score = bt1_score;
		}
		else {
			this.bt1_score = "0";
		}
	}

	public String getInn_6s() {
		return inn_6s;
	}

	public void setInn_6s(String inn_6s) {
           
		if (inn_6s != null && !inn_6s.isEmpty() && !inn_6s.equals("null")) {
			this.inn_6s = inn_6s;
		}
		else {
			this.inn_6s = "0";
		}
	}

	public String getInn_this_over() {
		return inn_this_over;
	}

	/**
	 * The current over falls back to "0", whereas inn_prev_over falls back to the empty string, so
	 * an unset current over shows a digit and an unset previous over shows nothing.
	 */
	public void setInn_this_over(String inn_this_over) {
                
		if (inn_this_over != null && !inn_this_over.isEmpty() && !inn_this_over.equals("null")) {
			this.inn_this_over = inn_this_over;
		}
		else {
			this.inn_this_over = "0";
		}

	}

	public String getBl_w() {
		return bl_w;
	}

	public void setBl_w(String bl_w) {
          
		if (bl_w != null && !bl_w.isEmpty() && !bl_w.equals("null")) {
			this.bl_w = bl_w;
		}
		else {
			this.bl_w = "0";
		}
	}

	public String getYoutube_id() {
		return youtube_id;
	}

	/**
	 * Stored unchanged with no cleaning, so null, "" and "null" all reach whatever reads this id.
	 */
	public void setYoutube_id(String youtube_id) {
		this.youtube_id = youtube_id;
	}

	public String getToss_winning_team() {
		return toss_winning_team;
	}

	/**
	 * Toss fields, match_result and inn_prev_over fall back to the empty string, so a missing
	 * value shows nothing rather than a placeholder such as "NA" or "-".
	 */
	public void setToss_winning_team(String toss_winning_team) {
               
		if (toss_winning_team != null && !toss_winning_team.isEmpty() && !toss_winning_team.equals("null")) {
			this.toss_winning_team = toss_winning_team;
		}
		else {
			this.toss_winning_team = "";
		}
	}

	public String getInn_extras() {
		return inn_extras;
	}

	public void setInn_extras(String inn_extras) {
                
		if (inn_extras != null && !inn_extras.isEmpty() && !inn_extras.equals("null")) {
			this.inn_extras = inn_extras;
		}
		else {
			this.inn_extras = "0";
		}
	}

	public String getInn_need() {
		return inn_need;
	}

	/**
	 * Stored unchanged, unlike the other innings totals, so null or the text "null" can be
	 * returned by getInn_need.
	 */
	public void setInn_need(String inn_need) {
           
		this.inn_need = inn_need;
	}

	public String getTeamA_short_name() {
		return teamA_short_name;
	}

	public void setTeamA_short_name(String teamA_short_name) {
               
		if (teamA_short_name != null && !teamA_short_name.isEmpty() && !teamA_short_name.equals("null")) {
			this.teamA_short_name = teamA_short_name;
		}
		else {
			// Falls back to "NA", like teamB_short_name.
			this.teamA_short_name = "NA";
		}
		
	}

	public String getBl_wd() {
		return bl_wd;
	}

	public void setBl_wd(String bl_wd) {
          
		if (bl_wd != null && !bl_wd.isEmpty() && !bl_wd.equals("null")) {
			this.bl_wd = bl_wd;
		}
		else {
			this.bl_wd = "0";
		}
	}

	public String getToss_string() {
		return toss_string;
	}

	public void setToss_string(String toss_string) {
             
		if (toss_string != null && !toss_string.isEmpty() && !toss_string.equals("null")) {
			this.toss_string = toss_string;
		}
		else {
			this.toss_string = "";
		}
	}

	public String getBl_team_full_name() {
		return bl_team_full_name;
	}

	public void setBl_team_full_name(String bl_team_full_name) {
            
		if (bl_team_full_name != null && !bl_team_full_name.isEmpty() && !bl_team_full_name.equals("null")) {
			this.bl_team_full_name = bl_team_full_name;
		}
		else {
			this.bl_team_full_name = "NA";
		}
	}

	public String getBt1_full_name() {
		return bt1_full_name;
	}

	public void setBt1_full_name(String bt1_full_name) {
          
		if (bt1_full_name != null && !bt1_full_name.isEmpty() && !bt1_full_name.equals("null")) {
			this.bt1_full_name = bt1_full_name;
		}
		else {
			this.bt1_full_name = "NA";
		}
	}

	public String getBt2_nick_name() {
		return bt2_nick_name;
	}

	/**
	 * The bt2 nickname falls back to "NA", the same as bt1 but different from the "-" used for the
	 * on-strike and off-strike nicknames.
	 */
	public void setBt2_nick_name(String bt2_nick_name) {
		
		if (bt2_nick_name != null && !bt2_nick_name.isEmpty() && !bt2_nick_name.equals("null")) {
			this.bt2_nick_name = bt2_nick_name;
		}
		else {
			this.bt2_nick_name = "NA";
		}

	}

	public String getMatch_result() {
		return match_result;
	}

	public void setMatch_result(String match_result) {
              
		if (match_result != null && !match_result.isEmpty() && !match_result.equals("null")) {
			this.match_result = match_result;
		}
		else {
			this.match_result = "";
		}

	}

	public String getNonstrike_balls_played() {
		return nonstrike_balls_played;
	}

	/**
	 * Example: setNonstrike_balls_played(null) stores "0", and "17" is stored as "17" with no
	 * parsing.
	 */
	public void setNonstrike_balls_played(String nonstrike_balls_played) {
             
		if (nonstrike_balls_played != null && !nonstrike_balls_played.isEmpty() && !nonstrike_balls_played.equals("null")) {
			this.nonstrike_balls_played = nonstrike_balls_played;
		}
		else {
			this.nonstrike_balls_played = "0";
		}
	}

	public String getBl_balls() {
		return bl_balls;
	}

	public void setBl_balls(String bl_balls) {
             
		if (bl_balls != null && !bl_balls.isEmpty() && !bl_balls.equals("null")) {
			this.bl_balls = bl_balls;
		}
		else {
			this.bl_balls = "0";
		}

	}

	public String getInn_crr() {
		return inn_crr;
	}

	/**
	 * The current run rate falls back to "0.0", the same default as crr_rr_display; the two are
	 * set separately and are never compared.
	 */
	public void setInn_crr(String inn_crr) {
               
		if (inn_crr != null && !inn_crr.isEmpty() && !inn_crr.equals("null")) {
			this.inn_crr = inn_crr;
		}
		else {
			this.inn_crr = "0.0";
		}

	}

	public String getInn_l_byes() {
		return inn_l_byes;
	}

	public void setInn_l_byes(String inn_l_byes) {
            
		if (inn_l_byes != null && !inn_l_byes.isEmpty() && !inn_l_byes.equals("null")) {
			this.inn_l_byes = inn_l_byes;
		}
		else {
			this.inn_l_byes = "0";
		}
	}

	public String getInn_wd() {
		return inn_wd;
	}

	public void setInn_wd(String inn_wd) {
             
		if (inn_wd != null && !inn_wd.isEmpty() && !inn_wd.equals("null")) {
			this.inn_wd = inn_wd;
		}
		else {
			this.inn_wd = "0";
		}
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Stored unchanged, so status can be null, empty or "null" depending on the caller.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public String getInn_4s() {
		return inn_4s;
	}

	public void setInn_4s(String inn_4s) {
            
		if (inn_4s != null && !inn_4s.isEmpty() && !inn_4s.equals("null")) {
			this.inn_4s = inn_4s;
		}
		else {
			this.inn_4s = "0";
		}
	}

	public String getInn_score_wicket() {
		return inn_score_wicket;
	}

	/**
	 * Falls back to "0-0", a two-part value, unlike the other totals, which use a single "0".
	 */
	public void setInn_score_wicket(String inn_score_wicket) {
                
		if (inn_score_wicket != null && !inn_score_wicket.isEmpty() && !inn_score_wicket.equals("null")) {
			this.inn_score_wicket = inn_score_wicket;
		}
		else {
			this.inn_score_wicket = "0-0";
		}
		
	}

	public String getInn_number() {
		return inn_number;
	}

	public void setInn_number(String inn_number) {
		// Stored unchanged as text; no number or range is checked.
		this.inn_number = inn_number;
	}

	public String getToss_choice() {
		return toss_choice;
	}

	public void setToss_choice(String toss_choice) {
            
		if (toss_choice != null && !toss_choice.isEmpty() && !toss_choice.equals("null")) {
			this.toss_choice = toss_choice;
		}
		else {
			this.toss_choice = "";
		}
	}

	public String getInn_prev_over() {
		return inn_prev_over;
	}

	public void setInn_prev_over(String inn_prev_over) {
               
		if (inn_prev_over != null && !inn_prev_over.isEmpty() && !inn_prev_over.equals("null")) {
			this.inn_prev_over = inn_prev_over;
		}
		else {
			this.inn_prev_over = "";
		}
	}

	public String getTeamB_full_name() {
		return teamB_full_name;
	}

	public void setTeamB_full_name(String teamB_full_name) {
                
		if (teamB_full_name != null && !teamB_full_name.isEmpty() && !teamB_full_name.equals("null")) {
			this.teamB_full_name = teamB_full_name;
		}
		else {
			this.teamB_full_name = "NA";
		}
	}

	public String getBt2_full_name() {
		return bt2_full_name;
	}

	public void setBt2_full_name(String bt2_full_name) {
                
		if (bt2_full_name != null && !bt2_full_name.isEmpty() && !bt2_full_name.equals("null")) {
			this.bt2_full_name = bt2_full_name;
		}
		else {
			this.bt2_full_name = "NA";
		}
	}

	public String getBl_full_name() {
		return bl_full_name;
	}

	public void setBl_full_name(String bl_full_name) {
                
		if (bl_full_name != null && !bl_full_name.isEmpty() && !bl_full_name.equals("null")) {
			this.bl_full_name = bl_full_name;
		}
		else {
			this.bl_full_name = "NA";
		}
	}

	/**
	 * This getter changes state: if the field holds the literal "null", it rewrites the field to
	 * "NA" and returns that. A null field is returned as null. For example, a stored "null" reads
	 * "NA" on this and every later call.
	 */
	public String getBl_overs() {
		if (bl_overs != null && bl_overs.equals("null"))
			bl_overs = "NA";
		return bl_overs;
	}

	/**
	 * Example: setBl_overs("4.2") stores "4.2" and setBl_overs("") stores "0.0". A bowler set with
	 * no overs therefore reads "0.0", while an instance that was never set reads null.
	 */
	public void setBl_overs(String bl_overs) {
         
		if (bl_overs != null && !bl_overs.isEmpty() && !bl_overs.equals("null")) {
			this.bl_overs = bl_overs;
		}
		else {
			this.bl_overs = "0.0";
		}
	}

	public ArrayList<BowlerPlayer> getBl_players() {
		return bl_players;
	}

	/**
	 * The caller's list is kept itself, not a copy, so later additions or removals by the caller
	 * show up here.
	 */
	public void setBl_players(ArrayList<BowlerPlayer> players) {
		this.bl_players = players;
	}

	public ArrayList<BattingPlayer> getBatting_players() {
		return batting_players;
	}

	public void setBatting_players(ArrayList<BattingPlayer> batting_players) {
		this.batting_players = batting_players;
	}
	

	/**
	 * Labels its output "ClassPojo" and prints each field's current value, showing lists through
	 * their own toString and null fields as "null". It leaves out inn_byes, inn_l_byes,
	 * youtube_id, inn_need, match_result, status, inn_total_overs, inn_balls_remaining,
	 * t_full_name and t_f_id.
	 */
	@Override
	public String toString() {
		return "ClassPojo [bl_full_name = " + bl_full_name
				+ ", nonstrike_full_name = " + nonstrike_full_name
				+ ", bt2_strike_arrow = " + bt2_strike_arrow + ", bl_w = "
				+ bl_w + ", inn_this_over = " + inn_this_over
				+ ", inn_score_wicket = " + inn_score_wicket
				+ ", teamA_full_name = " + teamA_full_name + ", inn_crr = "
				+ inn_crr + ", bl_display = " + bl_display + ", inn_4s = "
				+ inn_4s + ", bt1_balls = " + bt1_balls + ", bl_score = "
				+ bl_score + ", bt2_nick_name = " + bt2_nick_name
				+ ", nonstrike_score = " + nonstrike_score + ", bt1_score = "
				+ bt1_score + ", bt1_nick_name = " + bt1_nick_name
				+ ", strike_full_name = " + strike_full_name
				+ ", bt_team_short_name = " + bt_team_short_name
				+ ", teamB_short_name = " + teamB_short_name
				+ ", inn_prev_over = " + inn_prev_over + ", toss_choice = "
				+ toss_choice + ", bl_players = " + bl_players
				+ ", teamB_full_name = " + teamB_full_name + ", inn_nb = "
				+ inn_nb + ", inn_6s = " + inn_6s + ", toss_winning_team = "
				+ toss_winning_team + ", batting_players = " + batting_players
				+ ", bl_balls = " + bl_balls + ", bl_nb = " + bl_nb
				+ ", nonstrike_balls_played = " + nonstrike_balls_played
				+ ", bt2_full_name = " + bt2_full_name + ", strike_score = "
				+ strike_score + ", bl_nick_name = " + bl_nick_name
				+ ", strike_balls_played = " + strike_balls_played
				+ ", bt1_full_name = " + bt1_full_name
				+ ", strike_nick_name = " + strike_nick_name + ", bl_wd = "
				+ bl_wd + ", bt2_score = " + bt2_score + ", bl_overs = "
				+ bl_overs + ", inn_wd = " + inn_wd + ", toss_string = "
				+ toss_string + ", bt2_balls = " + bt2_balls
				+ ", bt_team_full_name = " + bt_team_full_name
				+ ", bl_team_full_name = " + bl_team_full_name
				+ ", nonstrike_nick_name = " + nonstrike_nick_name
				+ ", bl_team_short_name = " + bl_team_short_name
				+ ", inn_extras = " + inn_extras + ", inn_number = "
				+ inn_number + ", bt1_strike_arrow = " + bt1_strike_arrow
				+ ", crr_rr_display = " + crr_rr_display + ", inn_over = "
				+ inn_over + ", teamA_short_name = " + teamA_short_name + "]";
	}

	public int getInn_total_overs() {
		return inn_total_overs;
	}

	/**
	 * Any int is accepted, including zero and negative values.
	 */
	public void setInn_total_overs(int inn_total_overs) {
		this.inn_total_overs = inn_total_overs;
	}

	public String getInn_balls_remaining() {
		return inn_balls_remaining;
	}

	/**
	 * Kept as text and stored unchanged, unlike the int total overs, so the two values are not
	 * tied together here.
	 */
	public void setInn_balls_remaining(String inn_balls_remaining) {
		this.inn_balls_remaining = inn_balls_remaining;
	}

	public String getT_full_name() {
		return t_full_name;
	}

	public void setT_full_name(String t_full_name) {
		this.t_full_name = t_full_name;
	}

	public String getT_f_id() {
		return t_f_id;
	}

	public void setT_f_id(String t_f_id) {
		this.t_f_id = t_f_id;
	}

	/**
	 * Returning 0 tells the Parcelable framework that the contents include no special objects such
	 * as file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}
}
