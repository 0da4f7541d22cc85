/*
 * Binds the places-visited bottom sheet of the travel stats: a vertical root holding a close
 * image, the list of places and a title. The inflate overloads build the tree from the layout
 * resource and hand its root to bind. bind looks up the three children by id in a fixed order and
 * throws on the first one missing. The returned holder exposes them as non-null public fields
 * alongside the LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

/**
 * Represents the layout file "travel_stats_places_visited_bottom_sheet.xml".
 */
public final class TravelStatsPlacesVisitedBottomSheetBinding implements ViewBinding {

    /**
     * bind casts the root to LinearLayout, so the layout must start with one or binding throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RecyclerView placesList;

    @NonNull
    public final TextView title;

    @NonNull
    public static TravelStatsPlacesVisitedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TravelStatsPlacesVisitedBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the return value is the sheet root, which bind needs. parent
        // only contributes layout params.
        View root = inflater.inflate(AppResources.LayoutIds.travel_stats_places_visited_bottom_sheet, parent, false);
        if (attachToParent) {
            // The root is added to parent here, once, only when requested.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private TravelStatsPlacesVisitedBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull RecyclerView placesList, @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.placesList = placesList;
        this.title = title;
    }

    @NonNull
    public static TravelStatsPlacesVisitedBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block routes every failed lookup to one error path. id keeps the id of the
        // search that failed.
        missingId:
        {
            id = AppResources.ViewIds.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // Searched only after close was found, so a missing close hides whether placesList
            // exists.
            id = AppResources.ViewIds.placesList;
            RecyclerView placesList = ViewBindings.findChildViewById(rootView, id);
            if (placesList == null) {
                break missingId;
            }

            id = AppResources.ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when close, placesList and title were all found.
            return new TravelStatsPlacesVisitedBottomSheetBinding((LinearLayout) rootView, close, placesList, title);
        }
        // Example: with close and placesList present but title missing, id is ViewIds.title and
        // the exception message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
