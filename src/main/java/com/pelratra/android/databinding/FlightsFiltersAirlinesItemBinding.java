/*
 * Wraps an airline filter row in typed fields: a LinearLayout root with a CheckBox, an icon, a
 * FitTextView name and a TextView price. inflate creates the row from its layout and always passes
 * it to bind. bind looks up the four children by ID and builds the binding only when all of them
 * are present.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for elvavo_flights_filters_airlinesitem: checkbox, icon, name and price
 * under a LinearLayout root.
 */
public final class FlightsFiltersAirlinesItemBinding implements ViewBinding {

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FitTextView name;

    @NonNull
    public final TextView price;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static FlightsFiltersAirlinesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlightsFiltersAirlinesItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the row itself rather than the parent. The row is then
        // attached by hand, so parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.elvavo_flights_filters_airlinesitem, parent, false);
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

    private FlightsFiltersAirlinesItemBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkbox,
            @NonNull ImageView icon,
            @NonNull FitTextView name,
            @NonNull TextView price) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.icon = icon;
        this.name = name;
        this.price = price;
    }

    @NonNull
    public static FlightsFiltersAirlinesItemBinding bind(@NonNull View rootView) {

        int id;
        // Children are searched in the order checkbox, icon, name, price, and id is set before
        // each search, so after the break it names the first view not found. For example, a
        // missing name reports R.id.name even if price is also missing.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox != null) {
                id = R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.name;
                    FitTextView name = ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        id = R.id.price;
                        TextView price = ViewBindings.findChildViewById(rootView, id);
                        if (price != null) {
                            // The root is cast to LinearLayout only here, so a different root type
                            // throws ClassCastException after all four children have been found.
                            return new FlightsFiltersAirlinesItemBinding((LinearLayout) rootView, checkbox, icon, name, price);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
