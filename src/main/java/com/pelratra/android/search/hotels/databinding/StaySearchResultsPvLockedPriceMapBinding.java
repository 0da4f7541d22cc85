/*
 * Declares the binding type for the locked-price block shown with map results. It keeps seven
 * final text view references and a bindable PVLockedPriceModel, which concrete subclasses copy
 * into the views through setModel. The static inflate overloads create the
 * search_stays_results_listitem_stay_pv_locked_price_map layout together with its binding. The
 * bind overloads attach a binding to a view already inflated from that layout. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and defers to the
 * overload that takes one.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.hotels.model.PVLockedPriceModel;

public abstract class StaySearchResultsPvLockedPriceMapBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView pricePV;

  @NonNull
  public final MaterialTextView priceTreatmentPV;

  @NonNull
  public final MaterialTextView priceUnitLabelPV;

  @NonNull
  public final MaterialTextView privateTeaserBadgePV;

  @NonNull
  public final MaterialTextView secondaryPrice;

  @NonNull
  public final MaterialTextView sitesPV;

  @NonNull
  public final MaterialTextView teaserPromptSignin;

  /**
   * Holds the last model given to setModel; getModel returns this reference, which is null until a
   * model has been assigned.
   */
  @Bindable
  protected PVLockedPriceModel mModel;

  /**
   * Stores each incoming view in the field of the same name, so subclasses must supply the views
   * in this exact parameter order; _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected StaySearchResultsPvLockedPriceMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView pricePV, MaterialTextView priceTreatmentPV,
      MaterialTextView priceUnitLabelPV, MaterialTextView privateTeaserBadgePV,
      MaterialTextView secondaryPrice, MaterialTextView sitesPV,
      MaterialTextView teaserPromptSignin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pricePV = pricePV;
    this.priceTreatmentPV = priceTreatmentPV;
    this.priceUnitLabelPV = priceUnitLabelPV;
    this.privateTeaserBadgePV = privateTeaserBadgePV;
    this.secondaryPrice = secondaryPrice;
    this.sitesPV = sitesPV;
    this.teaserPromptSignin = teaserPromptSignin;
  }

  public abstract void setModel(@Nullable PVLockedPriceModel model);

  @Nullable
  public PVLockedPriceModel getModel() {
    return mModel;
  }

  @NonNull
  public static StaySearchResultsPvLockedPriceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; the
    // caller is responsible for adding it to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaySearchResultsPvLockedPriceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StaySearchResultsPvLockedPriceMapBinding>inflateInternal(inflater, com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.search_stays_results_listitem_stay_pv_locked_price_map, root, attachToRoot, component);
  }

  @NonNull
  public static StaySearchResultsPvLockedPriceMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the returned view has no parent and no
    // parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaySearchResultsPvLockedPriceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StaySearchResultsPvLockedPriceMapBinding>inflateInternal(inflater, com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.search_stays_results_listitem_stay_pv_locked_price_map, null, false, component);
  }

  public static StaySearchResultsPvLockedPriceMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for a view already inflated from this layout id and casts the library's
   * ViewDataBinding result to this type.
   */
  @Deprecated
  public static StaySearchResultsPvLockedPriceMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StaySearchResultsPvLockedPriceMapBinding)bind(component, view, com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.search_stays_results_listitem_stay_pv_locked_price_map);
  }
}
