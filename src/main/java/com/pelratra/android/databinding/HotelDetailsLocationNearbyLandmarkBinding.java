/*
 * Ties the hotel_details_location_nearby_landmark layout to a HotelDetailsNearbyLandmarkViewModel
 * and exposes two TextViews for a landmark's name and distance. A concrete subclass from the data
 * binding library fills the fields and implements setViewModel. Each static inflate or bind
 * overload reaches the library with this fixed layout id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsNearbyLandmarkViewModel;

public abstract class HotelDetailsLocationNearbyLandmarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView landmarkDistance;

  @NonNull
  public final TextView landmarkName;

  /**
   * Set only through the subclass's setViewModel, so it reads null until a model is assigned.
   */
  @Bindable
  protected HotelDetailsNearbyLandmarkViewModel mViewModel;

  protected HotelDetailsLocationNearbyLandmarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView landmarkDistance, TextView landmarkName) {
    // The local field count passed up sizes the listener slots the subclass may use to observe
    // model values.
    super(_bindingComponent, _root, _localFieldCount);
    this.landmarkDistance = landmarkDistance;
    this.landmarkName = landmarkName;
  }

  /**
   * The subclass marks its state dirty here, so views refresh on the next binding pass rather than
   * at once.
   */
  public abstract void setViewModel(@Nullable HotelDetailsNearbyLandmarkViewModel viewModel);

  @Nullable
  public HotelDetailsNearbyLandmarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HotelDetailsLocationNearbyLandmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this matches the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotelDetailsLocationNearbyLandmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is attached to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<HotelDetailsLocationNearbyLandmarkBinding>inflateInternal(inflater, R.layout.hotel_details_location_nearby_landmark, root, attachToRoot, component);
  }

  @NonNull
  public static HotelDetailsLocationNearbyLandmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotelDetailsLocationNearbyLandmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy, which suits list rows that the caller adds on its own.
    return ViewDataBinding.<HotelDetailsLocationNearbyLandmarkBinding>inflateInternal(inflater, R.layout.hotel_details_location_nearby_landmark, null, false, component);
  }

  public static HotelDetailsLocationNearbyLandmarkBinding bind(@NonNull View view) {
    // For views already inflated from this layout, such as a reused row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelDetailsLocationNearbyLandmarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, and the cast returns it as this type.
    return (HotelDetailsLocationNearbyLandmarkBinding)bind(component, view, R.layout.hotel_details_location_nearby_landmark);
  }
}
