/*
 * Fills the home screen from one live Firebase listener. onCreate wires two RecyclerViews to
 * adapters that are handed the activity's own lists, and then readCategories registers the
 * listener. Each delivery clears both lists, refills them from the snapshot and notifies both
 * adapters, so the screen always shows the latest whole snapshot. onDestroy removes the listener
 * through the two fields that readCategories set, so readCategories must have run first.
 */
package com.app.mob.moroccohistory.Activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mob.moroccohistory.Adapter.CategoryMoAdapter;
import com.app.mob.moroccohistory.Adapter.EventMainAdapter;
import com.app.mob.moroccohistory.Model.Category;
import com.app.mob.moroccohistory.Model.Event;
import com.app.mob.moroccohistory.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Home screen, the launcher: the categories as tiles and the events of every category as rows,
 * both read from Categories.
 */
public class MainActivity extends AppCompatActivity {

    //List
    public List<Category> categoryList;
    public List<Event> eventList;

    //Adapter
    public CategoryMoAdapter categoryMoAdapter;
    public EventMainAdapter eventMainAdapter;

    //Listener, removed when the screen is destroyed
    public Query categoryReference;
    public ValueEventListener categoryListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Categories
        RecyclerView recyclerViewCategories = findViewById(R.id.recycler_view_categories);
        recyclerViewCategories.setHasFixedSize(true);
        // Horizontal and not reversed, so category tiles scroll sideways in database order.
        LinearLayoutManager linearCategory = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewCategories.setLayoutManager(linearCategory);
        categoryList = new ArrayList<>();
        // The adapter is handed categoryList, the same list that readCategories clears and refills
        // before calling notifyDataSetChanged.
        categoryMoAdapter = new CategoryMoAdapter(MainActivity.this, categoryList);
        recyclerViewCategories.setAdapter(categoryMoAdapter);

        //Events
        RecyclerView recyclerViewEvents = findViewById(R.id.recycler_view_events);
        recyclerViewEvents.setHasFixedSize(true);
        LinearLayoutManager linearEvent = new LinearLayoutManager(MainActivity.this);
        recyclerViewEvents.setLayoutManager(linearEvent);
        eventList = new ArrayList<>();
        eventMainAdapter = new EventMainAdapter(MainActivity.this, eventList);
        recyclerViewEvents.setAdapter(eventMainAdapter);

        // Runs only after both adapters exist, because the listener's callback notifies them.
        readCategories();
    }

    @Override
    public void onDestroy() {
        // Uses the query and listener stored by readCategories; removing the listener stops
        // deliveries into the lists of a finished screen.
        categoryReference.removeEventListener(categoryListener);
        super.onDestroy();
    }

    /**
     * Listens on Categories and rebuilds both lists from the full snapshot on every change: the
     * categories in database order, and the events of all categories in the reverse of
     * Event.BY_TIME order, like the other screens.
     */
    public final void readCategories() {
        // The root child's name comes from the R.string.MoroccoApp resource, and Categories sits
        // under it.
        Query reference = FirebaseDatabase.getInstance().getReference(getString(R.string.MoroccoApp))
                .child("Categories");

        categoryReference = reference;
        // addValueEventListener returns the listener it was given, so the field holds the same
        // object that onDestroy later removes.
        categoryListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Both lists are cleared on every delivery, so each snapshot replaces their
                // contents rather than adding to them.
                categoryList.clear();
                eventList.clear();
                for (DataSnapshot datasnapshot : snapshot.getChildren()) {
                    Category category = datasnapshot.getValue(Category.class);
                    categoryList.add(category);
                    // Each category keeps its events under its own Events child, and every
                    // category adds them to one flat list.
                    for (DataSnapshot eventSnapshot : datasnapshot.child("Events").getChildren()) {
                        Event event = eventSnapshot.getValue(Event.class);
                        eventList.add(event);
                    }
                }

                // Example: events at times 2, 3 and 1 sort to 1, 2, 3, and the reverse gives 3, 2,
                // 1, newest first.
                Collections.sort(eventList, Event.BY_TIME);
                Collections.reverse(eventList);
                // Both adapters are notified once per delivery, after both lists are complete.
                categoryMoAdapter.notifyDataSetChanged();
                eventMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
}
