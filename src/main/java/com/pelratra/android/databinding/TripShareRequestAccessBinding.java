/*
 * Data binding for a trip share request-access dialog layout with cancelButton, closeButton,
 * explanation, requestAccessBtn and title views, plus a TripShareRequestViewModel slot. The class
 * is abstract: setViewModel is left to a subclass, which also decides what goes into mViewModel
 * for getViewModel to return. The non-deprecated inflate and bind overloads add DataBindingUtil's
 * default component and forward to the deprecated ones. Those pass this dialog layout's ID to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.share.viewmodels.TripShareRequestViewModel;

public abstract class TripShareRequestAccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final Button requestAccessBtn;

  @NonNull
  public final TextView title;

  /**
   * Protected so that a subclass's setViewModel can store the model; getViewModel simply returns
   * it and may return null.
   */
  protected TripShareRequestViewModel mViewModel;

  protected TripShareRequestAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, ImageView closeButton, TextView explanation,
      Button requestAccessBtn, TextView title) {
    // The view references are taken as constructor arguments rather than looked up, so whoever
    // constructs the binding must supply all five.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.explanation = explanation;
    this.requestAccessBtn = requestAccessBtn;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable TripShareRequestViewModel viewModel);

  @Nullable
  public TripShareRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TripShareRequestAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripShareRequestAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripShareRequestAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TripShareRequestAccessBinding>inflateInternal(inflater, AppResources.LayoutIds.trip_share_request_access_to_trip_dialog, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static TripShareRequestAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripShareRequestAccessBinding>inflateInternal(inflater, AppResources.LayoutIds.trip_share_request_access_to_trip_dialog, null, false, component);
  }

  public static TripShareRequestAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripShareRequestAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result of ViewDataBinding.bind to this class.
    return (TripShareRequestAccessBinding)bind(component, view, AppResources.LayoutIds.trip_share_request_access_to_trip_dialog);
  }
}
