/*
 * Carries a tournament's statistics through plain getters and setters: bl holds TopBowlerItem
 * entries, bt holds TopBatsmanItem entries, and empty is a flag. Tournament serializes all_pool
 * with Gson when it opens the points table, so the shape of this array is what that screen
 * receives.
 */
package com.sydevex.liveevents.android.model;

import java.util.ArrayList;

public class TData {

    private ArrayList<TopBowlerItem> bl;
    private ArrayList<TopBatsmanItem> bt;
    private boolean empty;
    private All_pool[] all_pool;

    public All_pool[] getAll_pool() {
        return all_pool;
    }

    public ArrayList<TopBowlerItem> getBl() {
        return bl;
    }

    public ArrayList<TopBatsmanItem> getBt() {
        return bt;
    }

    public boolean getEmpty() {
        return empty;
    }

    public void setAll_pool(All_pool[] all_pool) {
        this.all_pool = all_pool;
    }

    public void setBl(ArrayList<TopBowlerItem> bl) {
        this.bl = bl;
    }

    public void setBt(ArrayList<TopBatsmanItem> bt) {
        this.bt = bt;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
