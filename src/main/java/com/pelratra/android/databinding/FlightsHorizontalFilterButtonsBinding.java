/*
 * Abstract base binding for the flights horizontal filter buttons layout, which exposes its clear
 * and done TextViews and holds one filter view model. The static bind and inflate overloads all
 * end in the data binding library using that layout's id, and the overloads without a component
 * pass the default component. A subclass implements setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel;

public abstract class FlightsHorizontalFilterButtonsBinding extends ViewDataBinding {

    public final TextView clearButton;
    public final TextView doneButton;

    /**
     * Holds the last view model a subclass stored; it is null until setViewModel is first called.
     */
    protected FlightHorizontalFilterViewModel mViewModel;

    protected FlightsHorizontalFilterButtonsBinding(final Object o, final View view, final int n, final TextView clearButton, final TextView doneButton) {
        super(o, view, n);
        this.clearButton = clearButton;
        this.doneButton = doneButton;
    }

    public static FlightsHorizontalFilterButtonsBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightsHorizontalFilterButtonsBinding bind(final View view, final Object o) {
        // The cast assumes the view was inflated from the flights horizontal filter buttons
        // layout.
        return (FlightsHorizontalFilterButtonsBinding)bind(o, view, AppResources.LayoutIds.flights_horizontal_filter_buttons);
    }

    public static FlightsHorizontalFilterButtonsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FlightsHorizontalFilterButtonsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightsHorizontalFilterButtonsBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // With no parent and attach set to false, the caller must add the returned root view to a
        // hierarchy itself.
        return inflateInternal(layoutInflater, AppResources.LayoutIds.flights_horizontal_filter_buttons, null, false, o);
    }

    @Deprecated
    public static FlightsHorizontalFilterButtonsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return inflateInternal(layoutInflater, AppResources.LayoutIds.flights_horizontal_filter_buttons, viewGroup, b, o);
    }

    public FlightHorizontalFilterViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * A subclass stores the model in mViewModel and schedules the bindings that use it.
     */
    public abstract void setViewModel(final FlightHorizontalFilterViewModel p0);
}
