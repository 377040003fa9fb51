package com.sydevex.liveevents.android.model;

import java.util.ArrayList;

/**
 * Tournament serialises all_pool from here with Gson when its points-table link is tapped.
 */
public class TData {

    private ArrayList<Bl> bl;
    private ArrayList<Bt> bt;
    private boolean empty;
    private All_pool[] all_pool;

    public All_pool[] getAll_pool() {
        return all_pool;
    }

    public ArrayList<Bl> getBl() {
        return bl;
    }

    public ArrayList<Bt> getBt() {
        return bt;
    }

    public boolean getEmpty() {
        return empty;
    }

    public void setAll_pool(All_pool[] all_pool) {
        this.all_pool = all_pool;
    }

    public void setBl(ArrayList<Bl> bl) {
        this.bl = bl;
    }

    public void setBt(ArrayList<Bt> bt) {
        this.bt = bt;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
