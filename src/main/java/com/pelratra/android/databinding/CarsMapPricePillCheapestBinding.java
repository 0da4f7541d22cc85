/*
 * Holds the root LinearLayout of a layout and its one required TextView, which is found under the
 * text id. Both inflate overloads inflate the layout without attaching it, add it to the parent if
 * asked, and pass the view to bind. bind looks up the child, throws if it is absent, and builds
 * the binding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

/**
 * @see AppResources.LayoutIds#elvavo_cars_map_redux_price_pill_cheapest
 */
public final class CarsMapPricePillCheapestBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    @NonNull
    public static CarsMapPricePillCheapestBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CarsMapPricePillCheapestBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params. Attaching is done in
        // the step below, which needs a non-null parent when attachToParent is true.
        View view = layoutInflater.inflate(AppResources.LayoutIds.elvavo_cars_map_redux_price_pill_cheapest, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private CarsMapPricePillCheapestBinding(@NonNull final LinearLayout rootView, @NonNull final TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    public static CarsMapPricePillCheapestBinding bind(@NonNull final View rootView) {
        final int textId = AppResources.ViewIds.text;
        TextView text = ViewBindings.findChildViewById(rootView, textId);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(textId)));
        }

        // The cast needs the layout root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new CarsMapPricePillCheapestBinding((LinearLayout) rootView, text);
    }
}
