/*
 * View binding for a transportation detail layout that contains two included place sections. bind
 * finds each included root by id and wraps it in its own TripsEventPlaceDetailsBinding, so the
 * fields expose nested bindings rather than raw views. The end place is checked before the start
 * place. The root must be a LinearLayout. A missing section raises NullPointerException naming its
 * resource.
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

public final class TripsTransportationEventDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TripsEventPlaceDetailsBinding tripsTransportationEndPlace;

  @NonNull
  public final TripsEventPlaceDetailsBinding tripsTransportationStartPlace;

  private TripsTransportationEventDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TripsEventPlaceDetailsBinding tripsTransportationEndPlace,
      @NonNull TripsEventPlaceDetailsBinding tripsTransportationStartPlace) {
    this.rootView = rootView;
    this.tripsTransportationEndPlace = tripsTransportationEndPlace;
    this.tripsTransportationStartPlace = tripsTransportationStartPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsTransportationEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsTransportationEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off gives the view parent's layout params, and
    // addView then attaches it only on request. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(AppResources.LayoutIds.trips_transportation_event_detail_layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsTransportationEventDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = AppResources.ViewIds.trips_transportation_end_place;
      // The included section is looked up as a plain View, because it is passed to the nested
      // binding's bind instead of being stored directly.
      View tripsTransportationEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tripsTransportationEndPlace == null) {
        break missingId;
      }
      // The nested bind runs before the start place is looked up, so a fault inside the end
      // section is raised by that call first.
      TripsEventPlaceDetailsBinding binding_tripsTransportationEndPlace = TripsEventPlaceDetailsBinding.bind(tripsTransportationEndPlace);

      id = AppResources.ViewIds.trips_transportation_start_place;
      View tripsTransportationStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tripsTransportationStartPlace == null) {
        break missingId;
      }
      // The start section is wrapped the same way. Both nested bindings must succeed before this
      // binding is built.
      TripsEventPlaceDetailsBinding binding_tripsTransportationStartPlace = TripsEventPlaceDetailsBinding.bind(tripsTransportationStartPlace);

      // The root is cast only at this point. A root that is not a LinearLayout throws
      // ClassCastException after both sections have already been bound.
      return new TripsTransportationEventDetailBinding((LinearLayout) rootView,
          binding_tripsTransportationEndPlace, binding_tripsTransportationStartPlace);
    }
    // id still holds the section whose lookup failed, so the message names either the end or the
    // start place resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
