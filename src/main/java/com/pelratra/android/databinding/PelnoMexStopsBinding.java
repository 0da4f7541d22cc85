/*
 * Gives typed access to the flight stops filter layout. Both inflate overloads inflate the layout
 * and pass its root to bind. bind finds the three stop buttons and two dividers one by one and
 * builds the binding only when every one is present. The result is immutable and returns the
 * LinearLayout root from getRoot.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.filters.flight.stops.view.PelnoMexStopRadioButton;

/**
 * Binding for elvavo_flights_filters_stops_layout: a LinearLayout root holding three stop
 * options and two dividers, all required.
 */
public final class PelnoMexStopsBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final PelnoMexStopRadioButton anyStops;

  public final View anyStopsDivider;

  public final PelnoMexStopRadioButton nonstop;

  public final PelnoMexStopRadioButton oneStop;

  public final View oneStopDivider;

  private PelnoMexStopsBinding(LinearLayout rootView,
      PelnoMexStopRadioButton anyStops, View anyStopsDivider,
      PelnoMexStopRadioButton nonstop, PelnoMexStopRadioButton oneStop,
      View oneStopDivider) {
    this.rootView = rootView;
    this.anyStops = anyStops;
    this.anyStopsDivider = anyStopsDivider;
    this.nonstop = nonstop;
    this.oneStop = oneStop;
    this.oneStopDivider = oneStopDivider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PelnoMexStopsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and then adds the view by hand, so the binding wraps the layout
   * root; parent must be non-null when attachToParent is true.
   */
  public static PelnoMexStopsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elvavo_flights_filters_stops_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order anyStops, anyStopsDivider, nonstop, oneStop, oneStopDivider. Because
   * id is set before each lookup, the error names the first view missing in that order. Views are
   * searched below rootView, not rootView itself.
   */
  public static PelnoMexStopsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.anyStops;
      PelnoMexStopRadioButton anyStops = ViewBindings.findChildViewById(rootView, id);
      if (anyStops == null) {
        break missingId;
      }

      id = R.id.anyStopsDivider;
      View anyStopsDivider = ViewBindings.findChildViewById(rootView, id);
      if (anyStopsDivider == null) {
        break missingId;
      }

      id = R.id.nonstop;
      PelnoMexStopRadioButton nonstop = ViewBindings.findChildViewById(rootView, id);
      if (nonstop == null) {
        break missingId;
      }

      id = R.id.oneStop;
      PelnoMexStopRadioButton oneStop = ViewBindings.findChildViewById(rootView, id);
      if (oneStop == null) {
        break missingId;
      }

      id = R.id.oneStopDivider;
      View oneStopDivider = ViewBindings.findChildViewById(rootView, id);
      if (oneStopDivider == null) {
        break missingId;
      }

      // The root cast happens only after every child is found; a non-LinearLayout root throws
      // ClassCastException here.
      return new PelnoMexStopsBinding((LinearLayout) rootView, anyStops, anyStopsDivider,
          nonstop, oneStop, oneStopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
