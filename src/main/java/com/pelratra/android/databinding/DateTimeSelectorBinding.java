/*
 * Declares the data binding for the layout_calendar_options_time_range_selector layout. It holds
 * the two DateHourView children, the separator view and the ConstraintLayout from that layout,
 * plus the TimeRangeOptionsItem they bind to. Every inflate and bind overload ends in a
 * ViewDataBinding call with that same layout id. The overloads without a component pass
 * DataBindingUtil's default component. setSelectorViewModel is abstract, so the getter returns
 * only what a subclass has written to mSelectorViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.dateselector.calendar.TimeRangeOptionsItem;
import com.pelratra.android.dateselector.widgets.DateHourView;

public abstract class DateTimeSelectorBinding extends ViewDataBinding {
    public final DateHourView firstDateTimeView;
    public final DateHourView secondDateTimeView;
    public final View separatorView;
    protected TimeRangeOptionsItem mSelectorViewModel;
    public final ConstraintLayout timeSelectionLayout;

    /**
     * Stores the views found in the layout as final fields and passes localFieldCount unchanged to
     * ViewDataBinding.
     */
    protected DateTimeSelectorBinding(Object component, View view, int localFieldCount, DateHourView firstDateTimeView, DateHourView secondDateTimeView, View separatorView, ConstraintLayout timeSelectionLayout) {
        super(component, view, localFieldCount);
        this.firstDateTimeView = firstDateTimeView;
        this.secondDateTimeView = secondDateTimeView;
        this.separatorView = separatorView;
        this.timeSelectionLayout = timeSelectionLayout;
    }

    public static DateTimeSelectorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DateTimeSelectorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // The cast holds only because the layout id passed here is this binding's own layout.
        // viewGroup and attachToParent decide whether the inflated root is added to a parent.
        return (DateTimeSelectorBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_calendar_options_time_range_selector, viewGroup, attachToParent, component);
    }

    public static DateTimeSelectorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DateTimeSelectorBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Passes no parent and false, so the root comes back detached and the caller must add it
        // to a container itself.
        return (DateTimeSelectorBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_calendar_options_time_range_selector, null, false, component);
    }

    public static DateTimeSelectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DateTimeSelectorBinding bind(View view, Object component) {
        // Binds a view that was already inflated from the same layout. The cast assumes the view's
        // root came from layout_calendar_options_time_range_selector.
        return (DateTimeSelectorBinding) ViewDataBinding.bind(component, view, LayoutIds.layout_calendar_options_time_range_selector);
    }

    /**
     * Returns null until a subclass's setSelectorViewModel stores an item in mSelectorViewModel.
     */
    public TimeRangeOptionsItem getSelectorViewModel() {
        return this.mSelectorViewModel;
    }

    public abstract void setSelectorViewModel(TimeRangeOptionsItem timeRangeOptionsItem);
}
