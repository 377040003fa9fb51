package com.sydevex.liveevents.android.utility;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.sydevex.liveevents.android.R;
import com.vansuita.materialabout.builder.AboutBuilder;

/**
 * Builds the about screen into the activity's R.id.about container.
 */
public class SampleHelper implements View.OnClickListener {

    private static int themeResId = R.style.AppThemeDark;

    private Activity activity;

    private SampleHelper(Activity activity){
        this.activity = activity;
    }

    public static SampleHelper create(Activity activity){
        return new SampleHelper(activity);
    }

    /**
     * Must run before the activity inflates its views, because setTheme affects only views created
     * afterwards.
     */
    public SampleHelper applyTheme(){
        activity.setTheme(themeResId);
        return this;
    }

    public void showAbout() {

        // The activity's layout must contain a FrameLayout with id about, or the next call throws.
        FrameLayout flContainer = (FrameLayout) activity.findViewById(R.id.about);

        flContainer.addView(
                AboutBuilder
                        .a(activity)
                        .e(R.drawable.icon_app_logo)
                        .a(R.string.app_name)
                        .c(R.drawable.icon_app_logo)
                        .d(R.mipmap.profile_cover)
                        .a(true)
                        .h(13)
                        .a("Example Score Portal")
                        .b("India's best tennis cricket portal")
                        .g(4)
                        .c("Catch all live matches on the app")
                        .g("contact@mail.example")
                        .a("Example Media", "0123456789")
                        .f("http://app.example")
                        .a()
                        .f(2)
                        .h("support@vendor.example")
                        .b("Example Media", "Live Cricket Score On Android App")
                        .b(true)
                        .c(true)
                        .A()
        );
    }

    @Override
    public void onClick(View v) {
        v.getId();

    }
}
