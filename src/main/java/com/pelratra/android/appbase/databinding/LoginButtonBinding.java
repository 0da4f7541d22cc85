/*
 * Holds typed references to the views of the login option button layout. inflate creates the
 * layout without attaching it, adds it to the parent on request, and hands the result to bind.
 * bind looks up each required child by id in order, and the first one that is missing ends the
 * lookup with a NullPointerException that names that id's resource. The root frame is also exposed
 * as cardContainer.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginButtonBinding implements ViewBinding {

    @NonNull
    public final FrameLayout cardContainer;
    @NonNull
    public final MaterialTextView loginType;
    @NonNull
    public final ImageView loginTypeIcon;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    private final FrameLayout rootView;

    private LoginButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardContainer, @NonNull MaterialTextView loginType, @NonNull ImageView loginTypeIcon, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.loginType = loginType;
        this.loginTypeIcon = loginTypeIcon;
        this.progress = progress;
    }

    @NonNull
    public static LoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the inflated layout itself
        // rather than the parent, and bind receives the right root.
        View root = inflater.inflate(com.pelratra.android.appbase.AppResources.LayoutIds.login_type_option_button_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginButtonBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past this block with id still holding the id whose lookup failed, which
        // the error message then uses.
        missingId:
        {
            // The root is cast directly, so a root that is not a FrameLayout fails here with
            // ClassCastException.
            FrameLayout cardContainer = (FrameLayout) rootView;

            id = com.pelratra.android.appbase.AppResources.NavigationIds.loginType;
            MaterialTextView loginType = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (loginType == null) {
                break missingId;
            }

            id = com.pelratra.android.appbase.AppResources.NavigationIds.loginTypeIcon;
            ImageView loginTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loginTypeIcon == null) {
                break missingId;
            }

            id = com.pelratra.android.appbase.AppResources.NavigationIds.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            return new LoginButtonBinding((FrameLayout) rootView, cardContainer, loginType,
                    loginTypeIcon, progress);
        }
        // The numeric id is turned into its resource name so the exception shows which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
