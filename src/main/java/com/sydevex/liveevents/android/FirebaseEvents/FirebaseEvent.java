/*
 * Carries one update of a watched match over the event bus. It holds a list of live matches and
 * both innings, and any of them may be null. The match watcher in this document always posts it
 * with a null match list.
 */
package com.sydevex.liveevents.android.FirebaseEvents;

import com.sydevex.liveevents.android.model.Inings1;
import com.sydevex.liveevents.android.model.Inings2;
import com.sydevex.liveevents.android.model.LiveMatchInfo;

import java.util.ArrayList;

public class FirebaseEvent {
    public ArrayList<LiveMatchInfo> liveMatches;

    public Inings1 firstInnings = null;
    public Inings2 secondInnings = null;

    public FirebaseEvent(ArrayList<LiveMatchInfo> liveMatches, Inings1 firstInnings, Inings2 secondInnings) {
        this.liveMatches = liveMatches;
        this.firstInnings = firstInnings;
        this.secondInnings = secondInnings;
    }
}
