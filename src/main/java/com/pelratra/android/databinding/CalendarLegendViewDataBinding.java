/*
 * Abstract data-binding holder for the calendar color-coded legend layout: it exposes the legend
 * container and its green, red and yellow text views, and keeps a BaseCalendarSelector view model
 * that a concrete subclass binds through setViewModel. Static inflate and bind methods are the
 * entry points, and every overload ends in ViewDataBinding.inflateInternal or bind with
 * layout_calendar_color_coded_legends. The overloads without a binding component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector;

public abstract class CalendarLegendViewDataBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel; no code here assigns it, so it stays null unless a subclass stores
     * the value given to setViewModel.
     */
    protected BaseCalendarSelector mViewModel;
    @NonNull
    public final LinearLayout cccLegend;
    @NonNull
    public final MaterialTextView greenLegend;
    @NonNull
    public final MaterialTextView redLegend;
    @NonNull
    public final MaterialTextView yellowLegend;

    public BaseCalendarSelector getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BaseCalendarSelector viewModel);

    /**
     * Protected so only a concrete binding builds it, passing views it has already looked up in
     * the inflated layout; _localFieldCount is forwarded for the observable slots ViewDataBinding
     * tracks.
     */
    protected CalendarLegendViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cccLegend, MaterialTextView greenLegend, MaterialTextView redLegend,
            MaterialTextView yellowLegend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cccLegend = cccLegend;
        this.greenLegend = greenLegend;
        this.redLegend = redLegend;
        this.yellowLegend = yellowLegend;
    }

    @NonNull
    public static CalendarLegendViewDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CalendarLegendViewDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CalendarLegendViewDataBinding>inflateInternal(inflater, R.layout.layout_calendar_color_coded_legends, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CalendarLegendViewDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CalendarLegendViewDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root gets no parent layout params and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.<CalendarLegendViewDataBinding>inflateInternal(inflater, R.layout.layout_calendar_color_coded_legends, null, false, bindingComponent);
    }

    public static CalendarLegendViewDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarLegendViewDataBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view should be the root of layout_calendar_color_coded_legends; the untyped result
        // of the base bind is cast to this type.
        return (CalendarLegendViewDataBinding)bind(bindingComponent, view, R.layout.layout_calendar_color_coded_legends);
    }
}
