/*
 * Gives typed access to the views of the horizontal flight filters bar laid out by
 * elvavo_flights_horizontal_filters_layout, along with the FlightHorizontalFiltersViewModel bound
 * to it. Each field holds either a child view or the binding of a nested layout. The constructor
 * sets each field once, and none can change afterwards. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Because
 * this class and its setModel are abstract, any instance those return is a subclass that
 * implements setModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFiltersViewModel;

public abstract class FlightHorizontalFiltersBinding extends ViewDataBinding {
    /**
     * Most filter buttons share the FlightHorizontalFiltersButtonBinding type. bagsFilter and sort
     * have their own binding types, and airportsFilter is a bare FrameLayout rather than a nested
     * binding.
     */
    public final FlightHorizontalFiltersButtonBinding aircraftFilter;
    public final FlightHorizontalFiltersButtonBinding airlinesFilter;
    public final FrameLayout airportsFilter;
    public final HorizontalFilterBagsButtonBinding bagsFilter;
    public final LinearLayout buttonsContainer;
    public final FlightHorizontalFiltersButtonBinding cabinFilter;
    public final FlightHorizontalFiltersButtonBinding durationFilter;
    public final FlightHorizontalFiltersButtonBinding flexDates;
    public final FlightHorizontalFiltersButtonBinding flexibleOptionsFilter;
    public final FlightHorizontalFiltersButtonBinding priceFilter;
    public final FlightHorizontalFiltersButtonBinding qualityFilter;
    public final FlightHorizontalFiltersButtonBinding sitesFilter;
    public final SortButtonBinding sort;
    public final FlightHorizontalFiltersButtonBinding stopsFilter;
    public final FlightHorizontalFiltersButtonBinding timesFilter;
    public final FlightHorizontalFiltersButtonBinding transportTypes;
    /**
     * This class never writes the field. getModel returns whatever has been stored in it, or null
     * if nothing has assigned it.
     */
    protected FlightHorizontalFiltersViewModel mModel;

    /**
     * The component, root and _localFieldCount go straight to ViewDataBinding. The view and
     * nested-binding arguments are stored without checks, so the caller must pass them already
     * resolved from the inflated layout.
     */
    protected FlightHorizontalFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FlightHorizontalFiltersButtonBinding aircraftFilter, FlightHorizontalFiltersButtonBinding airlinesFilter,
            FrameLayout airportsFilter, HorizontalFilterBagsButtonBinding bagsFilter, LinearLayout buttonsContainer,
            FlightHorizontalFiltersButtonBinding cabinFilter, FlightHorizontalFiltersButtonBinding durationFilter,
            FlightHorizontalFiltersButtonBinding flexDates, FlightHorizontalFiltersButtonBinding flexibleOptionsFilter,
            FlightHorizontalFiltersButtonBinding priceFilter, FlightHorizontalFiltersButtonBinding qualityFilter,
            FlightHorizontalFiltersButtonBinding sitesFilter, SortButtonBinding sort,
            FlightHorizontalFiltersButtonBinding stopsFilter, FlightHorizontalFiltersButtonBinding timesFilter,
            FlightHorizontalFiltersButtonBinding transportTypes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aircraftFilter = aircraftFilter;
        this.airlinesFilter = airlinesFilter;
        this.airportsFilter = airportsFilter;
        this.bagsFilter = bagsFilter;
        this.buttonsContainer = buttonsContainer;
        this.cabinFilter = cabinFilter;
        this.durationFilter = durationFilter;
        this.flexDates = flexDates;
        this.flexibleOptionsFilter = flexibleOptionsFilter;
        this.priceFilter = priceFilter;
        this.qualityFilter = qualityFilter;
        this.sitesFilter = sitesFilter;
        this.sort = sort;
        this.stopsFilter = stopsFilter;
        this.timesFilter = timesFilter;
        this.transportTypes = transportTypes;
    }

    public abstract void setModel(FlightHorizontalFiltersViewModel model);

    public FlightHorizontalFiltersViewModel getModel() {
        return mModel;
    }

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true the inflated layout is
     * added to root; otherwise root only supplies layout parameters.
     */
    public static FlightHorizontalFiltersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    public static FlightHorizontalFiltersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the overloads without a component funnel into it with the default
     * component. The cast throws ClassCastException if the binding created for that layout id is
     * not this type.
     */
    @Deprecated
    public static FlightHorizontalFiltersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (FlightHorizontalFiltersBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.elvavo_flights_horizontal_filters_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static FlightHorizontalFiltersBinding inflate(LayoutInflater inflater, Object component) {
        return (FlightHorizontalFiltersBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.elvavo_flights_horizontal_filters_layout, null, false, component);
    }

    /**
     * Binds a view already inflated from the same layout instead of inflating a new one.
     */
    public static FlightHorizontalFiltersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightHorizontalFiltersBinding bind(View view, Object component) {
        return (FlightHorizontalFiltersBinding)bind(component, view, LayoutIds.elvavo_flights_horizontal_filters_layout);
    }
}
