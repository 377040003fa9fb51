/*
 * Plain holder for a balls value and a score, both kept as strings; toString prints them under the
 * label ClassPojo for logging.
 */
package com.sydevex.liveevents.android.model;

public class BallScore {

    private String balls;

    private String score;

    public String getBalls(){
        return this.balls;
    }
    public String getScore(){
        return this.score;
    }

    public void setBalls(String balls){
        this.balls = balls;
    }

    public void setScore(String score){
        this.score = score;
    }

    @Override
    public String toString(){
        return "ClassPojo [balls = "+balls+", score = "+score+"]";
    }
}
