package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.filters.flight.flexdate.view.FlexDatePickerView;

/**
 * A view binding class for the {@code elvavo_flights_filters_flexdatefragment} layout.
 */
public final class FlexDateFiltersBinding implements ViewBinding {

    // The root view that will be returned by getRoot()
    private final NestedScrollView rootView;

    // The view ID references of the views to be bound by this binding class.
    public final Button all;
    public final LinearLayout buttonsContainer;
    public final FlexDatePickerView datePicker;
    public final Button none;

    /**
     * Convenience method to inflate this layout without a parent.
     * @param layoutInflater The layout inflater that will be used to inflate this layout.
     * @return A {@code FlexDateFiltersBinding} instance for the inflated layout.
     */
    public static FlexDateFiltersBinding inflate(LayoutInflater layoutInflater) {
		// Builds the layout with no parent. The caller is responsible for attaching getRoot() to a
		// hierarchy.
		return inflate(layoutInflater, null, false);
	}

    /**
     * Generated binding method that will handle inflating this layout and adding it to the provided
     * parent ViewGroup.
     * @param inflater The layout inflater to be used.
     * @param parent The parent to add the inflated layout to.
     * @param attachToRoot Whether or not to attach the inflated layout to the provided parent.
     * @return The new FlexDateFiltersBinding instance for the newly inflated Layout.
     */
    public static FlexDateFiltersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
		// Inflated unattached so the returned view is the NestedScrollView root. The attach below
		// is optional.
		View rootView = inflater.inflate(AppResources.LayoutIds.elvavo_flights_filters_flexdatefragment, parent, false);
		if (attachToRoot) {
			// parent must be non-null when attachToRoot is true, or this call throws.
			parent.addView(rootView);
		}
		return bind(rootView);
	}

    @Override
    public NestedScrollView getRoot() {
		return rootView;
	}

    /**
     * Generated binding method that will bind this class to the provided root view.
     * @param rootView The root view of this layout.
     * @return The new FlexDateFiltersBinding instance for the newly inflated Layout.
     */
    public static FlexDateFiltersBinding bind(View rootView) {
        // Initialize view properties
        int id = AppResources.ViewIds.all;
        // The four lookups run in field order. id holds whichever lookup failed first, so the
        // error names the earliest missing view.
        Button all = ViewBindings.findChildViewById(rootView, id);
        if (all != null) {
            id = AppResources.ViewIds.buttonsContainer;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer != null) {
                id = AppResources.ViewIds.datePicker;
                FlexDatePickerView datePicker = ViewBindings.findChildViewById(rootView, id);
                if (datePicker != null) {
                    id = AppResources.ViewIds.none;
                    Button none = ViewBindings.findChildViewById(rootView, id);
                    if (none != null) {
                        // The cast requires the layout root to be a NestedScrollView; any other
                        // root throws ClassCastException.
                        return new FlexDateFiltersBinding((NestedScrollView) rootView, all, buttonsContainer, datePicker, none);
                    }
                }
            }
        }
        // Only reached after a null lookup, so id is the resource that was actually missing.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    private FlexDateFiltersBinding(NestedScrollView rootView, Button all, LinearLayout buttonsContainer, FlexDatePickerView datePicker, Button none) {
        this.rootView = rootView;
        this.all = all;
        this.buttonsContainer = buttonsContainer;
        this.datePicker = datePicker;
        this.none = none;
    }
}
