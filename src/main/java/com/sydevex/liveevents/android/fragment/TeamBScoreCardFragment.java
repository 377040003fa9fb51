/*
 * Reuses TeamAScoreCardFragment's layout and lists but draws both from the static
 * Inings2.innings2, which must be set first.
 */
package com.sydevex.liveevents.android.fragment;

import com.sydevex.liveevents.android.model.BattingPlayer;
import com.sydevex.liveevents.android.model.BowlerPlayer;
import com.sydevex.liveevents.android.model.Inings2;

import java.util.ArrayList;

/**
 * The second innings' score card: its batting players, then its bowlers.
 */
public class TeamBScoreCardFragment extends TeamAScoreCardFragment {

    /**
     * Inings2.innings2 must be non-null here; ScoreCardActivity assigns it only when both innings
     * are active.
     */
    @Override
    protected ArrayList<BattingPlayer> battingPlayers() {
        return Inings2.innings2.getBatting_players();
    }

    @Override
    protected ArrayList<BowlerPlayer> bowlers() {
        return Inings2.innings2.getBl_players();
    }
}
