package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

/**
 * A view binding for the contents of elvavo_results_listitem_disclaimer.xml.
 */
@SuppressWarnings("WeakerAccess")
public final class ResultsListItemDisclaimerBinding implements ViewBinding {
    @NonNull
    public final TextView header;

    /**
     * The root must be a FrameLayout, because bind casts to it.
     */
    private final FrameLayout rootView;

    private ResultsListItemDisclaimerBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView header
    ) {
        this.rootView = rootView;
        this.header = header;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a binding for the provided elvavo_results_listitem_disclaimer.
     * @param rootView the provided elvavo_results_listitem_disclaimer to bind.
     * @return a new {@code ResultsListItemDisclaimerBinding} containing a view hierarchy that is bound to
     * the provided {@code rootView}.
     */
    @NonNull
    public static ResultsListItemDisclaimerBinding bind(@NonNull View rootView) {
        // A missing header fails here with its resource name rather than leaving a null field.
        TextView header = ViewBindings.findChildViewById(rootView, R.id.header);
        if (header == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.header));
        }
        // A root of any other type throws ClassCastException here, after the header lookup has
        // passed.
        return new ResultsListItemDisclaimerBinding((FrameLayout) rootView, header);
    }

    /**
     * Inflates a view hierarchy from the elvavo_results_listitem_disclaimer
     * layout resource and returns a binding to the new hierarchy, optionally attaching it
     * to the provided parent.
     * @param parent the {@link ViewGroup} to attach the view hierarchy to.
     * @param attachToParent whether the inflated view hierarchy should attach
     * to the parent.
     * @return the binding.
     */
    @NonNull
    public static ResultsListItemDisclaimerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the root's layout attributes resolve
        // against parent while deferring the attach to the step below.
        View root = inflater.inflate(R.layout.elvavo_results_listitem_disclaimer, parent,
                false);
        // attachToParent true needs a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates a view hierarchy from the elvavo_results_listitem_disclaimer
     * layout resource and returns a binding to the new hierarchy.
     * @return the binding.
     */
    @NonNull
    public static ResultsListItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller supplies layout params when adding the root.
        return inflate(inflater, null, false);
    }
}
