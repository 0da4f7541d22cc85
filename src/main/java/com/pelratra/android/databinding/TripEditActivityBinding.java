/*
 * Binds the trip editing screen, whose root is an R9ToolbarFrameLayout, to typed fields for the
 * date and destination labels, the name and notes inputs, the scroll container, the empty-view
 * footer and the loading layout. inflate builds the view tree and passes its root to bind. bind
 * resolves all eight children in a fixed order and either returns a fully filled binding or throws
 * naming the first missing ID. Callers then reach the children through the final public fields and
 * the root through getRoot.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.trips.details.viewholders.TripDetailFooterView;
import com.pelratra.android.trips.events.editing.views.TripsEventLabelTextView;

public final class TripEditActivityBinding implements ViewBinding {
    /**
     * Typed as the custom frame layout so getRoot returns it without a cast.
     */
    @NonNull
    private final R9ToolbarFrameLayout rootView;

    @NonNull
    public final TripsEventLabelTextView destinationText;

    @NonNull
    public final ScrollView editContainer;

    @NonNull
    public final TripDetailFooterView emptyViewMessageContainer;

    @NonNull
    public final TripsEventLabelTextView endDateText;

    @NonNull
    public final TextInputLayout notesText;

    @NonNull
    public final TripsEventLabelTextView startDateText;

    @NonNull
    public final TextInputLayout tripName;

    @NonNull
    public final LoadingLayout tripsIndeterminateProgress;

    /**
     * Private; instances come only from bind once all eight views are found.
     */
    private TripEditActivityBinding(@NonNull R9ToolbarFrameLayout rootView,
            @NonNull TripsEventLabelTextView destinationText, @NonNull ScrollView editContainer,
            @NonNull TripDetailFooterView emptyViewMessageContainer,
            @NonNull TripsEventLabelTextView endDateText, @NonNull TextInputLayout notesText,
            @NonNull TripsEventLabelTextView startDateText, @NonNull TextInputLayout tripName,
            @NonNull LoadingLayout tripsIndeterminateProgress) {
        this.rootView = rootView;
        this.destinationText = destinationText;
        this.editContainer = editContainer;
        this.emptyViewMessageContainer = emptyViewMessageContainer;
        this.endDateText = endDateText;
        this.notesText = notesText;
        this.startDateText = startDateText;
        this.tripName = tripName;
        this.tripsIndeterminateProgress = tripsIndeterminateProgress;
    }

    @Override
    @NonNull
    public R9ToolbarFrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so the inflated root is left detached, with no parent-derived layout
     * params.
     */
    @NonNull
    public static TripEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripEditActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached so the result is the layout root, which bind expects; the
        // parent only supplies layout params here.
        View root = inflater.inflate(AppResources.LayoutIds.trip_edit_activity, parent, false);
        // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each of the eight IDs must resolve under the root, and the root must be an
     * R9ToolbarFrameLayout or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static TripEditActivityBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be reported by name.
        int id;
        // The first null lookup breaks out of this block with id set to that view's ID; lookups
        // after it are skipped, so only one missing view is reported per call.
        missingId: {
            id = AppResources.ViewIds.destinationText;
            // Only children of the root are searched; a matching ID on the root itself is not
            // found.
            TripsEventLabelTextView destinationText = ViewBindings.findChildViewById(rootView, id);
            if (destinationText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.editContainer;
            ScrollView editContainer = ViewBindings.findChildViewById(rootView, id);
            if (editContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.emptyViewMessageContainer;
            TripDetailFooterView emptyViewMessageContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewMessageContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.endDateText;
            TripsEventLabelTextView endDateText = ViewBindings.findChildViewById(rootView, id);
            if (endDateText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.notesText;
            TextInputLayout notesText = ViewBindings.findChildViewById(rootView, id);
            if (notesText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.startDateText;
            TripsEventLabelTextView startDateText = ViewBindings.findChildViewById(rootView, id);
            if (startDateText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tripName;
            TextInputLayout tripName = ViewBindings.findChildViewById(rootView, id);
            if (tripName == null) {
                break missingId;
            }

            // This resource ID is snake_case while the field is camelCase; a change to the layout
            // ID must be made here as well.
            id = AppResources.ViewIds.trips_indeterminate_progress;
            LoadingLayout tripsIndeterminateProgress = ViewBindings.findChildViewById(rootView, id);
            if (tripsIndeterminateProgress == null) {
                break missingId;
            }

            // Only reached when all eight lookups returned views.
            return new TripEditActivityBinding((R9ToolbarFrameLayout) rootView, destinationText,
                    editContainer, emptyViewMessageContainer, endDateText, notesText, startDateText,
                    tripName, tripsIndeterminateProgress);
        }
        // getResourceName gives the full package:id/name form, for example ending in
        // trips_indeterminate_progress when the loading layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
