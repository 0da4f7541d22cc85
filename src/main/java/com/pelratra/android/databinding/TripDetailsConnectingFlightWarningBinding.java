/*
 * View binding for the trip_details_connecting_flight_warning layout. Its root is a
 * MaterialCardView holding a warning text, an action-button row, and call and open-link texts.
 * inflate builds the view hierarchy and hands it to bind, which looks up each required child by
 * id. The binding is built only when all four children are found; a missing child stops the lookup
 * and ends in a NullPointerException naming that resource.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;

public final class TripDetailsConnectingFlightWarningBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout actionButtonsLayout;

  @NonNull
  public final MaterialTextView call;

  @NonNull
  public final MaterialTextView openLink;

  @NonNull
  public final MaterialTextView warning;

  private TripDetailsConnectingFlightWarningBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout actionButtonsLayout, @NonNull MaterialTextView call,
      @NonNull MaterialTextView openLink, @NonNull MaterialTextView warning) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.call = call;
    this.openLink = openLink;
    this.warning = warning;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsConnectingFlightWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailsConnectingFlightWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that its layout params apply to the root.
    // Attaching happens separately, through addView.
    View root = inflater.inflate(R.layout.trip_details_connecting_flight_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailsConnectingFlightWarningBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    // Views are looked up in field order. The first one not found breaks out of the block with id
    // still holding its resource id.
    missingId: {
      id = R.id.actionButtonsLayout;
      LinearLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      id = R.id.call;
      MaterialTextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.openLink;
      MaterialTextView openLink = ViewBindings.findChildViewById(rootView, id);
      if (openLink == null) {
        break missingId;
      }

      id = R.id.warning;
      MaterialTextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new TripDetailsConnectingFlightWarningBinding((MaterialCardView) rootView,
          actionButtonsLayout, call, openLink, warning);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
