/*
 * Gives typed access to the flight-provider row layout: its root FrameLayout, a HackerFaresLayout
 * and a FlightProviderLayout. Both inflate overloads inflate the layout and pass the root to bind.
 * bind can also be called directly on a view inflated elsewhere. It looks up the two children by
 * id in a fixed order, and the private constructor then stores all three views in final fields, so
 * an instance never holds a missing view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.flight.FlightProviderLayout;
import com.pelratra.android.elvavo.results.details.flight.HackerFaresLayout;

/**
 * Binds R.layout.elvavo_details_providers_v2_flight_provider; the class name does not
 * follow that layout name, so trace it by the layout id.
 */
public final class DetailsProvidersFlightProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HackerFaresLayout hackerFaresLayout;

  @NonNull
  public final FlightProviderLayout providerLayout;

  private DetailsProvidersFlightProviderBinding(@NonNull FrameLayout rootView,
      @NonNull HackerFaresLayout hackerFaresLayout, @NonNull FlightProviderLayout providerLayout) {
    this.rootView = rootView;
    this.hackerFaresLayout = hackerFaresLayout;
    this.providerLayout = providerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsProvidersFlightProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsProvidersFlightProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, which
    // the cast in bind relies on. The parent is still passed so the root's layout params are
    // resolved against it.
    View root = inflater.inflate(R.layout.elvavo_details_providers_v2_flight_provider, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsProvidersFlightProviderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hackerFaresLayout;
      HackerFaresLayout hackerFaresLayout = ViewBindings.findChildViewById(rootView, id);
      if (hackerFaresLayout == null) {
        break missingId;
      }

      id = R.id.providerLayout;
      FlightProviderLayout providerLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example when bind
      // is given the root of a different layout.
      return new DetailsProvidersFlightProviderBinding((FrameLayout) rootView, hackerFaresLayout,
          providerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
