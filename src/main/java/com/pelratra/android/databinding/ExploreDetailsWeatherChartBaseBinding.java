/*
 * Abstract binding for the explore_map_bottom_sheet_weather layout. It exposes the layout's two
 * LinearLayouts and title TextView and holds a WeatherGraphSheet view model that subclasses set
 * through setViewModel. Each static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.explore.details.WeatherGraphSheet;

public abstract class ExploreDetailsWeatherChartBaseBinding extends ViewDataBinding {

    /**
     * Written by a subclass's setViewModel and returned unchanged by getViewModel; it is null
     * until a view model is set.
     */
    protected WeatherGraphSheet mViewModel;

    public final LinearLayout weatherExplanation;
    public final TextView weatherTitle;
    public final LinearLayout weatherTitles;

    protected ExploreDetailsWeatherChartBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout weatherExplanation
        , TextView weatherTitle
        , LinearLayout weatherTitles
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weatherExplanation = weatherExplanation;
        this.weatherTitle = weatherTitle;
        this.weatherTitles = weatherTitles;
    }

    //getters and setters
    public abstract void setViewModel(WeatherGraphSheet ViewModel);
    public WeatherGraphSheet getViewModel() {
      return mViewModel;
    }
//static methods
    @Deprecated
    public static ExploreDetailsWeatherChartBaseBinding bind(View view, Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for the view is not of this
        // type.
        return (ExploreDetailsWeatherChartBaseBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.explore_map_bottom_sheet_weather);
    }

    public static ExploreDetailsWeatherChartBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreDetailsWeatherChartBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
      return (ExploreDetailsWeatherChartBaseBinding) inflateInternal(inflater, AppResources.LayoutIds.explore_map_bottom_sheet_weather, root, attachToRoot,
      bindingComponent);
    }

    public static ExploreDetailsWeatherChartBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreDetailsWeatherChartBaseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      // With a null root and attachToRoot false, the inflated view is returned unattached and no
      // parent layout params are applied.
      return (ExploreDetailsWeatherChartBaseBinding) inflateInternal(inflater, AppResources.LayoutIds.explore_map_bottom_sheet_weather, null, false,
      bindingComponent);
    }

    public static ExploreDetailsWeatherChartBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
