/*
 * Wraps the root LinearLayout of the parking event detail content layout and exposes only that
 * root, since no child view is referenced.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.R;

public final class ParkingEventDetailContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ParkingEventDetailContentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParkingEventDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParkingEventDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view to the parent itself only when asked, so
        // bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.trips_parking_event_detail_layout_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParkingEventDetailContentBinding bind(@NonNull View rootView) {
        // Checks null explicitly so a missing view fails with a named NullPointerException before
        // the cast; a root that is not a LinearLayout fails the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ParkingEventDetailContentBinding((LinearLayout) rootView);
    }
}
