/*
 * Plain data holder for a category, which Firebase builds from a snapshot through the empty
 * constructor and the setters. It has no time field, so category lists keep database order.
 */
package com.app.mob.moroccohistory.Model;

/**
 * A category of Moroccan history, read from Categories/{categoryId}.
 */
public class Category {
    private String categoryId;
    private String categoryName;
    private String categoryImage;

    /**
     * Required by DataSnapshot.getValue(Category.class).
     */
    public Category() {
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }
}
