/*
 * Binds a one-view divider layout whose root is itself the divider, so the holder exposes the same
 * view as both its root and its divider field.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

@SuppressWarnings("unchecked")
public final class SavedEventDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View divider;
    private SavedEventDividerBinding(@NonNull View rootView, @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
    @NonNull
    public static SavedEventDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static SavedEventDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true, parent must be non-null for the addView
        // below.
        View root = inflater.inflate(AppResources.LayoutIds.trip_detail_saved_event_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static SavedEventDividerBinding bind(@NonNull View rootView) {
        // There are no child lookups, so bind fails only when the root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view fills both fields because the divider is the layout's only view.
        return new SavedEventDividerBinding(rootView, rootView);
    }
}
