/*
 * Binds a fare-family overlay row by looking up its five child views once and keeping them in
 * final fields, so callers reach each view without repeated lookups. inflate builds the view tree
 * from the layout and hands it to bind. bind walks the required ids in a fixed order and either
 * returns a fully filled binding or throws an exception naming the first missing id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;

public final class BrandedFaresOverlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout fareFamilyFeatures;
    @NonNull
    public final TextView fareFamilyName;
    @NonNull
    public final TextView fareFamilyPrice;
    @NonNull
    public final TextView fareFamilySelector;
    @NonNull
    public final ImageView upsellCheckmark;
    private BrandedFaresOverlayBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fareFamilyFeatures, @NonNull TextView fareFamilyName,
            @NonNull TextView fareFamilyPrice, @NonNull TextView fareFamilySelector,
            @NonNull ImageView upsellCheckmark) {
        this.rootView = rootView;
        this.fareFamilyFeatures = fareFamilyFeatures;
        this.fareFamilyName = fareFamilyName;
        this.fareFamilyPrice = fareFamilyPrice;
        this.fareFamilySelector = fareFamilySelector;
        this.upsellCheckmark = upsellCheckmark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrandedFaresOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrandedFaresOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches on its own, while parent is still used for
        // layout params; attaching happens below only when asked, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.brandedfares_overlay_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrandedFaresOverlayBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break out of the labelled block the error
        // message can name exactly the view that was not found.
        int id;
        missingId: {
            id = ViewIds.fareFamilyFeatures;
            LinearLayout fareFamilyFeatures = ViewBindings.findChildViewById(rootView, id);
            if (fareFamilyFeatures == null) {
                break missingId;
            }

            id = ViewIds.fareFamilyName;
            TextView fareFamilyName = ViewBindings.findChildViewById(rootView, id);
            if (fareFamilyName == null) {
                break missingId;
            }

            id = ViewIds.fareFamilyPrice;
            TextView fareFamilyPrice = ViewBindings.findChildViewById(rootView, id);
            if (fareFamilyPrice == null) {
                break missingId;
            }

            id = ViewIds.fareFamilySelector;
            TextView fareFamilySelector = ViewBindings.findChildViewById(rootView, id);
            if (fareFamilySelector == null) {
                break missingId;
            }

            id = ViewIds.upsellCheckmark;
            ImageView upsellCheckmark = ViewBindings.findChildViewById(rootView, id);
            if (upsellCheckmark == null) {
                break missingId;
            }

            // Reached only if all five lookups succeeded; the cast requires the layout's root to
            // be a LinearLayout.
            return new BrandedFaresOverlayBinding((LinearLayout) rootView, fareFamilyFeatures, fareFamilyName,
                    fareFamilyPrice, fareFamilySelector, upsellCheckmark);
        }
        // Example: if fareFamilyName is absent, id still holds ViewIds.fareFamilyName when the
        // break happens, so that resource name goes into the exception and the later ids are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
