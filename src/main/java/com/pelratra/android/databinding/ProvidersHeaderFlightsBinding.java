/*
 * Holds the views of the flights providers header layout: a LinearLayout root and one FitTextView
 * found by id. inflate builds the layout detached, attaches it by hand when asked, and hands the
 * root to bind, which either finds the required child or throws.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class ProvidersHeaderFlightsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FitTextView headerText;

    @NonNull
    public static ProvidersHeaderFlightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ProvidersHeaderFlightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated root; with true the inflater would
        // return the parent instead.
        View root = inflater.inflate(R.layout.elvavo_details_providers_v2_header_flights, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }




    private ProvidersHeaderFlightsBinding(@NonNull LinearLayout rootView,
                @NonNull FitTextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
    }


    public static ProvidersHeaderFlightsBinding bind(@NonNull View rootView) {
        int id;
        // The id is stored before the lookup, so a break out of this block leaves id holding the
        // one that was not found, for the message below.
        missingId: {
            id = R.id.headerText;
            FitTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            
            // The root must be a LinearLayout, or this cast throws.
            return new ProvidersHeaderFlightsBinding((LinearLayout) rootView, headerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
