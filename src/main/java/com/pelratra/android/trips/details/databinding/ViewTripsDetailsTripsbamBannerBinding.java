/*
 * Gives typed access to a banner layout's dismiss image and message text, and holds a
 * TripsBamBannerItem model for the data binding library to apply. The inflate and bind overloads
 * forward to component-taking forms, which inflate or bind the banner layout resource and cast the
 * result to this type. setModel is left to a subclass, which stores the model in mModel; getModel
 * reads that field back.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import com.pelratra.android.trips.details.R;
import com.pelratra.android.trips.details.tripsbam.TripsBamBannerItem;

public abstract class ViewTripsDetailsTripsbamBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dismissBanner;

  @NonNull
  public final MaterialTextView textBannerMessage;

  /**
   * Null until a subclass's setModel stores a value; getModel returns it as is.
   */
  @Bindable
  protected TripsBamBannerItem mModel;

  protected ViewTripsDetailsTripsbamBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dismissBanner, MaterialTextView textBannerMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissBanner = dismissBanner;
    this.textBannerMessage = textBannerMessage;
  }

  /**
   * The subclass in this package stores model in mModel, marks its views dirty and requests a
   * rebind; null is accepted.
   */
  public abstract void setModel(@Nullable TripsBamBannerItem model);

  @Nullable
  public TripsBamBannerItem getModel() {
    return mModel;
  }

  @NonNull
  public static ViewTripsDetailsTripsbamBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTripsDetailsTripsbamBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (ViewTripsDetailsTripsbamBannerBinding)ViewDataBinding.inflateInternal(inflater, R.CartItemLayoutIds.view_trips_details_tripsbam_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTripsDetailsTripsbamBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTripsDetailsTripsbamBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached and without parent layout params.
    return (ViewTripsDetailsTripsbamBannerBinding)ViewDataBinding.inflateInternal(inflater, R.CartItemLayoutIds.view_trips_details_tripsbam_banner, null, false, component);
  }

  public static ViewTripsDetailsTripsbamBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTripsDetailsTripsbamBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewTripsDetailsTripsbamBannerBinding)bind(component, view, R.CartItemLayoutIds.view_trips_details_tripsbam_banner);
  }
}
