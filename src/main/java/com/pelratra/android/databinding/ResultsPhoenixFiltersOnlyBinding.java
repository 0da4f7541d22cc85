/*
 * Wraps a CardView layout whose one required child is itself bound as an ActiveFiltersBinding. The
 * inflate overloads create the view and bind wraps it. bind builds the nested binding for that
 * child and fails with the missing view's resource name if the child is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.pelratra.android.AppResources;
import androidx.viewbinding.ViewBindings;

public final class ResultsPhoenixFiltersOnlyBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Nested binding for the filters child; its own bind runs when this binding is created.
     */
    @NonNull
    public final ActiveFiltersBinding filters;

    @NonNull
    public static ResultsPhoenixFiltersOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultsPhoenixFiltersOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view itself afterwards. If attachToParent
        // is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_results_phoenix_filterslayout_filtersonly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    private ResultsPhoenixFiltersOnlyBinding(@NonNull CardView rootView, @NonNull ActiveFiltersBinding filters) {
        this.rootView = rootView;
        this.filters = filters;
    }

    @NonNull
    public static ResultsPhoenixFiltersOnlyBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a single exit for a missing child: break jumps to the error
        // code, and success returns from inside the block.
        missingId: {
            id = AppResources.ViewIds.filters;
            View filters = ViewBindings.findChildViewById(rootView, id);
            if (filters == null) {
                break missingId;
            }
            // The child is wrapped before this binding exists, so any failure in
            // ActiveFiltersBinding.bind propagates out of this call.
            ActiveFiltersBinding binding_filters = ActiveFiltersBinding.bind(filters);

            // The cast throws ClassCastException if the root is not a CardView.
            return new ResultsPhoenixFiltersOnlyBinding((CardView) rootView, binding_filters);
        }
        // Turns the id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
