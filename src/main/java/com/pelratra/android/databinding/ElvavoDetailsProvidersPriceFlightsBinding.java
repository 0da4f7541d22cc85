/*
 * Binds the six views of the elvavo_details_providers_price_flights layout: an info icon, a
 * progress bar, price, subtitle, a touch target and total price. The layout is inflated straight
 * into a required parent, and that parent then becomes the binding's root. So getRoot returns the
 * caller's ViewGroup, not a view created here. bind finds each child in the order listed and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import androidx.viewbinding.ViewBindings;

public final class ElvavoDetailsProvidersPriceFlightsBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ProgressBar otafastProgress;

  @NonNull
  public final TextView price;

  @NonNull
  public final FitTextView priceSubtitle;

  /**
   * Declared as a plain View, so its lookup below needs no cast and accepts any view type carrying
   * that id.
   */
  @NonNull
  public final View receiptTouchTarget;

  @NonNull
  public final MaterialTextView totalPrice;

  private ElvavoDetailsProvidersPriceFlightsBinding(@NonNull View rootView,
      @NonNull ImageView infoIcon, @NonNull ProgressBar otafastProgress, @NonNull TextView price,
      @NonNull FitTextView priceSubtitle, @NonNull View receiptTouchTarget,
      @NonNull MaterialTextView totalPrice) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.otafastProgress = otafastProgress;
    this.price = price;
    this.priceSubtitle = priceSubtitle;
    this.receiptTouchTarget = receiptTouchTarget;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvavoDetailsProvidersPriceFlightsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the inflated views to parent. There is no attach flag, unlike
    // the other bindings.
    inflater.inflate(AppResources.LayoutIds.elvavo_details_providers_price_flights, parent);
    // Binding the parent works because its children now include the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static ElvavoDetailsProvidersPriceFlightsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id left on the missing view, so the
    // return is skipped.
    missingId: {
      id = AppResources.ViewIds.infoIcon;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.otafastProgress;
      ProgressBar otafastProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (otafastProgress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = AppResources.ViewIds.priceSubtitle;
      FitTextView priceSubtitle = (FitTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.receiptTouchTarget;
      View receiptTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (receiptTouchTarget == null) {
        break missingId;
      }

      id = AppResources.ViewIds.totalPrice;
      MaterialTextView totalPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view that contains the six children can serve as
      // root.
      return new ElvavoDetailsProvidersPriceFlightsBinding(rootView, infoIcon,
          otafastProgress, price, priceSubtitle, receiptTouchTarget, totalPrice);
    }
    // The message carries the resource name of the first missing view, resolved through the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
