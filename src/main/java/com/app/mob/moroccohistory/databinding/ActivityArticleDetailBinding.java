/*
 * Ties the activity_article_detail layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up each required view by id and calls the constructor only after all of
 * them are found. If any lookup returns null, bind stops at the first one and throws a
 * NullPointerException that names that id, so a binding is never built half-filled.
 */
package com.app.mob.moroccohistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mob.moroccohistory.R;

/**
 * Typed references into the activity_article_detail layout. Every field is non-null once built
 * through bind.
 */
public final class ActivityArticleDetailBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final RecyclerView recyclerViewParagraphs;

  @NonNull
  public final TextView txtTitle;

  public ActivityArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView imgCategory,
      @NonNull RecyclerView recyclerViewParagraphs, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgCategory = imgCategory;
    this.recyclerViewParagraphs = recyclerViewParagraphs;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so that parent only supplies layout
    // params and the call returns the layout's own root; addView below then attaches that root.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the missing view's id,
    // and the code after the block reports it.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = (ImageView) rootView.findViewById(id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.recycler_view_paragraphs;
      RecyclerView recyclerViewParagraphs = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewParagraphs == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityArticleDetailBinding((RelativeLayout) rootView, btnBack, imgCategory,
          recyclerViewParagraphs, txtTitle);
    }
    // getResourceName returns the full package:type/entry form, such as
    // com.app.mob.moroccohistory:id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
