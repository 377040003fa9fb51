/*
 * Shows the about screen. SampleHelper fills the sample layout with the theme and the about
 * content, and Calligraphy supplies fonts through the wrapped context. The up arrow simply
 * finishes the activity.
 */
package com.sydevex.liveevents.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.utility.SampleHelper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AboutDeveloperActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before onCreate inflates any layout, so Calligraphy can apply
        // custom fonts to the inflated views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sample_view);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SampleHelper.create(this).applyTheme().showAbout();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home id is the action-bar up arrow. Finishing returns to the previous screen
            // instead of starting a parent activity.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
