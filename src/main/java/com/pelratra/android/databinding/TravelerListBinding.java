/*
 * Wraps a layout whose root is a FragmentContainerView; rootView and travelerListFragment are the
 * same view, so callers can reach the container by either name.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

public final class TravelerListBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView travelerListFragment;

    @NonNull
    public static TravelerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TravelerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The layout is inflated without attaching and added by hand below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.travelers_activity_pwc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    private TravelerListBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView travelerListFragment) {
        this.rootView = rootView;
        this.travelerListFragment = travelerListFragment;
    }

    @NonNull
    public static TravelerListBinding bind(@NonNull View rootView) {
        // The null check is explicit; a root of another type fails with ClassCastException on the
        // cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FragmentContainerView fcv = (FragmentContainerView) rootView;
        // The one view fills both constructor arguments, so the two fields always refer to the
        // same object.
        return new TravelerListBinding(fcv, fcv);
    }
}
