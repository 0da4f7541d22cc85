/*
 * Holds the views of a toolbar layout with a title, a date subtitle, an edit-search icon, a
 * subtitle block, and a traveler count and icon under a linear-layout root. inflate builds the
 * layout and delegates to bind. bind looks up each of the six child views by id in a fixed order
 * and either returns a binding holding all of them or throws for the first one not found. Callers
 * get non-null references to every field, since construction only happens after every lookup
 * succeeds.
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

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

@SuppressWarnings("ALL")
public final class ToolbarWithPassengerIconBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // views
    @NonNull
    public final TextView customTitle;
    @NonNull
    public final FitTextView dateSubtitle;
    @NonNull
    public final ImageView editSearchIcon;
    @NonNull
    public final LinearLayout subtitleBlock;
    @NonNull
    public final TextView travelerCount;
    @NonNull
    public final ImageView travelerIcon;

    private ToolbarWithPassengerIconBinding(@NonNull LinearLayout rootView,
            @NonNull TextView customTitle, @NonNull FitTextView dateSubtitle,
            @NonNull ImageView editSearchIcon, @NonNull LinearLayout subtitleBlock,
            @NonNull TextView travelerCount, @NonNull ImageView travelerIcon) {
        this.rootView = rootView;
        this.customTitle = customTitle;
        this.dateSubtitle = dateSubtitle;
        this.editSearchIcon = editSearchIcon;
        this.subtitleBlock = subtitleBlock;
        this.travelerCount = travelerCount;
        this.travelerIcon = travelerIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarWithPassengerIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root receives no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarWithPassengerIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the toolbar root itself, which bind needs;
        // the parent only supplies layout params here.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_results_toolbar_with_passenger_icon, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarWithPassengerIconBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The lookups run in field order, and id is reassigned before each one, so it always
            // holds the id that failed. For example, if dateSubtitle is absent, id is
            // dateSubtitle's id and customTitle has already been found.
            id = AppResources.ViewIds.customTitle;
            TextView customTitle = ViewBindings.findChildViewById(rootView, id);
            if (customTitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dateSubtitle;
            // The lookup is typed as FitTextView, so the layout must use that class for this id; a
            // plain TextView there would fail when the result is assigned.
            FitTextView dateSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (dateSubtitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.editSearchIcon;
            ImageView editSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (editSearchIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.subtitleBlock;
            LinearLayout subtitleBlock = ViewBindings.findChildViewById(rootView, id);
            if (subtitleBlock == null) {
                break missingId;
            }

            id = AppResources.ViewIds.travelerCount;
            TextView travelerCount = ViewBindings.findChildViewById(rootView, id);
            if (travelerCount == null) {
                break missingId;
            }

            id = AppResources.ViewIds.travelerIcon;
            ImageView travelerIcon = ViewBindings.findChildViewById(rootView, id);
            if (travelerIcon == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast requires the root to be a
            // LinearLayout and throws ClassCastException otherwise.
            return new ToolbarWithPassengerIconBinding((LinearLayout) rootView, customTitle,
                    dateSubtitle, editSearchIcon, subtitleBlock, travelerCount, travelerIcon);
        }
        // The resource name of the failed id is put into the exception message, so the failure
        // names the exact view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
