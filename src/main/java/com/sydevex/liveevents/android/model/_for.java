/*
 * Pairs a team's score and ball count as strings, set and read through plain accessors.
 */
package com.sydevex.liveevents.android.model;

/**
 * Score and balls for a team, both kept as received strings and never parsed here.
 */
public class _for {
    private String balls;
    private String score;

    public String getBalls() {
        return balls;
    }

    public String getScore() {
        return score;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Override
    public String toString() {
        // Prints both fields on one line. A field that is null shows as the word null.
        return "ClassPojo [balls = " + balls + ", score = " + score + "]";
    }
}
