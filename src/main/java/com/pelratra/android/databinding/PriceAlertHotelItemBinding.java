/*
 * Abstract base for the hotel price-alert list item binding. It holds final references to the
 * row's views and a bindable HotelExactDatesPriceAlertItem. Its static inflate and bind methods
 * all target one layout and cast the result to this type. A concrete subclass supplies setModel
 * and the binding logic.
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

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.pricealerts.newpricealerts.models.HotelExactDatesPriceAlertItem;

public abstract class PriceAlertHotelItemBinding extends androidx.databinding.ViewDataBinding {

  // views
  @NonNull
  public final SwitchCompat alertsSwitch;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final FitTextView checkinDate;
  @NonNull
  public final FitTextView checkoutDate;
  @NonNull
  public final ConstraintLayout frameForeground;
  @NonNull
  public final TextView info;
  @NonNull
  public final TextView price;
  @NonNull
  public final TextView priceChange;
  @NonNull
  public final FitTextView roomsGuests;
  @NonNull
  public final TextView searchLocation;
  @NonNull
  public final ImageView thumbnail;
  @NonNull
  public final View topDivider;
  /**
   * Set by the subclass's setModel and returned by getModel. It stays null until a model is
   * assigned.
   */
  @Bindable
  protected HotelExactDatesPriceAlertItem mModel;

  /**
   * Each view reference is assigned once here from the mapped layout. _localFieldCount goes to the
   * base class unchanged.
   */
  protected PriceAlertHotelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat alertsSwitch, View bottomDivider, FitTextView checkinDate, FitTextView checkoutDate, ConstraintLayout frameForeground, TextView info, TextView price, TextView priceChange, FitTextView roomsGuests, TextView searchLocation, ImageView thumbnail, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertsSwitch = alertsSwitch;
    this.bottomDivider = bottomDivider;
    this.checkinDate = checkinDate;
    this.checkoutDate = checkoutDate;
    this.frameForeground = frameForeground;
    this.info = info;
    this.price = price;
    this.priceChange = priceChange;
    this.roomsGuests = roomsGuests;
    this.searchLocation = searchLocation;
    this.thumbnail = thumbnail;
    this.topDivider = topDivider;
  }

  @NonNull
  public static PriceAlertHotelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceAlertHotelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches the row: it passes a null parent and false on to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceAlertHotelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (PriceAlertHotelItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.pricealert_listitem_hotelsearch, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PriceAlertHotelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (PriceAlertHotelItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.pricealert_listitem_hotelsearch, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static PriceAlertHotelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceAlertHotelItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only if the view was inflated from the price-alert hotel layout that is named
    // in this call.
    return (PriceAlertHotelItemBinding)bind(_bindingComponent, view, AppResources.LayoutIds.pricealert_listitem_hotelsearch);
  }

  @Nullable
  public HotelExactDatesPriceAlertItem getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable HotelExactDatesPriceAlertItem Model);
}
