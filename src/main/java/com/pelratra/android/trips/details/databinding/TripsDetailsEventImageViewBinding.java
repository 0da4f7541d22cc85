/*
 * Binds a card layout with three required image views and exposes them, and the card itself, as
 * typed fields. inflate creates the tree from the layout resource and delegates to bind. bind
 * looks up each image by id in a fixed order and builds the binding only when all three are found.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.pelratra.android.trips.details.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripsDetailsEventImageViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView eventImage1;

  @NonNull
  public final ImageView eventImage2;

  @NonNull
  public final ImageView eventImage3;

  /**
   * Holds the same object as rootView: the bound root cast to CardView.
   */
  @NonNull
  public final CardView eventImageContainer;

  private TripsDetailsEventImageViewBinding(@NonNull CardView rootView,
      @NonNull ImageView eventImage1, @NonNull ImageView eventImage2,
      @NonNull ImageView eventImage3, @NonNull CardView eventImageContainer) {
    this.rootView = rootView;
    this.eventImage1 = eventImage1;
    this.eventImage2 = eventImage2;
    this.eventImage3 = eventImage3;
    this.eventImageContainer = eventImageContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsDetailsEventImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsDetailsEventImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, but passes parent so the root gets layout params. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.CartItemLayoutIds.trips_details_event_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsDetailsEventImageViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      // Lookups run in the order eventImage1, eventImage2, eventImage3, and the first missing one
      // stops the search. For example, with both 2 and 3 absent, the exception names only
      // eventImage2's id.
      id = R.Id.eventImage1;
      ImageView eventImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventImage1 == null) {
        break missingId;
      }

      id = R.Id.eventImage2;
      ImageView eventImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventImage2 == null) {
        break missingId;
      }

      id = R.Id.eventImage3;
      ImageView eventImage3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventImage3 == null) {
        break missingId;
      }

      // The container needs no lookup: it is the root view itself, cast again to CardView.
      CardView eventImageContainer = (CardView) rootView;

      return new TripsDetailsEventImageViewBinding((CardView) rootView, eventImage1, eventImage2,
          eventImage3, eventImageContainer);
    }
    // Reached only by break. id still holds the failed lookup's value, and getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
