/*
 * Pages are shown by refilling one layout built in code, not by swiping through a pager as in the
 * Onboarder library; Skip and Next are plain buttons.
 */
package com.chyrta.onboarder;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for the Onboarder library's activity (not served here): shows its pages one after
 * another, with a Skip control that calls onSkipButtonPressed() and a Next control that becomes
 * Done on the last page and then calls onFinishButtonPressed().
 */
public class OnboarderActivity extends AppCompatActivity {
    private List<OnboarderPage> pages;
    private int current;
    private LinearLayout page;
    private ImageView image;
    private TextView title;
    private TextView description;
    private Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        page.setPadding(padding, padding, padding, padding);
        image = new ImageView(this);
        title = new TextView(this);
        title.setTextSize(24);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        description = new TextView(this);
        description.setTextSize(16);
        description.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        page.addView(image, fill);
        page.addView(title);
        page.addView(description);

        LinearLayout controls = new LinearLayout(this);
        Button skip = new Button(this);
        skip.setText("Skip");
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSkipButtonPressed();
            }
        });
        next = new Button(this);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current < pages.size() - 1) {
                    show(current + 1);
                } else {
                    // onFinishButtonPressed has an empty body in this stub, so Done does nothing
                    // unless a subclass overrides it; the library declares that method abstract.
                    onFinishButtonPressed();
                }
            }
        });
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        controls.addView(skip, half);
        controls.addView(next, new LinearLayout.LayoutParams(half));
        page.addView(controls);
        setContentView(page);
    }

    /** Sets the pages and shows the first. */
    public void setOnboardPagesReady(List<OnboarderPage> pages) {
        this.pages = pages;
        show(0);
    }

    /** Skip: moves to the last page. */
    public void onSkipButtonPressed() {
        show(pages.size() - 1);
    }

    /** Finish, on the last page. */
    public void onFinishButtonPressed() {
    }

    private void show(int index) {
        current = index;
        OnboarderPage shown = pages.get(index);
        page.setBackgroundColor(getResources().getColor(shown.backgroundColorRes));
        image.setImageResource(shown.imageResId);
        title.setText(shown.title);
        title.setTextColor(getResources().getColor(shown.titleColorRes));
        description.setText(shown.description);
        description.setTextColor(getResources().getColor(shown.descriptionColorRes));
        next.setText(index == pages.size() - 1 ? "Done" : "Next");
    }
}
