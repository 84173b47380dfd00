/*
 * Plain data holder for an article, which Firebase fills from a snapshot through the no-argument
 * constructor and the setters. time has a setter but no getter, and BY_TIME reads the field
 * directly to order articles by ascending time.
 */
package com.app.mob.moroccohistory.Model;

import java.util.Comparator;

/**
 * An article, read from Articles/AllArticles/{articleId} and the lists that point at it.
 */
public class Article {
    private String articleId;
    private String eventId;
    private String categoryId;
    private String articleTitle;
    private String articleImg;
    // When it was written, in milliseconds.
    private long time;

    // Oldest first; the screens reverse it so that the newest comes first.
    public static final Comparator<Article> BY_TIME = new Comparator<Article>() {
        @Override
        public int compare(Article a, Article b) {
            // Long.compare avoids the overflow that subtracting two long times could cause; equal
            // times compare as 0 and keep their order under the stable Collections.sort.
            return Long.compare(a.time, b.time);
        }
    };

    /**
     * Needed by DataSnapshot.getValue(Article.class), which builds the object and then sets each
     * matching property.
     */
    public Article() {
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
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

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleImg() {
        return articleImg;
    }

    public void setArticleImg(String articleImg) {
        this.articleImg = articleImg;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
