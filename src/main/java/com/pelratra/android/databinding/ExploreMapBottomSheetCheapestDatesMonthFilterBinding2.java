/*
 * Abstract data-binding type for the cheapest-dates month filter layout in the explore map bottom
 * sheet. Static factories inflate or bind that layout resource and cast the result to this type.
 * This type holds no view fields, only a protected details view model. A concrete subclass
 * supplies that model through setViewModel, and getViewModel reads it back.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.explore.details.ExploreDetailsViewModel;

@SuppressWarnings({"deprecation"})
public abstract class ExploreMapBottomSheetCheapestDatesMonthFilterBinding2 extends ViewDataBinding {

    // Uses the default binding component and expects the view to come from this layout.
    public static ExploreMapBottomSheetCheapestDatesMonthFilterBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ExploreMapBottomSheetCheapestDatesMonthFilterBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ExploreMapBottomSheetCheapestDatesMonthFilterBinding2 bind(View view, Object bindingComponent) {
            // The cast throws ClassCastException if the binding made for this layout id is not a
            // subclass of this class.
            return (ExploreMapBottomSheetCheapestDatesMonthFilterBinding2)bind(bindingComponent, view, AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_month_filter);
                }

    @Deprecated public static ExploreMapBottomSheetCheapestDatesMonthFilterBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
            return (ExploreMapBottomSheetCheapestDatesMonthFilterBinding2)inflateInternal(inflater, AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_month_filter, root, attachToRoot, bindingComponent);
                }

    public static ExploreMapBottomSheetCheapestDatesMonthFilterBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ExploreMapBottomSheetCheapestDatesMonthFilterBinding2 inflate(LayoutInflater inflater, Object bindingComponent) {
            // A null root with false means the new views are not attached; the caller places them.
            return (ExploreMapBottomSheetCheapestDatesMonthFilterBinding2)inflateInternal(inflater, AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_month_filter, null, false, bindingComponent);
                }

    // Null until a subclass's setViewModel sets it; getViewModel returns it as is.
    protected ExploreDetailsViewModel mViewModel;
    // No view fields are passed in, so code reaches the layout's views only through the base
    // binding, for example getRoot().
    protected ExploreMapBottomSheetCheapestDatesMonthFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
            super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(ExploreDetailsViewModel viewModel);

    public ExploreDetailsViewModel getViewModel() {
        return mViewModel;
    }

}
