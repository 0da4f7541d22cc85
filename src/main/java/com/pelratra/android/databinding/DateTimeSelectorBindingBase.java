/*
 * Binds the layout_calendar_options_time_selector layout to a CalendarTimeSelectorViewModel and
 * exposes its DateHourView and the ConstraintLayout that holds the time selection. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which inflate or bind the fixed layout id through ViewDataBinding. A concrete subclass must
 * implement setSelectorViewModel, and the getter relies on it to fill mSelectorViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.dateselector.calendar.CalendarTimeSelectorViewModel;
import com.pelratra.android.dateselector.widgets.DateHourView;

public abstract class DateTimeSelectorBindingBase extends ViewDataBinding {

    public final DateHourView firstDateTimeView;
    public final ConstraintLayout timeSelectionLayout;
    /**
     * Null until setSelectorViewModel in a subclass assigns it.
     */
    protected CalendarTimeSelectorViewModel mSelectorViewModel;

    protected DateTimeSelectorBindingBase(Object _bindingComponent, View _root, int _localFieldCount, DateHourView firstDateTimeView, ConstraintLayout timeSelectionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDateTimeView = firstDateTimeView;
        this.timeSelectionLayout = timeSelectionLayout;
    }

    public abstract void setSelectorViewModel(CalendarTimeSelectorViewModel SelectorViewModel);

    public CalendarTimeSelectorViewModel getSelectorViewModel() {
        return mSelectorViewModel;
    }

    public static DateTimeSelectorBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DateTimeSelectorBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DateTimeSelectorBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DateTimeSelectorBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.layout_calendar_options_time_selector, root, attachToRoot, component);
    }

    @Deprecated
    public static DateTimeSelectorBindingBase inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is not
        // yet in any view hierarchy.
        return ViewDataBinding.<DateTimeSelectorBindingBase>inflateInternal(inflater, AppResources.LayoutIds.layout_calendar_options_time_selector, null, false, component);
    }

    @Deprecated
    public static DateTimeSelectorBindingBase bind(View view, Object component) {
        // The cast requires the view to be the root of layout_calendar_options_time_selector.
        return (DateTimeSelectorBindingBase)bind(component, view, AppResources.LayoutIds.layout_calendar_options_time_selector);
    }
}
