/*
 * Wraps a layout whose root is an R9ToolbarFrameLayout and exposes only that root, with no child
 * views. inflate creates the layout, attaches it to the parent if asked, and returns bind's
 * result. bind rejects null and casts the view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

/**
 * @see AppResources.LayoutIds#travelers_activity
 */
public final class TravelersActivityBinding implements ViewBinding {

    @NonNull
    private final R9ToolbarFrameLayout rootView;

    @NonNull
    public static TravelersActivityBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TravelersActivityBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent supplies layout params only. Attaching is the separate step below and needs a
        // non-null parent when attachToParent is true.
        View view = layoutInflater.inflate(AppResources.LayoutIds.travelers_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public R9ToolbarFrameLayout getRoot() {
        return rootView;
    }

    private TravelersActivityBinding(@NonNull final R9ToolbarFrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static TravelersActivityBinding bind(@NonNull final View rootView) {
        // Null is checked explicitly because this binding looks up no children. The cast below
        // throws ClassCastException for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TravelersActivityBinding((R9ToolbarFrameLayout) rootView);
    }
}
