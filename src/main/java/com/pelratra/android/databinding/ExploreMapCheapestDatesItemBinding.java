/*
 * Abstract data-binding holder for one cheapest-dates item in the explore map bottom sheet: it
 * exposes a single price text view and keeps a CheapestDatesItem view model that a concrete
 * subclass binds via setViewModel. The static inflate and bind overloads all target
 * explore_map_bottom_sheet_cheapest_dates_item, and they default the binding component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.explore.details.CheapestDatesItem;

public abstract class ExploreMapCheapestDatesItemBinding extends ViewDataBinding {
    /**
     * Read by getViewModel and null until a subclass assigns it.
     */
    protected CheapestDatesItem mViewModel;
    @NonNull
    public final TextView price;

    public CheapestDatesItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CheapestDatesItem viewModel);

    /**
     * The price view is the only child handed in; _localFieldCount goes to ViewDataBinding for its
     * observable slots.
     */
    protected ExploreMapCheapestDatesItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.price = price;
    }

    @NonNull
    public static ExploreMapCheapestDatesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreMapCheapestDatesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing the parent with attachToRoot false gives the item the parent's layout params
        // without adding it, as RecyclerView adapters require for item views.
        return ViewDataBinding.<ExploreMapCheapestDatesItemBinding>inflateInternal(inflater, R.layout.explore_map_bottom_sheet_cheapest_dates_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExploreMapCheapestDatesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreMapCheapestDatesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ExploreMapCheapestDatesItemBinding>inflateInternal(inflater, R.layout.explore_map_bottom_sheet_cheapest_dates_item, null, false, bindingComponent);
    }

    public static ExploreMapCheapestDatesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreMapCheapestDatesItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Casts the base bind result for a view already inflated from this item layout.
        return (ExploreMapCheapestDatesItemBinding)bind(bindingComponent, view, R.layout.explore_map_bottom_sheet_cheapest_dates_item);
    }
}
