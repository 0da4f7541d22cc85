/*
 * Declares the abstract binding for a car search result card. It holds a business-trip badge view,
 * the MaterialCardView itself and the binding of an included saved badge layout, plus a nullable
 * @Bindable CarSearchResultModel. Every factory goes through ViewDataBinding.inflateInternal or
 * the inherited bind using elvavo_cars_results_listitem_searchresult, so the id in the three calls
 * must agree. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the @Deprecated ones.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.AppResources;
import com.pelratra.android.k4b.BusinessTripBadge;
import com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel;

/**
 * Base for the binding of the elvavo_cars_results_listitem_searchresult layout.
 * savedTextBadge is the binding of an included layout, not a plain view.
 */
public abstract class CarResultListItemBindingBase extends ViewDataBinding {
  @NonNull
  public final BusinessTripBadge businessTripBadge;

  @NonNull
  public final MaterialCardView carResultListItem;

  @NonNull
  public final SavedBadgeTextBinding savedTextBadge;

  /**
   * Null until assigned; getModel returns it unchanged, with no rebind or check of its own.
   */
  @Bindable
  protected CarSearchResultModel mModel;

  protected CarResultListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessTripBadge businessTripBadge, MaterialCardView carResultListItem,
      SavedBadgeTextBinding savedTextBadge) {
    // localFieldCount tells the ViewDataBinding base how many observable slots the concrete
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.businessTripBadge = businessTripBadge;
    this.carResultListItem = carResultListItem;
    this.savedTextBadge = savedTextBadge;
  }

  public abstract void setModel(@Nullable CarSearchResultModel model);

  @Nullable
  public CarSearchResultModel getModel() {
    return mModel;
  }

  @NonNull
  public static CarResultListItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; the inflation itself happens in the @Deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarResultListItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarResultListItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; with false, root only provides
    // layout parameters and the caller adds the view later.
    return ViewDataBinding.<CarResultListItemBindingBase>inflateInternal(inflater, AppResources.LayoutIds.elvavo_cars_results_listitem_searchresult, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarResultListItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return ViewDataBinding.<CarResultListItemBindingBase>inflateInternal(inflater, AppResources.LayoutIds.elvavo_cars_results_listitem_searchresult, null, false, component);
  }

  public static CarResultListItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarResultListItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind; a view whose binding is of another class throws
    // ClassCastException here.
    return (CarResultListItemBindingBase)bind(component, view, AppResources.LayoutIds.elvavo_cars_results_listitem_searchresult);
  }
}
