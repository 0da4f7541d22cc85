/*
 * Binds the trips empty-state card, giving typed access to four divider views, a message container
 * and six text views. inflate builds the tree from the layout resource and hands it to bind. bind
 * must find all eleven child views by id before it builds the binding, and the root must itself be
 * a MaterialCardView. All references are final and fixed at bind time.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import com.pelratra.android.trips.details.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTripsDetailsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The four divider fields are typed as plain View, so a view of any type with the matching id is
   * accepted.
   */
  @NonNull
  public final View dividerCars;

  @NonNull
  public final View dividerEvent;

  @NonNull
  public final View dividerFlights;

  @NonNull
  public final View dividerStays;

  /**
   * Only a LinearLayout or one of its subclasses passes the cast in bind; another view type with
   * this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout emptyViewMessageContainer;

  @NonNull
  public final MaterialTextView forwardBookingReceiptMessage;

  @NonNull
  public final MaterialTextView textAddEvent;

  @NonNull
  public final MaterialTextView textFindCars;

  @NonNull
  public final MaterialTextView textFindFlight;

  @NonNull
  public final MaterialTextView textFindStays;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ViewTripsDetailsEmptyStateBinding(@NonNull MaterialCardView rootView,
      @NonNull View dividerCars, @NonNull View dividerEvent, @NonNull View dividerFlights,
      @NonNull View dividerStays, @NonNull LinearLayout emptyViewMessageContainer,
      @NonNull MaterialTextView forwardBookingReceiptMessage, @NonNull MaterialTextView textAddEvent,
      @NonNull MaterialTextView textFindCars, @NonNull MaterialTextView textFindFlight,
      @NonNull MaterialTextView textFindStays, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.dividerCars = dividerCars;
    this.dividerEvent = dividerEvent;
    this.dividerFlights = dividerFlights;
    this.dividerStays = dividerStays;
    this.emptyViewMessageContainer = emptyViewMessageContainer;
    this.forwardBookingReceiptMessage = forwardBookingReceiptMessage;
    this.textAddEvent = textAddEvent;
    this.textFindCars = textFindCars;
    this.textFindFlight = textFindFlight;
    this.textFindStays = textFindStays;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripsDetailsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripsDetailsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root; attaching is a separate step. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.CartItemLayoutIds.view_trips_details_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripsDetailsEmptyStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      // Lookups follow the field order and stop at the first absent id. For example, if
      // dividerStays and textTitle are both missing, the search ends at the fourth lookup and the
      // exception names dividerStays.
      id = R.Id.dividerCars;
      View dividerCars = ViewBindings.findChildViewById(rootView, id);
      if (dividerCars == null) {
        break missingId;
      }

      id = R.Id.dividerEvent;
      View dividerEvent = ViewBindings.findChildViewById(rootView, id);
      if (dividerEvent == null) {
        break missingId;
      }

      id = R.Id.dividerFlights;
      View dividerFlights = ViewBindings.findChildViewById(rootView, id);
      if (dividerFlights == null) {
        break missingId;
      }

      id = R.Id.dividerStays;
      View dividerStays = ViewBindings.findChildViewById(rootView, id);
      if (dividerStays == null) {
        break missingId;
      }

      id = R.Id.emptyViewMessageContainer;
      // If a view exists with the id but has another type, the cast throws ClassCastException
      // rather than the NullPointerException further down.
      LinearLayout emptyViewMessageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMessageContainer == null) {
        break missingId;
      }

      id = R.Id.forwardBookingReceiptMessage;
      MaterialTextView forwardBookingReceiptMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (forwardBookingReceiptMessage == null) {
        break missingId;
      }

      id = R.Id.textAddEvent;
      MaterialTextView textAddEvent = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAddEvent == null) {
        break missingId;
      }

      id = R.Id.textFindCars;
      MaterialTextView textFindCars = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFindCars == null) {
        break missingId;
      }

      id = R.Id.textFindFlight;
      MaterialTextView textFindFlight = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFindFlight == null) {
        break missingId;
      }

      id = R.Id.textFindStays;
      MaterialTextView textFindStays = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFindStays == null) {
        break missingId;
      }

      id = R.Id.textTitle;
      MaterialTextView textTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The root cast to MaterialCardView can
      // still fail for a root of another type.
      return new ViewTripsDetailsEmptyStateBinding((MaterialCardView) rootView, dividerCars,
          dividerEvent, dividerFlights, dividerStays, emptyViewMessageContainer,
          forwardBookingReceiptMessage, textAddEvent, textFindCars, textFindFlight, textFindStays,
          textTitle);
    }
    // Reached only through break. id holds the failed lookup, and getResourceName gives its full
    // resource name for the message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
