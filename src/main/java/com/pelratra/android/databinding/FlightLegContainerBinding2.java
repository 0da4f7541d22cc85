/*
 * Holds the flight-leg container layout, whose root is itself a FlightLegContainerView, along with
 * the LinearLayout child that holds the legs. Inflation passes the root to bind, which requires
 * legContainer and throws with its resource name if absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.flight.FlightLegContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlightLegContainerBinding2 implements ViewBinding {
  @NonNull
  private final FlightLegContainerView rootView;

  @NonNull
  public final LinearLayout legContainer;

  private FlightLegContainerBinding2(@NonNull FlightLegContainerView rootView,
      @NonNull LinearLayout legContainer) {
    this.rootView = rootView;
    this.legContainer = legContainer;
  }

  @Override
  @NonNull
  public FlightLegContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightLegContainerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightLegContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can supply layout params; the optional addView
    // below attaches it once.
    View root = inflater.inflate(R.layout.elvavo_flights_details_flightleg_container, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightLegContainerBinding2 bind(@NonNull View rootView) {
    int id;
    // Leaving the block with id still set lets the error name the missing view.
    missingId: {
      id = R.id.legContainer;
      LinearLayout legContainer = ViewBindings.findChildViewById(rootView, id);
      if (legContainer == null) {
        break missingId;
      }

      // getRoot returns the custom container type, so this cast fails if the layout root is any
      // other view class.
      return new FlightLegContainerBinding2((FlightLegContainerView) rootView, legContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
