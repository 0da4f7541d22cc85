/*
 * Wraps a layout whose root is a ConstraintLayout holding one required image view, and gives typed
 * access to both. inflate builds the view tree and hands it to bind. bind looks the image up by id
 * and, if it is absent, throws an exception that names the id.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.trips.details.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripDetailsHeroImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tripImage;

  private TripDetailsHeroImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tripImage) {
    this.rootView = rootView;
    this.tripImage = tripImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsHeroImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailsHeroImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent is still passed so the root gets its layout params,
    // and attaching is a separate step below. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.CartItemLayoutIds.trip_details_hero_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailsHeroImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.Id.tripImage;
      ImageView tripImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tripImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new TripDetailsHeroImageBinding((ConstraintLayout) rootView, tripImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
