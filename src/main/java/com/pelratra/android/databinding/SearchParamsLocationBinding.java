/*
 * Binds the search location layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate adds the layout's views to parent and then
 * binds parent itself, so getRoot returns that parent. bind finds the airport code, display name
 * and label views by id below the given root and throws, naming the first one it cannot find. No
 * inflate overload exists without a parent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * Represents the layout file "searchparams_location_layout.xml".
 */
public final class SearchParamsLocationBinding implements ViewBinding {

    /**
     * Typed as plain View with no cast in bind, because the root is whatever parent the views were
     * inflated into.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView airportCode;

    @NonNull
    public final FitTextView displayName;

    @NonNull
    public final TextView label;

    private SearchParamsLocationBinding(@NonNull View rootView, @NonNull TextView airportCode, @NonNull FitTextView displayName, @NonNull TextView label) {
        this.rootView = rootView;
        this.airportCode = airportCode;
        this.displayName = displayName;
        this.label = label;
    }

    @NonNull
    public static SearchParamsLocationBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so the error path after the block reports the view that
        // was not found. The order is airportCode, displayName, label.
        missingId:
        {
            id = AppResources.ViewIds.airportCode;
            TextView airportCode = ViewBindings.findChildViewById(rootView, id);
            if (airportCode == null) {
                break missingId;
            }

            id = AppResources.ViewIds.displayName;
            FitTextView displayName = ViewBindings.findChildViewById(rootView, id);
            if (displayName == null) {
                break missingId;
            }

            id = AppResources.ViewIds.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root is stored uncast, unlike the holders whose layouts have a typed root
            // element.
            return new SearchParamsLocationBinding(rootView, airportCode, displayName, label);
        }
        // Example: if airportCode is present but displayName is not, id is ViewIds.displayName and
        // that full resource name is in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchParamsLocationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is required, because the layout's views have nowhere else to go.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null parent, so the layout's views become
        // children of parent.
        inflater.inflate(AppResources.LayoutIds.searchparams_location_layout, parent);
        // Binds parent, not the inflated view, since the children were added directly to it.
        // Lookups then search everything under parent, including any views it already had.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
