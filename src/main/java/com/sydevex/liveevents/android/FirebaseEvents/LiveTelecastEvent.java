/*
 * Carries a YouTube video id for the watched match. A null or empty id makes the details screen
 * hide its button.
 */
package com.sydevex.liveevents.android.FirebaseEvents;

public class LiveTelecastEvent {
    public String videoId = "";

    public LiveTelecastEvent(String videoId) {
        this.videoId = videoId;
    }
}
