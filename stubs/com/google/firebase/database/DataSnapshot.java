/*
 * Stand-in for the Firebase Realtime Database client: the data at one path of the local file.
 * A missing node doesn't exist and has no children.
 */
package com.google.firebase.database;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    // Children come in key order: keys that are 32-bit integers first, by value, then the others.
    private static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer x = asInt(a), y = asInt(b);
            if (x != null && y != null) {
                return x.compareTo(y);
            }
            if (x != null || y != null) {
                return x != null ? -1 : 1;
            }
            return a.compareTo(b);
        }
    };

    private final JsonNode node;

    DataSnapshot(JsonNode node) {
        this.node = node;
    }

    public boolean exists() {
        return !node.isMissingNode() && !node.isNull();
    }

    public DataSnapshot child(String path) {
        // Slashes are not split here, so "a/b" is one key; Firebase walks each segment.
        return new DataSnapshot(node.path(path));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<String> keys = new ArrayList<>();
        // Array nodes give no children here; Firebase lists their items as children.
        for (Iterator<String> names = node.fieldNames(); names.hasNext(); ) {
            keys.add(names.next());
        }
        Collections.sort(keys, KEY_ORDER);
        List<DataSnapshot> children = new ArrayList<>();
        for (String key : keys) {
            children.add(new DataSnapshot(node.get(key)));
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        return exists() ? Query.MAPPER.convertValue(node, valueType) : null;
    }

    private static Integer asInt(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
