/*
 * Holds typed references to the views of the dark login option layout. bind requires only the
 * loginType text view and exposes the root frame as buttonContainer. A missing child ends the
 * lookup with a NullPointerException that names its resource id.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReLoginBinding implements ViewBinding {

    @NonNull
    public final FrameLayout buttonContainer;
    @NonNull
    public final MaterialTextView loginType;
    @NonNull
    private final FrameLayout rootView;

    private ReLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout buttonContainer, @NonNull MaterialTextView loginType) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.loginType = loginType;
    }

    @NonNull
    public static ReLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root that bind expects.
        // It is added to the parent only on request, and parent must then be non-null.
        View root = inflater.inflate(com.pelratra.android.appbase.AppResources.LayoutIds.login_type_option_button_layout_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReLoginBinding bind(@NonNull View rootView) {
        int id;
        // A break lands after this block with id holding the failed lookup.
        missingId:
        {
            // A root that is not a FrameLayout throws ClassCastException here.
            FrameLayout buttonContainer = (FrameLayout) rootView;

            id = com.pelratra.android.appbase.AppResources.NavigationIds.loginType;
            MaterialTextView loginType = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (loginType == null) {
                break missingId;
            }

            return new ReLoginBinding((FrameLayout) rootView, buttonContainer, loginType);
        }
        // The resource name of the missing id is used to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
