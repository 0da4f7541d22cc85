/*
 * Holds the root view of the previously_booked_item layout plus its divider view and info
 * TextView, looked up by id. inflate adds the layout to the given parent and then binds the parent
 * itself, so both children are searched for under that parent. bind checks each required view in
 * order and throws a NullPointerException naming the resource of the first id it cannot find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class PreviouslyBookedItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View previouslyBookedDivider;

    @NonNull
    public final TextView previouslyBookedInfo;

    private PreviouslyBookedItemBinding(@NonNull View rootView,
            @NonNull View previouslyBookedDivider, @NonNull TextView previouslyBookedInfo) {
        this.rootView = rootView;
        this.previouslyBookedDivider = previouslyBookedDivider;
        this.previouslyBookedInfo = previouslyBookedInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviouslyBookedItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation does not stop a null at runtime, so the check throws early with
        // the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument LayoutInflater.inflate attaches the new views
        // to it, so the parent becomes this binding's root.
        inflater.inflate(AppResources.LayoutIds.previously_booked_item, parent);
        return bind(parent);
    }

    @NonNull
    public static PreviouslyBookedItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each break leaves id holding the view id that was not found, which the
        // code after the block reports.
        missingId: {
            id = AppResources.ViewIds.previouslyBookedDivider;
            View previouslyBookedDivider = ViewBindings.findChildViewById(rootView, id);
            if (previouslyBookedDivider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.previouslyBookedInfo;
            TextView previouslyBookedInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (previouslyBookedInfo == null) {
                break missingId;
            }

            // Reached only when both children exist; rootView is stored as given.
            return new PreviouslyBookedItemBinding((View) rootView, previouslyBookedDivider,
                    previouslyBookedInfo);
        }
        // The message uses the resource name, not the raw int id, so the missing view can be
        // identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
