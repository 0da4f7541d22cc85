/*
 * Declares the binding for the bottom section of a ground transfer result row. It exposes the
 * address container, distance and price views, and two nested location bindings for pickup and
 * dropoff. A concrete subclass supplies setModel for the bindable card item, while static
 * factories inflate or bind the one layout through the data binding library. The short factories
 * fill in the default binding component and route to the deprecated component-taking versions,
 * which do the actual inflation or binding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

import app.symetor.SymeTorCardItem;

public abstract class CarSearchResultLocationBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressInfoContainer;

  @NonNull
  public final TextView distance;

  /**
   * This is a nested binding for an included location layout, not a plain view; its own child
   * views are reached through it.
   */
  @NonNull
  public final CarLocationItemBindingBase dropoffContainer;

  @NonNull
  public final CarLocationItemBindingBase pickupContainer;

  @NonNull
  public final FitTextView price;

  @Bindable
  protected SymeTorCardItem mModel;

  /**
   * Receives views the subclass has already resolved; the base only stores them, and because the
   * fields are final the references stay fixed for the life of the binding.
   */
  protected CarSearchResultLocationBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addressInfoContainer, TextView distance,
      CarLocationItemBindingBase dropoffContainer, CarLocationItemBindingBase pickupContainer,
      FitTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfoContainer = addressInfoContainer;
    this.distance = distance;
    this.dropoffContainer = dropoffContainer;
    this.pickupContainer = pickupContainer;
    this.price = price;
  }

  /**
   * getModel reads mModel, so its result reflects whatever the implementing subclass stores there.
   */
  public abstract void setModel(@Nullable SymeTorCardItem model);

  @Nullable
  public SymeTorCardItem getModel() {
    return mModel;
  }

  @NonNull
  public static CarSearchResultLocationBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarSearchResultLocationBindingBase inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarSearchResultLocationBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarSearchResultLocationBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot straight to the library; with a null root and attachToRoot false the
    // view comes back unattached.
    return (CarSearchResultLocationBindingBase)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.saved_elvavo_ground_transfer_results_list_item_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CarSearchResultLocationBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CarSearchResultLocationBindingBase)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.saved_elvavo_ground_transfer_results_list_item_bottom, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CarSearchResultLocationBindingBase bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast throws ClassCastException if the
    // view's binding is of another type.
    return (CarSearchResultLocationBindingBase)bind(component, view, AppResources.LayoutIds.saved_elvavo_ground_transfer_results_list_item_bottom
);
  }
}
