/*
 * Holds typed references to the views of the trips_delete_flight_event_dialog layout: a
 * LinearLayout root, a RadioGroup with two RadioButtons, and a title TextView. inflate builds the
 * layout and passes its root to bind, which looks up each required child by id in a fixed order.
 * When a child is missing, bind throws with that view's resource name instead of returning a
 * partly filled binding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class TripsDeleteFlightEventDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioButtonsLayout;

  @NonNull
  public final RadioButton rbAllFlights;

  @NonNull
  public final RadioButton rbOnlyOneLeg;

  @NonNull
  public final TextView title;

  @NonNull
  public static TripsDeleteFlightEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsDeleteFlightEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view manually, because inflating with attach
    // set returns the parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.trips_delete_flight_event_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private TripsDeleteFlightEventDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioButtonsLayout, @NonNull RadioButton rbAllFlights,
      @NonNull RadioButton rbOnlyOneLeg, @NonNull TextView title) {
    this.rootView = rootView;
    this.radioButtonsLayout = radioButtonsLayout;
    this.rbAllFlights = rbAllFlights;
    this.rbOnlyOneLeg = rbOnlyOneLeg;
    this.title = title;
  }

  @NonNull
  public static TripsDeleteFlightEventDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id still holds the one that was
    // not found.
    missingId: {
      id = R.id.radioButtonsLayout;
      RadioGroup radioButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonsLayout == null) {
        break missingId;
      }

      id = R.id.rbAllFlights;
      RadioButton rbAllFlights = ViewBindings.findChildViewById(rootView, id);
      if (rbAllFlights == null) {
        break missingId;
      }

      id = R.id.rbOnlyOneLeg;
      RadioButton rbOnlyOneLeg = ViewBindings.findChildViewById(rootView, id);
      if (rbOnlyOneLeg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here.
      return new TripsDeleteFlightEventDialogBinding((LinearLayout) rootView, radioButtonsLayout,
          rbAllFlights, rbOnlyOneLeg, title);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
