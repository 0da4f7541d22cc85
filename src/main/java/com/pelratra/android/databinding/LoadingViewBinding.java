/*
 * Binds loading_view.xml, whose root is a ConstraintLayout holding one required ProgressBar.
 * inflate builds the view tree and passes the root to bind. bind finds the progress bar by id and
 * throws a NullPointerException naming the id if it is missing.
 */
package com.pelratra.android.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.AppResources;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding representing loading_view.xml.
 */
public final class LoadingViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root's layout_ attributes are not resolved against
        // any parent.
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new root rather than the parent, so bind
        // gets the ConstraintLayout. The parent is still used to resolve layout params, and the
        // root is added by hand next. attachToParent true needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private LoadingViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar loadingProgressBar) {
        this.rootView = rootView;
        this.loadingProgressBar = loadingProgressBar;
    }

    @NonNull
    public static LoadingViewBinding bind(@NonNull View view) {
        int id;
        // A missing view leaves this labelled block with break, while id still holds the id that
        // was looked up, so the message can name it.
        missingId: {
            id = AppResources.ViewIds.loadingProgressBar;
            ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            // The cast requires that the passed view is the layout's ConstraintLayout root.
            return new LoadingViewBinding((ConstraintLayout) view, loadingProgressBar);
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
