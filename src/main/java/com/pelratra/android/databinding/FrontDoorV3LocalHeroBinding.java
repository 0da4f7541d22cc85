/*
 * Binds the local hero layout by looking up its image, shadow view and two spacers under a
 * ConstraintLayout root and keeping them in final fields. Both inflate methods inflate the layout
 * and then pass the root to bind. bind fails fast with a NullPointerException naming the first
 * required child it cannot find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrontDoorV3LocalHeroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView localHeroV1;

    @NonNull
    public final View shadowCollapsingHeroV1;

    @NonNull
    public final Space spacerLocalHeroImage;

    @NonNull
    public final Space spacerShadow;

    private FrontDoorV3LocalHeroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView localHeroV1, @NonNull View shadowCollapsingHeroV1, @NonNull Space spacerLocalHeroImage, @NonNull Space spacerShadow) {
        this.rootView = rootView;
        this.localHeroV1 = localHeroV1;
        this.shadowCollapsingHeroV1 = shadowCollapsingHeroV1;
        this.spacerLocalHeroImage = spacerLocalHeroImage;
        this.spacerShadow = spacerShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrontDoorV3LocalHeroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrontDoorV3LocalHeroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false still lets the parent produce the root's
        // layout params. The view is then added by hand, so attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(AppResources.LayoutIds.front_door_v3_local_hero, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrontDoorV3LocalHeroBinding bind(@NonNull View rootView) {
        // On the first missing child view, jump out with its id to report it
        int id;
        // Each step sets id before its lookup, so breaking out of this labeled block leaves id
        // holding the first missing view. For example, if the first two lookups succeed and
        // spacerLocalHeroImage is absent, id is ViewIds.spacerLocalHeroImage.
        missingId: {
            id = AppResources.ViewIds.localHeroV1;
            ImageView localHeroV1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (localHeroV1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.shadowCollapsingHeroV1;
            View shadowCollapsingHeroV1 = ViewBindings.findChildViewById(rootView, id);
            if (shadowCollapsingHeroV1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.spacerLocalHeroImage;
            Space spacerLocalHeroImage = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacerLocalHeroImage == null) {
                break missingId;
            }

            id = AppResources.ViewIds.spacerShadow;
            Space spacerShadow = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacerShadow == null) {
                break missingId;
            }

            // Reached only when all four views exist. The cast requires the root to be a
            // ConstraintLayout, or it throws ClassCastException.
            return new FrontDoorV3LocalHeroBinding((ConstraintLayout) rootView, localHeroV1,
                    shadowCollapsingHeroV1, spacerLocalHeroImage, spacerShadow);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
