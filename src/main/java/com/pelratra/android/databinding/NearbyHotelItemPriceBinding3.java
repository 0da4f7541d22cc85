/*
 * Abstract data binding for the nearby_hotel_item_price_pv layout, exposing its two text views and
 * a strike line image and holding a HotelPriceViewModel. Each static bind and inflate method ends
 * in a base class call with that layout id. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. Subclasses supply setViewModel, and getViewModel
 * returns whatever they stored in mViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelPriceViewModel;

public abstract class NearbyHotelItemPriceBinding3 extends ViewDataBinding {

  /**
   * Written by subclasses; getViewModel returns it unchanged.
   */
  protected HotelPriceViewModel mViewModel;

  public final FitTextView pricePv;

  public final FitTextView privateTeaserBadge;

  public final ImageView strikeLine;


  @Deprecated
  public static NearbyHotelItemPriceBinding3 bind(View view, Object component) {
    return (NearbyHotelItemPriceBinding3) ViewDataBinding.bind(component, view, R.layout.nearby_hotel_item_price_pv);
  }

  @Deprecated
  public static NearbyHotelItemPriceBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (NearbyHotelItemPriceBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.nearby_hotel_item_price_pv, root, attachToRoot, component);
  }

  public static NearbyHotelItemPriceBinding3 inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NearbyHotelItemPriceBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NearbyHotelItemPriceBinding3 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyHotelItemPriceBinding3 inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the returned root is not attached to any view group.
    return (NearbyHotelItemPriceBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.nearby_hotel_item_price_pv, null, false, component);
  }

  protected NearbyHotelItemPriceBinding3(Object component, View root, int localFieldCount, FitTextView pricePv,
      FitTextView privateTeaserBadge, ImageView strikeLine) {
    super(component, root, localFieldCount);
    this.pricePv = pricePv;
    this.privateTeaserBadge = privateTeaserBadge;
    this.strikeLine = strikeLine;
  }

  public HotelPriceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each subclass decides how a new view model is stored and rebound.
   */
  public abstract void setViewModel(HotelPriceViewModel viewModel);

}
