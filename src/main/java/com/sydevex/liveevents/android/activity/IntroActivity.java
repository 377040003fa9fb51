/*
 * Shows a four-page onboarding flow. Skip and finish end the same way: each logs a
 * content-selected analytics event, 1 for skip and 2 for finish. Each then saves
 * "app_intro_inactive" as true and starts MainActivity. onCreate must build the pages and the
 * analytics instance before either button can be used.
 */
package com.sydevex.liveevents.android.activity;

import android.content.Intent;
import android.os.Bundle;

import com.chyrta.onboarder.OnboarderActivity;
import com.chyrta.onboarder.OnboarderPage;
import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.utility.Utility;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import me.alexrs.prefs.lib.Prefs;

public class IntroActivity extends OnboarderActivity {

    List<OnboarderPage> pages;
    /**
     * Assigned in onCreate. Both button callbacks pass it to Utility.logContentSelected.
     */
    FirebaseAnalytics firebaseAnalytics;
    @Override
    public void onSkipButtonPressed() {
        // Only the skip path calls super; the finish path does not.
        super.onSkipButtonPressed();
        Utility.logContentSelected(this.getApplicationContext(), 1, "Intro Screen - Skipped", firebaseAnalytics);
        // The flag is saved before MainActivity starts. Any code that reads this key must use the
        // same spelling.
        Prefs.with(this.getApplicationContext()).save("app_intro_inactive", true);
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onFinishButtonPressed() {

        Utility.logContentSelected(this.getApplicationContext(), 2, "Intro Screen - Finished", firebaseAnalytics);
        Prefs.with(this.getApplicationContext()).save("app_intro_inactive", true);
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pages = new ArrayList<>();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        OnboarderPage onboarderPage1 = new OnboarderPage("AV Live Events", "Instant cricket score on mobile app", R.drawable.icon_app_logo);
        OnboarderPage onboarderPage2 = new OnboarderPage("Real Time Updates", "Get all live match updates on Cric Demo official app", R.drawable.icon_ob_live);
        OnboarderPage onboarderPage3 = new OnboarderPage("Instant Cricket Score", "Real time scores. Complete match statistics", R.drawable.icon_ob_score);
        OnboarderPage onboarderPage4 = new OnboarderPage("Watch Actions", "Watch all videos of your favourite matches on the app", R.drawable.icon_ob_video);

        // The colour setters receive R.color resource ids, not resolved colour values.
        onboarderPage1.setTitleColor(R.color.white);
        onboarderPage1.setDescriptionColor(R.color.white);

        onboarderPage1.setBackgroundColor(R.color.belizehole);

        onboarderPage2.setTitleColor(R.color.white);
        onboarderPage2.setDescriptionColor(R.color.white);
        onboarderPage2.setBackgroundColor(R.color.midnightblue);

        onboarderPage3.setTitleColor(R.color.white);
        onboarderPage3.setDescriptionColor(R.color.white);
        onboarderPage3.setBackgroundColor(R.color.carrot);
        onboarderPage4.setTitleColor(R.color.white);
        onboarderPage4.setDescriptionColor(R.color.white);
        onboarderPage4.setBackgroundColor(R.color.wetasphalt);

        pages.add(onboarderPage1);
        pages.add(onboarderPage2);
        pages.add(onboarderPage3);
        pages.add(onboarderPage4);

        // Called only after the list is complete. Pages appear in the order they were added, with
        // the logo page first.
        setOnboardPagesReady(pages);
    }
}
