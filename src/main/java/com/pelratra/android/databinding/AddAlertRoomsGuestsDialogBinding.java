/*
 * Wraps the views of the pricealert_addalert_roomsguests_dialog layout, whose root is a
 * LinearLayout, so callers reach the rooms and guests texts and their increment and decrement
 * views as fields instead of looking them up by id. inflate builds the tree and hands it to bind.
 * bind finds each required child in a fixed order and either builds the binding or throws, naming
 * the first view it could not find. The binding holds nothing beyond the view references.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class AddAlertRoomsGuestsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView decrementGuests;

    @NonNull
    public final TextView decrementRooms;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView guestsText;

    @NonNull
    public final TextView incrementGuests;

    @NonNull
    public final TextView incrementRooms;

    @NonNull
    public final TextView roomsText;

    private AddAlertRoomsGuestsDialogBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView decrementGuests, @NonNull TextView decrementRooms,
                                             @NonNull View divider, @NonNull TextView guestsText,
                                             @NonNull TextView incrementGuests,
                                             @NonNull TextView incrementRooms, @NonNull TextView roomsText) {
        this.rootView = rootView;
        this.decrementGuests = decrementGuests;
        this.decrementRooms = decrementRooms;
        this.divider = divider;
        this.guestsText = guestsText;
        this.incrementGuests = incrementGuests;
        this.incrementRooms = incrementRooms;
        this.roomsText = roomsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, which is the top of the inflated tree.
        return rootView;
    }

    @NonNull
    public static AddAlertRoomsGuestsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent without attaching, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddAlertRoomsGuestsDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent supplies layout
        // params and the add below is done explicitly. If attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(AppResources.LayoutIds.pricealert_addalert_roomsguests_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddAlertRoomsGuestsDialogBinding bind(@NonNull View rootView) {
        // Declared outside the nested checks so that after a failed lookup it still holds the id
        // that was not found.
        int id;
        id = AppResources.ViewIds.decrementGuests;
        // findChildViewById searches beneath rootView. Each later lookup runs only if the earlier
        // one succeeded, so the first missing view in this order is the one reported.
        TextView decrementGuests = ViewBindings.findChildViewById(rootView, id);
        if (decrementGuests != null) {
            id = AppResources.ViewIds.decrementRooms;
            TextView decrementRooms = ViewBindings.findChildViewById(rootView, id);
            if (decrementRooms != null) {
                id = AppResources.ViewIds.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = AppResources.ViewIds.guestsText;
                    TextView guestsText = ViewBindings.findChildViewById(rootView, id);
                    if (guestsText != null) {
                        id = AppResources.ViewIds.incrementGuests;
                        TextView incrementGuests = ViewBindings.findChildViewById(rootView, id);
                        if (incrementGuests != null) {
                            id = AppResources.ViewIds.incrementRooms;
                            TextView incrementRooms = ViewBindings.findChildViewById(rootView, id);
                            if (incrementRooms != null) {
                                id = AppResources.ViewIds.roomsText;
                                TextView roomsText = ViewBindings.findChildViewById(rootView, id);
                                if (roomsText != null) {
                                    // The cast requires the root to be a LinearLayout; any other
                                    // root type throws ClassCastException instead of the exception
                                    // below.
                                    return new AddAlertRoomsGuestsDialogBinding((LinearLayout) rootView,
                                            decrementGuests, decrementRooms, divider,
                                            guestsText, incrementGuests, incrementRooms, roomsText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if decrementRooms is absent, id still equals
        // AppResources.ViewIds.decrementRooms, and getResourceName turns it into the resource name
        // shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
