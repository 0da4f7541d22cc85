/*
 * Declares the binding for the view_details_flight_hbo_provider_revamp layout. It holds the
 * layout's book button, ad text and message text, plus the bindable HboContentItem model. It has
 * the same set of factories as the non-revamp binding. Each inflate and bind overload ends in the
 * library's inflateInternal or bind call with the revamp layout id, using DataBindingUtil's
 * default component when none is given.
 */
package com.pelratra.android.details.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.details.flight.FlightResources;
import com.pelratra.android.details.flight.ui.hbo.HboContentItem;

public abstract class ViewDetailsFlightHboProviderRevampBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBook;

  @NonNull
  public final MaterialTextView textHboAd;

  @NonNull
  public final MaterialTextView textHboMessage;

  /**
   * Set by a subclass's setModel. getModel returns null until then.
   */
  @Bindable
  protected HboContentItem mModel;

  protected ViewDetailsFlightHboProviderRevampBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonBook, MaterialTextView textHboAd,
      MaterialTextView textHboMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBook = buttonBook;
    this.textHboAd = textHboAd;
    this.textHboMessage = textHboMessage;
  }

  /**
   * Abstract here. For this layout's tag, the mapper builds HboAdBannerBindingImpl.
   */
  public abstract void setModel(@Nullable HboContentItem model);

  @Nullable
  public HboContentItem getModel() {
    return mModel;
  }

  @NonNull
  public static ViewDetailsFlightHboProviderRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDetailsFlightHboProviderRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewDetailsFlightHboProviderRevampBinding>inflateInternal(inflater, FlightResources.FlightLayout.view_details_flight_hbo_provider_revamp, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDetailsFlightHboProviderRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDetailsFlightHboProviderRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDetailsFlightHboProviderRevampBinding>inflateInternal(inflater, FlightResources.FlightLayout.view_details_flight_hbo_provider_revamp, null, false, component);
  }

  public static ViewDetailsFlightHboProviderRevampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDetailsFlightHboProviderRevampBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the binding that the mapper creates for the revamp layout tag is a
    // subclass of this type.
    return (ViewDetailsFlightHboProviderRevampBinding)bind(component, view, FlightResources.FlightLayout.view_details_flight_hbo_provider_revamp);
  }
}
