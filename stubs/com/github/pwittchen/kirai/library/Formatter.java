package com.github.pwittchen.kirai.library;

/** Stand-in for Kirai's Formatter (not served here): turns the filled HTML into styled text. */
public interface Formatter {
    CharSequence format(String input);
}
