/*
 * Wraps the tab list layout whose root is itself a TabLayout and which exposes no child views, so
 * bind only checks and casts the root.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.AppResources;

/**
 * Represents the layout file "elvavo_details_providers_tablist.xml".
 */
public final class ElvaVoDetailsProvidersTabListBinding implements ViewBinding {

    @NonNull
    private final TabLayout rootView;

    @NonNull
    public static ElvaVoDetailsProvidersTabListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElvaVoDetailsProvidersTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the TabLayout root instead
        // of the parent.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_details_providers_tablist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TabLayout getRoot() {
        return rootView;
    }

    private ElvaVoDetailsProvidersTabListBinding(@NonNull TabLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ElvaVoDetailsProvidersTabListBinding bind(@NonNull View rootView) {
        // Explicit check so a null root fails with a message naming the argument rather than later
        // inside the cast or getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TabLayout throws ClassCastException here.
        return new ElvaVoDetailsProvidersTabListBinding((TabLayout) rootView);
    }
}
