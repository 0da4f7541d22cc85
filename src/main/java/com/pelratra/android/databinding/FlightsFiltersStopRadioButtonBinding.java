/*
 * Binds a radio-button filter row whose root is a LinearLayout holding a label, a price TextView
 * and an AppCompatRadioButton. The row comes either from inflate, which builds it and forwards it
 * to bind, or from bind applied to an already inflated view. bind resolves the three children in
 * the order label, price, radioButton and throws with the resource name of the first missing ID. A
 * returned binding therefore always holds all three views.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class FlightsFiltersStopRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private FlightsFiltersStopRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label, @NonNull TextView price,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.label = label;
    this.price = price;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightsFiltersStopRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the row to the parent by hand when attachToParent is
   * true. That case needs a non-null parent, otherwise addView throws a NullPointerException.
   */
  @NonNull
  public static FlightsFiltersStopRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_filters_stop_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightsFiltersStopRadioButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup so a break reports the failed view. Example: a row lacking both
    // price and radioButton passes label, stops at price, and the message names price.
    missingId: {
      id = AppResources.ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = AppResources.ViewIds.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = AppResources.ViewIds.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three children
      // were found.
      return new FlightsFiltersStopRadioButtonBinding((LinearLayout) rootView, label, price,
          radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
