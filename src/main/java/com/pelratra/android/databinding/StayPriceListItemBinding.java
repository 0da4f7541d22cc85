/*
 * Data-binding class for a stay price list item, with four MaterialTextView fields and a
 * StayPriceModel as the bound variable. setModel is abstract, so a subclass decides how the model
 * fills the texts and must store it in mModel for getModel to return. The plain factory methods
 * pass DataBindingUtil's default component to deprecated overloads. Those overloads hand the
 * layout id of the item to ViewDataBinding to inflate or bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel;

public abstract class StayPriceListItemBinding extends ViewDataBinding {
  public final MaterialTextView priceText;

  public final MaterialTextView priceTreatmentText;

  public final MaterialTextView priceUnitLabelText;

  public final MaterialTextView sitesText;

  /**
   * Bound variable returned by getModel; it stays null until a subclass stores a model.
   */
  protected StayPriceModel mModel;

  /**
   * Takes the four text views already located; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected StayPriceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView priceText, MaterialTextView priceTreatmentText,
      MaterialTextView priceUnitLabelText, MaterialTextView sitesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.priceTreatmentText = priceTreatmentText;
    this.priceUnitLabelText = priceUnitLabelText;
    this.sitesText = sitesText;
  }

  /**
   * Abstract, so a subclass supplies the update; null is an accepted argument.
   */
  public abstract void setModel(@Nullable StayPriceModel model);

  @Nullable
  public StayPriceModel getModel() {
    return mModel;
  }

  public static StayPriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root must be non-null when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StayPriceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static StayPriceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StayPriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the stay price layout and returns its binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<StayPriceListItemBinding>inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_stay_price, root, attachToRoot, component);
  }

  @Deprecated
  public static StayPriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StayPriceListItemBinding>inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_stay_price, null, false, component);
  }

  @Deprecated
  public static StayPriceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of the stay price layout, because the binding is looked
    // up for that layout id and then cast to this type.
    return (StayPriceListItemBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.search_stays_results_listitem_stay_price);
  }
}
