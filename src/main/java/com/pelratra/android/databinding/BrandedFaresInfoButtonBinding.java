/*
 * Inflates or binds the branded-fares info button layout and exposes its text view, icon and
 * container as typed fields. Both inflate overloads inflate the layout detached and then pass its
 * root to bind. bind looks up each child by id and builds the binding through the private
 * constructor. The root view also fills brandedFaresInfoContainer, so that field and getRoot
 * return the same object.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;

public final class BrandedFaresInfoButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView brandedFaresInfo;

    @NonNull
    public final ConstraintLayout brandedFaresInfoContainer;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public static BrandedFaresInfoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrandedFaresInfoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false so that bind receives the layout's own
        // root rather than the parent. Attaching happens separately below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.elvavo_flights_details_branded_fares_info_button, parent, false);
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

    private BrandedFaresInfoButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView brandedFaresInfo,
            @NonNull ConstraintLayout brandedFaresInfoContainer, @NonNull ImageView infoIcon) {
        this.rootView = rootView;
        this.brandedFaresInfo = brandedFaresInfo;
        this.brandedFaresInfoContainer = brandedFaresInfoContainer;
        this.infoIcon = infoIcon;
    }

    @NonNull
    public static BrandedFaresInfoButtonBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup. Breaking out of this labeled block therefore
        // leaves id naming the first child that was not found: if only the text view exists, id
        // holds R.id.infoIcon.
        missingId: {
            id = R.id.brandedFaresInfo;
            MaterialTextView brandedFaresInfo = ViewBindings.findChildViewById(rootView, id);
            if (brandedFaresInfo == null) {
                break missingId;
            }

            // The container is the root view itself, so no lookup is done here. A root that is not
            // a ConstraintLayout fails this cast with ClassCastException.
            ConstraintLayout brandedFaresInfoContainer = (ConstraintLayout) rootView;

            id = R.id.infoIcon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            return new BrandedFaresInfoButtonBinding((ConstraintLayout) rootView, brandedFaresInfo,
                    brandedFaresInfoContainer, infoIcon);
        }
        // The missing id is turned into its resource name so the exception message names the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
