/*
 * Exposes the RadioButton with the id tripName inside a LinearLayout row. inflate builds the row
 * without attaching it, adds it to the parent only when asked, and binds it; bind throws a
 * NullPointerException with the resource name when the RadioButton is missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.pelratra.android.AppResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportInaccuracyTripNameItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RadioButton tripName;

    public static ReportInaccuracyTripNameItemBinding inflate(LayoutInflater inflater) {
        // No parent, so the row is returned unattached.
        return inflate(inflater, null, false);
    }

    public static ReportInaccuracyTripNameItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false gives the root layout params based on the parent while
        // leaving the attach step to the check below.
        View root = inflater.inflate(AppResources.LayoutIds.report_inaccuracy_user_trip_name_adapter_item, parent,
                false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ReportInaccuracyTripNameItemBinding(LinearLayout rootView, RadioButton tripName) {
        this.rootView = rootView;
        this.tripName = tripName;
    }

    public static ReportInaccuracyTripNameItemBinding bind(View view) {
        int id;
        // There is only one lookup, so a break always means tripName was not found.
        missingId: {
            id = AppResources.ViewIds.tripName;
            RadioButton tripName = ViewBindings.findChildViewById(view, id);
            if (tripName == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws.
            return new ReportInaccuracyTripNameItemBinding((LinearLayout) view, tripName);
        }
        // Builds the message from the resource name rather than the raw integer id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
