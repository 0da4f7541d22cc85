/*
 * Declares the data-binding base for the explore horizontal filters layout. It holds nine view
 * references, each assigned once in the constructor, and an ExploreFiltersViewModel variable that
 * subclasses set through the abstract setViewModel. Static inflate overloads and bind all pass the
 * explore_horizontal_filters_fragment layout id to inflateInternal or to bind. They use
 * DataBindingUtil's default component whenever the caller gives none, so every entry point ends in
 * one of the two deprecated overloads.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.params.view.SlidingOptionsSelectorFrameLayout;

import explore.filters.ExploreFiltersViewModel;

public abstract class FragmentExploreHorizontalFiltersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout covidInfo;

  /**
   * This field and the distance, price and themes filter fields are typed as other binding classes
   * rather than view classes, so code reaches those parts of the layout through those objects.
   */
  @NonNull
  public final DatesFilterBinding datesFilterView;

  @NonNull
  public final DistanceFilterViewBinding distanceFilterView;

  /**
   * The scroll container for the filter content; the sliding layout below is held as its own
   * field.
   */
  @NonNull
  public final ScrollView filtersScrollView;

  @NonNull
  public final SlidingOptionsSelectorFrameLayout filtersSlidingLayout;

  @NonNull
  public final ExploreHorizontalPriceFilterBinding priceFilterView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ExploreHorizontalThemesFilterBinding themesFilterView;

  @NonNull
  public final TextView title;

  /**
   * Stays null until a subclass stores a view model; getViewModel returns this field unchanged.
   */
  protected ExploreFiltersViewModel mViewModel;

  protected FragmentExploreHorizontalFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout covidInfo, DatesFilterBinding datesFilterView,
      DistanceFilterViewBinding distanceFilterView, ScrollView filtersScrollView,
      SlidingOptionsSelectorFrameLayout filtersSlidingLayout,
      ExploreHorizontalPriceFilterBinding priceFilterView, TextView subtitle,
      ExploreHorizontalThemesFilterBinding themesFilterView, TextView title) {
    // _localFieldCount is passed up unchanged. The nine final fields below must each be assigned
    // here, as Java allows no later assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.covidInfo = covidInfo;
    this.datesFilterView = datesFilterView;
    this.distanceFilterView = distanceFilterView;
    this.filtersScrollView = filtersScrollView;
    this.filtersSlidingLayout = filtersSlidingLayout;
    this.priceFilterView = priceFilterView;
    this.subtitle = subtitle;
    this.themesFilterView = themesFilterView;
    this.title = title;
  }

  /**
   * Each concrete subclass decides how storing the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ExploreFiltersViewModel viewModel);

  @Nullable
  public ExploreFiltersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExploreHorizontalFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, through the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreHorizontalFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreHorizontalFiltersBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_horizontal_filters_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExploreHorizontalFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent through, so the caller decides whether the inflated root is
    // added to parent.
    return ViewDataBinding.<FragmentExploreHorizontalFiltersBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_horizontal_filters_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentExploreHorizontalFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component, then reuses the deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreHorizontalFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreHorizontalFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, looked up under the same layout id the inflate
    // overloads use, and casts the result to this base type.
    return (FragmentExploreHorizontalFiltersBinding)bind(component, view, AppResources.LayoutIds.explore_horizontal_filters_fragment);
  }
}
