/*
 * Wraps the navigation_drawer_lannenex_debug_fab layout as a view binding. The layout's root is
 * itself a FloatingActionButton, and it has no child views. inflate inflates without attaching,
 * optionally adds the view to the parent, and passes it to bind, which rejects null and casts the
 * root.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.pelratra.android.appbase.AppResources;

public final class NavigationDrawerLannenexDebugFabBinding implements ViewBinding {

    /**
     * The button is the whole layout, so it is the only view this binding exposes.
     */
    @NonNull
    private final FloatingActionButton rootView;

    private NavigationDrawerLannenexDebugFabBinding(@NonNull FloatingActionButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FloatingActionButton getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationDrawerLannenexDebugFabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationDrawerLannenexDebugFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent layout params are still generated; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.navigation_drawer_lannenex_debug_fab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationDrawerLannenexDebugFabBinding bind(@NonNull View rootView) {
        // Explicit runtime check, since the annotation alone does not stop a null; the message
        // names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a FloatingActionButton.
        return new NavigationDrawerLannenexDebugFabBinding((FloatingActionButton) rootView);
    }
}
