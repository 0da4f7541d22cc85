/*
 * Gives typed access to the views of the flight alert phone input dialog layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind finds the seven required
 * children in a fixed order and throws on the first one that is absent, so the private constructor
 * runs only with every view present. The fields are final, so each instance keeps the views of one
 * inflated tree.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources;

public final class TripsFlightAlertPhoneInputDialogBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind fills it by casting the given view, so the layout's
   * top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alertType;

  @NonNull
  public final TextInputLayout alertTypeErrorLayout;

  /**
   * Each TextInputEditText is found separately from its TextInputLayout, so the input id and the
   * layout id must both exist in the tree.
   */
  @NonNull
  public final TextInputEditText nicknameInput;

  @NonNull
  public final TextInputLayout nicknameInputLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final Spinner phonePrefix;

  private TripsFlightAlertPhoneInputDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alertType, @NonNull TextInputLayout alertTypeErrorLayout,
      @NonNull TextInputEditText nicknameInput, @NonNull TextInputLayout nicknameInputLayout,
      @NonNull TextInputEditText phoneInput, @NonNull TextInputLayout phoneInputLayout,
      @NonNull Spinner phonePrefix) {
    this.rootView = rootView;
    this.alertType = alertType;
    this.alertTypeErrorLayout = alertTypeErrorLayout;
    this.nicknameInput = nicknameInput;
    this.nicknameInputLayout = nicknameInputLayout;
    this.phoneInput = phoneInput;
    this.phoneInputLayout = phoneInputLayout;
    this.phonePrefix = phonePrefix;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsFlightAlertPhoneInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsFlightAlertPhoneInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the dialog root, not parent, is what gets
    // bound. parent still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.trips_flight_alert_phone_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsFlightAlertPhoneInputDialogBinding bind(@NonNull View rootView) {
    // Set before each search, so the failure path reports the id that was being looked for.
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      id = AppResources.ViewIds.alertType;
      LinearLayout alertType = ViewBindings.findChildViewById(rootView, id);
      if (alertType == null) {
        break missingId;
      }

      id = AppResources.ViewIds.alertTypeErrorLayout;
      TextInputLayout alertTypeErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertTypeErrorLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nicknameInput;
      TextInputEditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nicknameInputLayout;
      TextInputLayout nicknameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInputLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.phoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = AppResources.ViewIds.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.phonePrefix;
      // The call's result is cast to Spinner, so a view of another class under this id throws
      // ClassCastException rather than the missing-view exception.
      Spinner phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      return new TripsFlightAlertPhoneInputDialogBinding((RelativeLayout) rootView, alertType,
          alertTypeErrorLayout, nicknameInput, nicknameInputLayout, phoneInput, phoneInputLayout,
          phonePrefix);
    }
    // Reached only by a break. It resolves the missing id to its resource name, for example
    // alertType's name if that first lookup failed, and throws it inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
