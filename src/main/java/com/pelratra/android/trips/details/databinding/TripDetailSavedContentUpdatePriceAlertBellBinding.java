/*
 * Binds a small layout whose root is a RelativeLayout holding one required text view, updatePrice.
 * inflate creates the view and passes it to bind, which looks up the text view among the root's
 * descendants and throws an exception naming the id if it is absent.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.trips.details.R;

import androidx.viewbinding.ViewBindings;

public final class TripDetailSavedContentUpdatePriceAlertBellBinding implements androidx.viewbinding.ViewBinding {

    private final RelativeLayout rootView;

    public final MaterialTextView updatePrice;

    public static TripDetailSavedContentUpdatePriceAlertBellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TripDetailSavedContentUpdatePriceAlertBellBinding inflate(LayoutInflater inflater,
                                                                            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot set to false so that bind always receives the layout's own
        // root. The view is added to parent afterwards only on request, and a null parent with
        // attachToParent set to true fails there.
        View root = inflater.inflate(R.CartItemLayoutIds.trip_detail_saved_content_update_price_alert_bell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private TripDetailSavedContentUpdatePriceAlertBellBinding(RelativeLayout rootView,
                                                              MaterialTextView updatePrice) {
        this.rootView = rootView;
        this.updatePrice = updatePrice;
    }

    public static TripDetailSavedContentUpdatePriceAlertBellBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.Id.updatePrice;
            MaterialTextView updatePrice = ViewBindings.findChildViewById(rootView, id);
            if (updatePrice != null) {
                // The cast requires the root to be a RelativeLayout; a root of any other class
                // throws ClassCastException here.
                return new TripDetailSavedContentUpdatePriceAlertBellBinding((RelativeLayout) rootView, updatePrice);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
