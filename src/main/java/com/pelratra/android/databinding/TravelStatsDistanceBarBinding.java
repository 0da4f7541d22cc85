/*
 * Holds typed references to the distance indicator and year label of one travel-stats bar. Both
 * inflate overloads create the layout and hand it to bind, which finds each required child by id
 * and builds the holder or throws an error naming the missing id. getRoot returns the LinearLayout
 * the bar was bound from.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class TravelStatsDistanceBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View distanceIndicator;

  @NonNull
  public final FitTextView year;

  private TravelStatsDistanceBarBinding(@NonNull LinearLayout rootView,
      @NonNull View distanceIndicator, @NonNull FitTextView year) {
    this.rootView = rootView;
    this.distanceIndicator = distanceIndicator;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelStatsDistanceBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelStatsDistanceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, and parent only provides layout params. With
    // attachToParent true and a null parent, the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.travel_stats_distance_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelStatsDistanceBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.distanceIndicator;
      // The indicator is found as a plain View. It is checked before the year, so that id is
      // reported if both are missing.
      View distanceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (distanceIndicator == null) {
        break missingId;
      }

      id = R.id.year;
      FitTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Any other root fails here with a
      // ClassCastException.
      return new TravelStatsDistanceBarBinding((LinearLayout) rootView, distanceIndicator, year);
    }
    // getResourceName turns the failing numeric id into its resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
