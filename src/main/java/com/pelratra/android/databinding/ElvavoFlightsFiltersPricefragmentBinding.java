/*
 * Holds references to the price filter views of the elvavo_flights_filters_pricefragment layout,
 * under a NestedScrollView root. These are the minimum, average and maximum price labels, a price
 * graph, a slider, a price mode spinner and their containers. inflate creates the tree detached,
 * adds it to a parent on request, and then calls bind. bind resolves eight children by id in a
 * fixed order and throws a NullPointerException naming the first absent one. A layout lacking any
 * of them therefore cannot produce a binding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;
import com.pelratra.android.elvavo.results.filters.PriceGraphLayout;
import androidx.viewbinding.ViewBindings;

public final class ElvavoFlightsFiltersPricefragmentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The scroll container root; getRoot returns it with this type so callers need no cast to scroll
   * it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView averagePrice;

  /**
   * An app-specific view type; the lookup below casts to it, so the layout must declare this class
   * or a subclass for that id.
   */
  @NonNull
  public final PriceGraphLayout graph;

  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final TextView maximumPrice;

  @NonNull
  public final TextView minimumPrice;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final AppCompatSpinner priceModeSpinner;

  /**
   * App-specific slider type. Like graph, its id must resolve to this class or the cast in bind
   * fails.
   */
  @NonNull
  public final HorizontalSlider slider;

  private ElvavoFlightsFiltersPricefragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView averagePrice, @NonNull PriceGraphLayout graph,
      @NonNull LinearLayout labelsContainer, @NonNull TextView maximumPrice,
      @NonNull TextView minimumPrice, @NonNull LinearLayout priceContainer,
      @NonNull AppCompatSpinner priceModeSpinner, @NonNull HorizontalSlider slider) {
    this.rootView = rootView;
    this.averagePrice = averagePrice;
    this.graph = graph;
    this.labelsContainer = labelsContainer;
    this.maximumPrice = maximumPrice;
    this.minimumPrice = minimumPrice;
    this.priceContainer = priceContainer;
    this.priceModeSpinner = priceModeSpinner;
    this.slider = slider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvavoFlightsFiltersPricefragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller decides where the scroll view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElvavoFlightsFiltersPricefragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attach stays false so adding is controlled by
    // attachToParent.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_filters_pricefragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElvavoFlightsFiltersPricefragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: each null lookup breaks out with id set to that view, skipping the
    // constructor call.
    missingId: {
      id = AppResources.ViewIds.averagePrice;
      TextView averagePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (averagePrice == null) {
        break missingId;
      }

      id = AppResources.ViewIds.graph;
      // Fails with a ClassCastException if the view under graph is not a PriceGraphLayout.
      PriceGraphLayout graph = (PriceGraphLayout) ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = AppResources.ViewIds.labelsContainer;
      LinearLayout labelsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maximumPrice;
      TextView maximumPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maximumPrice == null) {
        break missingId;
      }

      id = AppResources.ViewIds.minimumPrice;
      TextView minimumPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minimumPrice == null) {
        break missingId;
      }

      id = AppResources.ViewIds.priceContainer;
      LinearLayout priceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.priceModeSpinner;
      // AppCompatSpinner is required here; a plain Spinner under this id would fail the cast.
      AppCompatSpinner priceModeSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (priceModeSpinner == null) {
        break missingId;
      }

      id = AppResources.ViewIds.slider;
      HorizontalSlider slider = (HorizontalSlider) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a NestedScrollView for the
      // cast to pass.
      return new ElvavoFlightsFiltersPricefragmentBinding((NestedScrollView) rootView,
          averagePrice, graph, labelsContainer, maximumPrice, minimumPrice, priceContainer,
          priceModeSpinner, slider);
    }
    // The id still holds the first failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
