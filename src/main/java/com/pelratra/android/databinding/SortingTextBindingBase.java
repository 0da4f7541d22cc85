/*
 * Binds the explore_map_bottom_sheet_cheapest_dates_sorting layout to an ExploreDetailsViewModel,
 * exposing no view fields, only the root that ViewDataBinding holds. The bind and inflate
 * overloads without a component forward with DataBindingUtil's default. The deprecated ones pass
 * this layout id to ViewDataBinding and cast the result, and a subclass implements setViewModel to
 * fill mViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.explore.details.ExploreDetailsViewModel;

public abstract class SortingTextBindingBase extends ViewDataBinding {

    // variable values
    protected ExploreDetailsViewModel mViewModel;

    /**
     * No view references are taken, so only the root and the observer slot count reach
     * ViewDataBinding.
     */
    protected SortingTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SortingTextBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SortingTextBindingBase inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SortingTextBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SortingTextBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding registered for this layout id being this type or a
        // subclass.
        return (SortingTextBindingBase) bind(component, view, AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_sorting);
    }

    @Deprecated
    @NonNull
    public static SortingTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (SortingTextBindingBase) inflateInternal(inflater, AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_sorting, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SortingTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root: no parent and attachToRoot false.
        return (SortingTextBindingBase) inflateInternal(inflater, AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_sorting, null,
                false, component);
    }

    @Nullable
    public ExploreDetailsViewModel getViewModel() {
        // Null until a subclass's setViewModel stores a model.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ExploreDetailsViewModel ViewModel);
}
