/*
 * Binds the inline banner content layout: a close button, difficulty and easy labels, a title and
 * description, seven rating text views and the rating container. bind looks up all thirteen views
 * by id in field order and builds the binding only when every one is found; otherwise it names the
 * first missing view in a NullPointerException. InlineCesBannerBinding calls bind on the included
 * view. inflate can also create this layout on its own.
 */
package com.pelratra.android.search.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.common.CommonR;

public final class InlineCesBannerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialTextView difficultyLabel;

  @NonNull
  public final MaterialTextView easyLabel;

  @NonNull
  public final MaterialTextView feedbackDescription;

  @NonNull
  public final MaterialTextView feedbackTitle;

  /**
   * rating1 to rating7 are separate fields, not an array, so code that handles every rating has to
   * name each of the seven.
   */
  @NonNull
  public final MaterialTextView rating1;

  @NonNull
  public final MaterialTextView rating2;

  @NonNull
  public final MaterialTextView rating3;

  @NonNull
  public final MaterialTextView rating4;

  @NonNull
  public final MaterialTextView rating5;

  @NonNull
  public final MaterialTextView rating6;

  @NonNull
  public final MaterialTextView rating7;

  /**
   * The rating container is found with the same descendant search as the rating views, independent
   * of where they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout ratingContainer;

  private InlineCesBannerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull MaterialTextView difficultyLabel,
      @NonNull MaterialTextView easyLabel, @NonNull MaterialTextView feedbackDescription,
      @NonNull MaterialTextView feedbackTitle, @NonNull MaterialTextView rating1,
      @NonNull MaterialTextView rating2, @NonNull MaterialTextView rating3,
      @NonNull MaterialTextView rating4, @NonNull MaterialTextView rating5,
      @NonNull MaterialTextView rating6, @NonNull MaterialTextView rating7,
      @NonNull ConstraintLayout ratingContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.difficultyLabel = difficultyLabel;
    this.easyLabel = easyLabel;
    this.feedbackDescription = feedbackDescription;
    this.feedbackTitle = feedbackTitle;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.rating3 = rating3;
    this.rating4 = rating4;
    this.rating5 = rating5;
    this.rating6 = rating6;
    this.rating7 = rating7;
    this.ratingContainer = ratingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineCesBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached layout with no parent-derived layout params; the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineCesBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(CommonR.LayoutIds.inline_ces_banner_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineCesBannerContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Because id is set before each lookup, a break names the first missing view. For example, if
    // rating4 is absent, the five earlier views and rating1 to rating3 are found (eight in all),
    // and the message names rating4.
    missingId: {
      id = CommonR.CommonViewIds.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.difficultyLabel;
      MaterialTextView difficultyLabel = ViewBindings.findChildViewById(rootView, id);
      if (difficultyLabel == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.easyLabel;
      MaterialTextView easyLabel = ViewBindings.findChildViewById(rootView, id);
      if (easyLabel == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.feedbackDescription;
      MaterialTextView feedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDescription == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.feedbackTitle;
      MaterialTextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.rating1;
      MaterialTextView rating1 = ViewBindings.findChildViewById(rootView, id);
      if (rating1 == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.rating2;
      MaterialTextView rating2 = ViewBindings.findChildViewById(rootView, id);
      if (rating2 == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.rating3;
      MaterialTextView rating3 = ViewBindings.findChildViewById(rootView, id);
      if (rating3 == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.rating4;
      MaterialTextView rating4 = ViewBindings.findChildViewById(rootView, id);
      if (rating4 == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.rating5;
      MaterialTextView rating5 = ViewBindings.findChildViewById(rootView, id);
      if (rating5 == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.rating6;
      MaterialTextView rating6 = ViewBindings.findChildViewById(rootView, id);
      if (rating6 == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.rating7;
      MaterialTextView rating7 = ViewBindings.findChildViewById(rootView, id);
      if (rating7 == null) {
        break missingId;
      }

      // Checked last, so when a rating view and the container are both missing, the rating view is
      // the one reported.
      id = CommonR.CommonViewIds.ratingContainer;
      ConstraintLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException after all children were found.
      return new InlineCesBannerContentBinding((ConstraintLayout) rootView, closeButton,
          difficultyLabel, easyLabel, feedbackDescription, feedbackTitle, rating1, rating2, rating3,
          rating4, rating5, rating6, rating7, ratingContainer);
    }
    // Reached only through a break; id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
