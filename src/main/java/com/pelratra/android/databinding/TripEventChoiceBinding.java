/*
 * Holds the views of a trip event-choice layout: a linear-layout root containing one event type
 * text view. inflate builds the layout and delegates to bind, which finds the text view by id and
 * either returns the binding or throws naming the missing view.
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

@SuppressWarnings("ALL")
public final class TripEventChoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // views
    @NonNull
    public final TextView eventTypeText;

    private TripEventChoiceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView eventTypeText) {
        this.rootView = rootView;
        this.eventTypeText = eventTypeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripEventChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripEventChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's own root, which bind needs.
        // Attaching, when requested, happens explicitly below.
        View root = inflater.inflate(AppResources.LayoutIds.tab_trips_neweventchoice, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; a null one throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripEventChoiceBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = AppResources.ViewIds.eventTypeText;
            TextView eventTypeText = ViewBindings.findChildViewById(rootView, id);
            if (eventTypeText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout, and any other root type throws
            // ClassCastException.
            return new TripEventChoiceBinding((LinearLayout) rootView, eventTypeText);
        }
        // The failing id is resolved to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
