/*
 * Holds one innings' scoreboard data as display-ready strings, plus the lists of BattingPlayer and
 * BowlerPlayer entries and one int total of overs. Callers fill it through the setters and read it
 * back through the matching getters. Most String setters replace a missing value with a fixed
 * default before storing it, so the getters return text the UI can show as is. A missing value is
 * null, the empty string, or the literal text "null". The rest of the setters store their argument
 * unchanged. The class implements Parcelable and reports no special parcel contents.
 */
package com.sydevex.liveevents.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public  class Inings1 implements Parcelable {
    /**
     * The constructor does no work, so a new instance holds only the field initializers.
     * bl_full_name, bt1_full_name, bt2_full_name and strike_full_name start as "NA", t_f_id and
     * t_short_name start as "", and inn_total_overs starts as 0. Every other field is null until
     * its setter runs.
     */
    public Inings1() {


    }

    /**
     * Returns the same ArrayList reference passed to setBatting_players, so a caller that adds or
     * removes entries changes this object's list. The result is null if the setter was never
     * called.
     */
    public ArrayList<BattingPlayer> getBatting_players() {
        return batting_players;
    }

    /**
     * Like most String getters here, this returns whatever the normalizing setter stored, or null
     * if that setter has not been called yet. Only fields with an initializer avoid the null case.
     */
    public String getBl_balls() {
        return bl_balls;
    }

    public String getBl_display() {
        return bl_display;
    }

    public String getBl_full_name() {
        return bl_full_name;
    }

    public String getBl_nb() {
        return bl_nb;
    }

    public String getBl_nick_name() {
        return bl_nick_name;
    }

    public String getBl_overs() {
        return bl_overs;
    }

    /**
     * Returns the stored bowler list itself, not a copy, and null until setBl_players has run.
     */
    public ArrayList<BowlerPlayer> getBl_players() {
        return bl_players;
    }

    public String getBl_score() {
        return bl_score;
    }

    public String getBl_team_full_name() {
        return bl_team_full_name;
    }

    public String getBl_team_short_name() {
        return bl_team_short_name;
    }

    public String getBl_w() {
        return bl_w;
    }

    public String getBl_wd() {
        return bl_wd;
    }

    public String getBt1_balls() {
        return bt1_balls;
    }

    /**
     * bt1_full_name starts as "NA" and setBt1_full_name also falls back to "NA", so this getter
     * yields "NA" rather than null even on a fresh instance.
     */
    public String getBt1_full_name() {
        if(bt1_full_name=="") bt1_full_name="NA";
        return bt1_full_name;
    }

    public String getBt1_nick_name() {
        return bt1_nick_name;
    }


    public String getBt1_score() {
        return bt1_score;
    }

    /**
     * The strike-arrow fields have no normalizing setter, so the value can be null or any text the
     * caller passed, including "null".
     */
    public String getBt1_strike_arrow() {
        return bt1_strike_arrow;
    }



    public String getBt2_balls() {
        return bt2_balls;
    }

    /**
     * Like the bt1 getter, this returns "NA" on a fresh instance because of the field initializer
     * and the setter's fallback.
     */
    public String getBt2_full_name() {
        if(bt2_full_name=="") bt2_full_name="NA";
        return bt2_full_name;
    }

    public String getBt2_nick_name() {
        return bt2_nick_name;
    }

    public String getBt2_score() {
        return bt2_score;
    }

    public String getBt2_strike_arrow() {
        return bt2_strike_arrow;
    }

    public String getBt_team_full_name() {
        return bt_team_full_name;
    }

    public String getBt_team_short_name() {
        return bt_team_short_name;
    }

    public String getCrr_rr_display() {
        return crr_rr_display;
    }

    public String getInn_4s() {
        return inn_4s;
    }

    public String getInn_6s() {
        return inn_6s;
    }
    /**
     * This field is package-private and declared here, away from the private fields. Other classes
     * in the same package can therefore read or write it directly, bypassing
     * setInn_balls_remaining.
     */
    String inn_balls_remaining;
    public String getInn_balls_remaining() {
        return inn_balls_remaining;
    }

    public String getInn_byes() {
        return inn_byes;
    }

    public String getInn_crr() {
        return inn_crr;
    }

    public String getInn_extras() {
        return inn_extras;
    }

    public String getInn_l_byes() {
        return inn_l_byes;
    }

    public String getInn_nb() {
        return inn_nb;
    }

    /**
     * inn_number is stored unnormalized, so this can return null or the raw text "null".
     */
    public String getInn_number() {
        return inn_number;
    }

    public String getInn_over() {
        return inn_over;
    }

    public String getInn_prev_over() {
        return inn_prev_over;
    }

    public String getInn_score_wicket() {
        return inn_score_wicket;
    }

    public String getInn_this_over() {
        return inn_this_over;
    }


    /**
     * A primitive int with no validation, so it reads 0 until setInn_total_overs is called and may
     * hold any int, negative values included.
     */
    public int getInn_total_overs() {
        return inn_total_overs;
    }

    public String getInn_wd() {
        return inn_wd;
    }

    /**
     * match_id is stored as given, so this is null until set.
     */
    public String getMatch_id() {
        return match_id;
    }

    public String getMatch_result() {
        return match_result;
    }

    public String getNonstrike_balls_played() {
        return nonstrike_balls_played;
    }

    public String getNonstrike_full_name() {
        return nonstrike_full_name;
    }

    public String getNonstrike_nick_name() {
        return nonstrike_nick_name;
    }

    public String getNonstrike_score() {
        return nonstrike_score;
    }

    public String getStrike_balls_played() {
        return strike_balls_played;
    }

    public String getStrike_full_name() {
        return strike_full_name;
    }

    public String getStrike_nick_name() {
        return strike_nick_name;
    }

    public String getStrike_score() {
        return strike_score;
    }

    public String getT_f_id() {
        return t_f_id;
    }

    public String getT_full_name() {
        return t_full_name;
    }
    /**
     * Package-private like inn_balls_remaining, so same-package code can assign it without going
     * through setT_short_name.
     */
    String t_short_name= "";
    public String getT_short_name() {
        return t_short_name;
    }

    public String getTeamA_full_name() {
        return teamA_full_name;
    }

    public String getTeamA_short_name() {
        return teamA_short_name;
    }

    public String getTeamB_full_name() {
        return teamB_full_name;
    }

    public String getTeamB_short_name() {
        return teamB_short_name;
    }

    public String getToss_choice() {
        return toss_choice;
    }

    public String getToss_string() {
        return toss_string;
    }

    public String getToss_winning_team() {
        return toss_winning_team;
    }

    public String getYoutube_id() {
        return youtube_id;
    }

    /**
     * Holds the list reference handed to setBatting_players; this object does not own a private
     * copy.
     */
    private ArrayList<BattingPlayer> batting_players;

    private String bl_balls;

    private String bl_display;

    /**
     * The initializer matches the fallback in setBl_full_name, so the field reads "NA" both before
     * any setter call and after a missing value is set.
     */
    private String bl_full_name="NA";

    private String bl_nb;

    private String bl_nick_name;

    private String bl_overs;

    /**
     * Like batting_players, this keeps the caller's list reference.
     */
    private ArrayList<BowlerPlayer> bl_players;

    private String bl_score;

    private String bl_team_full_name;

    private String bl_team_short_name;

    private String bl_w;

    private String bl_wd;

    private String bt1_balls;

    private String bt1_full_name="NA";

    private String bt1_nick_name;

    private String bt1_score;

    private String bt1_strike_arrow;

    private String bt2_balls;

    private String bt2_full_name="NA";

    private String bt2_nick_name;

    private String bt2_score;

    private String bt2_strike_arrow;

    private String bt_team_full_name;

    private String bt_team_short_name;

    private String crr_rr_display;

    private String inn_4s;

    private String inn_6s;

    private String inn_byes;

    private String inn_crr;

    private String inn_extras;

    private String inn_l_byes;

    private String inn_nb;

    private String inn_number;

    private String inn_over;

    private String inn_prev_over;

    private String inn_score_wicket;

    private String inn_this_over;

    /**
     * The only numeric field, so it is the one value here that can be compared or summed without
     * parsing.
     */
    private int inn_total_overs;

    private String inn_wd;

    private String match_id;

    private String match_result;

    private String nonstrike_balls_played;

    private String nonstrike_full_name;

    private String nonstrike_nick_name;

    private String nonstrike_score;

    private String strike_balls_played;

    /**
     * strike_full_name also starts as "NA", matching its setter's fallback.
     */
    private String strike_full_name="NA";

    private String strike_nick_name;

    private String strike_score;

    /**
     * The initializer only applies until setT_f_id runs. That setter stores its argument as is, so
     * a later null replaces it.
     */
    private String t_f_id="";

    private String t_full_name;

    private String teamA_full_name;

    private String teamA_short_name;

    private String teamB_full_name;

    private String teamB_short_name;

    private String toss_choice;

    private String toss_string;

    private String toss_winning_team;

    private String youtube_id;

    /**
     * Stores the reference without checking it, so passing null makes getBatting_players return
     * null.
     */
    public void setBatting_players(ArrayList<BattingPlayer> batting_players) {
        this.batting_players = batting_players;
    }

    /**
     * The checks run left to right. The null test must come first, because isEmpty and equals on a
     * null argument would throw NullPointerException. For example, null, "" and "null" all store
     * "0", while "7" stores "7". The comparison is exact and case-sensitive, so "NULL" or " " is
     * kept unchanged.
     */
    public void setBl_balls(String bl_balls) {
        if(bl_balls==null || bl_balls.isEmpty() || bl_balls.equals("null")){
            this.bl_balls = "0";
        }else{
            this.bl_balls = bl_balls;
        }

    }

    /**
     * The fallback here is "-" rather than "0", so setBl_display(null) leaves bl_display as "-".
     */
    public void setBl_display(String bl_display) {
        if(bl_display==null || bl_display.isEmpty() || bl_display.equals("null")){
            this.bl_display = "-";
        }else{
            this.bl_display = bl_display;
        }

    }

    /**
     * A missing name becomes "NA", e.g. setBl_full_name("null") stores "NA" while
     * setBl_full_name("A") stores "A".
     */
    public void setBl_full_name(String bl_full_name) {
        if(bl_full_name==null || bl_full_name.isEmpty() || bl_full_name.equals("null")){
            this.bl_full_name = "NA";
        }else{
            this.bl_full_name = bl_full_name;
        }

    }

    /**
     * Same rule with fallback "0": setBl_nb("") stores "0".
     */
    public void setBl_nb(String bl_nb) {
        if(bl_nb==null || bl_nb.isEmpty() || bl_nb.equals("null")){
            this.bl_nb = "0";
        }else{
            this.bl_nb = bl_nb;
        }

    }

    /**
     * Missing values become "-", e.g. setBl_nick_name(null) stores "-".
     */
    public void setBl_nick_name(String bl_nick_name) {
        if(bl_nick_name==null || bl_nick_name.isEmpty() || bl_nick_name.equals("null")){
            this.bl_nick_name = "-";
        }else{
            this.bl_nick_name = bl_nick_name;
        }

    }

    /**
     * The overs fallback is "0.0" rather than "0", so setBl_overs(null) stores "0.0" and
     * setBl_overs("4.2") stores "4.2".
     */
    public void setBl_overs(String bl_overs) {
        if(bl_overs==null || bl_overs.isEmpty() || bl_overs.equals("null")){
            this.bl_overs = "0.0";
        }else{
            this.bl_overs = bl_overs;
        }

    }

    /**
     * Stores the caller's list reference unchanged; null is accepted.
     */
    public void setBl_players(ArrayList<BowlerPlayer> bl_players) {
        this.bl_players = bl_players;
    }

    /**
     * Fallback "0", so a missing score reads back as "0".
     */
    public void setBl_score(String bl_score) {
        if(bl_score==null || bl_score.isEmpty() || bl_score.equals("null")){
            this.bl_score = "0";
        }else{
            this.bl_score = bl_score;
        }

    }

    /**
     * A missing full team name becomes "NA".
     */
    public void setBl_team_full_name(String bl_team_full_name) {
        if(bl_team_full_name==null || bl_team_full_name.isEmpty() || bl_team_full_name.equals("null")){
            this.bl_team_full_name = "NA";
        }else{
            this.bl_team_full_name = bl_team_full_name;
        }

    }

    /**
     * The fallback for this short team name is "-", whereas setBt_team_short_name uses "NA".
     */
    public void setBl_team_short_name(String bl_team_short_name) {
        if(bl_team_short_name==null || bl_team_short_name.isEmpty() || bl_team_short_name.equals("null")){
            this.bl_team_short_name = "-";
        }else{
            this.bl_team_short_name = bl_team_short_name;
        }

    }

    public void setBl_w(String bl_w) {
        if(bl_w==null || bl_w.isEmpty() || bl_w.equals("null")){
            this.bl_w = "0";
        }else{
            this.bl_w = bl_w;
        }

    }

    public void setBl_wd(String bl_wd) {
        if(bl_wd==null || bl_wd.isEmpty() || bl_wd.equals("null")){
            this.bl_wd = "0";
        }else{
            this.bl_wd = bl_wd;
        }

    }

    /**
     * Fallback "0" for a missing ball count.
     */
    public void setBt1_balls(String bt1_balls) {
        if(bt1_balls==null || bt1_balls.isEmpty() || bt1_balls.equals("null")){
            this.bt1_balls = "0";
        }else{
            this.bt1_balls = bt1_balls;
        }

    }

    /**
     * Falls back to "NA", the same value as the field initializer, so a missing name never leaves
     * the field null.
     */
    public void setBt1_full_name(String bt1_full_name) {
        if(bt1_full_name==null || bt1_full_name.isEmpty() || bt1_full_name.equals("null")){
            this.bt1_full_name = "NA";
        }else{
            this.bt1_full_name = bt1_full_name;
        }

    }

    /**
     * The bt1 and bt2 nick-name setters fall back to "NA", unlike the bl, strike and nonstrike
     * nick-name setters, which use "-".
     */
    public void setBt1_nick_name(String bt1_nick_name) {
        if(bt1_nick_name==null || bt1_nick_name.isEmpty() || bt1_nick_name.equals("null")){
            this.bt1_nick_name = "NA";
        }else{
            this.bt1_nick_name = bt1_nick_name;
        }


    }

    public void setBt1_score(String bt1_score) {
        if(bt1_score==null || bt1_score.isEmpty() || bt1_score.equals("null")){
            this.bt1_score = "0";
        }else{
            this.bt1_score = bt1_score;
        }

    }

    /**
     * No normalization: whatever is passed, null included, is stored as is.
     */
    public void setBt1_strike_arrow(String bt1_strike_arrow) {
        this.bt1_strike_arrow = bt1_strike_arrow;
    }

    /**
     * Fallback "0": setBt2_balls("null") stores "0".
     */
    public void setBt2_balls(String bt2_balls) {
        if(bt2_balls==null || bt2_balls.isEmpty() || bt2_balls.equals("null")){
            this.bt2_balls = "0";
        }else{
            this.bt2_balls = bt2_balls;
        }


    }

    /**
     * Missing names become "NA", matching the field initializer.
     */
    public void setBt2_full_name(String bt2_full_name) {
        if(bt2_full_name==null || bt2_full_name.isEmpty() || bt2_full_name.equals("null")){
            this.bt2_full_name = "NA";
        }else{
            this.bt2_full_name = bt2_full_name;
        }


    }

    public void setBt2_nick_name(String bt2_nick_name) {
        if(bt2_nick_name==null || bt2_nick_name.isEmpty() || bt2_nick_name.equals("null")){
            this.bt2_nick_name = "NA";
        }else{
            this.bt2_nick_name = bt2_nick_name;
        }

    }

    /**
     * Fallback "0", as for bt1_score.
     */
    public void setBt2_score(String bt2_score) {

        if(bt2_score==null || bt2_score.isEmpty() || bt2_score.equals("null")){
            this.bt2_score = "0";
        }else{
            this.bt2_score = bt2_score;
        }

    }

    /**
     * Stored raw, like bt1_strike_arrow.
     */
    public void setBt2_strike_arrow(String bt2_strike_arrow) {
        this.bt2_strike_arrow = bt2_strike_arrow;
    }

    public void setBt_team_full_name(String bt_team_full_name) {
        if(bt_team_full_name==null || bt_team_full_name.isEmpty() || bt_team_full_name.equals("null")){
            this.bt_team_full_name = "NA";
        }else{
            this.bt_team_full_name = bt_team_full_name;
        }

    }

    /**
     * Missing values become "NA" here, not "-" as in setBl_team_short_name.
     */
    public void setBt_team_short_name(String bt_team_short_name) {
        if(bt_team_short_name==null || bt_team_short_name.isEmpty() || bt_team_short_name.equals("null")){
            this.bt_team_short_name = "NA";
        }else{
            this.bt_team_short_name = bt_team_short_name;
        }
    }

    /**
     * The fallback "0.0" keeps a decimal format, so setCrr_rr_display(null) stores "0.0".
     */
    public void setCrr_rr_display(String crr_rr_display) {
        if(crr_rr_display==null || crr_rr_display.isEmpty() || crr_rr_display.equals("null")){
            this.crr_rr_display = "0.0";
        }else{
            this.crr_rr_display = crr_rr_display;
        }

    }

    /**
     * Fallback "0" for a missing count.
     */
    public void setInn_4s(String inn_4s) {
        if(inn_4s==null || inn_4s.isEmpty() || inn_4s.equals("null")){
            this.inn_4s = "0";
        }else{
            this.inn_4s = inn_4s;
        }


    }

    /**
     * Same pattern: setInn_6s("") stores "0".
     */
    public void setInn_6s(String inn_6s) {
        if(inn_6s==null || inn_6s.isEmpty() || inn_6s.equals("null")){
            this.inn_6s = "0";
        }else{
            this.inn_6s = inn_6s;
        }
    }

    /**
     * Stored without normalization, so null or "null" is kept as passed.
     */
    public void setInn_balls_remaining(String inn_balls_remaining) {
        this.inn_balls_remaining = inn_balls_remaining;
    }

    /**
     * Fallback "0".
     */
    public void setInn_byes(String inn_byes) {
        if(inn_byes==null || inn_byes.isEmpty() || inn_byes.equals("null")){
            this.inn_byes = "0";
        }else{
            this.inn_byes = inn_byes;
        }
    }

    /**
     * Falls back to "0.0", e.g. setInn_crr(null) stores "0.0".
     */
    public void setInn_crr(String inn_crr) {
        if(inn_crr==null || inn_crr.isEmpty() || inn_crr.equals("null")){
            this.inn_crr = "0.0";
        }else{
            this.inn_crr = inn_crr;
        }

    }

    /**
     * Fallback "0" for missing extras.
     */
    public void setInn_extras(String inn_extras) {
        if(inn_extras==null || inn_extras.isEmpty() || inn_extras.equals("null")){
            this.inn_extras = "0";
        }else{
            this.inn_extras = inn_extras;
        }

    }

    /**
     * Fallback "0".
     */
    public void setInn_l_byes(String inn_l_byes) {
        if(inn_l_byes==null || inn_l_byes.isEmpty() || inn_l_byes.equals("null")){
            this.inn_l_byes = "0";
        }else{
            this.inn_l_byes = inn_l_byes;
        }

    }

    /**
     * Fallback "0".
     */
    public void setInn_nb(String inn_nb) {
        if(inn_nb==null || inn_nb.isEmpty() || inn_nb.equals("null")){
            this.inn_nb = "0";
        }else{
            this.inn_nb = inn_nb;
        }

    }

    /**
     * No fallback: inn_number keeps exactly what the caller passes.
     */
    public void setInn_number(String inn_number) {
        this.inn_number = inn_number;
    }

    /**
     * Missing overs become "0.0", as in setBl_overs.
     */
    public void setInn_over(String inn_over) {
        if(inn_over==null || inn_over.isEmpty() || inn_over.equals("null")){
            this.inn_over = "0.0";
        }else{
            this.inn_over = inn_over;
        }

    }

    /**
     * The fallback is the empty string, so a missing previous over stores "" rather than "0".
     */
    public void setInn_prev_over(String inn_prev_over) {
        if(inn_prev_over==null || inn_prev_over.isEmpty() || inn_prev_over.equals("null")){
            this.inn_prev_over = "";
        }else{
            this.inn_prev_over = inn_prev_over;
        }

    }

    /**
     * A missing value becomes "0-0", e.g. setInn_score_wicket("null") stores "0-0" while "120-3"
     * is kept as "120-3".
     */
    public void setInn_score_wicket(String inn_score_wicket) {
        if(inn_score_wicket==null || inn_score_wicket.isEmpty() || inn_score_wicket.equals("null")){
            this.inn_score_wicket = "0-0";
        }else{
            this.inn_score_wicket = inn_score_wicket;
        }

    }

    /**
     * Fallback "0".
     */
    public void setInn_this_over(String inn_this_over) {
        if(inn_this_over==null || inn_this_over.isEmpty() || inn_this_over.equals("null")){
            this.inn_this_over = "0";
        }else{
            this.inn_this_over = inn_this_over;
        }

    }


    /**
     * Takes a primitive int, so there is no missing case to normalize and any value is stored
     * directly.
     */
    public void setInn_total_overs(int inn_total_overs) {
        this.inn_total_overs = inn_total_overs;
    }

    /**
     * Fallback "0".
     */
    public void setInn_wd(String inn_wd) {
        if(inn_wd==null || inn_wd.isEmpty() || inn_wd.equals("null")){
            this.inn_wd = "0";
        }else{
            this.inn_wd = inn_wd;
        }

    }

    /**
     * Stored raw; null is accepted.
     */
    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    /**
     * A missing result stores "", so getMatch_result returns an empty string rather than null once
     * this has run.
     */
    public void setMatch_result(String match_result) {
        if(match_result==null || match_result.isEmpty() || match_result.equals("null")){
            this.match_result = "";
        }else{
            this.match_result = match_result;
        }

    }

    /**
     * Fallback "0".
     */
    public void setNonstrike_balls_played(String nonstrike_balls_played) {
        if(nonstrike_balls_played==null || nonstrike_balls_played.isEmpty() || nonstrike_balls_played.equals("null")){
            this.nonstrike_balls_played = "0";
        }else{
            this.nonstrike_balls_played = nonstrike_balls_played;
        }

    }

    /**
     * Missing names become "NA".
     */
    public void setNonstrike_full_name(String nonstrike_full_name) {
        if(nonstrike_full_name==null || nonstrike_full_name.isEmpty() || nonstrike_full_name.equals("null")){
            this.nonstrike_full_name = "NA";
        }else{
            this.nonstrike_full_name = nonstrike_full_name;
        }

    }

    /**
     * Fallback "-", as for the other non-bt nick names.
     */
    public void setNonstrike_nick_name(String nonstrike_nick_name) {
        if(nonstrike_nick_name==null || nonstrike_nick_name.isEmpty() || nonstrike_nick_name.equals("null")){
            this.nonstrike_nick_name = "-";
        }else{
            this.nonstrike_nick_name = nonstrike_nick_name;
        }

    }

    /**
     * Fallback "0".
     */
    public void setNonstrike_score(String nonstrike_score) {
        if(nonstrike_score==null || nonstrike_score.isEmpty() || nonstrike_score.equals("null")){
            this.nonstrike_score = "0";
        }else{
            this.nonstrike_score = nonstrike_score;

        }

    }

    /**
     * Fallback "0".
     */
    public void setStrike_balls_played(String strike_balls_played) {
        if(strike_balls_played==null || strike_balls_played.isEmpty() || strike_balls_played.equals("null")){
            this.strike_balls_played = "0";
        }else{
            this.strike_balls_played = strike_balls_played;
        }

    }

    /**
     * Falls back to "NA", matching the field initializer.
     */
    public void setStrike_full_name(String strike_full_name) {
        if(strike_full_name==null || strike_full_name.isEmpty() || strike_full_name.equals("null")){
            this.strike_full_name = "NA";
        }else{
            this.strike_full_name = strike_full_name;
        }

    }

    /**
     * Missing values become "-".
     */
    public void setStrike_nick_name(String strike_nick_name) {
        if(strike_nick_name==null || strike_nick_name.isEmpty() || strike_nick_name.equals("null")){
            this.strike_nick_name = "-";
        }else{
            this.strike_nick_name = strike_nick_name;
        }

    }

    /**
     * Fallback "0".
     */
    public void setStrike_score(String strike_score) {
        if(strike_score==null || strike_score.isEmpty() || strike_score.equals("null")){
            this.strike_score = "0";
        }else{
            this.strike_score = strike_score;
        }

    }

    /**
     * Stored raw, so this can overwrite the field's initial value with null.
     */
    public void setT_f_id(String t_f_id) {

        this.t_f_id = t_f_id;
    }

    /**
     * No normalization; the argument is stored as given.
     */
    public void setT_full_name(String t_full_name) {

        this.t_full_name = t_full_name;
    }

    /**
     * Stored raw; null replaces the field's initial value.
     */
    public void setT_short_name(String t_short_name) {

        this.t_short_name = t_short_name;
    }

    /**
     * Missing names become "NA".
     */
    public void setTeamA_full_name(String teamA_full_name) {
        if(teamA_full_name==null || teamA_full_name.isEmpty() || teamA_full_name.equals("null")){
            this.teamA_full_name = "NA";
        }else{
            this.teamA_full_name = teamA_full_name;
        }

    }

    /**
     * Note the fallback here is "0", while setTeamB_short_name falls back to "NA" for the same
     * kind of value.
     */
    public void setTeamA_short_name(String teamA_short_name) {
        if(teamA_short_name==null || teamA_short_name.isEmpty() || teamA_short_name.equals("null")){
            this.teamA_short_name = "0";
        }else{
            this.teamA_short_name = teamA_short_name;
        }

    }

    /**
     * Missing names become "NA".
     */
    public void setTeamB_full_name(String teamB_full_name) {
        if(teamB_full_name==null || teamB_full_name.isEmpty() || teamB_full_name.equals("null")){
            this.teamB_full_name = "NA";
        }else{
            this.teamB_full_name = teamB_full_name;
        }

    }

    /**
     * Falls back to "NA", as described at setTeamA_short_name.
     */
    public void setTeamB_short_name(String teamB_short_name) {
        if(teamB_short_name==null || teamB_short_name.isEmpty() || teamB_short_name.equals("null")){
            this.teamB_short_name = "NA";
        }else{
            this.teamB_short_name = teamB_short_name;
        }

    }

    /**
     * The three toss setters fall back to "", so a missing toss value reads back as an empty
     * string.
     */
    public void setToss_choice(String toss_choice) {
        if(toss_choice==null || toss_choice.isEmpty() || toss_choice.equals("null")){
            this.toss_choice = "";
        }else{
            this.toss_choice = toss_choice;
        }

    }

    /**
     * Fallback "".
     */
    public void setToss_string(String toss_string) {
        if(toss_string==null || toss_string.isEmpty() || toss_string.equals("null")){
            this.toss_string = "";
        }else{
            this.toss_string = toss_string;
        }

    }

    /**
     * Fallback "".
     */
    public void setToss_winning_team(String toss_winning_team) {
        if(toss_winning_team==null || toss_winning_team.isEmpty() || toss_winning_team.equals("null")){
            this.toss_winning_team = "";
        }else{
            this.toss_winning_team = toss_winning_team;
        }

    }
    public static Inings1 innings1=null;
    /**
     * Stored as given, with no fallback.
     */
    public void setYoutube_id(String youtube_id) {
        this.youtube_id = youtube_id;
    }

    /**
     * Builds one line from most fields in a fixed order, not including inn_balls_remaining,
     * inn_byes, inn_l_byes, inn_total_overs, match_id, match_result, t_f_id, t_full_name,
     * t_short_name or youtube_id. String concatenation prints an unset field as the text null, and
     * the two lists appear through ArrayList's own toString.
     */
    @Override
    public String toString() {
        return "ClassPojo [bl_full_name = "+bl_full_name+", nonstrike_full_name = "+nonstrike_full_name+", bt2_strike_arrow = "+bt2_strike_arrow+", bl_w = "+bl_w+", inn_this_over = "+inn_this_over+", inn_score_wicket = "+inn_score_wicket+", teamA_full_name = "+teamA_full_name+", inn_crr = "+inn_crr+", bl_display = "+bl_display+", inn_4s = "+inn_4s+", bt1_balls = "+bt1_balls+", bl_score = "+bl_score+", bt2_nick_name = "+bt2_nick_name+", nonstrike_score = "+nonstrike_score+", bt1_score = "+bt1_score+", bt1_nick_name = "+bt1_nick_name+", strike_full_name = "+strike_full_name+", bt_team_short_name = "+bt_team_short_name+", teamB_short_name = "+teamB_short_name+", inn_prev_over = "+inn_prev_over+", toss_choice = "+toss_choice+", bl_players = "+bl_players+", teamB_full_name = "+teamB_full_name+", inn_nb = "+inn_nb+", inn_6s = "+inn_6s+", toss_winning_team = "+toss_winning_team+", batting_players = "+batting_players+", bl_balls = "+bl_balls+", bl_nb = "+bl_nb+", nonstrike_balls_played = "+nonstrike_balls_played+", bt2_full_name = "+bt2_full_name+", strike_score = "+strike_score+", bl_nick_name = "+bl_nick_name+", strike_balls_played = "+strike_balls_played+", bt1_full_name = "+bt1_full_name+", strike_nick_name = "+strike_nick_name+", bl_wd = "+bl_wd+", bt2_score = "+bt2_score+", bl_overs = "+bl_overs+", inn_wd = "+inn_wd+", toss_string = "+toss_string+", bt2_balls = "+bt2_balls+", bt_team_full_name = "+bt_team_full_name+", bl_team_full_name = "+bl_team_full_name+", nonstrike_nick_name = "+nonstrike_nick_name+", bl_team_short_name = "+bl_team_short_name+", inn_extras = "+inn_extras+", inn_number = "+inn_number+", bt1_strike_arrow = "+bt1_strike_arrow+", crr_rr_display = "+crr_rr_display+", inn_over = "+inn_over+", teamA_short_name = "+teamA_short_name+"]";
    }

    /**
     * Returning 0 declares that the parcelled form carries no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
