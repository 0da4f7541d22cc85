/*
 * Binds the trips_event_booking_receipt_layout view tree, whose root is a TripsBookingReceiptView,
 * to typed references for its receipt icon, status texts, confirmation label and number, copy
 * frame, divider, banner and receipt container. inflate creates the layout, optionally adds it to
 * a parent, and hands the root to bind. bind looks up each child by id in a fixed order and calls
 * the private constructor only when all nine are found. The banner is held as a nested
 * ViewTripsDetailsTripsbamBannerBinding rather than as a raw view. A missing id ends in a
 * NullPointerException that names the resource.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.R;
import com.pelratra.android.trips.details.databinding.ViewTripsDetailsTripsbamBannerBinding;
import com.pelratra.android.trips.views.TripsBookingReceiptView;
import androidx.viewbinding.ViewBindings;

public final class BookingProcessingLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final TripsBookingReceiptView rootView;

  @NonNull
  public final ImageView bookingReceiptIcon;

  @NonNull
  public final TextView bookingStatusAccompanyingTxt;

  @NonNull
  public final TextView bookingStatusPrimaryTxt;

  @NonNull
  public final TextView confirmationLabel;

  @NonNull
  public final TextView confirmationNumber;

  @NonNull
  public final FrameLayout copyConfirmation;

  @NonNull
  public final View divider;

  /**
   * A nested binding, so callers reach the banner's own children through it.
   */
  @NonNull
  public final ViewTripsDetailsTripsbamBannerBinding layoutTripBamBanner;

  @NonNull
  public final LinearLayout receiptContainer;

  @NonNull
  public static BookingProcessingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingProcessingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from it;
    // the view is added separately below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.trips_event_booking_receipt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and detached paths go through bind, so a layout lacking any required id
    // fails here.
    return bind(root);
  }

  @NonNull
  @Override
  public TripsBookingReceiptView getRoot() {
    return rootView;
  }

  private BookingProcessingLayoutBinding(@NonNull TripsBookingReceiptView rootView,
      @NonNull ImageView bookingReceiptIcon, @NonNull TextView bookingStatusAccompanyingTxt,
      @NonNull TextView bookingStatusPrimaryTxt, @NonNull TextView confirmationLabel,
      @NonNull TextView confirmationNumber, @NonNull FrameLayout copyConfirmation,
      @NonNull View divider, @NonNull ViewTripsDetailsTripsbamBannerBinding layoutTripBamBanner,
      @NonNull LinearLayout receiptContainer) {
    this.rootView = rootView;
    this.bookingReceiptIcon = bookingReceiptIcon;
    this.bookingStatusAccompanyingTxt = bookingStatusAccompanyingTxt;
    this.bookingStatusPrimaryTxt = bookingStatusPrimaryTxt;
    this.confirmationLabel = confirmationLabel;
    this.confirmationNumber = confirmationNumber;
    this.copyConfirmation = copyConfirmation;
    this.divider = divider;
    this.layoutTripBamBanner = layoutTripBamBanner;
    this.receiptContainer = receiptContainer;
  }

  @NonNull
  public static BookingProcessingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the first one in the sequence
      // is reported; with both divider and receiptContainer missing, for example, the message
      // names divider.
      id = R.id.bookingReceiptIcon;
      ImageView bookingReceiptIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookingReceiptIcon == null) {
        break missingId;
      }

      id = R.id.bookingStatusAccompanyingTxt;
      TextView bookingStatusAccompanyingTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusAccompanyingTxt == null) {
        break missingId;
      }

      id = R.id.bookingStatusPrimaryTxt;
      TextView bookingStatusPrimaryTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusPrimaryTxt == null) {
        break missingId;
      }

      id = R.id.confirmationLabel;
      TextView confirmationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationLabel == null) {
        break missingId;
      }

      id = R.id.confirmationNumber;
      TextView confirmationNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationNumber == null) {
        break missingId;
      }

      id = R.id.copyConfirmation;
      FrameLayout copyConfirmation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (copyConfirmation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutTripBamBanner;
      View layoutTripBamBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripBamBanner == null) {
        break missingId;
      }
      // The banner is wrapped in its own binding before receiptContainer is checked, so that bind
      // runs even if receiptContainer later turns out to be missing.
      ViewTripsDetailsTripsbamBannerBinding binding_layoutTripBamBanner = ViewTripsDetailsTripsbamBannerBinding.bind(layoutTripBamBanner);

      id = R.id.receiptContainer;
      LinearLayout receiptContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiptContainer == null) {
        break missingId;
      }

      // Casting the root to TripsBookingReceiptView throws a ClassCastException if the layout's
      // root is another view type.
      return new BookingProcessingLayoutBinding((TripsBookingReceiptView) rootView,
          bookingReceiptIcon, bookingStatusAccompanyingTxt, bookingStatusPrimaryTxt,
          confirmationLabel, confirmationNumber, copyConfirmation, divider,
          binding_layoutTripBamBanner, receiptContainer);
    }
    // Reached only through a break, while id still holds the id that failed; getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
