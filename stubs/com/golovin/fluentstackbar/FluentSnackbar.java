package com.golovin.fluentstackbar;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the FluentSnackbar library (not served here): a builder that hands on to the design
 * library's Snackbar with the given text, lines, colours, action and duration.
 */
public class FluentSnackbar {
    private final Activity activity;

    private FluentSnackbar(Activity activity) {
        this.activity = activity;
    }

    /** Creates the snackbar factory for an activity. */
    public static FluentSnackbar create(Activity activity) {
        return new FluentSnackbar(activity);
    }

    /** Starts a snackbar with the given text. */
    public Builder create(String text) {
        return new Builder(text);
    }

    public class Builder {
        private final String text;
        private int maxLines = 1;
        private int backgroundColorRes;
        private int textColorRes;
        private String actionText;
        private int actionTextColorRes;
        private int duration = Snackbar.LENGTH_SHORT;
        private View.OnClickListener actionListener;

        Builder(String text) {
            this.text = text;
        }

        /** Sets the most lines the text may take. */
        public Builder maxLines(int lines) {
            maxLines = lines;
            return this;
        }

        /** Sets the background colour resource. */
        public Builder backgroundColorRes(int colorRes) {
            backgroundColorRes = colorRes;
            return this;
        }

        /** Sets the text colour resource. */
        public Builder textColorRes(int colorRes) {
            textColorRes = colorRes;
            return this;
        }

        /** Sets the action's text. */
        public Builder actionText(String text) {
            actionText = text;
            return this;
        }

        /** Sets the action's text colour resource. */
        public Builder actionTextColorRes(int colorRes) {
            actionTextColorRes = colorRes;
            return this;
        }

        /** Sets the duration in milliseconds. */
        public Builder duration(int millis) {
            duration = millis;
            return this;
        }

        /** Sets what the action does. */
        public Builder action(View.OnClickListener listener) {
            actionListener = listener;
            return this;
        }

        /** Shows the snackbar and returns it. */
        public Snackbar show() {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, duration);
            View view = snackbar.getView();
            if (backgroundColorRes != 0) {
                view.setBackgroundColor(activity.getResources().getColor(backgroundColorRes));
            }
            TextView textView = view.findViewById(android.support.design.R.id.snackbar_text);
            textView.setMaxLines(maxLines);
            if (textColorRes != 0) {
                textView.setTextColor(activity.getResources().getColor(textColorRes));
            }
            if (actionText != null) {
                snackbar.setAction(actionText, actionListener);
                if (actionTextColorRes != 0) {
                    snackbar.setActionTextColor(activity.getResources().getColor(actionTextColorRes));
                }
            }
            snackbar.show();
            return snackbar;
        }
    }
}
