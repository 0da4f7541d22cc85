/*
 * Binds the travel_stats_places_visited layout, rooted at a CardView, to eleven typed child views:
 * city, country and time zone texts with their labels, their containers, two images and a main
 * container. Every path to a binding goes through bind. bind looks each child up by id in a fixed
 * order and throws naming the first absent one, so a returned binding never carries a null view
 * field. inflate only adds inflation and, on request, attachment to a parent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pelratra.android.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TravelStatsPlacesVisitedBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot as a CardView rather than a plain View.
   */
  private final CardView rootView;

  public final TextView cities;

  public final TextView citiesLabel;

  public final LinearLayout citiesVisitedContainer;

  public final TextView countriesVisited;

  public final LinearLayout countriesVisitedContainer;

  public final TextView countriesVisitedLabel;

  public final ImageView image1;

  public final ImageView image2;

  public final RelativeLayout mainContainer;

  public final TextView timeZones;

  public final TextView timeZonesLabel;

  public static TravelStatsPlacesVisitedBinding inflate(LayoutInflater inflater) {
    // A null parent and false mean the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static TravelStatsPlacesVisitedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the root itself rather than the parent.
    // addView below does the attaching, and it throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(AppResources.LayoutIds.travel_stats_places_visited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private TravelStatsPlacesVisitedBinding(CardView rootView, TextView cities, TextView citiesLabel,
      LinearLayout citiesVisitedContainer, TextView countriesVisited,
      LinearLayout countriesVisitedContainer, TextView countriesVisitedLabel, ImageView image1,
      ImageView image2, RelativeLayout mainContainer, TextView timeZones,
      TextView timeZonesLabel) {
    this.rootView = rootView;
    this.cities = cities;
    this.citiesLabel = citiesLabel;
    this.citiesVisitedContainer = citiesVisitedContainer;
    this.countriesVisited = countriesVisited;
    this.countriesVisitedContainer = countriesVisitedContainer;
    this.countriesVisitedLabel = countriesVisitedLabel;
    this.image1 = image1;
    this.image2 = image2;
    this.mainContainer = mainContainer;
    this.timeZones = timeZones;
    this.timeZonesLabel = timeZonesLabel;
  }

  /**
   * Throws NullPointerException rather than returning null, so callers get either a complete
   * binding or an exception.
   */
  public static TravelStatsPlacesVisitedBinding bind(View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and the order decides which id the error names when several are
      // missing. For example, with image1 and timeZones both absent, the message names image1.
      id = AppResources.ViewIds.cities;
      TextView cities = ViewBindings.findChildViewById(rootView, id);
      if (cities == null) {
        break missingId;
      }

      id = AppResources.ViewIds.citiesLabel;
      TextView citiesLabel = ViewBindings.findChildViewById(rootView, id);
      if (citiesLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.citiesVisitedContainer;
      LinearLayout citiesVisitedContainer = ViewBindings.findChildViewById(rootView, id);
      if (citiesVisitedContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.countriesVisited;
      TextView countriesVisited = ViewBindings.findChildViewById(rootView, id);
      if (countriesVisited == null) {
        break missingId;
      }

      id = AppResources.ViewIds.countriesVisitedContainer;
      LinearLayout countriesVisitedContainer = ViewBindings.findChildViewById(rootView, id);
      if (countriesVisitedContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.countriesVisitedLabel;
      TextView countriesVisitedLabel = ViewBindings.findChildViewById(rootView, id);
      if (countriesVisitedLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.timeZones;
      TextView timeZones = ViewBindings.findChildViewById(rootView, id);
      if (timeZones == null) {
        break missingId;
      }

      id = AppResources.ViewIds.timeZonesLabel;
      TextView timeZonesLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeZonesLabel == null) {
        break missingId;
      }

      // Casting rootView to CardView throws ClassCastException if bind is given a view whose root
      // is of another type.
      return new TravelStatsPlacesVisitedBinding((CardView) rootView, cities, citiesLabel,
          citiesVisitedContainer, countriesVisited, countriesVisitedContainer, countriesVisitedLabel,
          image1, image2, mainContainer, timeZones, timeZonesLabel);
    }
    // Only reached by a break; getResourceName turns the stored id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
