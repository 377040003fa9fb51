/*
 * Runs once per process before any activity starts. It keeps the application context in a static
 * field, then initialises Paper storage and the default Firebase app.
 */
package com.sydevex.liveevents.android;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;

import io.paperdb.Paper;

/**
 * The app's Application: keeps the application context for code that has none at hand, and
 * initialises Paper and Firebase at start.
 */
public class AppController extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Paper.init(this);
        FirebaseApp.initializeApp(this);
    }
}
