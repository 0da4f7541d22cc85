/*
 * Wraps a price-pill layout whose root is a LinearLayout and exposes its one required TextView.
 * Every inflate path ends in bind, which looks the child up by id and either builds the binding or
 * throws.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.AppResources;
import androidx.viewbinding.ViewBindings;

public final class CarsMapPricePillCheapestVisitedBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public static CarsMapPricePillCheapestVisitedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsMapPricePillCheapestVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below with addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_cars_map_redux_price_pill_cheapest_visited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private CarsMapPricePillCheapestVisitedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  public static CarsMapPricePillCheapestVisitedBinding bind(@NonNull View rootView) {
    int id = com.pelratra.android.AppResources.ViewIds.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      // Turns the numeric id into its resource name so the message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new CarsMapPricePillCheapestVisitedBinding((LinearLayout) rootView, text);
  }
}
