/*
 * Holds direct references to the views of the flights provider carousel layout, found by id under
 * a given root. bind looks up each required view in a fixed order and builds the binding only if
 * all five are present. The first missing view ends the search, and its resource name is reported
 * in a NullPointerException. inflate adds the layout to a required parent and then binds against
 * that parent, so the parent itself becomes the root view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.flight.CoreFlightsProviderListRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlightsProvidersCarouselBinding implements ViewBinding {
    public final FrameLayout errorLayout;
    public final ImageView ivCloseUnlockedPriceDeals;
    public final CoreFlightsProviderListRecyclerView providersV2;
    /**
     * This is the view passed to bind; when created through inflate it is the parent, not a view
     * from the layout.
     */
    private final View rootView;
    public final ConstraintLayout unlockedPriceDealsLayout;
    public final TextView unlockedPriceDealsText;

    private FlightsProvidersCarouselBinding(View rootView, FrameLayout errorLayout, ImageView ivCloseUnlockedPriceDeals, CoreFlightsProviderListRecyclerView providersV2, ConstraintLayout unlockedPriceDealsLayout, TextView unlockedPriceDealsText) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.ivCloseUnlockedPriceDeals = ivCloseUnlockedPriceDeals;
        this.providersV2 = providersV2;
        this.unlockedPriceDealsLayout = unlockedPriceDealsLayout;
        this.unlockedPriceDealsText = unlockedPriceDealsText;
    }

    public static FlightsProvidersCarouselBinding bind(View rootView) {
        // id is updated before each lookup, so on failure it names the view that was not found.
        int id = R.id.errorLayout;
        FrameLayout errorLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (errorLayout != null) {
            id = R.id.ivCloseUnlockedPriceDeals;
            ImageView ivCloseUnlockedPriceDeals = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCloseUnlockedPriceDeals != null) {
                id = R.id.providersV2;
                CoreFlightsProviderListRecyclerView providersV2 = (CoreFlightsProviderListRecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (providersV2 != null) {
                    id = R.id.unlockedPriceDealsLayout;
                    ConstraintLayout unlockedPriceDealsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (unlockedPriceDealsLayout != null) {
                        id = R.id.unlockedPriceDealsText;
                        TextView unlockedPriceDealsText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (unlockedPriceDealsText != null) {
                            return new FlightsProvidersCarouselBinding(rootView, errorLayout, ivCloseUnlockedPriceDeals, providersV2, unlockedPriceDealsLayout, unlockedPriceDealsText);
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; the resource name in the message identifies
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FlightsProvidersCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout's views are added directly into it and then
        // bound from it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null parent attaches by default, so the layout's views become
        // children of parent.
        inflater.inflate(R.layout.elvavo_flights_details_providerslayout_carousel_revamp, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
