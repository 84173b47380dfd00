/*
 * Plain data holder for an event, with its own id, its category's id, a title and an image, filled
 * by Firebase through the empty constructor and the setters. time can only be set from outside,
 * and BY_TIME compares the field directly for MainActivity's sort.
 */
package com.app.mob.moroccohistory.Model;

import java.util.Comparator;

/**
 * An event of a category, read from Categories/{categoryId}/Events/{eventId}.
 */
public class Event {
    private String eventId;
    private String categoryId;
    private String eventTitle;
    private String eventImg;
    // When it was written, in milliseconds.
    private long time;

    // Oldest first; the screens reverse it so that the newest comes first.
    public static final Comparator<Event> BY_TIME = new Comparator<Event>() {
        @Override
        public int compare(Event a, Event b) {
            // Ascending by time; MainActivity sorts with this and then reverses the list, so the
            // event with the highest time becomes row 0.
            return Long.compare(a.time, b.time);
        }
    };

    /**
     * Required by DataSnapshot.getValue(Event.class).
     */
    public Event() {
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getEventImg() {
        return eventImg;
    }

    public void setEventImg(String eventImg) {
        this.eventImg = eventImg;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
