/*
 * Binds the flight leg card layout straight into a caller-supplied parent rather than creating its
 * own root. inflate adds the layout's views to parent and then binds parent itself, so getRoot
 * returns that parent and container is looked up among its descendants.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class FlightLegCardBinding2 implements ViewBinding {

  private final View rootView;

  public final LinearLayout container;

  private FlightLegCardBinding2(View rootView, LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FlightLegCardBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent is required because the layout is attached to it and the binding is built around it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent.
    inflater.inflate(R.layout.elvavo_flights_details_flightleg_cardview_revamp, parent);
    return bind(parent);
  }

  /**
   * Fails with the resource name of container if that view is absent below rootView.
   */
  public static FlightLegCardBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new FlightLegCardBinding2(rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
