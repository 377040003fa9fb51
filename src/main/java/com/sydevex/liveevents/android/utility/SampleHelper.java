/*
 * Builds the app's about screen and applies a fixed dark theme to a given activity. create wraps
 * the activity, applyTheme returns the same helper so calls can chain, and showAbout builds an
 * about card and adds it to the activity's container.
 */
package com.sydevex.liveevents.android.utility;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.sydevex.liveevents.android.R;
import com.vansuita.materialabout.builder.AboutBuilder;

public class SampleHelper implements View.OnClickListener {

    /**
     * Static, so every helper applies the same theme resource.
     */
    private static int themeResId = R.style.AppThemeDark;

    private Activity activity;

    private SampleHelper(Activity activity){
        this.activity = activity;
    }

    public static SampleHelper create(Activity activity){
        return new SampleHelper(activity);
    }

    /**
     * setTheme only affects views inflated after it, so this has to run before the activity sets
     * its content view.
     */
    public SampleHelper applyTheme(){
        activity.setTheme(themeResId);
        return this;
    }

    /**
     * Needs the activity's current layout to contain a FrameLayout with id about; otherwise
     * findViewById returns null or the cast fails. Each call adds one more about view to that
     * container.
     */
    public void showAbout() {

        FrameLayout flContainer = (FrameLayout) activity.findViewById(R.id.about);

        flContainer.addView(
                AboutBuilder
                        .with(activity)
                        .setAppIcon(R.drawable.icon_app_logo)
                        .setAppName(R.string.app_name)
                        .setPhoto(R.drawable.icon_app_logo)
                        .setCover(R.mipmap.profile_cover)
                        .setLinksAnimated(true)
                        .setBriefTextSize(13)
                        .setName("Example Score Portal")
                        .setSubTitle("India's best tennis cricket portal")
                        .setLinksColumnsCount(4)
                        .setBrief("Catch all live matches on the app")
                        .addEmailLink("contact@mail.example")
                        .addPhoneLink("Example Media", "0123456789")
                        .addWebsiteLink("http://app.example")
                        .addFiveStarsAction()
                        .setActionsColumnsCount(2)
                        .addFeedbackAction("support@vendor.example")
                        .addShareAction("Example Media", "Live Cricket Score On Android App")
                        .setWrapScrollView(true)
                        .setShowAsCard(true)
                        .build()
        );
    }

    @Override
    public void onClick(View v) {
        v.getId();

    }
}
