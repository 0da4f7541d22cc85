/*
 * Binds a trip detail footer card: a MaterialCardView root wrapping one TripDetailFooterView found
 * by the ID footerView. inflate builds the card without attaching it, adds it to the parent when
 * attachToParent is true, and binds it. bind returns a binding only when the footer view is found;
 * otherwise it throws, naming the ID.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.details.viewholders.TripDetailFooterView;

public final class TripDetailFooterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TripDetailFooterView footerView;

  @NonNull
  public static TripDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the card pick up the parent's layout parameters without being
    // added yet.
    View root = inflater.inflate(AppResources.LayoutIds.trip_detail_list_footer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private TripDetailFooterBinding(@NonNull MaterialCardView rootView,
      @NonNull TripDetailFooterView footerView) {
    this.rootView = rootView;
    this.footerView = footerView;
  }

  @NonNull
  public static TripDetailFooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = AppResources.ViewIds.footerView;
      // The lookup searches the root's children and their descendants for footerView, not the root
      // itself.
      TripDetailFooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or the cast throws ClassCastException.
      return new TripDetailFooterBinding((MaterialCardView) rootView, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
