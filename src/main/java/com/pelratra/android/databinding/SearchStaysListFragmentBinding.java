/*
 * Abstract data-binding class for the stay search results list fragment layout. It exposes two
 * ComposeView hosts, an app bar, a loading indicator, the results RecyclerView and a shimmer
 * container as final fields, plus a bindable StaySearchResultsViewModel. setModel is abstract, so
 * a subclass applies the model to the views, while getModel only returns mModel. Every inflate and
 * bind overload passes the search_stays_list_fragment layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchStaysListFragmentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so it always points at the
     * view from the inflated layout.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeHorizontalFilters;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout hotelsAppBar;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView inlineSortLayout;
    @NonNull
    public final com.pelratra.android.elvavo.results.list.common.SearchLoadingIndicator progressIndicatorNew;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final android.widget.LinearLayout shimmerLoading;
    @Bindable
    protected com.pelratra.android.elvavo.results.list.hotel.stays.StaySearchResultsViewModel mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed-field slots to allocate.
     */
    protected SearchStaysListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView composeHorizontalFilters, com.google.android.material.appbar.AppBarLayout hotelsAppBar
        , androidx.compose.ui.platform.ComposeView inlineSortLayout
        , com.pelratra.android.elvavo.results.list.common.SearchLoadingIndicator progressIndicatorNew
        , RecyclerView resultsList, android.widget.LinearLayout shimmerLoading
        ) {
        // The base binding must take the root before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.composeHorizontalFilters = composeHorizontalFilters;
        this.hotelsAppBar = hotelsAppBar;
        this.inlineSortLayout = inlineSortLayout;
        this.progressIndicatorNew = progressIndicatorNew;
        this.resultsList = resultsList;
        this.shimmerLoading = shimmerLoading;
    }

    /**
     * The subclass implements this to store the model and schedule a rebind of the views that
     * depend on it.
     */
    public abstract void setModel(@Nullable com.pelratra.android.elvavo.results.list.hotel.stays.StaySearchResultsViewModel Model);

    public com.pelratra.android.elvavo.results.list.hotel.stays.StaySearchResultsViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static SearchStaysListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default component, so there is one
        // inflate path per parent style.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchStaysListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller adds the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchStaysListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding registered for this layout id being a
        // SearchStaysListFragmentBinding subclass.
        return (SearchStaysListFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_list_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SearchStaysListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false, the returned binding's root has no parent until the caller
        // adds it.
        return (SearchStaysListFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_list_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static SearchStaysListFragmentBinding bind(@NonNull View view) {
        // For a view that is already inflated, such as one from a fragment's onCreateView, this
        // binds instead of inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchStaysListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind checks the view against this layout id and returns the matching
        // binding.
        return (SearchStaysListFragmentBinding)bind(bindingComponent, view, com.pelratra.android.AppResources.LayoutIds.search_stays_list_fragment);
    }
}
