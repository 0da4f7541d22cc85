/*
 * Abstract data-binding base for the stays sort-options layout. It exposes six sort buttons, a
 * horizontal scroll and the options container, plus the StaySortViewModel that a concrete subclass
 * stores. Each public static inflate or bind overload supplies DataBindingUtil's default component
 * and delegates to a deprecated variant. Those variants call ViewDataBinding.inflateInternal or
 * bind with the search_stays_results_listitem_sort_selection layout id, so the returned object is
 * the subclass that data binding creates for that layout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.ui.widget.KayakHorizontalScroll;
import com.pelratra.android.search.common.sort.SearchResultsSortButton;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StaySortViewModel;

public abstract class SearchResultsSortOptionsBaseBinding extends ViewDataBinding {
    @NonNull
    public final SearchResultsSortButton cheapest;
    @NonNull
    public final SearchResultsSortButton closest;
    @NonNull
    public final SearchResultsSortButton deals;
    @NonNull
    public final SearchResultsSortButton featured;
    @NonNull
    public final SearchResultsSortButton reviews;
    @NonNull
    public final KayakHorizontalScroll scrollViewTabs;
    @NonNull
    public final LinearLayout sortOptionsContainer;
    @NonNull
    public final SearchResultsSortButton stars;
    /**
     * Written by the subclass's setModel and returned as-is by getModel, without locking.
     */
    protected StaySortViewModel mModel;

    /**
     * The views arrive already located by the subclass. _localFieldCount is the number of
     * observable slots that the subclass registers.
     */
    protected SearchResultsSortOptionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SearchResultsSortButton cheapest, SearchResultsSortButton closest, SearchResultsSortButton deals,
            SearchResultsSortButton featured, SearchResultsSortButton reviews, KayakHorizontalScroll scrollViewTabs,
            LinearLayout sortOptionsContainer, SearchResultsSortButton stars) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cheapest = cheapest;
        this.closest = closest;
        this.deals = deals;
        this.featured = featured;
        this.reviews = reviews;
        this.scrollViewTabs = scrollViewTabs;
        this.sortOptionsContainer = sortOptionsContainer;
        this.stars = stars;
    }

    public abstract void setModel(@Nullable StaySortViewModel model);

    public StaySortViewModel getModel() {
        return mModel;
    }

    public static SearchResultsSortOptionsBaseBinding inflate(LayoutInflater inflater) {
        // Passes the app-wide default binding component, which may be null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchResultsSortOptionsBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchResultsSortOptionsBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static SearchResultsSortOptionsBaseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (SearchResultsSortOptionsBaseBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_sort_selection, null, false, bindingComponent);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static SearchResultsSortOptionsBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // Attachment to root is left to inflateInternal according to attachToRoot.
        return (SearchResultsSortOptionsBaseBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_sort_selection, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static SearchResultsSortOptionsBaseBinding bind(View view, Object bindingComponent) {
        // The cast assumes that binding this layout id yields a subclass of this type.
        return (SearchResultsSortOptionsBaseBinding)bind(bindingComponent, view, AppResources.LayoutIds.search_stays_results_listitem_sort_selection);
    }
}
