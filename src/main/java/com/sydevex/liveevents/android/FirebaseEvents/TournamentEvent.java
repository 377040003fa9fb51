/*
 * Event-bus message carrying the tournaments parsed from one snapshot. As loadTournaments posts
 * it, the list may be empty but is never null.
 */
package com.sydevex.liveevents.android.FirebaseEvents;

import com.sydevex.liveevents.android.model.Tournament;

import java.util.ArrayList;

public class TournamentEvent {
    public ArrayList<Tournament> tournaments;

    public TournamentEvent(ArrayList<Tournament> tournament) {
        this.tournaments = tournament;
    }
}
