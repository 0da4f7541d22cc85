/*
 * A view binding for a layout whose root is a TripsTransportationDetailLayout and which exposes no
 * child views, so the binding is only a typed handle on that root. inflate creates the view and
 * passes it to bind, which rejects null and casts.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pelratra.android.R;
import com.pelratra.android.trips.views.TripsTransportationDetailLayout;

public final class TripsTransportationEventDetailLayoutBinding implements ViewBinding {
  private final TripsTransportationDetailLayout rootView;

  private TripsTransportationEventDetailLayoutBinding(
      TripsTransportationDetailLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public TripsTransportationDetailLayout getRoot() {
    return rootView;
  }

  public static TripsTransportationEventDetailLayoutBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the result is detached and the root gets no layout parameters from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  public static TripsTransportationEventDetailLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.trips_transportation_event_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TripsTransportationEventDetailLayoutBinding bind(View rootView) {
    // There are no child lookups that would fail first, and casting null succeeds, so without this
    // check a null root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TripsTransportationDetailLayout throws ClassCastException
    // here.
    return new TripsTransportationEventDetailLayoutBinding((TripsTransportationDetailLayout) rootView);
  }
}
