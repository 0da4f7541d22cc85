/*
 * Binds the share-suggestion layout, a ConstraintLayout holding an image and two text views, to a
 * typed holder. inflate creates the layout detached, optionally adds it to a parent, and then
 * hands it to bind, which finds each required child before building the holder.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

@SuppressWarnings("unchecked")
public final class ShareSuggestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView initial;
    @NonNull
    public final TextView name;
    private ShareSuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull TextView initial, @NonNull TextView name) {
        this.rootView = rootView;
        this.image = image;
        this.initial = initial;
        this.name = name;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ShareSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ShareSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and handled by addView below, so a null parent is
        // accepted unless attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.trip_share_suggestion_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ShareSuggestionBinding bind(@NonNull View rootView) {
        // A missing child breaks out with id naming it. If image and initial are found but name is
        // not, the exception reports name's resource name.
        int id;
        missingId: {
            id = AppResources.ViewIds.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = AppResources.ViewIds.initial;
            TextView initial = ViewBindings.findChildViewById(rootView, id);
            if (initial == null) {
                break missingId;
            }
            id = AppResources.ViewIds.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            // Reached only when all three children exist. The cast requires the root to be a
            // ConstraintLayout.
            return new ShareSuggestionBinding((ConstraintLayout) rootView, image, initial, name);
        }
        // Converts the failing numeric id to its resource name, so the NullPointerException
        // message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
