/*
 * Typed handle for the front-door travel tool item layout, holding four view references fixed at
 * construction and a TravelToolItem view model that a concrete subclass binds. The static
 * factories either inflate that layout or attach to a view already inflated from it. All of them
 * go through ViewDataBinding with a data binding component, using the default one when the caller
 * passes none. The item is set afterwards through setViewModel and read back through getViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.traveltools.TravelToolItem;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public abstract class FrontDoorTravelToolItemViewBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView betaBadge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final FlexboxLayout textContainer;

  /**
   * This class never writes this field, so getViewModel returns whatever a subclass stored in
   * setViewModel, or null before that.
   */
  protected TravelToolItem mViewModel;

  protected FrontDoorTravelToolItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView betaBadge, ImageView icon, MaterialTextView name, FlexboxLayout textContainer) {
    // _localFieldCount tells the base class how many observable fields the concrete binding may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.betaBadge = betaBadge;
    this.icon = icon;
    this.name = name;
    this.textContainer = textContainer;
  }

  public abstract void setViewModel(@Nullable TravelToolItem viewModel);

  @Nullable
  public TravelToolItem getViewModel() {
    return mViewModel;
  }

  public static FrontDoorTravelToolItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one; root can supply
    // layout params while attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FrontDoorTravelToolItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the inflated root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrontDoorTravelToolItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the ViewDataBinding for this layout id; the cast relies on that id
    // resolving to a subclass of this type.
    return (FrontDoorTravelToolItemViewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.front_door_travel_tool_item_view, root, attachToRoot, component);
  }

  @Deprecated
  public static FrontDoorTravelToolItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (FrontDoorTravelToolItemViewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.front_door_travel_tool_item_view, null, false, component);
  }

  public static FrontDoorTravelToolItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrontDoorTravelToolItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one; the view has to come from
    // this same layout id for the cast to hold.
    return (FrontDoorTravelToolItemViewBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.front_door_travel_tool_item_view);
  }
}
