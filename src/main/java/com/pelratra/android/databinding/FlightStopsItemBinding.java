/*
 * Wraps an inflated elvavo_flights_filters_stopsitem layout rooted at a FrameLayout, and exposes a
 * CheckBox, two TextViews and a FitTextView. Both inflate overloads produce a detached root,
 * optionally add it to a parent, and delegate to bind. bind resolves the four children by id in
 * field order; the first one not found stops the lookups and is named in a NullPointerException.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * Binding for elvavo_flights_filters_stopsitem.xml
 */
public final class FlightStopsItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final CheckBox checkbox;
    public final TextView layoversCount;
    public final TextView price;
    public final FitTextView value;
    /**
     * Private; bind has already checked every child argument for null before calling it.
     */
    private FlightStopsItemBinding(FrameLayout rootView, CheckBox checkbox,
            TextView layoversCount, TextView price, FitTextView value) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.layoversCount = layoversCount;
        this.price = price;
        this.value = value;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The item is inflated without a parent, so its root layout attributes are not applied until
     * the caller adds it to a container.
     */
    public static FlightStopsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FlightStopsItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and calling addView separately makes the method return
        // the item root either way. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_filters_stopsitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FlightStopsItemBinding bind(View rootView) {
        // Every lookup records its id first, so a missing view can be reported by name.
        int id;
        // Breaking out leaves id on the failed lookup. For example, with price and value both
        // absent, the error names price, because value is never searched.
        missingId: {
            id = AppResources.ViewIds.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            id = AppResources.ViewIds.layoversCount;
            TextView layoversCount = ViewBindings.findChildViewById(rootView, id);
            if (layoversCount == null) {
                break missingId;
            }
            id = AppResources.ViewIds.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = AppResources.ViewIds.value;
            FitTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
            return new FlightStopsItemBinding((FrameLayout) rootView, checkbox, layoversCount, price,
                    value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
