/*
 * Binds the trip details refresh email sync layout, whose MaterialCardView root wraps one
 * TripsRefreshEmailConnectionView. Inflating with or without a parent always ends in bind. bind
 * returns a holder only when that child is found and throws with its resource name otherwise.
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
import com.pelratra.android.trips.views.TripsRefreshEmailConnectionView;

public final class RefreshEmailConnectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TripsRefreshEmailConnectionView refreshEmailConnectionView;

  private RefreshEmailConnectionBinding(@NonNull MaterialCardView rootView,
      @NonNull TripsRefreshEmailConnectionView refreshEmailConnectionView) {
    this.rootView = rootView;
    this.refreshEmailConnectionView = refreshEmailConnectionView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshEmailConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshEmailConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only shapes its layout parameters. It is
    // added afterwards only when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.trip_details_refresh_email_sync_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshEmailConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id still holding the searched id.
    missingId: {
      id = AppResources.ViewIds.refreshEmailConnectionView;
      TripsRefreshEmailConnectionView refreshEmailConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (refreshEmailConnectionView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a MaterialCardView. A different root type throws
      // ClassCastException instead of the missing-view error.
      return new RefreshEmailConnectionBinding((MaterialCardView) rootView,
          refreshEmailConnectionView);
    }
    // Reached only when the lookup returned null. The thrown exception carries the view's resource
    // name for diagnosis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
