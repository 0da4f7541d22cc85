/*
 * Holds the three views of a trip-share action button row, which are an explanation text, an image
 * and a title, under a ConstraintLayout root. inflate creates the row from its layout, and bind
 * checks explanation, image and title in that order. It returns a binding only when all three
 * exist.
 */
package com.pelratra.android.trips.summaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.trips.summaries.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripShareActionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView explanation;

  /**
   * ImageView is the only view in this binding that is not a TextView.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private TripShareActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView explanation, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.explanation = explanation;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripShareActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripShareActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false gives the row layout params from the parent without
    // adding it. The addView below runs only on request.
    View root = inflater.inflate(LayoutIds.Layout2.trip_share_adapter_action_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripShareActionButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = LayoutIds.Id.explanation;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = LayoutIds.Id.image;
      // Any ImageView subclass with this id passes; another view type fails the cast on this
      // assignment.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = LayoutIds.Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TripShareActionButtonBinding((ConstraintLayout) rootView, explanation, image,
          title);
    }
    // This line is reached only by a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
