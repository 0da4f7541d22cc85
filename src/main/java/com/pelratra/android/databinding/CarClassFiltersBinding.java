package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * A view binding class for the {@code elvavo_cars_filters_exposed_car_class_layout} layout.
 */
public final class CarClassFiltersBinding implements ViewBinding {

    // The root view that will be returned by getRoot()
    private final LinearLayout rootView;

    // The view ID references of the views to be bound by this binding class.
    public final LinearLayout carClassLayout;
    public final TextView moreButton;
    public final Button reset;
    public final FitTextView title;

    /**
     * Convenience method to inflate this layout without a parent.
     * @param layoutInflater The layout inflater that will be used to inflate this layout.
     * @return A {@code CarClassFiltersBinding} instance for the inflated layout.
     */
    public static CarClassFiltersBinding inflate(LayoutInflater layoutInflater) {
		// Builds the layout with no parent, so no layout params come from a container. The caller
		// attaches getRoot() later.
		return inflate(layoutInflater, null, false);
	}

    /**
     * Generated binding method that will handle inflating this layout and adding it to the provided
     * parent ViewGroup.
     * @param inflater The layout inflater to be used.
     * @param parent The parent to add the inflated layout to.
     * @param attachToRoot Whether or not to attach the inflated layout to the provided parent.
     * @return The new CarClassFiltersBinding instance for the newly inflated Layout.
     */
    public static CarClassFiltersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
		// attachToRoot false here keeps the returned view as the layout root. The optional attach
		// happens after inflation.
		View rootView = inflater.inflate(AppResources.LayoutIds.elvavo_cars_filters_exposed_car_class_layout, parent, false);
		if (attachToRoot) {
			// A null parent with attachToRoot true throws here rather than inflating silently.
			parent.addView(rootView);
		}
		return bind(rootView);
	}

    @Override
    public LinearLayout getRoot() {
		return rootView;
	}

    /**
     * Generated binding method that will bind this class to the provided root view.
     * @param rootView The root view of this layout.
     * @return The new CarClassFiltersBinding instance for the newly inflated Layout.
     */
    public static CarClassFiltersBinding bind(View rootView) {
        // Initialize view properties
        int id = AppResources.ViewIds.carClassLayout;
        // All four views are required. Each check only runs if the previous lookup succeeded, and
        // id tracks the current lookup for the error message.
        LinearLayout carClassLayout = ViewBindings.findChildViewById(rootView, id);
        if (carClassLayout != null) {
            id = AppResources.ViewIds.moreButton;
            TextView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton != null) {
                id = AppResources.ViewIds.reset;
                Button reset = ViewBindings.findChildViewById(rootView, id);
                if (reset != null) {
                    id = AppResources.ViewIds.title;
                    FitTextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The cast requires the root to be a LinearLayout; any other root throws
                        // ClassCastException.
                        return new CarClassFiltersBinding((LinearLayout) rootView, carClassLayout, moreButton, reset, title);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id then names that first missing view, not any
        // later one.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    private CarClassFiltersBinding(LinearLayout rootView, LinearLayout carClassLayout, TextView moreButton, Button reset, FitTextView title) {
        this.rootView = rootView;
        this.carClassLayout = carClassLayout;
        this.moreButton = moreButton;
        this.reset = reset;
        this.title = title;
    }
}
