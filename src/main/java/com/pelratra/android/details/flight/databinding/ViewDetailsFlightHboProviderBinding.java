/*
 * Declares the binding for the view_details_flight_hbo_provider layout. It holds public references
 * to the layout's book button and five text views, plus the bindable HboContentItem model that a
 * subclass applies to them. Every static inflate and bind factory ends in the library's
 * inflateInternal or bind call with this layout's resource id. The overloads that take no
 * component fall back to DataBindingUtil's default component.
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

public abstract class ViewDetailsFlightHboProviderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBook;

  @NonNull
  public final MaterialTextView textHboAd;

  @NonNull
  public final MaterialTextView textHboMessage;

  @NonNull
  public final MaterialTextView textHboPrice;

  @NonNull
  public final MaterialTextView textHboProviderName;

  @NonNull
  public final MaterialTextView textSponsored;

  /**
   * Written by the subclass's setModel. It stays null until a model is set, and getModel returns
   * it as is.
   */
  @Bindable
  protected HboContentItem mModel;

  /**
   * The subclass supplies the view arguments after it maps the inflated tree. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ViewDetailsFlightHboProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonBook, MaterialTextView textHboAd,
      MaterialTextView textHboMessage, MaterialTextView textHboPrice,
      MaterialTextView textHboProviderName, MaterialTextView textSponsored) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBook = buttonBook;
    this.textHboAd = textHboAd;
    this.textHboMessage = textHboMessage;
    this.textHboPrice = textHboPrice;
    this.textHboProviderName = textHboProviderName;
    this.textSponsored = textSponsored;
  }

  /**
   * Implemented by ViewDetailsFlightHboProviderBindingImpl, which stores the model in mModel and
   * marks it dirty for the next bind.
   */
  public abstract void setModel(@Nullable HboContentItem model);

  @Nullable
  public HboContentItem getModel() {
    return mModel;
  }

  @NonNull
  public static ViewDetailsFlightHboProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDetailsFlightHboProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewDetailsFlightHboProviderBinding>inflateInternal(inflater, FlightResources.FlightLayout.view_details_flight_hbo_provider, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDetailsFlightHboProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDetailsFlightHboProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ViewDetailsFlightHboProviderBinding>inflateInternal(inflater, FlightResources.FlightLayout.view_details_flight_hbo_provider, null, false, component);
  }

  public static ViewDetailsFlightHboProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDetailsFlightHboProviderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding through the registered mappers, where the root tag must
    // match this layout or the mapper throws. The result is then cast to this class.
    return (ViewDetailsFlightHboProviderBinding)bind(component, view, FlightResources.FlightLayout.view_details_flight_hbo_provider);
  }
}
