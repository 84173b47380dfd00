/*
 * Gives typed access to the views of the activity_event_detail layout. Either inflate method
 * builds the view tree from that layout and passes its root to bind. bind looks up each required
 * view by ID, fails with a NullPointerException naming the first one it cannot find, and otherwise
 * builds the binding. The constructor only stores references, and all fields are final, so a
 * binding always points at the same views it was built with.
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
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityEventDetailBinding {
  /**
   * Root of the inflated layout; getRoot returns this same object, which is the view an activity
   * would display.
   */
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
  public final RecyclerView recyclerViewParagraphs;

  @NonNull
  public final TextView txtArticle;

  @NonNull
  public final TextView txtCharacters;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes every view that bind checks, in bind's lookup order, but assigns fields only for the
   * root and ten of the views.
   */
  public ActivityEventDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull RelativeLayout RelativeLayout, @NonNull AdView adView,
      @NonNull AppBarLayout bar, @NonNull ImageButton btnBack, @NonNull ImageButton btnSearch,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView4,
      @NonNull ImageView imgCategory, @NonNull RecyclerView recyclerViewArticle,
      @NonNull RecyclerView recyclerViewCharacter, @NonNull RecyclerView recyclerViewParagraphs,
      @NonNull RelativeLayout swipeContainer, @NonNull TextView txtArticle,
      @NonNull TextView txtCharacters, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.btnBack = btnBack;
    this.constraintLayout = constraintLayout;
    this.imgCategory = imgCategory;
    this.recyclerViewArticle = recyclerViewArticle;
    this.recyclerViewCharacter = recyclerViewCharacter;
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
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the layout's root gets no parent layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, so lookups run against the
    // inflated tree only.
    return bind(root);
  }

  /**
   * Usable on a view tree created elsewhere, as long as its root is a RelativeLayout holding every
   * required ID; otherwise it throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = (ProgressBar) rootView.findViewById(id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.RelativeLayout;
      RelativeLayout RelativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (RelativeLayout == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = (AdView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bar;
      AppBarLayout bar = (AppBarLayout) rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = (ImageButton) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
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

      id = R.id.recyclerView_character;
      RecyclerView recyclerViewCharacter = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewCharacter == null) {
        break missingId;
      }

      id = R.id.recycler_view_paragraphs;
      RecyclerView recyclerViewParagraphs = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewParagraphs == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      RelativeLayout swipeContainer = (RelativeLayout) rootView.findViewById(id);
      if (swipeContainer == null) {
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

      // The cast requires the root passed in to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new ActivityEventDetailBinding((RelativeLayout) rootView, ProgressBar,
          RelativeLayout, adView, bar, btnBack, btnSearch, constraintLayout, imageView4,
          imgCategory, recyclerViewArticle, recyclerViewCharacter, recyclerViewParagraphs,
          swipeContainer, txtArticle, txtCharacters, txtTitle);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null; getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name, letting a crash log show exactly
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
