package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Plain stand-in for the Mobile Ads SDK's banner (no ad service is reached from here): it shows
 * "Advertisement" and logs the requests and lifecycle calls it is given.
 */
public class AdView extends TextView {
    private static final String TAG = "AdView";

    /**
     * Being a TextView, unlike the SDK's ViewGroup banner, it centres placeholder text.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest request) {
        setText("Advertisement");
        Log.i(TAG, "ad requested for test devices " + request.testDevices);
    }

    public void pause() {
        Log.i(TAG, "paused");
    }

    public void resume() {
        Log.i(TAG, "resumed");
    }

    public void destroy() {
        Log.i(TAG, "destroyed");
    }
}
