/*
 * Wraps the trips_dropdown_list_item layout, whose root is itself the TextView, so rootView and
 * textView hold the same object.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelratra.android.R;

public final class TripsDropdownItemBinding implements androidx.viewbinding.ViewBinding {
    private final TextView rootView;

    public final TextView textView;

    public static TripsDropdownItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TripsDropdownItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so bind receives the TextView, not the parent; addView then
        // attaches it when asked.
        View root = inflater.inflate(R.layout.trips_dropdown_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    private TripsDropdownItemBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public static TripsDropdownItemBinding bind(View rootView) {
        // An explicit null check, since no child lookup would otherwise catch a null root before
        // the casts.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        View viewRoot = rootView;
        // Both casts target the root; a root that is not a TextView throws ClassCastException.
        return new TripsDropdownItemBinding((TextView) viewRoot, (TextView) viewRoot);
    }
}
