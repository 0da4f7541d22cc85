/*
 * Wraps a layout whose root is itself a TextView and does no child lookups. inflate creates the
 * layout, adds it to the parent if asked, and passes it to bind, which checks for null and casts.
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

/**
 * @see AppResources.LayoutIds#elvavo_inlinesearch_city_textview
 */
public final class InlineSearchCityBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public static InlineSearchCityBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InlineSearchCityBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View view = layoutInflater.inflate(AppResources.LayoutIds.elvavo_inlinesearch_city_textview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    private InlineSearchCityBinding(@NonNull final TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static InlineSearchCityBinding bind(@NonNull final View rootView) {
        // Null is rejected explicitly, with an exception named rootView, because there is no child
        // lookup here to fail first. A root that is not a TextView throws ClassCastException at
        // the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new InlineSearchCityBinding((TextView) rootView);
    }
}
