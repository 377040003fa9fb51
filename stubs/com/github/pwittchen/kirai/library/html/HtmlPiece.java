package com.github.pwittchen.kirai.library.html;

import android.text.TextUtils;

/** Stand-in for Kirai's HtmlPiece (not served here): a value, optionally coloured, as HTML. */
public class HtmlPiece {
    private final String key;
    private final String value;
    private String color;

    private HtmlPiece(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /** A piece for the place {key}. */
    public static HtmlPiece put(String key, String value) {
        return new HtmlPiece(key, value);
    }

    /** Colours the piece, e.g. "#FFC107". */
    public HtmlPiece color(String color) {
        // Colour is the only style here; Kirai's HtmlPiece also has bold, italic and underline.
        this.color = color;
        return this;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        String html = TextUtils.htmlEncode(String.valueOf(value));
        return color == null ? html : "<font color=\"" + color + "\">" + html + "</font>";
    }
}
