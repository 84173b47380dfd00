/*
 * Stand-in for the Firebase Realtime Database client: the local file never cancels a listener, so
 * no error is ever made.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    /**
     * Nothing calls this, so no error exists in this stub; Firebase builds errors with fromCode.
     */
    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
