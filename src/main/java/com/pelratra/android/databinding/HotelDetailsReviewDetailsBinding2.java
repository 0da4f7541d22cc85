/*
 * Declares the typed binding for the hotel review details layout, which exposes no child views and
 * holds a single bindable ReviewsLegendData value. The setter is abstract and left to a concrete
 * subclass, and the static inflate and bind overloads create or attach instances for
 * R.layout.hotel_details_review_details.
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

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.hotel.ReviewsLegendData;

public abstract class HotelDetailsReviewDetailsBinding2 extends ViewDataBinding {

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected ReviewsLegendData mViewModel;

  protected HotelDetailsReviewDetailsBinding2(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are passed because the layout exposes none.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ReviewsLegendData ViewModel);

  @Nullable
  public ReviewsLegendData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HotelDetailsReviewDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotelDetailsReviewDetailsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelDetailsReviewDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotelDetailsReviewDetailsBinding2>inflateInternal(inflater, R.layout.hotel_details_review_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HotelDetailsReviewDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<HotelDetailsReviewDetailsBinding2>inflateInternal(inflater, R.layout.hotel_details_review_details, null, false, component);
  }

  public static HotelDetailsReviewDetailsBinding2 bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelDetailsReviewDetailsBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    return (HotelDetailsReviewDetailsBinding2)bind(component, view, R.layout.hotel_details_review_details);
  }
}
