package com.thefinestartist.ytpa.enums;

/** Stand-in for the ytpa library's player orientation (not served here). */
public enum Orientation {
    AUTO, AUTO_START_WITH_PORTRAIT, AUTO_START_WITH_LANDSCAPE, ONLY_PORTRAIT, ONLY_LANDSCAPE
}
