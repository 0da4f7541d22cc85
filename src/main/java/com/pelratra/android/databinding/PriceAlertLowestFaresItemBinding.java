/*
 * Declares the abstract binding for one lowest-fares price alert row. It holds the thirteen views
 * a subclass finds in the layout and the model variable that the subclass binds. The public
 * inflate and bind methods pass the default binding component to the deprecated overloads. Those
 * overloads either inflate the layout by its id or look up the binding of an existing view.
 * Subclasses pass in the views and their local field count and implement setModel.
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

/**
 * Binding for the pricealert_listitem_flightsearch_lowestfares layout: the views it binds by id and the variables that PriceAlertListItemBinding3 binds.
 */
public abstract class PriceAlertLowestFaresItemBinding extends ViewDataBinding {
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
   * _localFieldCount comes from the subclass and sets how many observed fields the base class
   * tracks; the views are stored as given and are final.
   */
  protected PriceAlertLowestFaresItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat alertsSwitch, View bottomDivider, FitTextView departDate, ConstraintLayout frameForeground, TextView info, FitTextView maxPrice, FitTextView nonstop, TextView price, TextView priceChange, FitTextView returnDate, TextView searchLocation, ImageView thumbnail, View topDivider) {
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
   * getModel returns mModel as last stored by this setter, or null before any set.
   */
  public abstract void setModel(@Nullable FlightLowestFaresPriceAlertItem model);

  @Nullable
  public FlightLowestFaresPriceAlertItem getModel() {
    return mModel;
  }

  @NonNull
  public static PriceAlertLowestFaresItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps the no-component and component forms in step, so callers
    // without a component use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceAlertLowestFaresItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceAlertLowestFaresItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceAlertLowestFaresItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<PriceAlertLowestFaresItemBinding>inflateInternal(inflater, AppResources.LayoutIds.pricealert_listitem_flightsearch_lowestfares, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PriceAlertLowestFaresItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PriceAlertLowestFaresItemBinding>inflateInternal(inflater, AppResources.LayoutIds.pricealert_listitem_flightsearch_lowestfares, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PriceAlertLowestFaresItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from the pricealert_listitem_flightsearch_lowestfares
    // layout, and casts the result to this type.
    return (PriceAlertLowestFaresItemBinding) bind(component, view, AppResources.LayoutIds.pricealert_listitem_flightsearch_lowestfares);
  }
}
