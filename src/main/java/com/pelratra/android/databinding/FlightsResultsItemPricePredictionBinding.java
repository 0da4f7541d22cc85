/*
 * Binds the flight results price prediction card, whose root is a MaterialCardView. The card holds
 * advice text, a divider, an icon, alert info text, a price alert switch and an optional spacer.
 * Each inflate overload ends in bind, which looks up five required children in order. bind treats
 * the root itself as the prediction wrapper and looks up the spacer without failing when it is
 * absent. A missing required child stops binding with a NullPointerException naming its resource.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public final class FlightsResultsItemPricePredictionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView advice;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView predictionIcon;

  /**
   * Set to the root card itself in bind, so it is always the same object as getRoot.
   */
  @NonNull
  public final MaterialCardView predictionWrapper;

  @NonNull
  public final MaterialTextView priceAlertInfo;

  @NonNull
  public final SwitchCompat priceAlertToggle;

  /**
   * Null whenever the inflated layout has no view with the spaceInfo id, so callers must check it
   * before use.
   */
  @Nullable
  public final Space spaceInfo;

  @NonNull
  public static FlightsResultsItemPricePredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightsResultsItemPricePredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the card and not the parent. The parent only
    // supplies layout params, and the manual addView below does the attaching.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_results_item_price_prediction, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private FlightsResultsItemPricePredictionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView advice, @NonNull View divider, @NonNull ImageView predictionIcon,
      @NonNull MaterialCardView predictionWrapper, @NonNull MaterialTextView priceAlertInfo,
      @NonNull SwitchCompat priceAlertToggle, @Nullable Space spaceInfo) {
    this.rootView = rootView;
    this.advice = advice;
    this.divider = divider;
    this.predictionIcon = predictionIcon;
    this.predictionWrapper = predictionWrapper;
    this.priceAlertInfo = priceAlertInfo;
    this.priceAlertToggle = priceAlertToggle;
    this.spaceInfo = spaceInfo;
  }

  @NonNull
  public static FlightsResultsItemPricePredictionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.advice;
      MaterialTextView advice = ViewBindings.findChildViewById(rootView, id);
      if (advice == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.predictionIcon;
      ImageView predictionIcon = ViewBindings.findChildViewById(rootView, id);
      if (predictionIcon == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. The cast throws a ClassCastException when the
      // root is not a MaterialCardView, before the remaining lookups run.
      MaterialCardView predictionWrapper = (MaterialCardView) rootView;

      id = AppResources.ViewIds.priceAlertInfo;
      MaterialTextView priceAlertInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceAlertInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.priceAlertToggle;
      SwitchCompat priceAlertToggle = ViewBindings.findChildViewById(rootView, id);
      if (priceAlertToggle == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants.
      Space spaceInfo = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.spaceInfo);

      // rootView and predictionWrapper are passed the same card object.
      return new FlightsResultsItemPricePredictionBinding((MaterialCardView) rootView, advice,
          divider, predictionIcon, predictionWrapper, priceAlertInfo, priceAlertToggle, spaceInfo);
    }
    // Reached only from a required lookup. The optional spacer never sets id, so it cannot be the
    // view named in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
