/*
 * Event object carrying a single public url field, set and read directly.
 */
package com.sydevex.liveevents.android.events;

public class YoutubeVideoSelectionEvent {
    public String url;
}
