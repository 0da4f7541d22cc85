/*
 * Wraps the trips transit event detail layout, whose root is a TripsTransitDetailsLayout and which
 * binds no child views. inflate inflates detached, adds the root to the parent when asked, and
 * passes it to bind, which only checks and casts the view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.views.TripsTransitDetailsLayout;

public final class TripsTransitEventDetailBinding implements ViewBinding {
  @NonNull
  private final TripsTransitDetailsLayout rootView;

  private TripsTransitEventDetailBinding(@NonNull TripsTransitDetailsLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TripsTransitDetailsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsTransitEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsTransitEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.trips_transit_event_detail_layout, parent,
        false);
    // When attaching, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsTransitEventDetailBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView", before the
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a TripsTransitDetailsLayout throws ClassCastException here.
    return new TripsTransitEventDetailBinding((TripsTransitDetailsLayout) rootView);
  }
}
