/*
 * Declares the checkbox, divider and label views and the view-model field shared by the concrete
 * binding. Static factories create the binding either from an existing view or by inflating the
 * layout. Each overload without a component delegates to the matching one with DataBindingUtil's
 * default component, so the deprecated overloads hold the actual bind or inflate call. Subclasses
 * implement setViewModel, and getViewModel returns whatever was last stored in mViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.filters.FilterEntryViewModel;

/**
 * Base for bindings of the elvavo_filters_your_filters_entry layout: a checkbox, a
 * divider and a label bound to a FilterEntryViewModel.
 */
public abstract class FilterEntryBindingBase extends ViewDataBinding {
    public final CheckBox checkbox;
    public final View divider;
    public final FitTextView label;
    /**
     * Stored by the subclass's setViewModel and read back by getViewModel.
     */
    protected FilterEntryViewModel mViewModel;

    protected FilterEntryBindingBase(Object bindingComponent, View root, int localFieldCount, CheckBox checkbox, View divider, FitTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.divider = divider;
        this.label = label;
    }

    public static FilterEntryBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterEntryBindingBase bind(View view, Object component) {
        // Creates the binding for this layout id over an existing view; the cast assumes the view
        // was inflated from this layout.
        return (FilterEntryBindingBase) ViewDataBinding.bind(component, view, R.layout.elvavo_filters_your_filters_entry);
    }

    public static FilterEntryBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterEntryBindingBase inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so layout params that depend on a parent
        // are not applied.
        return (FilterEntryBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.elvavo_filters_your_filters_entry, null, false, component);
    }

    public static FilterEntryBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterEntryBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // When attachToParent is true, the inflated view is added to parent.
        return (FilterEntryBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.elvavo_filters_your_filters_entry, parent, attachToParent, component);
    }

    public FilterEntryViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(FilterEntryViewModel viewModel);
}
