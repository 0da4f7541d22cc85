/*
 * Gives typed access to the reset_password_activity layout without data binding. bind looks up the
 * required R9Toolbar child and wraps it together with the LinearLayout root, and both inflate
 * overloads inflate the layout and then call bind on it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;

public final class ResetPasswordActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final R9Toolbar toolbar;

    private ResetPasswordActivityBinding(@NonNull LinearLayout rootView, @NonNull R9Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view afterwards, so root is the
        // layout's own root view, which bind needs, rather than parent.
        View root = inflater.inflate(AppResources.LayoutIds.reset_password_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResetPasswordActivityBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a missing view breaks out to the error path below instead of returning.
        missingId:
        {
            id = AppResources.ViewIds.toolbar;
            R9Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ResetPasswordActivityBinding((LinearLayout) rootView, toolbar);
        }
        // id still holds the id that was not found, so the message names that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
