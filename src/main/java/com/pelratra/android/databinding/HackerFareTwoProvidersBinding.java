/*
 * View binding for R.layout.elvavo_flights_details_providers_hackerfare_twoproviders, whose
 * LinearLayout root holds two HackerFareSideBySideLayout children. inflate always inflates the
 * layout detached and attaches it by hand only when asked, then hands the tree to bind. bind looks
 * up each child id in turn and either builds the holder or throws, naming the first id it could
 * not find. The constructor is private, so every instance comes from bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.flight.HackerFareSideBySideLayout;
import androidx.viewbinding.ViewBindings;

public final class HackerFareTwoProvidersBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final HackerFareSideBySideLayout firstProviderLayout;

    public final HackerFareSideBySideLayout secondProviderLayout;

    private HackerFareTwoProvidersBinding(LinearLayout rootView,
            HackerFareSideBySideLayout firstProviderLayout,
            HackerFareSideBySideLayout secondProviderLayout) {
        this.rootView = rootView;
        this.firstProviderLayout = firstProviderLayout;
        this.secondProviderLayout = secondProviderLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HackerFareTwoProvidersBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static HackerFareTwoProvidersBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and calling addView below keeps inflation the same either way; with
        // attachToParent true and a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.elvavo_flights_details_providers_hackerfare_twoproviders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HackerFareTwoProvidersBinding bind(View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // The labeled block lets any failed lookup jump straight to the single error path below
        // with id still set; if firstProviderLayout is found but secondProviderLayout is not, the
        // message names R.id.secondProviderLayout.
        missingId: {
            id = R.id.firstProviderLayout;
            HackerFareSideBySideLayout firstProviderLayout = (HackerFareSideBySideLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstProviderLayout == null) {
                break missingId;
            }

            id = R.id.secondProviderLayout;
            HackerFareSideBySideLayout secondProviderLayout = (HackerFareSideBySideLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondProviderLayout == null) {
                break missingId;
            }

            // Casting rootView requires the layout root to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new HackerFareTwoProvidersBinding((LinearLayout) rootView, firstProviderLayout,
                    secondProviderLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
