/*
 * Data-binding holder for the car search sort bar: three SearchResultsSortButtons (cheapest,
 * closest and recommended) inside a LinearLayout container, with a bindable CarSortBarViewModel.
 * Callers get instances only from the static bind and inflate methods. These pass the
 * search_cars_sort_selection layout id and a binding component to ViewDataBinding. The class is
 * abstract, so a concrete subclass must implement setModel, and getModel returns only what that
 * setter stored.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cars.sort.CarSortBarViewModel;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.common.sort.SearchResultsSortButton;

public abstract class SearchCarsSortSelectionBinding extends ViewDataBinding {

    @NonNull
    public final SearchResultsSortButton cheapest;

    @NonNull
    public final SearchResultsSortButton closest;

    @NonNull
    public final SearchResultsSortButton recommended;

    @NonNull
    public final LinearLayout sortOptionsContainer;

    /**
     * Null until a subclass's setModel assigns it; getModel exposes it unchanged.
     */
    @Bindable
    protected CarSortBarViewModel mModel;

    /**
     * Keeps the already located buttons and container as final fields. _localFieldCount sizes the
     * base class's observer slots.
     */
    protected SearchCarsSortSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchResultsSortButton cheapest,
                                             SearchResultsSortButton closest, SearchResultsSortButton recommended, LinearLayout sortOptionsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cheapest = cheapest;
        this.closest = closest;
        this.recommended = recommended;
        this.sortOptionsContainer = sortOptionsContainer;
    }

    /**
     * Binds an already inflated search_cars_sort_selection view using the default component from
     * DataBindingUtil.
     */
    public static SearchCarsSortSelectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchCarsSortSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent, so the inflated root is not attached anywhere.
     */
    public static SearchCarsSortSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads accept an explicit binding component. Each non-deprecated overload
     * calls one of them with the default component.
     */
    @Deprecated
    public static SearchCarsSortSelectionBinding bind(View view, Object eventHandlerDependency) {
        // The library call returns the base type, so the result is cast here.
        return (SearchCarsSortSelectionBinding) ViewDataBinding.bind(eventHandlerDependency, view, AppResources.LayoutIds.search_cars_sort_selection);
    }

    @Deprecated
    public static SearchCarsSortSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object eventHandlerDependency) {
        return ViewDataBinding.<SearchCarsSortSelectionBinding>inflateInternal(inflater, AppResources.LayoutIds.search_cars_sort_selection,
                root, attachToRoot, eventHandlerDependency);
    }

    @Deprecated
    public static SearchCarsSortSelectionBinding inflate(LayoutInflater inflater, Object eventHandlerDependency) {
        return ViewDataBinding.<SearchCarsSortSelectionBinding>inflateInternal(inflater, AppResources.LayoutIds.search_cars_sort_selection, null, false,
                eventHandlerDependency);
    }

    /**
     * Abstract, so the concrete binding decides how a new model leads to a rebind.
     */
    public abstract void setModel(CarSortBarViewModel model);

    public CarSortBarViewModel getModel() {
        return mModel;
    }
}
