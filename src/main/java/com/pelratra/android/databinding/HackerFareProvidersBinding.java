/*
 * Holds typed references to a LinearLayout wrapper and a RequestLanvoLorView, both inside a layout
 * whose root is itself a LinearLayout. The inflate overloads load the layout, optionally add it to
 * a parent, and then pass the root to bind. bind resolves both children by ID in turn and either
 * returns the holder or throws, naming the first child it could not find.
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

import com.pelratra.android.AppResources;
import com.pelratra.android.k4b.RequestLanvoLorView;

public final class HackerFareProvidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hackerFareBookingWrapper;

  @NonNull
  public final RequestLanvoLorView requestLanvoLor;

  private HackerFareProvidersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hackerFareBookingWrapper,
      @NonNull RequestLanvoLorView requestLanvoLor) {
    this.rootView = rootView;
    this.hackerFareBookingWrapper = hackerFareBookingWrapper;
    this.requestLanvoLor = requestLanvoLor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HackerFareProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HackerFareProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent is used only for layout params
    // and the root is added afterwards. This throws NullPointerException if attachToParent is true
    // and the parent is null.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_providers_hackerfare_providerscontainer_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HackerFareProvidersBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Leaving the block by break keeps id at the ID that failed, while returning from inside it
    // skips the error path.
    missingId: {
      id = AppResources.ViewIds.hackerFareBookingWrapper;
      LinearLayout hackerFareBookingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (hackerFareBookingWrapper == null) {
        break missingId;
      }

      id = AppResources.ViewIds.requestLanvoLor;
      RequestLanvoLorView requestLanvoLor = ViewBindings.findChildViewById(rootView, id);
      if (requestLanvoLor == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, which matches the return type of getRoot.
      return new HackerFareProvidersBinding((LinearLayout) rootView, hackerFareBookingWrapper,
          requestLanvoLor);
    }
    // The missing ID is turned into its resource name through the root's resources to build the
    // message; an ID with no name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
