/*
 * Binds the inline price alert banner, whose root is a MaterialCardView holding an icon, a switch
 * and a title. bind finds the three children by id in that order and reports the first one missing
 * in a NullPointerException. The priceAlertBanner field is not looked up: it holds the root view
 * itself, so it and getRoot return the same object.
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

public final class InlinePriceAlertBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView icAlert;

  /**
   * This holds the same object as rootView.
   */
  @NonNull
  public final MaterialCardView priceAlertBanner;

  @NonNull
  public final SwitchCompat priceAlertToggle;

  @NonNull
  public final MaterialTextView title;

  private InlinePriceAlertBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView icAlert, @NonNull MaterialCardView priceAlertBanner,
      @NonNull SwitchCompat priceAlertToggle, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.icAlert = icAlert;
    this.priceAlertBanner = priceAlertBanner;
    this.priceAlertToggle = priceAlertToggle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InlinePriceAlertBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlinePriceAlertBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(CommonR.LayoutIds.inline_price_alert_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlinePriceAlertBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = CommonR.CommonViewIds.icAlert;
      ImageView icAlert = ViewBindings.findChildViewById(rootView, id);
      if (icAlert == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root's own id would not be
      // found that way; the root is cast and used directly. If the root is not a MaterialCardView,
      // this throws ClassCastException before priceAlertToggle is checked.
      MaterialCardView priceAlertBanner = (MaterialCardView) rootView;

      id = CommonR.CommonViewIds.priceAlertToggle;
      SwitchCompat priceAlertToggle = ViewBindings.findChildViewById(rootView, id);
      if (priceAlertToggle == null) {
        break missingId;
      }

      // The title id constant is shared with other bindings; the lookup only searches this root's
      // descendants.
      id = CommonR.CommonViewIds.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The first and third arguments are the same view.
      return new InlinePriceAlertBannerBinding((MaterialCardView) rootView, icAlert,
          priceAlertBanner, priceAlertToggle, title);
    }
    // Reached only through a break, which can come after the icAlert, priceAlertToggle or title
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
