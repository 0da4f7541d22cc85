/*
 * Binds a filter layout whose root is a NestedScrollView holding one RecyclerView, found by id.
 * The inflate overloads build the tree from the layout resource and pass its root to bind. bind
 * looks up the list and throws a NullPointerException naming its id when it is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class FlightsFiltersAirportsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Private, so bind is the only way to create one, and bind passes a list it has already checked
   * for null.
   */
  private FlightsFiltersAirportsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightsFiltersAirportsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightsFiltersAirportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params and never attached here. Attaching is left to
    // the addView call below, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.elvavo_flights_filters_airportsfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightsFiltersAirportsFragmentBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a NestedScrollView throws a ClassCastException
      // instead of returning a binding.
      return new FlightsFiltersAirportsFragmentBinding((NestedScrollView) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
