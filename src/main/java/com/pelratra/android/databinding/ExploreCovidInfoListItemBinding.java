/*
 * Abstract data-binding holder for the explore_covid_info_list_item layout. It exposes no view
 * fields, only a CovidInfoListItem value that subclasses set through the abstract setViewModel.
 * The inflate overloads build the layout via ViewDataBinding.inflateInternal and the bind
 * overloads wrap an existing view. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). getViewModel returns the stored field, which stays null
 * until a subclass assigns it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.explore.details.CovidInfoListItem;

public abstract class ExploreCovidInfoListItemBinding extends ViewDataBinding {
    /**
     * Passes only the component, root and observable slot count, because this layout exposes no
     * views as fields.
     */
    protected ExploreCovidInfoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected CovidInfoListItem mViewModel;

    /**
     * Concrete subclasses implement this; getViewModel only reads mViewModel, so it reflects
     * whatever that implementation stores.
     */
    public abstract void setViewModel(@Nullable CovidInfoListItem viewModel);

    @Nullable
    public CovidInfoListItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ExploreCovidInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExploreCovidInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ExploreCovidInfoListItemBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_covid_info_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ExploreCovidInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExploreCovidInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root.
        return ViewDataBinding.<ExploreCovidInfoListItemBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_covid_info_list_item, null, false, component);
    }

    public static ExploreCovidInfoListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreCovidInfoListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that was looked up, so the view must come from the
        // explore_covid_info_list_item layout.
        return (ExploreCovidInfoListItemBinding)bind(component, view, AppResources.LayoutIds.explore_covid_info_list_item);
    }
}
