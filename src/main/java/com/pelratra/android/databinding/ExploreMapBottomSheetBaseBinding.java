/*
 * Declares the binding for the explore map bottom sheet layout. Public final fields hold its own
 * views and the bindings of its included sections. Protected fields hold the ten view models meant
 * for those sections, each with an abstract setter left to the concrete subclass and a getter. The
 * static inflate and bind methods create or attach the binding for the
 * explore_map_bottom_sheet_view layout through the data binding runtime and cast the result to
 * this type.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.explore.details.ExploreDetailsViewModel;
import com.pelratra.android.explore.details.CovidInfoViewModel;
import com.pelratra.android.explore.details.ExploreDetailsHotelsViewModel;
import com.pelratra.android.explore.details.ExploreCityGalleryViewModel;
import com.pelratra.android.explore.details.ExploreDetailsPriceAlertViewModel;
import com.pelratra.android.explore.details.PriceTrendBarChart;
import com.pelratra.android.explore.details.ScheduleAvailabilityBarChart;
import com.pelratra.android.explore.details.UpcomingDeparturesViewModel;
import com.pelratra.android.explore.details.WeatherGraphSheet;
import com.pelratra.android.explore.ExploreCardViewModel;

public abstract class ExploreMapBottomSheetBaseBinding extends ViewDataBinding {
  /**
   * Fields typed as a Binding are included layouts, so their own views and variables are reached
   * through them. The NestedScrollView, ImageView and FrameLayout fields are views of this layout
   * itself.
   */
  public final ExploreMapBottomSheetCheapestDatesBinding cheapestDates;

  public final ExploreCovidInfoLayoutBinding covidInfo;

  public final NestedScrollView details;

  public final ImageView dropShadow;

  public final ExploreMapBottomSheetHotelsBinding hotels;

  public final ExploreMapBottomSheetCityImageGalleryBinding imageGallery;

  public final ExploreMapBottomSheetPriceAlertBinding priceAlertToggle;

  public final ExplorePriceChangeLayoutBinding priceChange;

  public final ImageView pullLine;

  public final ExploreScheduleInfoLayoutBinding2 scheduleInfo;

  public final ExploreAirportListItemContentBinding topCard;

  public final FrameLayout topCardContent;

  public final BaseExploreDetailsBinding upcomingDepartures;

  public final ExploreDetailsWeatherChartBaseBinding weather;

  /**
   * Each getter below returns its field as it stands, so it is null until something assigns it.
   */
  protected ExploreCardViewModel mTopCardViewModel;

  protected ExploreDetailsHotelsViewModel mHotelsViewModel;

  protected ExploreDetailsViewModel mCheapestDatesViewModel;

  protected UpcomingDeparturesViewModel mUpcomingDeparturesViewModel;

  /**
   * ScheduleAvailabilityBarChart, PriceTrendBarChart and WeatherGraphSheet are used here as the
   * view model types for the schedule, price change and weather sections.
   */
  protected ScheduleAvailabilityBarChart mScheduleInfoViewModel;

  protected ExploreCityGalleryViewModel mPhotoGalleryViewModel;

  protected PriceTrendBarChart mPriceChangeViewModel;

  protected ExploreDetailsPriceAlertViewModel mPriceAlertViewModel;

  protected WeatherGraphSheet mWeatherViewModel;

  protected CovidInfoViewModel mCovidInfoViewModel;

  protected ExploreMapBottomSheetBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExploreMapBottomSheetCheapestDatesBinding cheapestDates,
      ExploreCovidInfoLayoutBinding covidInfo, NestedScrollView details, ImageView dropShadow,
      ExploreMapBottomSheetHotelsBinding hotels,
      ExploreMapBottomSheetCityImageGalleryBinding imageGallery,
      ExploreMapBottomSheetPriceAlertBinding priceAlertToggle,
      ExplorePriceChangeLayoutBinding priceChange, ImageView pullLine,
      ExploreScheduleInfoLayoutBinding2 scheduleInfo, ExploreAirportListItemContentBinding topCard,
      FrameLayout topCardContent, BaseExploreDetailsBinding upcomingDepartures,
      ExploreDetailsWeatherChartBaseBinding weather) {
    // _localFieldCount is handed to ViewDataBinding to size the observer slots the concrete
    // subclass registers into. The views and included bindings are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cheapestDates = cheapestDates;
    this.covidInfo = covidInfo;
    this.details = details;
    this.dropShadow = dropShadow;
    this.hotels = hotels;
    this.imageGallery = imageGallery;
    this.priceAlertToggle = priceAlertToggle;
    this.priceChange = priceChange;
    this.pullLine = pullLine;
    this.scheduleInfo = scheduleInfo;
    this.topCard = topCard;
    this.topCardContent = topCardContent;
    this.upcomingDepartures = upcomingDepartures;
    this.weather = weather;
  }

  public abstract void setTopCardViewModel(@Nullable ExploreCardViewModel topCardViewModel);

  public ExploreCardViewModel getTopCardViewModel() {
    return mTopCardViewModel;
  }

  public abstract void setHotelsViewModel(@Nullable ExploreDetailsHotelsViewModel hotelsViewModel);

  public ExploreDetailsHotelsViewModel getHotelsViewModel() {
    return mHotelsViewModel;
  }

  public abstract void setCheapestDatesViewModel(
      @Nullable ExploreDetailsViewModel cheapestDatesViewModel);

  public ExploreDetailsViewModel getCheapestDatesViewModel() {
    return mCheapestDatesViewModel;
  }

  public abstract void setUpcomingDeparturesViewModel(
      @Nullable UpcomingDeparturesViewModel upcomingDeparturesViewModel);

  public UpcomingDeparturesViewModel getUpcomingDeparturesViewModel() {
    return mUpcomingDeparturesViewModel;
  }

  public abstract void setScheduleInfoViewModel(
      @Nullable ScheduleAvailabilityBarChart scheduleInfoViewModel);

  public ScheduleAvailabilityBarChart getScheduleInfoViewModel() {
    return mScheduleInfoViewModel;
  }

  public abstract void setPhotoGalleryViewModel(
      @Nullable ExploreCityGalleryViewModel photoGalleryViewModel);

  public ExploreCityGalleryViewModel getPhotoGalleryViewModel() {
    return mPhotoGalleryViewModel;
  }

  public abstract void setPriceChangeViewModel(@Nullable PriceTrendBarChart priceChangeViewModel);

  public PriceTrendBarChart getPriceChangeViewModel() {
    return mPriceChangeViewModel;
  }

  public abstract void setPriceAlertViewModel(
      @Nullable ExploreDetailsPriceAlertViewModel priceAlertViewModel);

  public ExploreDetailsPriceAlertViewModel getPriceAlertViewModel() {
    return mPriceAlertViewModel;
  }

  public abstract void setWeatherViewModel(@Nullable WeatherGraphSheet weatherViewModel);

  public WeatherGraphSheet getWeatherViewModel() {
    return mWeatherViewModel;
  }

  public abstract void setCovidInfoViewModel(@Nullable CovidInfoViewModel covidInfoViewModel);

  public CovidInfoViewModel getCovidInfoViewModel() {
    return mCovidInfoViewModel;
  }

  @NonNull
  public static ExploreMapBottomSheetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil. The caller still chooses the
    // parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreMapBottomSheetBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreMapBottomSheetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates explore_map_bottom_sheet_view and returns its binding. The cast
    // relies on that layout's binding being a subclass of this type.
    return (ExploreMapBottomSheetBaseBinding)inflateInternal(inflater, AppResources.LayoutIds.explore_map_bottom_sheet_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExploreMapBottomSheetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExploreMapBottomSheetBaseBinding)inflateInternal(inflater, AppResources.LayoutIds.explore_map_bottom_sheet_view, null, false, component);
  }

  public static ExploreMapBottomSheetBaseBinding bind(@NonNull View view) {
    // Attaches to a view of this layout that is already inflated instead of inflating a new one,
    // again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreMapBottomSheetBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime pick the binding class that belongs to
    // explore_map_bottom_sheet_view for the given view.
    return (ExploreMapBottomSheetBaseBinding)bind(component, view, AppResources.LayoutIds.explore_map_bottom_sheet_view);
  }
}
