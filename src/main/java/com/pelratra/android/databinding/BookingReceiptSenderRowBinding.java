/*
 * Wraps a booking receipt sender row, exposing its RelativeLayout root and three TextViews for
 * delete, email and state. Callers either inflate the layout or pass an existing view to bind, and
 * both paths run the same id lookups. A row lacking any of the three children is rejected with an
 * exception, never returned half-filled.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class BookingReceiptSenderRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView state;

  private BookingReceiptSenderRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView delete,
      @NonNull TextView email, @NonNull TextView state) {
    this.rootView = rootView;
    this.delete = delete;
    this.email = email;
    this.state = state;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingReceiptSenderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingReceiptSenderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. Attachment happens afterwards, so a
    // null parent works only while attachToParent is false.
    View root = inflater.inflate(AppResources.LayoutIds.trips_booking_receipt_sender_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingReceiptSenderRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run delete, email, state. id is overwritten before each search, so after a break
    // it names the first child that was not found.
    missingId: {
      id = AppResources.ViewIds.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = AppResources.ViewIds.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = AppResources.ViewIds.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a RelativeLayout for this
      // cast to hold.
      return new BookingReceiptSenderRowBinding((RelativeLayout) rootView, delete, email, state);
    }
    // The resource name turns a numeric id into a readable name, so a failure reads as a named
    // view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
