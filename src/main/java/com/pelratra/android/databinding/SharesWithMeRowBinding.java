/*
 * Binds a row layout, a LinearLayout root with a delete TextView and an email FitTextView, to a
 * typed holder. inflate produces the view, and bind checks that both children exist before
 * building the holder.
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
import com.pelratra.android.core.uicomponents.FitTextView;

@SuppressWarnings("unchecked")
public final class SharesWithMeRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView delete;
    @NonNull
    public final FitTextView email;
    private SharesWithMeRowBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
            @NonNull FitTextView email) {
        this.rootView = rootView;
        this.delete = delete;
        this.email = email;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static SharesWithMeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static SharesWithMeRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated row is not attached here; addView below does that, and it needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.trips_shares_with_me_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static SharesWithMeRowBinding bind(@NonNull View rootView) {
        // Lookups run delete first, then email. The first null breaks out with id left on that
        // view, so a row lacking both reports delete.
        int id;
        missingId: {
            id = AppResources.ViewIds.delete;
            TextView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }
            id = AppResources.ViewIds.email;
            // The declared FitTextView type fixes the cast applied to the lookup result, so a
            // plain TextView with this id fails with ClassCastException.
            FitTextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            return new SharesWithMeRowBinding((LinearLayout) rootView, delete, email);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
