package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

/**
 * Stand-in for the Firebase Realtime Database SDK: references read the database's REST form
 * (GET &lt;url&gt;/&lt;path&gt;.json) at the URL the default FirebaseApp was given.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(FirebaseApp.getInstance().getDatabaseUrl());
        }
        return instance;
    }

    /**
     * The path is not checked in this stub, while the Firebase SDK rejects a path holding a dot,
     * hash, dollar sign or square bracket with a DatabaseException.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(url, path);
    }
}
