/*
 * Gives typed access to the legend container and the green, red and yellow legend texts of the
 * layout_calendar_legacy_color_coded_legends layout, and holds the BaseCalendarSelector the layout
 * binds against. Instances come from the inflate overloads, which build the tree from that layout,
 * or from bind, which wraps a tree that already exists. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CalendarLegacyLegendBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout cccLegend;
    @NonNull
    public final android.widget.TextView greenLegend;
    @NonNull
    public final android.widget.TextView redLegend;
    @NonNull
    public final android.widget.TextView yellowLegend;
    /**
     * Stays null until a subclass's setViewModel assigns it, because setViewModel is abstract
     * here.
     */
    protected com.pelratra.android.dateselector.calendar.BaseCalendarSelector mViewModel;

    protected CalendarLegacyLegendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout cccLegend
        , android.widget.TextView greenLegend
        , android.widget.TextView redLegend
        , android.widget.TextView yellowLegend
    ) {
        // The superclass records the component, the root and the observed-field count before the
        // four view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cccLegend = cccLegend;
        this.greenLegend = greenLegend;
        this.redLegend = redLegend;
        this.yellowLegend = yellowLegend;
    }

    public abstract void setViewModel(@Nullable com.pelratra.android.dateselector.calendar.BaseCalendarSelector ViewModel);
    @Nullable
    public com.pelratra.android.dateselector.calendar.BaseCalendarSelector getViewModel() {
        return mViewModel;
    }
    // inflate
    @NonNull
    public static CalendarLegacyLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so component settings made in DataBindingUtil
        // apply here.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CalendarLegacyLegendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no container layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarLegacyLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CalendarLegacyLegendBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.layout_calendar_legacy_color_coded_legends, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CalendarLegacyLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, root must be the container the legend tree is added to.
        return androidx.databinding.ViewDataBinding.<CalendarLegacyLegendBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.layout_calendar_legacy_color_coded_legends, root, attachToRoot, component);
    }
    public static CalendarLegacyLegendBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CalendarLegacyLegendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the same legend layout for the cast to hold.
        return (CalendarLegacyLegendBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.layout_calendar_legacy_color_coded_legends);
    }
}
