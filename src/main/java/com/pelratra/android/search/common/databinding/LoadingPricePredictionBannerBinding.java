/*
 * Binds the loading price prediction banner, a MaterialCardView root holding a divider, an icon,
 * an info text, a switch and a text view. bind looks up the five children by id in that order. It
 * stops at the first one missing and reports its resource name in a NullPointerException;
 * otherwise the caller gets all five as final fields.
 */
package com.pelratra.android.search.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.common.CommonR;

public final class LoadingPricePredictionBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView priceAlertInfo;

  @NonNull
  public final SwitchCompat priceAlertToggle;

  @NonNull
  public final MaterialTextView text;

  private LoadingPricePredictionBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider, @NonNull ImageView icon, @NonNull MaterialTextView priceAlertInfo,
      @NonNull SwitchCompat priceAlertToggle, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.priceAlertInfo = priceAlertInfo;
    this.priceAlertToggle = priceAlertToggle;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPricePredictionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the banner detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPricePredictionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(CommonR.LayoutIds.loading_price_prediction_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPricePredictionBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = CommonR.CommonViewIds.divider;
      // Any view type is accepted for the divider, since no narrower type is required.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.priceAlertInfo;
      MaterialTextView priceAlertInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceAlertInfo == null) {
        break missingId;
      }

      // The same id constant is used in InlinePriceAlertBannerBinding; each lookup searches only
      // its own root's descendants, so the two bindings do not interfere.
      id = CommonR.CommonViewIds.priceAlertToggle;
      SwitchCompat priceAlertToggle = ViewBindings.findChildViewById(rootView, id);
      if (priceAlertToggle == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView, after all five
      // children were found.
      return new LoadingPricePredictionBannerBinding((MaterialCardView) rootView, divider, icon,
          priceAlertInfo, priceAlertToggle, text);
    }
    // Reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
