/*
 * Binds the trips_train_event_detail_layout, whose root is itself a TripsTrainDetailsLayout, so no
 * child lookup is needed. inflate creates the view, optionally attaches it, and passes it to bind,
 * which null-checks and casts the root.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.R;
import com.pelratra.android.trips.views.TripsTrainDetailsLayout;

public final class TripsTrainDetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final TripsTrainDetailsLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final TripsTrainDetailsLayout tripsTrainDetails;

  @NonNull
  public static TripsTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching happens below when asked.
    View root = inflater.inflate(R.layout.trips_train_event_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public TripsTrainDetailsLayout getRoot() {
    return rootView;
  }

  private TripsTrainDetailBinding(@NonNull TripsTrainDetailsLayout rootView,
      @NonNull TripsTrainDetailsLayout tripsTrainDetails) {
    this.rootView = rootView;
    this.tripsTrainDetails = tripsTrainDetails;
  }

  @NonNull
  public static TripsTrainDetailBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this explicit check makes a null argument fail with the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root is bound, so this method never reports a missing view id; a root of another
    // type throws a ClassCastException instead.
    TripsTrainDetailsLayout tripsTrainDetails = (TripsTrainDetailsLayout) rootView;

    return new TripsTrainDetailBinding((TripsTrainDetailsLayout) rootView, tripsTrainDetails);
  }
}
