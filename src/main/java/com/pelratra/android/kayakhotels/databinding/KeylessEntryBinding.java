/*
 * Inflates or binds the keyless_entry layout and keeps its FrameLayout root and its required
 * animation ImageView. Both inflate overloads end in bind, which looks the image up by id and
 * fails at once if it is missing.
 */
package com.pelratra.android.kayakhotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.kayakhotels.R;

/**
 * View binding for keyless_entry: the padlock image that shows the keyless-entry state.
 */
public final class KeylessEntryBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView animation;

    private KeylessEntryBinding(@NonNull FrameLayout rootView, @NonNull ImageView animation) {
        this.rootView = rootView;
        this.animation = animation;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeylessEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeylessEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand returns the inflated root
        // instead of the parent. Parent must be non-null whenever attachToParent is true, or
        // addView throws.
        View root = inflater.inflate(R.layout.keyless_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeylessEntryBinding bind(@NonNull View rootView) {
        int id = R.id.animation;
        ImageView animation = ViewBindings.findChildViewById(rootView, id);
        if (animation == null) {
            // The message carries the full resource name of the missing id, so a layout without
            // the image fails here and not on first use.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new KeylessEntryBinding((FrameLayout) rootView, animation);
    }
}
