/*
 * Binds four views of a flight progress line that are inflated straight into a caller-supplied
 * parent, which then serves as the binding's root. inflate requires that parent, adds the layout's
 * views to it, and passes the parent itself to bind. bind finds each child by id or throws, naming
 * the first one missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class TripsFlightProgressViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View lineProgress;

  @NonNull
  public final FrameLayout progressIndicator;

  @NonNull
  public final View progressStartPoint;

  private TripsFlightProgressViewBinding(@NonNull View rootView, @NonNull View line,
      @NonNull View lineProgress, @NonNull FrameLayout progressIndicator,
      @NonNull View progressStartPoint) {
    this.rootView = rootView;
    this.line = line;
    this.lineProgress = lineProgress;
    this.progressIndicator = progressIndicator;
    this.progressStartPoint = progressStartPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsFlightProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated, since the
    // views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the views become its children and
    // the parent, not a new root, is handed to bind.
    inflater.inflate(AppResources.LayoutIds.trips_flight_progress_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TripsFlightProgressViewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lineProgress;
      View lineProgress = ViewBindings.findChildViewById(rootView, id);
      if (lineProgress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressIndicator;
      FrameLayout progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressStartPoint;
      View progressStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (progressStartPoint == null) {
        break missingId;
      }

      // rootView is kept as given with no cast, so any View type may serve as the root here.
      return new TripsFlightProgressViewBinding(rootView, line, lineProgress, progressIndicator,
          progressStartPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
