/*
 * View binding for the carbon emission results item: it inflates that layout and finds its
 * description text, eco icon and info icon. inflate always inflates detached, then adds the root
 * to the parent itself when asked. bind looks up each child in turn and fails with the name of the
 * first view id it cannot find.
 */
package com.pelratra.android.search.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.flight.FlightResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ElvavoFlightsResultsItemCarbonEmissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView ecoIcon;

  @NonNull
  public final ImageView infoIcon;

  private ElvavoFlightsResultsItemCarbonEmissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description, @NonNull ImageView ecoIcon,
      @NonNull ImageView infoIcon) {
    this.rootView = rootView;
    this.description = description;
    this.ecoIcon = ecoIcon;
    this.infoIcon = infoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvavoFlightsResultsItemCarbonEmissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the result is a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElvavoFlightsResultsItemCarbonEmissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout's own root; a
    // given parent still supplies layout parameters.
    View root = inflater.inflate(FlightResourceIds.LayoutIds.elvavo_flights_results_item_carbon_emission, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return ElvavoFlightsResultsItemCarbonEmissionBinding.bind(root);
  }

  @NonNull
  public static ElvavoFlightsResultsItemCarbonEmissionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id naming the view
    // that was missing.
    missingId: {
      id = FlightResourceIds.ViewIds.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = FlightResourceIds.ViewIds.ecoIcon;
      ImageView ecoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ecoIcon == null) {
        break missingId;
      }

      id = FlightResourceIds.ViewIds.infoIcon;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ElvavoFlightsResultsItemCarbonEmissionBinding((ConstraintLayout) rootView,
          description, ecoIcon, infoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if infoIcon is absent, the message ends with the full resource name that
    // getResourceName returns for infoIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
