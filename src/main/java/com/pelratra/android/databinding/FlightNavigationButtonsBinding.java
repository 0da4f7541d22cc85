/*
 * Declares the view fields and factory methods for the flight results navigation-buttons layout,
 * leaving the binding of a FlightSavedItemsViewModel to a concrete subclass. The three short
 * inflate and bind overloads fetch the default binding component and forward to the deprecated
 * overloads, which take the component explicitly and inflate or bind against the
 * flight_search_results_navigation_buttons layout id. The constructor only stores the views handed
 * in by the subclass; mViewModel is written by the subclass's setViewModel and read back by
 * getViewModel.
 */
package com.pelratra.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.elvavo.results.list.flight.FlightSavedItemsViewModel;

public abstract class FlightNavigationButtonsBinding extends ViewDataBinding {


    public final MaterialTextView message;
    public final MaterialTextView resetFilter;
    public final LinearLayout savedItem;

    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel returns whatever was
     * stored last.
     */
    protected FlightSavedItemsViewModel mViewModel;

    protected FlightNavigationButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView message
        , MaterialTextView resetFilter
        , LinearLayout savedItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.resetFilter = resetFilter;
        this.savedItem = savedItem;
    }
    public abstract void setViewModel(FlightSavedItemsViewModel viewModel);
    public FlightSavedItemsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the inflated view is not added to root, which then only supplies
     * layout parameters.
     */
    public static FlightNavigationButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent: the deprecated overload it calls passes a null root and
     * attachToRoot false.
     */
    public static FlightNavigationButtonsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FlightNavigationButtonsBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FlightNavigationButtonsBinding inflate(
        android.view.LayoutInflater inflater,
        android.view.ViewGroup root,
        boolean attachToRoot,
        Object bindingComponent
    ) {
        // inflateInternal's return type is inferred from this method's return type, so no cast is
        // needed here, unlike in bind below.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.flight_search_results_navigation_buttons, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static FlightNavigationButtonsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.flight_search_results_navigation_buttons, null, false, bindingComponent);
    }
    @Deprecated
    public static FlightNavigationButtonsBinding bind(android.view.View view, Object bindingComponent) {
        // The superclass bind returns the general ViewDataBinding type, hence the cast to this
        // binding.
        return (FlightNavigationButtonsBinding)bind(bindingComponent, view, com.pelratra.android.AppResources.LayoutIds.flight_search_results_navigation_buttons);
    }
}
