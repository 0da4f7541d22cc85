/*
 * Gives typed access to a row layout whose LinearLayout root holds one required MaterialTextView.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks the text view up
 * by id and throws if it is absent, so a returned binding always has both fields non-null.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public final class FareTypeRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialTextView fareTypeText;

    private FareTypeRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView fareTypeText) {
        this.rootView = rootView;
        this.fareTypeText = fareTypeText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FareTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FareTypeRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the call returns the row itself rather than the parent, so bind
        // receives the LinearLayout; the parent only supplies layout parameters, and attaching is
        // done by hand below.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_inlinesearch_fare_type_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FareTypeRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.ViewIds.fareTypeText;
            MaterialTextView fareTypeText = ViewBindings.findChildViewById(rootView, id);
            if (fareTypeText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new FareTypeRowBinding((LinearLayout) rootView, fareTypeText);
        }
        // id still holds the id whose lookup failed, so the message names the missing view.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
