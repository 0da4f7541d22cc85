/*
 * Gives typed access to a press coverage carousel item: a logo image and a description text view
 * inside a root ConstraintLayout. inflate creates the layout and passes it to bind, which resolves
 * both children by id and either returns a filled holder or throws naming the first missing id.
 */
package com.pelratra.android.search.details.stays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.details.stays.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

 @SuppressWarnings("unused")
public final class PressCoverageCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root; bind fails if it is absent.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialTextView pressCoverageDescription;

  private PressCoverageCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logo, @NonNull MaterialTextView pressCoverageDescription) {
    this.rootView = rootView;
    this.logo = logo;
    this.pressCoverageDescription = pressCoverageDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PressCoverageCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PressCoverageCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even with a parent, so the parent only supplies layout params;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.Layout2.stays_details_press_coverage_carousel_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PressCoverageCarouselItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The logo is checked first, so if both children are missing the error names the logo.
    missingId: {
      id = R.Id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.Id.pressCoverageDescription;
      MaterialTextView pressCoverageDescription = ViewBindings.findChildViewById(rootView, id);
      if (pressCoverageDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PressCoverageCarouselItemBinding((ConstraintLayout) rootView, logo,
          pressCoverageDescription);
    }
    // Builds the message from the resource name of the id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
