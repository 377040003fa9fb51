package com.google.firebase.database;

/** Stand-in for the Firebase SDK's value listener. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
