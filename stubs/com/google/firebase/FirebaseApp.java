package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for the Firebase SDK's FirebaseApp (the SDK is not served here). Initialising it reads
 * the database URL from the app's string resource "firebase_database_url", as Firebase reads its
 * settings from the app's resources.
 */
public class FirebaseApp {
    private static FirebaseApp instance;
    private final String databaseUrl;

    private FirebaseApp(String databaseUrl) {
        this.databaseUrl = databaseUrl.endsWith("/") ? databaseUrl : databaseUrl + "/";
    }

    /** Initialises the default app once; later calls return it unchanged. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            int id = context.getResources().getIdentifier("firebase_database_url", "string", context.getPackageName());
            // A missing resource throws here, whereas the SDK's initializeApp returns null when it
            // finds no settings.
            if (id == 0) {
                throw new IllegalStateException("No firebase_database_url string resource");
            }
            instance = new FirebaseApp(context.getString(id));
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp is not initialised");
        }
        return instance;
    }

    public String getDatabaseUrl() {
        return databaseUrl;
    }
}
