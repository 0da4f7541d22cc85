/*
 * Abstract data-binding base for the pricealert_listitem_flightsearch_topcities layout. It holds
 * final references to the layout's thirteen views, the alert switch, the date, price and text
 * fields, the thumbnail, the dividers and the foreground ConstraintLayout, plus the bound
 * FlightTopCitiesPriceAlertItem. Each static inflate or bind overload without a component fills in
 * DataBindingUtil's default component and passes the call on, and the overloads that take one pass
 * that layout id to ViewDataBinding. The concrete subclass supplies setModel; getModel only
 * returns mModel.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.pricealerts.newpricealerts.models.FlightTopCitiesPriceAlertItem;

public abstract class PriceAlertListItemBindingBase2 extends ViewDataBinding {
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
  /**
   * Read by getModel; writing it and deciding whether to rebind is the job of the subclass's
   * setModel.
   */
  protected FlightTopCitiesPriceAlertItem mModel;

  /**
   * The subclass hands over the views already taken from the inflated layout in the order of these
   * parameters. The constructor forwards the local observable count to ViewDataBinding and stores
   * each view in its final field.
   */
  protected PriceAlertListItemBindingBase2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final SwitchCompat alertsSwitch, final View bottomDivider,
      final FitTextView departDate, final ConstraintLayout frameForeground, final TextView info,
      final FitTextView maxPrice, final FitTextView nonstop, final TextView price,
      final TextView priceChange, final FitTextView returnDate, final TextView searchLocation,
      final ImageView thumbnail, final View topDivider) {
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
   * A concrete subclass defines whether the item is observed and which views change when it is
   * set.
   */
  public abstract void setModel(@Nullable FlightTopCitiesPriceAlertItem Model);

  public FlightTopCitiesPriceAlertItem getModel() {
    return mModel;
  }

  @NonNull
  public static PriceAlertListItemBindingBase2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Adds only the default binding component, so this path behaves exactly like the four-argument
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PriceAlertListItemBindingBase2 inflate(@NonNull final LayoutInflater inflater) {
    // With no parent given, this ends in the two-argument overload, which inflates without
    // attaching to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PriceAlertListItemBindingBase2 inflate(@NonNull final LayoutInflater inflater,
      final Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached hierarchy, as a list adapter
    // usually wants before the list adds the row itself.
    return ViewDataBinding.<PriceAlertListItemBindingBase2>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_flightsearch_topcities, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static PriceAlertListItemBindingBase2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
    return ViewDataBinding.<PriceAlertListItemBindingBase2>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_flightsearch_topcities, root, attachToRoot, bindingComponent);
  }
  public static PriceAlertListItemBindingBase2 bind(@NonNull final View view) {
    // Wraps a row view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PriceAlertListItemBindingBase2 bind(@NonNull final View view,
      final Object bindingComponent) {
    // The cast assumes the binding resolved for this view under this layout id is a
    // PriceAlertListItemBindingBase2 subclass.
    return (PriceAlertListItemBindingBase2) bind(bindingComponent, view, com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_flightsearch_topcities);
  }
}
