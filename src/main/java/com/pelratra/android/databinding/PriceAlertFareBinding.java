/*
 * Holds typed references to the root and the four views of a fare row (airline, dates, logo and
 * price), found once by id so callers can use them without further lookups. inflate builds the
 * layout and hands it to bind. bind checks each required view in turn and stops with an exception
 * naming the first one not found.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * A view binding class which holds references to views inside a layout file.
 */
public final class PriceAlertFareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitTextView airline;

  @NonNull
  public final FitTextView dates;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView price;

  private PriceAlertFareBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FitTextView airline, @NonNull final FitTextView dates,
      @NonNull final ImageView logo, @NonNull final TextView price) {
    this.rootView = rootView;
    this.airline = airline;
    this.dates = dates;
    this.logo = logo;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceAlertFareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceAlertFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(com.pelratra.android.AppResources.LayoutIds.pricealert_detail_activity_fare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceAlertFareBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found, and the code after the block turns it into the error message.
    missingId: {
      id = com.pelratra.android.AppResources.ViewIds.airline;
      FitTextView airline = ViewBindings.findChildViewById(rootView, id);
      if (airline == null) {
        break missingId;
      }

      id = com.pelratra.android.AppResources.ViewIds.dates;
      FitTextView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = com.pelratra.android.AppResources.ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = com.pelratra.android.AppResources.ViewIds.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root itself is cast to ConstraintLayout, so a
      // root of another type fails here with a ClassCastException.
      return new PriceAlertFareBinding((ConstraintLayout) rootView, airline, dates, logo, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
