/*
 * Plain data holder for a paragraph, which Firebase fills through the empty constructor and the
 * setters. A title or image absent from the snapshot leaves that field null. BY_TIME orders
 * paragraphs by the time field, which can be set but not read from outside.
 */
package com.app.mob.moroccohistory.Model;

import java.util.Comparator;

/**
 * One paragraph of a category, event or article: an optional title and image, and its text.
 */
public class Paragraph {
    private String paragraphTitle;
    private String paragraphText;
    private String paragraphImg;
    // When it was written, in milliseconds.
    private long time;

    // Oldest first; the screens reverse it so that the newest comes first.
    public static final Comparator<Paragraph> BY_TIME = new Comparator<Paragraph>() {
        @Override
        public int compare(Paragraph a, Paragraph b) {
            // Two paragraphs with no time in the snapshot both hold 0 and compare equal, so a
            // stable sort keeps them in snapshot order.
            return Long.compare(a.time, b.time);
        }
    };

    /**
     * Required by DataSnapshot.getValue(Paragraph.class).
     */
    public Paragraph() {
    }

    public String getParagraphTitle() {
        return paragraphTitle;
    }

    public void setParagraphTitle(String paragraphTitle) {
        this.paragraphTitle = paragraphTitle;
    }

    public String getParagraphText() {
        return paragraphText;
    }

    public void setParagraphText(String paragraphText) {
        this.paragraphText = paragraphText;
    }

    public String getParagraphImg() {
        return paragraphImg;
    }

    public void setParagraphImg(String paragraphImg) {
        this.paragraphImg = paragraphImg;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
