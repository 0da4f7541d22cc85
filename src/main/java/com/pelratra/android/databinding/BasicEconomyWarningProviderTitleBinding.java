package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

/**
 * A view binding for the contents of elvavo_flights_details_basic_economy_warning_provider_title.xml.
 */
@SuppressWarnings("WeakerAccess")
public final class BasicEconomyWarningProviderTitleBinding implements ViewBinding {
    @NonNull
    public final ImageView providerLogo;

    @NonNull
    public final TextView providerName;

    /**
     * The root must be a ConstraintLayout, because bind casts to it.
     */
    private final ConstraintLayout rootView;

    private BasicEconomyWarningProviderTitleBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView providerLogo,
            @NonNull TextView providerName
    ) {
        this.rootView = rootView;
        this.providerLogo = providerLogo;
        this.providerName = providerName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a binding for the provided elvavo_flights_details_basic_economy_warning_provider_title.
     * @param rootView the provided elvavo_flights_details_basic_economy_warning_provider_title to bind.
     * @return a new {@code BasicEconomyWarningProviderTitleBinding} containing a view hierarchy that is bound to
     * the provided {@code rootView}.
     */
    @NonNull
    public static BasicEconomyWarningProviderTitleBinding bind(@NonNull View rootView) {
        // Views are looked up in field order, so when several are absent only the first missing ID
        // is reported.
        ImageView providerLogo = ViewBindings.findChildViewById(rootView, R.id.providerLogo);
        if (providerLogo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.providerLogo));
        }
        TextView providerName = ViewBindings.findChildViewById(rootView, R.id.providerName);
        if (providerName == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.providerName));
        }
        // A root of any other layout type throws ClassCastException here, after every child lookup
        // has passed.
        return new BasicEconomyWarningProviderTitleBinding((ConstraintLayout) rootView, providerLogo, providerName);
    }

    /**
     * Inflates a view hierarchy from the elvavo_flights_details_basic_economy_warning_provider_title
     * layout resource and returns a binding to the new hierarchy, optionally attaching it
     * to the provided parent.
     * @param parent the {@link ViewGroup} to attach the view hierarchy to.
     * @param attachToParent whether the inflated view hierarchy should attach
     * to the parent.
     * @return the binding.
     */
    @NonNull
    public static BasicEconomyWarningProviderTitleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the root's layout attributes resolve
        // against parent. Attaching is left to the step below, so both paths bind the same root.
        View root = inflater.inflate(R.layout.elvavo_flights_details_basic_economy_warning_provider_title,
                parent, false);
        // attachToParent true requires a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates a view hierarchy from the elvavo_flights_details_basic_economy_warning_provider_title
     * layout resource and returns a binding to the new hierarchy.
     * @return the binding.
     */
    @NonNull
    public static BasicEconomyWarningProviderTitleBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout attributes get no parent to resolve against. The
        // caller must supply layout params when adding the root.
        return inflate(inflater, null, false);
    }
}
