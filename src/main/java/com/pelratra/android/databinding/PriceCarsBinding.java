package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

/**
 * A view binding class for the {@code elvavo_details_providers_price_cars} layout.
 */
public final class PriceCarsBinding implements ViewBinding {

    // The root view that will be returned by getRoot()
    private final View rootView;

    // The view ID references of the views to be bound by this binding class.
    public final TextView price;
    public final TextView priceSubtitle;

    /**
     * Generated binding method that will bind this class to the provided root view.
     * @param rootView The root view of this layout.
     * @return The new PriceCarsBinding instance for the newly inflated Layout.
     */
    public static PriceCarsBinding bind(View rootView) {
        // Initialize view properties
        int id = AppResources.ViewIds.price;
        // Both text views must exist under the root, or bind throws.
        TextView price = ViewBindings.findChildViewById(rootView, id);
        if (price != null) {
            id = AppResources.ViewIds.priceSubtitle;
            TextView priceSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (priceSubtitle != null) {
                return new PriceCarsBinding(rootView, price, priceSubtitle);
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Inflates this layout directly into the given parent, which must not be null.
     * @param layoutInflater The layout inflater that will be used to inflate this layout.
     * @param parent The ViewGroup that this view will be added to
     * @return A {@code PriceCarsBinding} instance bound to the parent.
     */
    public static PriceCarsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Unlike the other bindings, this one has no parentless inflate; a null parent fails
        // before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to parent, so its views become direct
        // children of parent.
        layoutInflater.inflate(AppResources.LayoutIds.elvavo_details_providers_price_cars, parent);
        // Binds against parent, so getRoot() returns the parent itself. price and priceSubtitle
        // are looked up among all of parent's children, so those ids must not clash with other
        // views there.
        return bind(parent);
    }

    /**
     * Generated constructor that will handle initializing all of the view properties.
     * @param rootView The root view of this layout.
     * @param price The TextView instance with an id of {@code price}
     * @param priceSubtitle The TextView instance with an id of {@code priceSubtitle}
     */
    private PriceCarsBinding(View rootView, TextView price, TextView priceSubtitle) {
        this.rootView = rootView;
        this.price = price;
        this.priceSubtitle = priceSubtitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
