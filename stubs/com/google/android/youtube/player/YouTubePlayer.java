package com.google.android.youtube.player;

/** Stand-in for the YouTube player API (not served here): only its player styles. */
public interface YouTubePlayer {
    enum PlayerStyle {
        DEFAULT, MINIMAL, CHROMELESS
    }
}
