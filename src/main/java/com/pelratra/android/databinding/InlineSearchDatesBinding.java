/*
 * Wraps a layout whose root is a single TextView: the inflate helpers create the layout, and bind
 * casts the view and keeps it as the root.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

public final class InlineSearchDatesBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public static InlineSearchDatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InlineSearchDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so a given parent supplies only layout
        // parameters; addView below attaches it on request.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_inlinesearch_dates_textview, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    private InlineSearchDatesBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static InlineSearchDatesBinding bind(@NonNull View rootView) {
        // The root is checked explicitly; a view that is not a TextView instead fails with
        // ClassCastException on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new InlineSearchDatesBinding((TextView) rootView);
    }
}
