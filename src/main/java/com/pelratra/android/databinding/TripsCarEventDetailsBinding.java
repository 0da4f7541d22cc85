/*
 * Binds trips_car_event_details_layout, whose root is a TripsCarDetailsLayout with no child views
 * tracked here. bind only checks and casts the root, and inflate supplies that root.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.views.TripsCarDetailsLayout;

import androidx.viewbinding.ViewBinding;

public final class TripsCarEventDetailsBinding implements ViewBinding {
  private final TripsCarDetailsLayout rootView;

  public static TripsCarEventDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TripsCarEventDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.trips_car_event_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public TripsCarDetailsLayout getRoot() {
    return rootView;
  }

  private TripsCarEventDetailsBinding(TripsCarDetailsLayout rootView) {
    this.rootView = rootView;
  }

  public static TripsCarEventDetailsBinding bind(View rootView) {
    // With no child lookups, nothing else would reject a null root before the cast, so it is
    // checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TripsCarDetailsLayout.
    return new TripsCarEventDetailsBinding((TripsCarDetailsLayout) rootView);
  }
}
