/*
 * Gives each wishlist row typed access to its views under a FrameLayout root. These are the trip
 * image and name, a start-planning text view, a container frame, a ConstraintLayout card and a
 * Guideline. inflate creates the row detached, adds it to a parent only on request, and hands the
 * root to bind. bind resolves all six children in field order and constructs the holder only when
 * every lookup succeeds. Otherwise it throws with the resource name of the first id that was not
 * found.
 */
package com.pelratra.android.trips.summaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.trips.summaries.R;

/**
 * View representing one item inside of wishlist list.
 *
 */
public final class TripsAdapterWishlistItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView btnStartPlanning;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView tripImage;

  @NonNull
  public final MaterialTextView tripName;

  @NonNull
  public final ConstraintLayout wishlistCard;

  /**
   * Private, so construction happens only in bind once all six views have been found.
   */
  private TripsAdapterWishlistItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView btnStartPlanning, @NonNull FrameLayout container,
      @NonNull Guideline guideline, @NonNull ImageView tripImage,
      @NonNull MaterialTextView tripName, @NonNull ConstraintLayout wishlistCard) {
    this.rootView = rootView;
    this.btnStartPlanning = btnStartPlanning;
    this.container = container;
    this.guideline = guideline;
    this.tripImage = tripImage;
    this.tripName = tripName;
    this.wishlistCard = wishlistCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsAdapterWishlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row has no parent layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsAdapterWishlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would return the parent and bind needs
    // the row's own root.
    View root = inflater.inflate(R.layout.trips_adapter_wishlist_item, parent, false);
    // parent must be non-null on this path, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsAdapterWishlistItemBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnStartPlanning;
      // Each lookup overwrites id before searching, so a null result leaves the absent view's id
      // for the error below.
      MaterialTextView btnStartPlanning = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPlanning == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is an ordinary View child, so it must also be present in the layout or bind
      // fails.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tripImage;
      ImageView tripImage = ViewBindings.findChildViewById(rootView, id);
      if (tripImage == null) {
        break missingId;
      }

      id = R.id.tripName;
      MaterialTextView tripName = ViewBindings.findChildViewById(rootView, id);
      if (tripName == null) {
        break missingId;
      }

      id = R.id.wishlistCard;
      ConstraintLayout wishlistCard = ViewBindings.findChildViewById(rootView, id);
      if (wishlistCard == null) {
        break missingId;
      }

      // The root must be a FrameLayout. A different root type throws a ClassCastException at this
      // cast.
      return new TripsAdapterWishlistItemBinding((FrameLayout) rootView, btnStartPlanning,
          container, guideline, tripImage, tripName, wishlistCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
