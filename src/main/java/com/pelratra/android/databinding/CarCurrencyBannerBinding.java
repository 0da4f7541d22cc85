/*
 * Holds typed references to the two text views of a banner whose root is a LinearLayout. Callers
 * either inflate the layout through one of the inflate overloads or pass an existing view to bind.
 * Both paths end in bind, which looks up each child by ID and either builds the holder or throws,
 * naming the first child it could not find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class CarCurrencyBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carCurrencyInfo;

  @NonNull
  public final TextView carCurrencyWarning;

  private CarCurrencyBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carCurrencyInfo, @NonNull TextView carCurrencyWarning) {
    this.rootView = rootView;
    this.carCurrencyInfo = carCurrencyInfo;
    this.carCurrencyWarning = carCurrencyWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarCurrencyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCurrencyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and the
    // root is added by hand below. With a null parent and attachToParent true, addView throws
    // NullPointerException.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_cars_results_listitem_currency_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCurrencyBannerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that failed. For example, if car_currency_info is found but
    // car_currency_warning is not, id ends as car_currency_warning and that name goes into the
    // message.
    missingId: {
      id = AppResources.ViewIds.car_currency_info;
      TextView carCurrencyInfo = ViewBindings.findChildViewById(rootView, id);
      if (carCurrencyInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.car_currency_warning;
      TextView carCurrencyWarning = ViewBindings.findChildViewById(rootView, id);
      if (carCurrencyWarning == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new CarCurrencyBannerBinding((LinearLayout) rootView, carCurrencyInfo, carCurrencyWarning);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no name in the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
