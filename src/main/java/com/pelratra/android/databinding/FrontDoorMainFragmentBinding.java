/*
 * Holds the views of the front door main fragment layout: a FrameLayout root and the
 * FragmentContainerView with id container, resolved once in bind and kept in final fields.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class FrontDoorMainFragmentBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView container;
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static FrontDoorMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrontDoorMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand afterwards, so the returned
        // root is the inflated view itself; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.front_door_main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private FrontDoorMainFragmentBinding(@NonNull FrameLayout rootView2, @NonNull FragmentContainerView container2) {
        this.rootView = rootView2;
        this.container = container2;
    }

    @NonNull
    public static FrontDoorMainFragmentBinding bind(@NonNull View rootView2) {
        // bind is the only place the child lookup happens. A root without the container child
        // fails at once with a NullPointerException naming the missing id, and a root that is not
        // a FrameLayout throws ClassCastException at the cast.
        FragmentContainerView container2 = (FragmentContainerView) ViewBindings.findChildViewById(rootView2, R.id.container);
        if (container2 != null) {
            return new FrontDoorMainFragmentBinding((FrameLayout) rootView2, container2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.container)));
    }
}
