/*
 * Binds a layout whose root is itself a single TextView, so the binding has no child fields and
 * getRoot returns that TextView. Both inflate paths end in bind, which only null-checks the view
 * and casts it.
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

public final class HackerFaresBookingHintBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    private HackerFaresBookingHintBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static HackerFaresBookingHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HackerFaresBookingHintBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_details_providers_hackerfares_booking_hint, parent, false);
        if (attachToParent) {
            // The view is added after inflating with attach false, so the parent's layout params
            // still apply and the caller's flag alone decides attachment.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HackerFaresBookingHintBinding bind(@NonNull View rootView) {
        // With no child views to find, this check is the only validation; a root that is not a
        // TextView fails at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new HackerFaresBookingHintBinding((TextView) rootView);
    }
}
