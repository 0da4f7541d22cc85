/*
 * Binds the trips_car_event_details_layout_content layout, whose views are inflated straight into
 * a given parent, and exposes its pickup and dropoff container. The parent itself becomes the
 * binding's root, and bind finds the container among its children, throwing a NullPointerException
 * that names the id if it is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class TripsCarEventDetailsLayoutContentBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent was passed in, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout carPickupDropoffContainer;

  private TripsCarEventDetailsLayoutContentBinding(@NonNull View rootView,
      @NonNull LinearLayout carPickupDropoffContainer) {
    this.rootView = rootView;
    this.carPickupDropoffContainer = carPickupDropoffContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsCarEventDetailsLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because inflation into a null parent would not attach anything for bind to
    // find.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind is called on parent and
    // not on a returned root.
    inflater.inflate(R.layout.trips_car_event_details_layout_content, parent);
    return bind(parent);
  }

  @NonNull
  public static TripsCarEventDetailsLayoutContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required; the lookup starts from rootView, so it works both on a parent
      // filled by inflate and on a view passed to bind directly.
      id = R.id.car_pickup_dropoff_container;
      LinearLayout carPickupDropoffContainer = ViewBindings.findChildViewById(rootView, id);
      if (carPickupDropoffContainer == null) {
        break missingId;
      }

      return new TripsCarEventDetailsLayoutContentBinding(rootView, carPickupDropoffContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
