/*
 * Declares the typed view holder for the explore map fragment layout. Fourteen final fields expose
 * the layout's child views, one of them the nested binding of an included bottom sheet. Eleven
 * protected @Bindable fields hold view-model values that plain getters read back. The setters are
 * abstract, so a concrete subclass writes those fields, while the static inflate and bind
 * factories create or attach instances for R.layout.explore_map_fragment, falling back to the
 * DataBindingUtil default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.explore.ExploreCardViewModel;
import com.pelratra.android.explore.ExploreOriginDetailLayout;
import com.pelratra.android.explore.ExploreResultsRecyclerView;
import com.pelratra.android.explore.details.CovidInfoViewModel;
import com.pelratra.android.explore.details.ExploreCityGalleryViewModel;
import com.pelratra.android.explore.details.ExploreDetailsHotelsViewModel;
import com.pelratra.android.explore.details.ExploreDetailsPriceAlertViewModel;
import com.pelratra.android.explore.details.ExploreDetailsViewModel;
import com.pelratra.android.explore.details.PriceTrendBarChart;
import com.pelratra.android.explore.details.ScheduleAvailabilityBarChart;
import com.pelratra.android.explore.details.UpcomingDeparturesViewModel;
import com.pelratra.android.explore.details.WeatherGraphSheet;
import com.pelratra.android.explore.viewmodels.ExploreViewModel;

/**
 * Abstract because storing the bindable values and updating the views are left to the concrete
 * subclass that inflateInternal or bind returns.
 */
public abstract class ExploreMapFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ExploreResultsRecyclerView airportCardsList;

  /**
   * A nested binding rather than a View, so the bottom sheet's own views and variables are reached
   * through it.
   */
  @NonNull
  public final ExploreMapBottomSheetBaseBinding cityDetailsBottomSheet;

  /**
   * These containers host fragments; this binding only keeps references to them.
   */
  @NonNull
  public final FragmentContainerView destinationsFragment;

  @NonNull
  public final FragmentContainerView filtersFragment;

  @NonNull
  public final CoordinatorLayout generalContent;

  @NonNull
  public final FragmentContainerView listViewFragment;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MaterialTextView noResultsMessage;

  @NonNull
  public final ExploreOriginDetailLayout originDetailLayout;

  @NonNull
  public final Barrier pageToggleBarrier;

  @NonNull
  public final LinearLayout pageToggleButton;

  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final MaterialTextView toggleText;

  @NonNull
  public final R9Toolbar toolbar;

  @Bindable
  protected ExploreDetailsViewModel mCheapestDatesViewModel;

  @Bindable
  protected CovidInfoViewModel mCovidInfoViewModel;

  @Bindable
  protected ExploreDetailsHotelsViewModel mHotelsViewModel;

  @Bindable
  protected ExploreCityGalleryViewModel mPhotoGalleryViewModel;

  @Bindable
  protected ExploreDetailsPriceAlertViewModel mPriceAlertViewModel;

  /**
   * Written by setPriceChangeViewModel and read by getPriceChangeViewModel, like every bindable
   * slot in this class.
   */
  @Bindable
  protected PriceTrendBarChart mPriceChangeViewModel;

  @Bindable
  protected ScheduleAvailabilityBarChart mScheduleInfoViewModel;

  @Bindable
  protected ExploreCardViewModel mTopCardViewModel;

  @Bindable
  protected UpcomingDeparturesViewModel mUpcomingDeparturesViewModel;

  /**
   * Written through setViewModel and read through getViewModel.
   */
  @Bindable
  protected ExploreViewModel mViewModel;

  @Bindable
  protected WeatherGraphSheet mWeatherViewModel;

  /**
   * The views arrive already resolved and are only stored. _localFieldCount tells the base class
   * how many observable fields the subclass will watch.
   */
  protected ExploreMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExploreResultsRecyclerView airportCardsList,
      ExploreMapBottomSheetBaseBinding cityDetailsBottomSheet,
      FragmentContainerView destinationsFragment, FragmentContainerView filtersFragment,
      CoordinatorLayout generalContent, FragmentContainerView listViewFragment,
      FragmentContainerView map, MaterialTextView noResultsMessage,
      ExploreOriginDetailLayout originDetailLayout, Barrier pageToggleBarrier,
      LinearLayout pageToggleButton, ImageView toggleIcon, MaterialTextView toggleText,
      R9Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airportCardsList = airportCardsList;
    this.cityDetailsBottomSheet = cityDetailsBottomSheet;
    this.destinationsFragment = destinationsFragment;
    this.filtersFragment = filtersFragment;
    this.generalContent = generalContent;
    this.listViewFragment = listViewFragment;
    this.map = map;
    this.noResultsMessage = noResultsMessage;
    this.originDetailLayout = originDetailLayout;
    this.pageToggleBarrier = pageToggleBarrier;
    this.pageToggleButton = pageToggleButton;
    this.toggleIcon = toggleIcon;
    this.toggleText = toggleText;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so storing the value and refreshing any views that depend on it are the subclass's
   * job.
   */
  public abstract void setCheapestDatesViewModel(@Nullable
      ExploreDetailsViewModel cheapestDatesViewModel);

  @Nullable
  public ExploreDetailsViewModel getCheapestDatesViewModel() {
    // Returns null until setCheapestDatesViewModel has been called.
    return mCheapestDatesViewModel;
  }

  public abstract void setCovidInfoViewModel(@Nullable CovidInfoViewModel covidInfoViewModel);

  @Nullable
  public CovidInfoViewModel getCovidInfoViewModel() {
    return mCovidInfoViewModel;
  }

  public abstract void setHotelsViewModel(@Nullable
      ExploreDetailsHotelsViewModel hotelsViewModel);

  @Nullable
  public ExploreDetailsHotelsViewModel getHotelsViewModel() {
    return mHotelsViewModel;
  }

  public abstract void setPhotoGalleryViewModel(@Nullable
      ExploreCityGalleryViewModel photoGalleryViewModel);

  @Nullable
  public ExploreCityGalleryViewModel getPhotoGalleryViewModel() {
    return mPhotoGalleryViewModel;
  }

  public abstract void setPriceAlertViewModel(@Nullable
      ExploreDetailsPriceAlertViewModel priceAlertViewModel);

  @Nullable
  public ExploreDetailsPriceAlertViewModel getPriceAlertViewModel() {
    return mPriceAlertViewModel;
  }

  public abstract void setPriceChangeViewModel(@Nullable
      PriceTrendBarChart priceChangeViewModel);

  @Nullable
  public PriceTrendBarChart getPriceChangeViewModel() {
    return mPriceChangeViewModel;
  }

  public abstract void setScheduleInfoViewModel(@Nullable
      ScheduleAvailabilityBarChart scheduleInfoViewModel);

  @Nullable
  public ScheduleAvailabilityBarChart getScheduleInfoViewModel() {
    return mScheduleInfoViewModel;
  }

  public abstract void setTopCardViewModel(@Nullable ExploreCardViewModel topCardViewModel);

  @Nullable
  public ExploreCardViewModel getTopCardViewModel() {
    return mTopCardViewModel;
  }

  public abstract void setUpcomingDeparturesViewModel(
      @Nullable UpcomingDeparturesViewModel upcomingDeparturesViewModel);

  @Nullable
  public UpcomingDeparturesViewModel getUpcomingDeparturesViewModel() {
    return mUpcomingDeparturesViewModel;
  }

  public abstract void setViewModel(@Nullable ExploreViewModel ViewModel);

  @Nullable
  public ExploreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWeatherViewModel(@Nullable WeatherGraphSheet weatherViewModel);

  @Nullable
  public WeatherGraphSheet getWeatherViewModel() {
    return mWeatherViewModel;
  }

  @NonNull
  public static ExploreMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; the default component is
    // filled in before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both non-deprecated inflate overloads end here. The component may be null, and
    // inflateInternal inflates this layout and returns its binding as this type.
    return ViewDataBinding.<ExploreMapFragmentBinding>inflateInternal(inflater, R.layout.explore_map_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExploreMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with a null parent and attachToRoot false.
    return ViewDataBinding.<ExploreMapFragmentBinding>inflateInternal(inflater, R.layout.explore_map_fragment, null, false, component);
  }

  public static ExploreMapFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, looked up for this layout id, to this type.
    return (ExploreMapFragmentBinding)bind(component, view, R.layout.explore_map_fragment);
  }
}
