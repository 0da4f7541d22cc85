/*
 * Gives typed access to a row holding a SwitchCompat and a TextView inside a LinearLayout. inflate
 * creates the row, adds it to the parent only on request and calls bind. bind finds the switch and
 * then the text view, throwing a NullPointerException that names the first id not found.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.pelratra.android.AppResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SmartyNearbyAirportsRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SwitchCompat includeNearbySwitch;

    public final TextView text;

    public static SmartyNearbyAirportsRowBinding inflate(LayoutInflater inflater) {
        // No parent: the row is returned unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    public static SmartyNearbyAirportsRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that the row root itself is returned and attached below only when
        // requested.
        View root = inflater.inflate(AppResources.LayoutIds.smarty_nearby_airports_row, parent, false);
        if (attachToParent) {
            // parent must be non-null in this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private SmartyNearbyAirportsRowBinding(LinearLayout rootView, SwitchCompat includeNearbySwitch, TextView text) {
        this.rootView = rootView;
        this.includeNearbySwitch = includeNearbySwitch;
        this.text = text;
    }

    public static SmartyNearbyAirportsRowBinding bind(View view) {
        int id;
        // The switch is looked up before the text view, so if both are missing the message names
        // the switch id.
        missingId: {
            id = AppResources.ViewIds.includeNearbySwitch;
            SwitchCompat includeNearbySwitch = ViewBindings.findChildViewById(view, id);
            if (includeNearbySwitch == null) {
                break missingId;
            }
            id = AppResources.ViewIds.text;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }
            // Both children were found; the cast requires a LinearLayout root.
            return new SmartyNearbyAirportsRowBinding((LinearLayout) view, includeNearbySwitch, text);
        }
        // Reports the missing id by its resource name in a NullPointerException.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
