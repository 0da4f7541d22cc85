/*
 * Binds the sso_activity layout, whose root is a LinearLayout, to typed references for its
 * fragment container and toolbar. inflate always inflates without attaching and adds the root to
 * the parent itself when asked. bind looks up each required child by id and fails with the
 * resource name of the first one it cannot find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;

public final class SsoActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView ssoFragment;

    @NonNull
    public final R9Toolbar toolbar;

    private SsoActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView ssoFragment, @NonNull R9Toolbar toolbar) {
        this.rootView = rootView;
        this.ssoFragment = ssoFragment;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SsoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SsoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes the returned view the layout's own root, which bind then
        // casts to LinearLayout.
        View root = inflater.inflate(AppResources.LayoutIds.sso_activity, parent, false);
        // The parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SsoActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so after a break, id names the view that was
        // missing.
        missingId: {
            id = AppResources.ViewIds.ssoFragment;
            FragmentContainerView ssoFragment = ViewBindings.findChildViewById(rootView, id);
            if (ssoFragment == null) {
                break missingId;
            }

            id = AppResources.ViewIds.toolbar;
            R9Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            // Example: if the fragment container is found but the toolbar is not, id still holds
            // the toolbar id when the code leaves the block, and the error names the toolbar.
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a LinearLayout.
            return new SsoActivityBinding((LinearLayout) rootView, ssoFragment, toolbar);
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
