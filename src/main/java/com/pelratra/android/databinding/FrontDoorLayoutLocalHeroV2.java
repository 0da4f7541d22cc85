/*
 * Turns a layout with a hero image, a shadow view and a spacer into one holder whose three
 * children are public final fields. Both inflate overloads create the view tree and pass its root
 * to bind. bind can also be called on a root that is already inflated: it looks up each child by
 * id under that root and gives them to the private constructor. If a child is missing, bind throws
 * an exception that names the first id it could not find.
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
import androidx.viewbinding.ViewBindings;

public final class FrontDoorLayoutLocalHeroV2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView localHeroV2;

    @NonNull
    public final View shadowCollapsingHeroV2;

    @NonNull
    public final Space spacerLocalHeroV2Image;

    @NonNull
    public static FrontDoorLayoutLocalHeroV2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrontDoorLayoutLocalHeroV2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root can get layout params from it. False always goes
        // to the inflater, and attaching is done by hand below.
        View root = inflater.inflate(AppResources.LayoutIds.front_door_v3_local_hero_v2, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FrontDoorLayoutLocalHeroV2(@NonNull ConstraintLayout rootView, @NonNull ImageView localHeroV2,
            @NonNull View shadowCollapsingHeroV2, @NonNull Space spacerLocalHeroV2Image) {
        this.rootView = rootView;
        this.localHeroV2 = localHeroV2;
        this.shadowCollapsingHeroV2 = shadowCollapsingHeroV2;
        this.spacerLocalHeroV2Image = spacerLocalHeroV2Image;
    }

    @NonNull
    public static FrontDoorLayoutLocalHeroV2 bind(@NonNull View rootView) {
        // The first missing child view leaves the block with its id, which is then reported.
        int id;
        // Each step sets id before its lookup, so a break always leaves id holding the lookup that
        // failed.
        missingId: {
            id = AppResources.ViewIds.localHeroV2;
            ImageView localHeroV2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (localHeroV2 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.shadowCollapsingHeroV2;
            View shadowCollapsingHeroV2 = ViewBindings.findChildViewById(rootView, id);
            if (shadowCollapsingHeroV2 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.spacerLocalHeroV2Image;
            Space spacerLocalHeroV2Image = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacerLocalHeroV2Image == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a root of any other type throws
            // ClassCastException.
            return new FrontDoorLayoutLocalHeroV2((ConstraintLayout) rootView, localHeroV2,
                    shadowCollapsingHeroV2, spacerLocalHeroV2Image);
        }
        // Reached only through a break. For example, if the image is found but the shadow is not,
        // id is shadowCollapsingHeroV2 and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
