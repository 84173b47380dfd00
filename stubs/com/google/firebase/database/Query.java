/*
 * Stand-in for the Firebase Realtime Database client. Each listener gets the snapshot of its path
 * on the main thread, as the real client delivers it; the database file is read when the listener
 * is added, so a changed file is seen by the next screen. A listener removed before its snapshot
 * arrives gets none.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class Query {
    // Maps a node onto a class's bean properties; keys the class doesn't have are ignored.
    static final ObjectMapper MAPPER = new ObjectMapper()
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    final String path;
    private final List<ValueEventListener> listeners = new ArrayList<>();

    Query(String path) {
        this.path = path;
    }

    public void keepSynced(boolean keepSynced) {
        // The whole database is local already.
    }

    /**
     * Delivers one snapshot only; Firebase calls the listener again on every later change at the
     * path.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        File file = new File(System.getProperty("firebase.database", "stubs/database.json"));
        JsonNode node;
        try {
            node = MAPPER.readTree(file);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read the database file " + file, e);
        }
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node.path(key);
            }
        }
        final DataSnapshot snapshot = new DataSnapshot(node);
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onDataChange(snapshot);
                }
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
