/*
 * Wraps a CardView layout that holds two included sub-layouts and a divider. bind looks each child
 * up by id in a fixed order and binds the two sub-layouts through their own bind methods. It
 * builds the wrapper only when all three are found, and otherwise throws naming the first missing
 * id. The inflate helpers inflate the layout and hand its root to bind.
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

public final class SearchFiltersMapOnlyBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final SavedItemsBinding savedItems;

    @NonNull
    public final ToggleMapViewBinding toggleMap;

    @NonNull
    public final View toggleSavedDivider;

    @NonNull
    public static SearchFiltersMapOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFiltersMapOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent supplies only layout parameters here; attaching happens below with addView,
        // which then needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_results_phoenix_filterslayout_maponly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    private SearchFiltersMapOnlyBinding(@NonNull CardView rootView, @NonNull SavedItemsBinding savedItems,
            @NonNull ToggleMapViewBinding toggleMap, @NonNull View toggleSavedDivider) {
        this.rootView = rootView;
        this.savedItems = savedItems;
        this.toggleMap = toggleMap;
        this.toggleSavedDivider = toggleSavedDivider;
    }

    @NonNull
    public static SearchFiltersMapOnlyBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
        // missing view.
        id = AppResources.ViewIds.savedItems;
        View savedItems = ViewBindings.findChildViewById(rootView, id);
        if (savedItems != null) {
            // Each sub-layout is bound as soon as it is found, and any exception from its bind
            // propagates before later views are looked up.
            SavedItemsBinding sib = SavedItemsBinding.bind(savedItems);
            id = AppResources.ViewIds.toggleMap;
            View toggleMap = ViewBindings.findChildViewById(rootView, id);
            if (toggleMap != null) {
                ToggleMapViewBinding tmvb = ToggleMapViewBinding.bind(toggleMap);
                id = AppResources.ViewIds.toggleSavedDivider;
                View toggleSavedDivider = ViewBindings.findChildViewById(rootView, id);
                if (toggleSavedDivider != null) {
                    // The cast requires the layout's top view to be a CardView.
                    return new SearchFiltersMapOnlyBinding((CardView) rootView, sib, tmvb, toggleSavedDivider);
                }
            }
        }
        // This is reached only when a lookup returned null. For example, if savedItems and
        // toggleMap are found but the divider is not, id still holds toggleSavedDivider and the
        // message names that resource.
        String resData = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resData));
        throw nullPointerException;
    }
}
