/*
 * Wraps an inflated hero layout and exposes its ConstraintLayout root, an image view, a plain view
 * and a spacer as fields. Both inflate overloads end in bind. bind looks up the three children by
 * id, throws NullPointerException naming the first id it cannot find, and otherwise builds the
 * binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for front_door_v3_remote_hero.xml.
 */
public final class FrontDoorV3RemoteHeroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView heroImageRemote;

    @NonNull
    public final View shadowCollapsingRemote;

    @NonNull
    public final Space spacerRemoteHeroImage;

    @NonNull
    public static FrontDoorV3RemoteHeroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrontDoorV3RemoteHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The parent is passed so the root gets matching layout params, but attaching is done by
        // hand afterward. With attachToRoot true the parent must not be null, or addView throws.
        View root = inflater.inflate(com.pelratra.android.R.layout.front_door_v3_remote_hero, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FrontDoorV3RemoteHeroBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView heroImageRemote, @NonNull View shadowCollapsingRemote,
            @NonNull Space spacerRemoteHeroImage) {
        this.rootView = rootView;
        this.heroImageRemote = heroImageRemote;
        this.shadowCollapsingRemote = shadowCollapsingRemote;
        this.spacerRemoteHeroImage = spacerRemoteHeroImage;
    }

    @NonNull
    public static FrontDoorV3RemoteHeroBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. A break out of the labeled block therefore
        // leaves id naming the missing view, and the remaining lookups are skipped.
        missingId: {
            id = com.pelratra.android.R.id.heroImageRemote;
            ImageView heroImageRemote = ViewBindings.findChildViewById(rootView, id);
            if (heroImageRemote == null) {
                break missingId;
            }

            id = com.pelratra.android.R.id.shadowCollapsingRemote;
            View shadowCollapsingRemote = ViewBindings.findChildViewById(rootView, id);
            if (shadowCollapsingRemote == null) {
                break missingId;
            }

            id = com.pelratra.android.R.id.spacerRemoteHeroImage;
            Space spacerRemoteHeroImage = ViewBindings.findChildViewById(rootView, id);
            if (spacerRemoteHeroImage == null) {
                break missingId;
            }

            // The cast assumes the bound root is a ConstraintLayout, and any other view type
            // throws ClassCastException.
            return new FrontDoorV3RemoteHeroBinding((ConstraintLayout) rootView, heroImageRemote,
                    shadowCollapsingRemote, spacerRemoteHeroImage);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
