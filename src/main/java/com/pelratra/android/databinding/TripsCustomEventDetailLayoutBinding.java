/*
 * Wraps the trips_custom_event_detail_layout layout, whose root is itself a
 * TripsCustomEventDetailsLayout, so the binding holds only that root and no child views.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.R;
import com.pelratra.android.trips.views.TripsCustomEventDetailsLayout;

public final class TripsCustomEventDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final TripsCustomEventDetailsLayout rootView;

  private TripsCustomEventDetailLayoutBinding(@NonNull TripsCustomEventDetailsLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TripsCustomEventDetailsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsCustomEventDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsCustomEventDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so parent only supplies layout params, then adds the root by
    // hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.trips_custom_event_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsCustomEventDetailLayoutBinding bind(@NonNull View rootView) {
    // Rejects null explicitly even though the parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TripsCustomEventDetailsLayout.
    return new TripsCustomEventDetailLayoutBinding((TripsCustomEventDetailsLayout) rootView);
  }
}
