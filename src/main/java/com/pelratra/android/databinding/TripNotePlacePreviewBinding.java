/*
 * Holds the root LinearLayout of trip_details_note_place_preview and its three children: two
 * MaterialTextViews and an ImageView. inflate creates the root detached, attaches it when asked
 * and hands it to bind. bind fetches each child by id in order and throws with the resource name
 * of the first missing id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public final class TripNotePlacePreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView tripNotePlaceAddress;

    @NonNull
    public final MaterialTextView tripNotePlaceName;

    @NonNull
    public final ImageView tripNotePlaceRemove;

    @NonNull
    public static TripNotePlacePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view with no parent and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripNotePlacePreviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false returns the row itself rather than the parent, which is what
        // bind expects.
        View root = inflater.inflate(AppResources.LayoutIds.trip_details_note_place_preview, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private TripNotePlacePreviewBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialTextView tripNotePlaceAddress,
            @NonNull MaterialTextView tripNotePlaceName,
            @NonNull ImageView tripNotePlaceRemove
    ) {
        this.rootView = rootView;
        this.tripNotePlaceAddress = tripNotePlaceAddress;
        this.tripNotePlaceName = tripNotePlaceName;
        this.tripNotePlaceRemove = tripNotePlaceRemove;
    }

    /**
     * Lookups run address, then name, then remove; if several children are missing, only the first
     * is reported.
     */
    @NonNull
    public static TripNotePlacePreviewBinding bind(@NonNull View view) {
        int id;
        // Breaking out of the labeled block skips construction and falls through to the exception,
        // with id naming the child that was not found.
        missingId:
        {
            id = AppResources.ViewIds.tripNotePlaceAddress;
            MaterialTextView tripNotePlaceAddress = ViewBindings.findChildViewById(view, id);
            if (tripNotePlaceAddress == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tripNotePlaceName;
            MaterialTextView tripNotePlaceName = ViewBindings.findChildViewById(view, id);
            if (tripNotePlaceName == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tripNotePlaceRemove;
            ImageView tripNotePlaceRemove = ViewBindings.findChildViewById(view, id);
            if (tripNotePlaceRemove == null) {
                break missingId;
            }

            // view must be a LinearLayout; execution reaches here only after all three lookups
            // found their views.
            return new TripNotePlacePreviewBinding((LinearLayout) view, tripNotePlaceAddress, tripNotePlaceName,
                    tripNotePlaceRemove);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
