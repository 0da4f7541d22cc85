/*
 * Binds a CardView-rooted layout that has two divider views and three included layouts. Each
 * included layout is wrapped in its own binding: ActiveFiltersBinding, SavedItemsBinding or
 * ToggleMapViewBinding. inflate creates the layout, attaches it if asked, and calls bind. bind
 * finds each child in a fixed order, binds each included layout as soon as it is found, and throws
 * with the first id that is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

/**
 * @see AppResources.LayoutIds#elvavo_results_phoenix_filterslayout_map_and_filters
 */
public final class ResultsMapAndFiltersBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * A binding of an included layout, so its views are reached through its own fields and not
     * directly from this class.
     */
    @NonNull
    public final ActiveFiltersBinding filters;

    @NonNull
    public final SavedItemsBinding savedItems;

    @NonNull
    public final ToggleMapViewBinding toggleMap;

    @NonNull
    public final View toggleMapDivider;

    @NonNull
    public final View toggleSavedDivider;

    @NonNull
    public static ResultsMapAndFiltersBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ResultsMapAndFiltersBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is used only for layout params. When attachToParent is true, the addView
        // below needs a non-null parent.
        View view = layoutInflater.inflate(AppResources.LayoutIds.elvavo_results_phoenix_filterslayout_map_and_filters, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    private ResultsMapAndFiltersBinding(@NonNull final CardView rootView,
            @NonNull final ActiveFiltersBinding filters,
            @NonNull final SavedItemsBinding savedItems,
            @NonNull final ToggleMapViewBinding toggleMap,
            @NonNull final View toggleMapDivider,
            @NonNull final View toggleSavedDivider) {
        this.rootView = rootView;
        this.filters = filters;
        this.savedItems = savedItems;
        this.toggleMap = toggleMap;
        this.toggleMapDivider = toggleMapDivider;
        this.toggleSavedDivider = toggleSavedDivider;
    }

    @NonNull
    public static ResultsMapAndFiltersBinding bind(@NonNull final View rootView) {
        // A missing child view breaks out with its id still set for the error message.
        int id;
        // Each included binding is built before the next lookup. If one of those bind calls
        // throws, this method stops before any later id is checked.
        missingId: {
            id = AppResources.ViewIds.filters;
            View filters = ViewBindings.findChildViewById(rootView, id);
            if (filters == null) {
                break missingId;
            }
            ActiveFiltersBinding binding_filters = ActiveFiltersBinding.bind(filters);

            id = AppResources.ViewIds.savedItems;
            View savedItems = ViewBindings.findChildViewById(rootView, id);
            if (savedItems == null) {
                break missingId;
            }
            SavedItemsBinding binding_savedItems = SavedItemsBinding.bind(savedItems);

            id = AppResources.ViewIds.toggleMap;
            View toggleMap = ViewBindings.findChildViewById(rootView, id);
            if (toggleMap == null) {
                break missingId;
            }
            ToggleMapViewBinding binding_toggleMap = ToggleMapViewBinding.bind(toggleMap);

            id = AppResources.ViewIds.toggleMapDivider;
            View toggleMapDivider = ViewBindings.findChildViewById(rootView, id);
            if (toggleMapDivider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.toggleSavedDivider;
            View toggleSavedDivider = ViewBindings.findChildViewById(rootView, id);
            if (toggleSavedDivider == null) {
                break missingId;
            }

            // All five lookups succeeded; the cast needs a CardView root, or it throws
            // ClassCastException.
            return new ResultsMapAndFiltersBinding((CardView) rootView, binding_filters,
                    binding_savedItems, binding_toggleMap, toggleMapDivider, toggleSavedDivider);
        }
        // Reached only through a break, with id set to the missing view's id. For example, if
        // filters and savedItems are found but toggleMap is not, the message names the toggleMap
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
