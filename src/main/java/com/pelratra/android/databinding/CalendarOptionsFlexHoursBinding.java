/*
 * Declares the typed data-binding handle for a layout with two date option views split by a
 * separator view, paired with a FlexDateOptionsItem model. Every static inflate and bind overload
 * ends in ViewDataBinding with the same layout id, and the library resolves that id to a concrete
 * subclass that implements setSelectorViewModel. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.dateselector.calendar.FlexDateOptionsItem;
import com.pelratra.android.dateselector.widgets.DateOptionView;

public abstract class CalendarOptionsFlexHoursBinding extends ViewDataBinding {
    public final DateOptionView firstDateOptionView;
    public final DateOptionView secondDateOptionView;
    public final View separatorView;
    /**
     * Holds the last model given to setSelectorViewModel; getSelectorViewModel returns null until
     * a subclass stores one.
     */
    protected FlexDateOptionsItem mSelectorViewModel;

    /**
     * Left to the concrete binding class for this layout.
     */
    public abstract void setSelectorViewModel(FlexDateOptionsItem viewModel);

    public FlexDateOptionsItem getSelectorViewModel() {
        return this.mSelectorViewModel;
    }

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * three views are stored once and never reassigned.
     */
    protected CalendarOptionsFlexHoursBinding(Object _bindingComponent, View _root, int _localFieldCount, DateOptionView firstDateOptionView, DateOptionView secondDateOptionView, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDateOptionView = firstDateOptionView;
        this.secondDateOptionView = secondDateOptionView;
        this.separatorView = separatorView;
    }

    public static CalendarOptionsFlexHoursBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so the caller need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarOptionsFlexHoursBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding registered for this layout id, and the cast relies
        // on that binding extending this class.
        return (CalendarOptionsFlexHoursBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.layout_calendar_options_flex_hours, root, attachToRoot, component);
    }

    public static CalendarOptionsFlexHoursBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarOptionsFlexHoursBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the root's layout params from the layout
        // file are not applied.
        return (CalendarOptionsFlexHoursBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.layout_calendar_options_flex_hours, null, false, component);
    }

    public static CalendarOptionsFlexHoursBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarOptionsFlexHoursBinding bind(View view, Object component) {
        // Binds an already inflated view, which must be this layout's root for the lookup by
        // layout id to produce this binding type.
        return (CalendarOptionsFlexHoursBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.layout_calendar_options_flex_hours);
    }
}
