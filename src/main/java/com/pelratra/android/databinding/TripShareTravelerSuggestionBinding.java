/*
 * Declares the data binding class for a trip-share traveler suggestion item. It exposes the
 * tripShareEmail TextView and a bindable TravelerSuggestionItemViewModel, and leaves setViewModel
 * abstract for a subclass. All inflate and bind overloads use the same layout resource and funnel
 * into ViewDataBinding's inflateInternal or bind. The overloads without a component fill in
 * DataBindingUtil's default component.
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

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.share.viewmodels.TravelerSuggestionItemViewModel;

public abstract class TripShareTravelerSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tripShareEmail;

  /**
   * getViewModel returns this field directly, so it is null until a subclass assigns it.
   */
  @Bindable
  protected TravelerSuggestionItemViewModel mViewModel;

  /**
   * The base constructor receives the binding component, the root view and the count of observable
   * local fields to track; the email view is stored as a public final field.
   */
  protected TripShareTravelerSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tripShareEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripShareEmail = tripShareEmail;
  }

  public abstract void setViewModel(@Nullable TravelerSuggestionItemViewModel viewModel);

  @Nullable
  public TravelerSuggestionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TripShareTravelerSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripShareTravelerSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the item detached, without layout parameters
    // from any parent.
    return ViewDataBinding.<TripShareTravelerSuggestionBinding>inflateInternal(inflater, AppResources.LayoutIds.trip_share_adapter_traveler_suggestion_item, null, false, component);
  }

  @NonNull
  public static TripShareTravelerSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with a non-null root and attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripShareTravelerSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripShareTravelerSuggestionBinding>inflateInternal(inflater, AppResources.LayoutIds.trip_share_adapter_traveler_suggestion_item, root, attachToRoot, component);
  }

  public static TripShareTravelerSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripShareTravelerSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout ID from view, and its result is cast to
    // this type.
    return (TripShareTravelerSuggestionBinding)bind(component, view, AppResources.LayoutIds.trip_share_adapter_traveler_suggestion_item);
  }
}
