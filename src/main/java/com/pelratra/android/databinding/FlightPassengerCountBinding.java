/*
 * Declares the binding for the front door passenger count row. It holds a count text, decrement
 * and increment buttons, and the ptcCategory and ptcAgeScope texts, all meant to follow a
 * FlightPtcViewModel.PtcViewModel. setViewModel is left to the concrete subclass. The static
 * inflate and bind methods create or attach that binding for the front_door_ptc_view layout
 * through the data binding runtime.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FlightPtcViewModel;

public abstract class FlightPassengerCountBinding extends ViewDataBinding {
  public final TextView count;

  public final AppCompatButton decrementButton;

  public final AppCompatButton incrementButton;

  public final TextView ptcAgeScope;

  public final TextView ptcCategory;

  protected FlightPtcViewModel.PtcViewModel mViewModel;

  protected FlightPassengerCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, AppCompatButton decrementButton, AppCompatButton incrementButton,
      TextView ptcAgeScope, TextView ptcCategory) {
    // _localFieldCount sizes the observer slots the subclass registers into. The five views are
    // stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.decrementButton = decrementButton;
    this.incrementButton = incrementButton;
    this.ptcAgeScope = ptcAgeScope;
    this.ptcCategory = ptcCategory;
  }

  public abstract void setViewModel(@Nullable FlightPtcViewModel.PtcViewModel viewModel);

  /**
   * Returns the field as it stands, so it is null until something assigns it.
   */
  public FlightPtcViewModel.PtcViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FlightPassengerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlightPassengerCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightPassengerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the front_door_ptc_view layout producing a subclass of this type.
    return (FlightPassengerCountBinding)inflateInternal(inflater, AppResources.LayoutIds.front_door_ptc_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FlightPassengerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FlightPassengerCountBinding)inflateInternal(inflater, AppResources.LayoutIds.front_door_ptc_view, null, false, component);
  }

  public static FlightPassengerCountBinding bind(@NonNull View view) {
    // Binds a front_door_ptc_view root that is already inflated, using the default component,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightPassengerCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FlightPassengerCountBinding)bind(component, view, AppResources.LayoutIds.front_door_ptc_view);
  }
}
