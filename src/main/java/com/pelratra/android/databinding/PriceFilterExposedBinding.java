/*
 * Gives typed access to the views of the exposed price filter layout, which holds a slider, a
 * price graph, price labels, a mode spinner and a reset button. Rather than building a detached
 * tree, inflate adds the layout's views directly into a required parent and binds against that
 * parent, so the parent itself becomes the root. bind looks up each of the ten required children
 * by id in a fixed order and throws on the first one absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.filters.PriceGraphLayout;

public final class PriceFilterExposedBinding implements ViewBinding {
  /**
   * Typed only as View because bind accepts any view, including the parent handed to inflate, and
   * stores it without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView averagePrice;

  @NonNull
  public final View divider;

  @NonNull
  public final PriceGraphLayout graph;

  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final TextView maximumPrice;

  @NonNull
  public final TextView minimumPrice;

  @NonNull
  public final AppCompatSpinner priceModeSpinner;

  @NonNull
  public final Button reset;

  @NonNull
  public final HorizontalSlider slider;

  @NonNull
  public final FitTextView title;

  private PriceFilterExposedBinding(@NonNull View rootView, @NonNull TextView averagePrice,
      @NonNull View divider, @NonNull PriceGraphLayout graph, @NonNull LinearLayout labelsContainer,
      @NonNull TextView maximumPrice, @NonNull TextView minimumPrice,
      @NonNull AppCompatSpinner priceModeSpinner, @NonNull Button reset,
      @NonNull HorizontalSlider slider, @NonNull FitTextView title) {
    this.rootView = rootView;
    this.averagePrice = averagePrice;
    this.divider = divider;
    this.graph = graph;
    this.labelsContainer = labelsContainer;
    this.maximumPrice = maximumPrice;
    this.minimumPrice = minimumPrice;
    this.priceModeSpinner = priceModeSpinner;
    this.reset = reset;
    this.slider = slider;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceFilterExposedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message "parent"
    // before anything is inflated; the @NonNull annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so there is no
    // attachToParent choice here and the returned binding's root is parent.
    inflater.inflate(R.layout.elvavo_cars_filters_exposed_price_layout, parent);
    // Binding against parent works because findChildViewById searches the descendants of parent,
    // where the inflated views now sit.
    return bind(parent);
  }

  @NonNull
  public static PriceFilterExposedBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being checked, so when a lookup fails the break leaves it set to that id
    // and the message below names it; e.g. if graph is absent, id is R.id.graph and the views
    // after it are never looked up.
    missingId: {
      id = R.id.averagePrice;
      TextView averagePrice = ViewBindings.findChildViewById(rootView, id);
      if (averagePrice == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.graph;
      PriceGraphLayout graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.labelsContainer;
      LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      id = R.id.maximumPrice;
      TextView maximumPrice = ViewBindings.findChildViewById(rootView, id);
      if (maximumPrice == null) {
        break missingId;
      }

      id = R.id.minimumPrice;
      TextView minimumPrice = ViewBindings.findChildViewById(rootView, id);
      if (minimumPrice == null) {
        break missingId;
      }

      id = R.id.priceModeSpinner;
      AppCompatSpinner priceModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (priceModeSpinner == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.slider;
      HorizontalSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.title;
      FitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PriceFilterExposedBinding(rootView, averagePrice, divider, graph, labelsContainer,
          maximumPrice, minimumPrice, priceModeSpinner, reset, slider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
