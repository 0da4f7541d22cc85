/*
 * Binds a trip-note link preview card, holding its title, url and description text views plus a
 * preview image and a remove icon. inflate builds the layout without letting the inflater attach
 * it, optionally adds it to a parent, and passes it to bind. bind resolves each required child by
 * id in a fixed order and either returns a filled binding or throws an exception naming the first
 * id it could not find.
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
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;

public final class TripNoteLinkPreviewBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot as a ConstraintLayout, so callers get the concrete
     * root type.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView tripNoteLinkDescription;
    @NonNull
    public final ImageView tripNoteLinkPreviewImageView;
    @NonNull
    public final ImageView tripNoteLinkRemove;
    @NonNull
    public final MaterialTextView tripNoteLinkTitle;
    @NonNull
    public final MaterialTextView tripNoteLinkUrl;
    private TripNoteLinkPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView tripNoteLinkDescription, @NonNull ImageView tripNoteLinkPreviewImageView,
            @NonNull ImageView tripNoteLinkRemove, @NonNull MaterialTextView tripNoteLinkTitle,
            @NonNull MaterialTextView tripNoteLinkUrl) {
        this.rootView = rootView;
        this.tripNoteLinkDescription = tripNoteLinkDescription;
        this.tripNoteLinkPreviewImageView = tripNoteLinkPreviewImageView;
        this.tripNoteLinkRemove = tripNoteLinkRemove;
        this.tripNoteLinkTitle = tripNoteLinkTitle;
        this.tripNoteLinkUrl = tripNoteLinkUrl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripNoteLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root is detached and inflated without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripNoteLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.trip_details_note_link_preview, parent, false);
        // attachToParent true with a null parent reaches parent.addView and throws
        // NullPointerException, so callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripNoteLinkPreviewBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, which is what the message after the
        // block reports.
        int id;
        missingId: {
            id = ViewIds.tripNoteLinkDescription;
            MaterialTextView tripNoteLinkDescription = ViewBindings.findChildViewById(rootView, id);
            if (tripNoteLinkDescription == null) {
                break missingId;
            }

            id = ViewIds.tripNoteLinkPreviewImageView;
            ImageView tripNoteLinkPreviewImageView = ViewBindings.findChildViewById(rootView, id);
            if (tripNoteLinkPreviewImageView == null) {
                break missingId;
            }

            id = ViewIds.tripNoteLinkRemove;
            ImageView tripNoteLinkRemove = ViewBindings.findChildViewById(rootView, id);
            if (tripNoteLinkRemove == null) {
                break missingId;
            }

            id = ViewIds.tripNoteLinkTitle;
            MaterialTextView tripNoteLinkTitle = ViewBindings.findChildViewById(rootView, id);
            if (tripNoteLinkTitle == null) {
                break missingId;
            }

            id = ViewIds.tripNoteLinkUrl;
            MaterialTextView tripNoteLinkUrl = ViewBindings.findChildViewById(rootView, id);
            if (tripNoteLinkUrl == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; a different root type
            // throws ClassCastException here even though all children were found.
            return new TripNoteLinkPreviewBinding((ConstraintLayout) rootView, tripNoteLinkDescription,
                    tripNoteLinkPreviewImageView, tripNoteLinkRemove, tripNoteLinkTitle, tripNoteLinkUrl);
        }
        // Example: a layout lacking tripNoteLinkRemove breaks out with id set to
        // ViewIds.tripNoteLinkRemove, so its resource name appears in the message, and
        // tripNoteLinkTitle and tripNoteLinkUrl are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
