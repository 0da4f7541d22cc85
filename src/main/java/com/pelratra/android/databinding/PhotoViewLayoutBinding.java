/*
 * Holds fixed references to the parts of a photo layout: a FrameLayout root containing a
 * MaterialTextView, a TouchImageView and a ProgressBar. Every inflate overload ends in bind, which
 * looks up each child by id and builds the binding only if all three are present. If any is
 * absent, it throws and names the first id that was not found. No model or observers are involved,
 * and each field is set once in the private constructor.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ooo.oxo.library.widget.TouchImageView;

import com.pelratra.android.AppResources;

public final class PhotoViewLayoutBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView attribution;
    @NonNull
    public final TouchImageView image;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    private final FrameLayout rootView;

    private PhotoViewLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialTextView attribution, @NonNull TouchImageView image,
            @NonNull ProgressBar loading) {
        this.rootView = rootView;
        this.attribution = attribution;
        this.image = image;
        this.loading = loading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults to no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given, so the parent can still
        // supply layout params while attachment is done separately below. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(AppResources.LayoutIds.photo_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoViewLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, which the exception message uses.
        int id;
        // Each lookup breaks out of this block on null. Success returns from inside the block, so
        // reaching the code after it always means a required view was not found.
        missingId: {
            id = AppResources.ViewIds.attribution;
            MaterialTextView attribution = ViewBindings.findChildViewById(rootView, id);
            if (attribution == null) {
                break missingId;
            }

            id = AppResources.ViewIds.image;
            TouchImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = AppResources.ViewIds.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type fails here with
            // ClassCastException.
            return new PhotoViewLayoutBinding((FrameLayout) rootView, attribution, image, loading);
        }
        // Turns the failing id into its resource name for the message. For example, if the image
        // view is absent, id still holds AppResources.ViewIds.image and the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
