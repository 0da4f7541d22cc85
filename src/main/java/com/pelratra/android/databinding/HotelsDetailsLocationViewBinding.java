/*
 * Holds typed references to the views of the hotel location layout, built on the data binding
 * library rather than on plain view binding. The protected constructor stores the views, and the
 * layout's variable, the view model, lives in mViewModel. Every inflate overload ends in
 * inflateInternal with the same layout id, and every bind overload ends in the base class bind
 * with that id. The forms without a component pass the default one from DataBindingUtil. Storing
 * the view model is abstract and must be done by a concrete subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsNearbyLandmarksSection;

public abstract class HotelsDetailsLocationViewBinding extends ViewDataBinding {
  @NonNull
  public final FitTextView directionsLayout;

  @NonNull
  public final FitTextView duration;

  @NonNull
  public final MaterialTextView hotelAddress;

  @NonNull
  public final MaterialTextView hotelPhone;

  @NonNull
  public final MaterialTextView hotelWebsite;

  @NonNull
  public final ImageView mapThumbnail;

  @NonNull
  public final FrameLayout mapThumbnailContainer;

  /**
   * A nested binding for an included section, stored as given by the constructor.
   */
  @NonNull
  public final HotelDetailsNearbyLandmarksBinding nearbyLandmarks;

  @Bindable
  protected HotelDetailsNearbyLandmarksSection mViewModel;

  /**
   * The binding component, root and local field count go unchanged to ViewDataBinding; the view
   * references are only stored.
   */
  protected HotelsDetailsLocationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FitTextView directionsLayout, FitTextView duration,
      MaterialTextView hotelAddress, MaterialTextView hotelPhone, MaterialTextView hotelWebsite,
      ImageView mapThumbnail, FrameLayout mapThumbnailContainer,
      HotelDetailsNearbyLandmarksBinding nearbyLandmarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directionsLayout = directionsLayout;
    this.duration = duration;
    this.hotelAddress = hotelAddress;
    this.hotelPhone = hotelPhone;
    this.hotelWebsite = hotelWebsite;
    this.mapThumbnail = mapThumbnail;
    this.mapThumbnailContainer = mapThumbnailContainer;
    this.nearbyLandmarks = nearbyLandmarks;
  }

  /**
   * Abstract, so how the model is stored and which views refresh is decided by the subclass that
   * implements it.
   */
  public abstract void setViewModel(@Nullable HotelDetailsNearbyLandmarksSection viewModel);

  /**
   * Returns whatever is in mViewModel, which is null until a model has been stored there.
   */
  @Nullable
  public HotelDetailsNearbyLandmarksSection getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HotelsDetailsLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates with no parent
    // and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotelsDetailsLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelsDetailsLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. Unlike in the view binding
    // classes, attaching is done by the inflater itself when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.elvavo_hotels_details_location_view_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static HotelsDetailsLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attaching off.
    return ViewDataBinding.inflateInternal(inflater, R.layout.elvavo_hotels_details_location_view_layout, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of this layout.
   */
  public static HotelsDetailsLocationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelsDetailsLocationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class bind gets the layout id so it can build the binding for that layout; the cast
    // narrows its general ViewDataBinding result to this type.
    return (HotelsDetailsLocationViewBinding)bind(component, view, R.layout.elvavo_hotels_details_location_view_layout);
  }
}
