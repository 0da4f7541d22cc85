/*
 * Declares the binding for a flight price alert list row. It exposes the row's switch, dividers,
 * date, price, stop and location texts, thumbnail and foreground frame, plus a bindable
 * FlightLowestFaresPriceAlertItem model. Concrete subclasses implement setModel; the base only
 * stores view references and returns mModel from getModel. Static factories inflate or bind one
 * layout: the short forms insert the default binding component and route to the deprecated forms,
 * which call the data binding library and cast its result to this type.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.pricealerts.newpricealerts.models.FlightLowestFaresPriceAlertItem;

public abstract class PriceAlertListItemBindingBase extends ViewDataBinding {
  @NonNull
  public final SwitchCompat alertsSwitch;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FitTextView departDate;

  @NonNull
  public final ConstraintLayout frameForeground;

  @NonNull
  public final TextView info;

  @NonNull
  public final FitTextView maxPrice;

  @NonNull
  public final FitTextView nonstop;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceChange;

  @NonNull
  public final FitTextView returnDate;

  @NonNull
  public final TextView searchLocation;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final View topDivider;

  @Bindable
  protected FlightLowestFaresPriceAlertItem mModel;

  /**
   * Argument order must match this signature; swapping two views of the same type, such as price
   * and priceChange, would still compile but store each view under the other's field.
   */
  protected PriceAlertListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat alertsSwitch, View bottomDivider, FitTextView departDate,
      ConstraintLayout frameForeground, TextView info, FitTextView maxPrice, FitTextView nonstop,
      TextView price, TextView priceChange, FitTextView returnDate, TextView searchLocation,
      ImageView thumbnail, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertsSwitch = alertsSwitch;
    this.bottomDivider = bottomDivider;
    this.departDate = departDate;
    this.frameForeground = frameForeground;
    this.info = info;
    this.maxPrice = maxPrice;
    this.nonstop = nonstop;
    this.price = price;
    this.priceChange = priceChange;
    this.returnDate = returnDate;
    this.searchLocation = searchLocation;
    this.thumbnail = thumbnail;
    this.topDivider = topDivider;
  }

  /**
   * getModel returns mModel, so it reports only what the implementation stores there, and null
   * before any call.
   */
  public abstract void setModel(
      @Nullable FlightLowestFaresPriceAlertItem model);

  @Nullable
  public FlightLowestFaresPriceAlertItem getModel() {
    return mModel;
  }

  @NonNull
  public static PriceAlertListItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as the four-argument version, using the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceAlertListItemBindingBase inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceAlertListItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceAlertListItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; the cast throws ClassCastException
    // if the layout produces a binding of a different type.
    return (PriceAlertListItemBindingBase)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.pricealert_listitem_flightsearch_lftc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PriceAlertListItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and gets no layout params from a container.
    return (PriceAlertListItemBindingBase)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.pricealert_listitem_flightsearch_lftc, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PriceAlertListItemBindingBase bind(@NonNull View view, @Nullable Object component)
  {
    // Binds a view already inflated from this layout, identifying it by the same layout id the
    // inflate paths use.
    return (PriceAlertListItemBindingBase)bind(component, view, AppResources.LayoutIds.pricealert_listitem_flightsearch_lftc);
  }
}
