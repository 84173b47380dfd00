/*
 * Ties the activity_category_mo_detail layout to twelve typed fields: a progress bar, the back
 * button, a ConstraintLayout, the header image and title, four lists and two section labels.
 * inflate builds the tree, and bind looks up the eleven child views in a fixed order. The
 * constructor runs only once all eleven are found. The first lookup that returns null ends the
 * labelled block, and bind then throws a NullPointerException naming that view's id. Callers
 * therefore get either every field set or no binding at all.
 */
package com.app.mob.moroccohistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mob.moroccohistory.R;

/**
 * Typed references into the activity_category_mo_detail layout. Every field is non-null once
 * built through bind.
 */
public final class ActivityCategoryMoDetailBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final RecyclerView recyclerViewArticle;

  @NonNull
  public final RecyclerView recyclerViewCharacter;

  @NonNull
  public final RecyclerView recyclerViewEvents;

  @NonNull
  public final RecyclerView recyclerViewParagraphs;

  @NonNull
  public final TextView txtArticle;

  @NonNull
  public final TextView txtCharacters;

  @NonNull
  public final TextView txtTitle;

  public ActivityCategoryMoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull ImageButton btnBack,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgCategory,
      @NonNull RecyclerView recyclerViewArticle, @NonNull RecyclerView recyclerViewCharacter,
      @NonNull RecyclerView recyclerViewEvents, @NonNull RecyclerView recyclerViewParagraphs,
      @NonNull TextView txtArticle, @NonNull TextView txtCharacters, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.btnBack = btnBack;
    this.constraintLayout = constraintLayout;
    this.imgCategory = imgCategory;
    this.recyclerViewArticle = recyclerViewArticle;
    this.recyclerViewCharacter = recyclerViewCharacter;
    this.recyclerViewEvents = recyclerViewEvents;
    this.recyclerViewParagraphs = recyclerViewParagraphs;
    this.txtArticle = txtArticle;
    this.txtCharacters = txtCharacters;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryMoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryMoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_category_mo_detail, parent, false);
    if (attachToParent) {
      // Attached here by hand after inflation; the inflate call above used parent only for layout
      // params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryMoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      // Lookups run in the order written; if several views are missing, the first in this order is
      // the one named.
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = (ProgressBar) rootView.findViewById(id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = (ImageView) rootView.findViewById(id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.recycler_view_article;
      RecyclerView recyclerViewArticle = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewArticle == null) {
        break missingId;
      }

      // This id is spelled recyclerView_character, unlike the other recycler_view_ ids, and it
      // must match the layout exactly.
      id = R.id.recyclerView_character;
      RecyclerView recyclerViewCharacter = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewCharacter == null) {
        break missingId;
      }

      id = R.id.recycler_view_events;
      RecyclerView recyclerViewEvents = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewEvents == null) {
        break missingId;
      }

      id = R.id.recycler_view_paragraphs;
      RecyclerView recyclerViewParagraphs = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewParagraphs == null) {
        break missingId;
      }

      id = R.id.txt_article;
      TextView txtArticle = (TextView) rootView.findViewById(id);
      if (txtArticle == null) {
        break missingId;
      }

      id = R.id.txt_characters;
      TextView txtCharacters = (TextView) rootView.findViewById(id);
      if (txtCharacters == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one or the cast
      // throws ClassCastException.
      return new ActivityCategoryMoDetailBinding((RelativeLayout) rootView, ProgressBar, btnBack,
          constraintLayout, imgCategory, recyclerViewArticle, recyclerViewCharacter,
          recyclerViewEvents, recyclerViewParagraphs, txtArticle, txtCharacters, txtTitle);
    }
    // Example: a layout without txt_article ends here with the message Missing required view with
    // ID: com.app.mob.moroccohistory:id/txt_article.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
