/*
 * Builds and drives screens for the tests and reads their lists. launch runs an activity up to
 * resumed, with string extras given as name-value pairs, and then runs the main looper, so the
 * database snapshots posted during setup reach the screen; left destroys the screen before the
 * looper runs. database writes a JSON file whose path Query reads each time a listener is added.
 */
package com.app.mob.moroccohistory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests share: a screen launched as the app launches it, with its extras given as
 * name-value pairs, once the database has delivered, or left before; a list's rows; a database
 * file of a test's own.
 */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T launch(Class<T> type, String... extras) {
        T screen = start(type, extras).setup().get();
        idle();
        return screen;
    }

    // The screen, created and left again before the database has delivered.
    static <T extends Activity> T left(Class<T> type, String... extras) {
        return start(type, extras).create().destroy().get();
    }

    private static <T extends Activity> ActivityController<T> start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras come in pairs, and an odd count makes extras[i + 1] throw
        // ArrayIndexOutOfBoundsException; for example, ("categoryId", "idrisids", "eventId",
        // "fes") puts two string extras.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
        // throws NullPointerException for rows off screen or before the data has arrived.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // The text of the view with this id in each laid-out row of the list.
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // getChildCount counts only attached rows, so a long list is cut at what fits, and a list
        // not yet filled gives an empty result.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    // Points the Firebase stand-in at a file holding this JSON, with ' for ".
    static void database(String json) throws IOException {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        // Single quotes become double quotes, so {'a':1} is written as {"a":1}; a literal single
        // quote therefore can't appear in a value.
        Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        // The property stays set for the rest of the JVM, so later screens read this file until it
        // is set again.
        System.setProperty("firebase.database", file.getPath());
    }
}
