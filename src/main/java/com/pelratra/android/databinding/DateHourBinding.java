/*
 * Holds direct references to the spinner and title view of the view_date_hour layout, plus a
 * TimeSpinnerViewModel that a concrete subclass applies to them. Each short bind or inflate
 * overload supplies DataBindingUtil's default component and forwards to a @Deprecated overload
 * that takes an explicit component. That overload hands the layout id to ViewDataBinding, which
 * builds the concrete binding. The view fields are set once in the constructor and stay final.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.dateselector.widgets.TimeSpinnerViewModel;

public abstract class DateHourBinding extends ViewDataBinding {
    public final AppCompatSpinner itemsSpinner;

    protected TimeSpinnerViewModel mViewModel;

    public final TextView titleTextView;

    /**
     * The view must have been inflated from view_date_hour, because ViewDataBinding picks the
     * binding class from that layout id before the cast here.
     */
    public static DateHourBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DateHourBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only the concrete subclass stores the model and schedules a rebind, so getViewModel returns
     * null until this has been called.
     */
    public abstract void setViewModel(TimeSpinnerViewModel timeSpinnerViewModel);

    @Deprecated
    public static DateHourBinding bind(View view, Object bindingComponent) {
        // The cast holds because the binding is looked up by view_date_hour, the same layout id
        // used by every inflate overload in this class.
        return (DateHourBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.view_date_hour);
    }

    @Deprecated
    public static DateHourBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (DateHourBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.view_date_hour, viewGroup, attachToParent, bindingComponent);
    }

    public static DateHourBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DateHourBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // There is no parent and attachToParent is false, so the root is neither sized by a
        // parent's layout params nor added to any view group.
        return (DateHourBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.view_date_hour, null, false, bindingComponent);
    }

    protected DateHourBinding(Object bindingComponent, View view, int localFieldCount, AppCompatSpinner appCompatSpinner, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.itemsSpinner = appCompatSpinner;
        this.titleTextView = textView;
    }

    public TimeSpinnerViewModel getViewModel() {
        return this.mViewModel;
    }
}
