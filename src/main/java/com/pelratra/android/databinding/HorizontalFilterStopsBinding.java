/*
 * Declares the base binding for the stops-filter bottom-sheet layout: public final references to
 * its buttons, title, stops list and scroll containers, plus a StopsFilterViewModel slot.
 * Subclasses implement setViewModel and store the model in mViewModel, which getViewModel returns,
 * or null before any set. The static inflate and bind methods create or attach the binding through
 * the layout id, and the overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.stops.StopsFilterViewModel;

public abstract class HorizontalFilterStopsBinding extends ViewDataBinding {

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final TextView doneButton;

    @NonNull
    public final FrameLayout horizontalFilterFragment;

    @NonNull
    public final TextView moreButton;

    @NonNull
    public final RecyclerView stops;

    @NonNull
    public final LinearLayout stopsContainer;

    @NonNull
    public final androidx.core.widget.NestedScrollView stopsScroll;

    @NonNull
    public final TextView title;

    /**
     * Written only by subclasses through setViewModel, and null until the first call.
     */
    protected StopsFilterViewModel mViewModel;

    /**
     * The views are assigned once here, so they keep pointing at the same layout instance;
     * _localFieldCount goes straight to the superclass.
     */
    protected HorizontalFilterStopsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView clearButton, TextView doneButton,
        FrameLayout horizontalFilterFragment, TextView moreButton, RecyclerView stops,
        LinearLayout stopsContainer, androidx.core.widget.NestedScrollView stopsScroll,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.doneButton = doneButton;
        this.horizontalFilterFragment = horizontalFilterFragment;
        this.moreButton = moreButton;
        this.stops = stops;
        this.stopsContainer = stopsContainer;
        this.stopsScroll = stopsScroll;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable StopsFilterViewModel viewModel);

    @Nullable
    public StopsFilterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HorizontalFilterStopsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's rules: with true the new layout is added to root,
        // and with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HorizontalFilterStopsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast requires that the layout id maps to a HorizontalFilterStopsBinding subclass,
        // and otherwise throws ClassCastException.
        return (HorizontalFilterStopsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.flights_horizontal_filter_stops_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static HorizontalFilterStopsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HorizontalFilterStopsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a container itself.
        return (HorizontalFilterStopsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.flights_horizontal_filter_stops_bottom_sheet, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of creating a new one.
     */
    public static HorizontalFilterStopsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HorizontalFilterStopsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (HorizontalFilterStopsBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.flights_horizontal_filter_stops_bottom_sheet);
    }
}
