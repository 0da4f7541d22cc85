/*
 * Base binding for the upcoming-departures list item layout, carrying an UpcomingDepartureItem as
 * its view model that subclasses apply by implementing setViewModel. Its bind and inflate
 * overloads follow one pattern: those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which name the layout
 * resource. No child views are held as fields here, so content is reached through the root view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.explore.details.UpcomingDepartureItem;

public abstract class ExploreUpcomingDeparturesListItemBinding extends ViewDataBinding {
    protected UpcomingDepartureItem mViewModel;

    public static ExploreUpcomingDeparturesListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z chooses whether the inflated root is attached to viewGroup.
     */
    public static ExploreUpcomingDeparturesListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreUpcomingDeparturesListItemBinding bind(View view, Object dataBindingComponent) {
        return (ExploreUpcomingDeparturesListItemBinding) ViewDataBinding.bind(dataBindingComponent, view, AppResources.LayoutIds.explore_upcoming_departures_list_item);
    }

    @Deprecated
    public static ExploreUpcomingDeparturesListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object dataBindingComponent) {
        return (ExploreUpcomingDeparturesListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.explore_upcoming_departures_list_item, viewGroup, z, dataBindingComponent);
    }

    public static ExploreUpcomingDeparturesListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreUpcomingDeparturesListItemBinding inflate(LayoutInflater layoutInflater, Object dataBindingComponent) {
        // With a null parent and false, the item view is returned unattached, for example for a
        // list adapter to place.
        return (ExploreUpcomingDeparturesListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.explore_upcoming_departures_list_item, null, false, dataBindingComponent);
    }

    /**
     * i is the observable-field count forwarded to ViewDataBinding.
     */
    protected ExploreUpcomingDeparturesListItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Returns the last value a subclass stored, and null before any is stored.
     */
    public UpcomingDepartureItem getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(UpcomingDepartureItem upcomingDepartureItem);
}
