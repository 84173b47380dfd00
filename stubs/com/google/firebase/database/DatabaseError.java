/*
 * Stand-in for the Firebase Realtime Database client: the local file never cancels a listener, so
 * no error is ever made.
 */
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
