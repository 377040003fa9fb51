package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the Alerter library (not served here): a banner with a title and a text across the
 * top of the activity, in the given colour, that goes away after the given time.
 */
public class Alerter {
    private final Activity activity;
    private String title = "";
    private String text = "";
    private int backgroundColorRes;
    private long duration = 3000L;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    /** Sets the title. */
    public Alerter setTitle(String title) {
        this.title = title;
        return this;
    }

    /** Sets the text below the title. */
    public Alerter setText(String text) {
        this.text = text;
        return this;
    }

    /** Sets the background colour resource. */
    public Alerter setBackgroundColor(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    /** Sets how long the alert stays, in milliseconds. */
    public Alerter setDuration(long millis) {
        this.duration = millis;
        return this;
    }

    /** Shows the alert; returns its view, or null when there is no activity to show it on. */
    public LinearLayout show() {
        if (activity == null) {
            return null;
        }
        final LinearLayout alert = new LinearLayout(activity);
        alert.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        alert.setPadding(padding, padding, padding, padding);
        if (backgroundColorRes != 0) {
            alert.setBackgroundColor(activity.getResources().getColor(backgroundColorRes));
        }
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(0xFFFFFFFF);
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(0xFFFFFFFF);
        alert.addView(titleView);
        alert.addView(textView);
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // In this stub the banner shows and leaves at once, with no icon and no slide from the
        // top, unlike Alerter, which animates it in and out.
        root.addView(alert, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                root.removeView(alert);
            }
        }, duration);
        return alert;
    }
}
