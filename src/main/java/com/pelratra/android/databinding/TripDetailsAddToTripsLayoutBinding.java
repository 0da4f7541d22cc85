/*
 * Gives typed access to the add-to-trips card: a MaterialCardView root holding an add button, a
 * no-thanks text view and a title. inflate builds the tree and passes its root to bind, which
 * looks up the three children in order inside a labeled block. The first id not found breaks out
 * to a NullPointerException naming it; otherwise the private constructor stores all four views.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import com.pelratra.android.AppResources;

/**
 * Add to trip layout
 */
public final class TripDetailsAddToTripsLayoutBinding implements ViewBinding {
    /**
     * Public, final fields set once through the private constructor, which only bind calls.
     */
    @NonNull
    public final Button addToTripsButton;

    @NonNull
    public final MaterialTextView noThanksButton;

    @NonNull
    public final MaterialTextView title;

    /**
     * Returned by getRoot; bind fills it with the view it was given, cast to MaterialCardView.
     */
    private final MaterialCardView rootView;

    private TripDetailsAddToTripsLayoutBinding(@NonNull MaterialCardView rootView, @NonNull Button addToTripsButton,
            @NonNull MaterialTextView noThanksButton, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.addToTripsButton = addToTripsButton;
        this.noThanksButton = noThanksButton;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TripDetailsAddToTripsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripDetailsAddToTripsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached because with attachToRoot true LayoutInflater would return the
        // parent instead of the card root that bind expects.
        View root = inflater.inflate(AppResources.LayoutIds.trip_details_add_to_trips_layout, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripDetailsAddToTripsLayoutBinding bind(@NonNull View rootView) {
        // Holds the id looked up most recently, so the exception after the block reports the first
        // view that was not found.
        int id;
        missingId: {
            id = AppResources.ViewIds.addToTripsButton;
            // findChildViewById returns null when no descendant has the id; a view of another
            // class with this id fails the assignment with ClassCastException.
            Button addToTripsButton = ViewBindings.findChildViewById(rootView, id);
            if (addToTripsButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.noThanksButton;
            MaterialTextView noThanksButton = ViewBindings.findChildViewById(rootView, id);
            if (noThanksButton == null) {
                break missingId;
            }

            // Example: if addToTripsButton and noThanksButton are found but title is missing, id
            // now holds title's id, the break runs, and the exception names title.
            id = AppResources.ViewIds.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast throws ClassCastException if
            // the layout root is not a MaterialCardView.
            return new TripDetailsAddToTripsLayoutBinding((MaterialCardView) rootView, addToTripsButton,
                    noThanksButton, title);
        }
        // getResourceName converts the numeric id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
