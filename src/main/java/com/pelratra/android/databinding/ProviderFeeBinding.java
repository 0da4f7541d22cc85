/*
 * Wraps a provider fee row: a LinearLayout with a name text view and a status text view. inflate
 * creates the row without attaching it, optionally adds it to the parent, and passes the root to
 * bind. bind finds both text views by id, stops at the first one that is absent, and names it in a
 * NullPointerException. The root is also exposed as rootLayout, so rootView and rootLayout are the
 * same LinearLayout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProviderFeeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView providerFeeName;

    @NonNull
    public final TextView providerFeeStatus;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public static ProviderFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProviderFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The row is not attached here, so bind gets the row's root. Passing attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_cars_details_providers_fee, parent, false);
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

    private ProviderFeeBinding(@NonNull LinearLayout rootView, @NonNull TextView providerFeeName,
            @NonNull TextView providerFeeStatus, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.providerFeeName = providerFeeName;
        this.providerFeeStatus = providerFeeStatus;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ProviderFeeBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // The lookups run name first, then status, so if both views are missing only the
            // name's id is reported.
            id = AppResources.ViewIds.providerFeeName;
            TextView providerFeeName = ViewBindings.findChildViewById(rootView, id);
            if (providerFeeName == null) {
                break missingId;
            }

            id = AppResources.ViewIds.providerFeeStatus;
            TextView providerFeeStatus = ViewBindings.findChildViewById(rootView, id);
            if (providerFeeStatus == null) {
                break missingId;
            }

            // rootLayout needs no lookup because it is the root itself. A root of another type
            // fails this cast.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new ProviderFeeBinding((LinearLayout) rootView, providerFeeName, providerFeeStatus,
                    rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
