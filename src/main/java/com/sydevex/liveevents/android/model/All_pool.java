/*
 * Data holder for one pool: a name and an array of Teams, with accessors and a text form for
 * logging.
 */
package com.sydevex.liveevents.android.model;

public class All_pool {
    private String pool_name;

    private Teams[] teams;

    public String getPool_name() {
        return pool_name;
    }

    public void setPool_name(String pool_name) {
        this.pool_name = pool_name;
    }

    public Teams[] getTeams() {
        return teams;
    }

    public void setTeams(Teams[] teams) {
        this.teams = teams;
    }

    @Override
    public String toString() {
        // The teams array prints with Java's default array text, not its elements.
        return "ClassPojo [teams = " + teams + ", pool_name = " + pool_name + "]";
    }
}
