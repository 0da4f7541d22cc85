/*
 * Binds the stops filter layout: a NestedScrollView root with a single required LinearLayout,
 * stopsContainer. Both inflate overloads go through bind, which either returns a holder with
 * stopsContainer set or throws naming the missing ID.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.pelratra.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlightsFiltersStopsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout stopsContainer;

  private FlightsFiltersStopsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout stopsContainer) {
    this.rootView = rootView;
    this.stopsContainer = stopsContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightsFiltersStopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightsFiltersStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can supply layout params; addView below attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.elvavo_flights_filters_stopsfragment, parent, false);
    // attachToParent with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightsFiltersStopsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stopsContainer;
      LinearLayout stopsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stopsContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new FlightsFiltersStopsBinding((NestedScrollView) rootView, stopsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
