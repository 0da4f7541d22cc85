/*
 * Declares the typed view holder for a recent-search list item layout: nine final view fields and
 * one bindable RecentSearchItem slot. The setter is abstract and left to a concrete subclass. The
 * static inflate and bind factories create or attach instances for
 * R.layout.front_door_recent_searches_item, using the DataBindingUtil default component unless a
 * component is given.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;

import frontdoor.recentsearch.RecentSearchItem;

public abstract class FrontDoorRecentSearchesItemBinding2 extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView destAirport;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView flightType;

  @NonNull
  public final TextView multiCityLabel;

  @NonNull
  public final TextView originAirport;

  @NonNull
  public final LinearLayout originDestinationContainer;

  @NonNull
  public final Guideline thumbnailGuideline;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected RecentSearchItem mViewModel;

  /**
   * The views arrive already resolved and are only stored; _localFieldCount goes to the base
   * class.
   */
  protected FrontDoorRecentSearchesItemBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dates, TextView destAirport, View divider, ImageView flightType,
      TextView multiCityLabel, TextView originAirport, LinearLayout originDestinationContainer,
      Guideline thumbnailGuideline, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dates = dates;
    this.destAirport = destAirport;
    this.divider = divider;
    this.flightType = flightType;
    this.multiCityLabel = multiCityLabel;
    this.originAirport = originAirport;
    this.originDestinationContainer = originDestinationContainer;
    this.thumbnailGuideline = thumbnailGuideline;
    this.title = title;
  }

  /**
   * Abstract, so the concrete subclass decides how storing the item refreshes the views.
   */
  public abstract void setViewModel(@Nullable RecentSearchItem ViewModel);

  @Nullable
  public RecentSearchItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrontDoorRecentSearchesItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrontDoorRecentSearchesItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item is neither attached nor given a parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrontDoorRecentSearchesItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both non-deprecated inflate overloads end here, and the component may be null.
    return ViewDataBinding.<FrontDoorRecentSearchesItemBinding2>inflateInternal(inflater, R.layout.front_door_recent_searches_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrontDoorRecentSearchesItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrontDoorRecentSearchesItemBinding2>inflateInternal(inflater, R.layout.front_door_recent_searches_item, null, false, component);
  }

  public static FrontDoorRecentSearchesItemBinding2 bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrontDoorRecentSearchesItemBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, looked up for this layout id, to this type.
    return (FrontDoorRecentSearchesItemBinding2)bind(component, view, R.layout.front_door_recent_searches_item);
  }
}
