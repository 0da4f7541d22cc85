/*
 * Wraps a TripsParkingEventDetailsLayout root without child view references, so binding only
 * checks the root and casts it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.views.TripsParkingEventDetailsLayout;

public final class TripsParkingEventDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final TripsParkingEventDetailsLayout rootView;

  private TripsParkingEventDetailLayoutBinding(@NonNull TripsParkingEventDetailsLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TripsParkingEventDetailsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsParkingEventDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsParkingEventDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the new root rather than parent; a true
    // attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.trips_parking_event_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsParkingEventDetailLayoutBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView before the cast; a root of
    // any other view type fails the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TripsParkingEventDetailLayoutBinding((TripsParkingEventDetailsLayout) rootView);
  }
}
