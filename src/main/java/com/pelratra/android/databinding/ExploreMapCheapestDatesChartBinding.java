/*
 * Binds the explore_map_bottom_sheet_cheapest_dates_chart layout, exposing its priceTitles
 * LinearLayout and holding an ExplorePriceGraphViewModel for a concrete subclass to apply. Short
 * overloads fill in DataBindingUtil's default component and delegate to @Deprecated overloads.
 * Those overloads pass the layout id to ViewDataBinding.bind or inflateInternal and cast the
 * result back to this type.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.explore.details.ExplorePriceGraphViewModel;

public abstract class ExploreMapCheapestDatesChartBinding extends ViewDataBinding {
    public final LinearLayout priceTitles;

    protected ExplorePriceGraphViewModel mViewModel;

    /**
     * This works only on a view inflated from the cheapest-dates chart layout, because the
     * concrete binding is chosen by that layout id.
     */
    public static ExploreMapCheapestDatesChartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ExploreMapCheapestDatesChartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass decides how the model reaches the views. Until this is called, mViewModel stays
     * null and getViewModel returns null.
     */
    public abstract void setViewModel(ExplorePriceGraphViewModel explorePriceGraphViewModel);

    @Deprecated
    public static ExploreMapCheapestDatesChartBinding bind(View view, Object bindingComponent) {
        return (ExploreMapCheapestDatesChartBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_chart);
    }

    @Deprecated
    public static ExploreMapCheapestDatesChartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // When attachToParent is false, viewGroup is only used to produce layout params, and the
        // caller adds the root view itself.
        return (ExploreMapCheapestDatesChartBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_chart, viewGroup, attachToParent, bindingComponent);
    }

    public static ExploreMapCheapestDatesChartBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreMapCheapestDatesChartBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // With no parent, the root view comes back detached and without parent-derived layout
        // params.
        return (ExploreMapCheapestDatesChartBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_chart, null, false, bindingComponent);
    }

    /**
     * localFieldCount is passed to ViewDataBinding unchanged. It tells the base class how many
     * observable fields the subclass tracks.
     */
    protected ExploreMapCheapestDatesChartBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout) {
        super(bindingComponent, view, localFieldCount);
        this.priceTitles = linearLayout;
    }

    public ExplorePriceGraphViewModel getViewModel() {
        return this.mViewModel;
    }
}
