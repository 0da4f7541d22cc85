package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.filters.hotel.talvavik.FreebieLayout;

/**
 * A view binding class for the {@code elvavo_hotels_filters_exposed_talvavik_layout} layout.
 */
public final class TalvavikLayoutBinding implements ViewBinding {

    // The root view that will be returned by getRoot()
    private final LinearLayout rootView;

    // The view ID references of the views to be bound by this binding class.
    public final FreebieLayout freeAirportShuttle;
    /**
     * The dividers are required views too; a layout without any one of them fails to bind.
     */
    public final View freeAirportShuttleDivider;
    public final FreebieLayout freeBreakfast;
    public final FreebieLayout freeCancellation;
    public final View freeCancellationDivider;
    public final FreebieLayout freeParking;
    public final View freeParkingDivider;
    public final FreebieLayout freeWifi;
    public final View freeWifiDivider;
    public final Button reset;
    public final FitTextView title;

    /**
     * Convenience method to inflate this layout without a parent.
     * @param layoutInflater The layout inflater that will be used to inflate this layout.
     * @return A {@code TalvavikLayoutBinding} instance for the inflated layout.
     */
    public static TalvavikLayoutBinding inflate(LayoutInflater layoutInflater) {
		// Builds the layout with no parent, so the caller must attach getRoot() to a hierarchy
		// itself.
		return inflate(layoutInflater, null, false);
	}

    /**
     * Generated binding method that will handle inflating this layout and adding it to the provided
     * parent ViewGroup.
     * @param inflater The layout inflater to be used.
     * @param parent The parent to add the inflated layout to.
     * @param attachToRoot Whether or not to attach the inflated layout to the provided parent.
     * @return The new TalvavikLayoutBinding instance for the newly inflated Layout.
     */
    public static TalvavikLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
		// attachToRoot false keeps the inflated LinearLayout as the returned view. Attaching, if
		// requested, is done below.
		View rootView = inflater.inflate(AppResources.LayoutIds.elvavo_hotels_filters_exposed_talvavik_layout, parent, false);
		if (attachToRoot) {
			// A null parent with attachToRoot true throws here.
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
     * @return The new TalvavikLayoutBinding instance for the newly inflated Layout.
     */
    public static TalvavikLayoutBinding bind(View rootView) {
        // Initialize view properties
        int id = AppResources.ViewIds.freeAirportShuttle;
        // Eleven views are looked up in field order, each only after the previous one was found.
        // id is reassigned before every lookup, so it always names the view currently being
        // checked.
        FreebieLayout freeAirportShuttle = ViewBindings.findChildViewById(rootView, id);
        if (freeAirportShuttle != null) {
            id = AppResources.ViewIds.freeAirportShuttleDivider;
            // Dividers are bound as plain View, so any view type with this id satisfies the
            // lookup.
            View freeAirportShuttleDivider = ViewBindings.findChildViewById(rootView, id);
            if (freeAirportShuttleDivider != null) {
                id = AppResources.ViewIds.freeBreakfast;
                FreebieLayout freeBreakfast = ViewBindings.findChildViewById(rootView, id);
                if (freeBreakfast != null) {
                    id = AppResources.ViewIds.freeCancellation;
                    FreebieLayout freeCancellation = ViewBindings.findChildViewById(rootView, id);
                    if (freeCancellation != null) {
                        id = AppResources.ViewIds.freeCancellationDivider;
                        View freeCancellationDivider = ViewBindings.findChildViewById(rootView, id);
                        if (freeCancellationDivider != null) {
                            id = AppResources.ViewIds.freeParking;
                            FreebieLayout freeParking = ViewBindings.findChildViewById(rootView, id);
                            if (freeParking != null) {
                                id = AppResources.ViewIds.freeParkingDivider;
                                View freeParkingDivider = ViewBindings.findChildViewById(rootView, id);
                                if (freeParkingDivider != null) {
                                    id = AppResources.ViewIds.freeWifi;
                                    FreebieLayout freeWifi = ViewBindings.findChildViewById(rootView, id);
                                    if (freeWifi != null) {
                                        id = AppResources.ViewIds.freeWifiDivider;
                                        View freeWifiDivider = ViewBindings.findChildViewById(rootView, id);
                                        if (freeWifiDivider != null) {
                                            id = AppResources.ViewIds.reset;
                                            Button reset = ViewBindings.findChildViewById(rootView, id);
                                            if (reset != null) {
                                                id = AppResources.ViewIds.title;
                                                FitTextView title = ViewBindings.findChildViewById(rootView, id);
                                                if (title != null) {
                                                    // The constructor takes these views in the same
                                                    // order as its parameters. Reordering fields means
                                                    // reordering both lists. The root must be a
                                                    // LinearLayout or the cast throws.
                                                    return new TalvavikLayoutBinding((LinearLayout) rootView, freeAirportShuttle, freeAirportShuttleDivider, freeBreakfast, freeCancellation, freeCancellationDivider, freeParking, freeParkingDivider, freeWifi, freeWifiDivider, reset, title);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if freeWifi is missing, id is still freeWifi here, because later ids were
        // never assigned.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Every view is non-null here, because bind only calls this after all eleven lookups
     * succeeded.
     */
    private TalvavikLayoutBinding(LinearLayout rootView, FreebieLayout freeAirportShuttle, View freeAirportShuttleDivider, FreebieLayout freeBreakfast, FreebieLayout freeCancellation, View freeCancellationDivider, FreebieLayout freeParking, View freeParkingDivider, FreebieLayout freeWifi, View freeWifiDivider, Button reset, FitTextView title) {
        this.rootView = rootView;
        this.freeAirportShuttle = freeAirportShuttle;
        this.freeAirportShuttleDivider = freeAirportShuttleDivider;
        this.freeBreakfast = freeBreakfast;
        this.freeCancellation = freeCancellation;
        this.freeCancellationDivider = freeCancellationDivider;
        this.freeParking = freeParking;
        this.freeParkingDivider = freeParkingDivider;
        this.freeWifi = freeWifi;
        this.freeWifiDivider = freeWifiDivider;
        this.reset = reset;
        this.title = title;
    }
}
