/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves. It reads a
 * local JSON file in the shape of a Realtime Database export instead of a server: the file named
 * by the system property "firebase.database", by default stubs/database.json.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * Needs no initialized FirebaseApp here, unlike Firebase's getInstance.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
