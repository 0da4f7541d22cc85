/*
 * View binding for a layout whose children are inflated directly into a parent supplied by the
 * caller. inflate adds the layout's content to that parent and then binds against the parent, so
 * the binding's root is the parent itself. bind finds two required children by id, an add TextView
 * and a container LinearLayout, and throws NullPointerException naming the first one that is
 * missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class TripsEventTravelersEditBinding implements ViewBinding {
  /**
   * This is whatever view bind received. When created through inflate, it is the caller's parent,
   * not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tripsEventEditTravelersAdd;

  @NonNull
  public final LinearLayout tripsEventEditTravelersContainer;

  private TripsEventTravelersEditBinding(@NonNull View rootView,
      @NonNull TextView tripsEventEditTravelersAdd,
      @NonNull LinearLayout tripsEventEditTravelersContainer) {
    this.rootView = rootView;
    this.tripsEventEditTravelersAdd = tripsEventEditTravelersAdd;
    this.tripsEventEditTravelersContainer = tripsEventEditTravelersContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsEventTravelersEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be optional here, because the layout's content is added to it and then
    // searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the content to parent. bind then searches parent, which
    // is why the views have to be inside it already.
    inflater.inflate(AppResources.LayoutIds.trips_event_travelers_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static TripsEventTravelersEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The add view is checked first, so if both views are absent the message names this one.
      id = AppResources.ViewIds.trips_event_edit_travelers_add;
      TextView tripsEventEditTravelersAdd = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventEditTravelersAdd == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_event_edit_travelers_container;
      LinearLayout tripsEventEditTravelersContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventEditTravelersContainer == null) {
        break missingId;
      }

      return new TripsEventTravelersEditBinding(rootView, tripsEventEditTravelersAdd,
          tripsEventEditTravelersContainer);
    }
    // id holds the lookup that failed, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
