package com.github.pwittchen.kirai.library;

import com.github.pwittchen.kirai.library.html.HtmlPiece;

/**
 * Stand-in for the Kirai library (not served here): fills each {key} of a template with its piece
 * and passes the result through a Formatter.
 */
public class Kirai {
    private String text;

    private Kirai(String template) {
        this.text = template;
    }

    /** Starts from a template holding {key} places. */
    public static Kirai from(String template) {
        return new Kirai(template);
    }

    /** Puts a piece in the place named by its key. */
    public Kirai put(HtmlPiece piece) {
        text = text.replace("{" + piece.getKey() + "}", piece.toString());
        return this;
    }

    /** Formats the filled template. */
    public CharSequence format(Formatter formatter) {
        return formatter.format(text);
    }
}
