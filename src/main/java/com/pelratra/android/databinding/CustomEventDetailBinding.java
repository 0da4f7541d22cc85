package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.R;

/**
 * Interface to bindings for view corresponding to layout 'trips_custom_event_detail_layout_content'.
 */
public final class CustomEventDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static CustomEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomEventDetailBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated detached and added only on request; attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.trips_custom_event_detail_layout_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private CustomEventDetailBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Bind a view hierarchy corresponding to layout 'trips_custom_event_detail_layout_content' to the provided
     * rootView parameter.
     *
     * @param rootView The unbound view hierarchy.
     * @return A valid binding interface instance.
     * @throws NullPointerException When rootView is not valid.
     */
    @NonNull
    public static CustomEventDetailBinding bind(@NonNull final View rootView) {
        // @NonNull is not enforced at run time, so a null root fails here with a message naming
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child views are bound; only the root is kept, and it must be a LinearLayout or this
        // cast fails.
        return new CustomEventDetailBinding((LinearLayout) rootView);
    }
}
