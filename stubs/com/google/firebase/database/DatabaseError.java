package com.google.firebase.database;

/** Stand-in for the Firebase SDK's DatabaseError: why a read was refused. */
public class DatabaseError {
    /**
     * Only a message is kept; the SDK's error also has a code and details.
     */
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
