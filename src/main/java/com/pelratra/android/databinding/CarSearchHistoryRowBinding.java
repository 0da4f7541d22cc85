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

/**
 * A view binding class for the layout file {@code smarty_search_history_car_row.xml}.
 *
 */
public final class CarSearchHistoryRowBinding implements ViewBinding {
    /**
     * The layout root. bind casts the view it is given to LinearLayout, so the root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID {@code R.id.arrow}.
     * @see AppResources.ViewIds
     */
    @NonNull
    public final ImageView arrow;

    /**
     * The view with ID {@code R.id.dates}.
     * @see AppResources.ViewIds
     */
    @NonNull
    public final TextView dates;

    /**
     * The view with ID {@code R.id.dropoffLocation}.
     * @see AppResources.ViewIds
     */
    @NonNull
    public final TextView dropoffLocation;

    /**
     * The view with ID {@code R.id.pickupLocation}.
     * @see AppResources.ViewIds
     */
    @NonNull
    public final TextView pickupLocation;

    /**
     * The view with ID {@code R.id.search_history_icon}.
     * @see AppResources.ViewIds
     */
    @NonNull
    public final ImageView searchHistoryIcon;

    private CarSearchHistoryRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
            @NonNull TextView dates, @NonNull TextView dropoffLocation,
            @NonNull TextView pickupLocation, @NonNull ImageView searchHistoryIcon) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.dates = dates;
        this.dropoffLocation = dropoffLocation;
        this.pickupLocation = pickupLocation;
        this.searchHistoryIcon = searchHistoryIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates CarSearchHistoryRowBinding using the given inflater.
     * @param inflater
     *   The LayoutInflater used as {@link LayoutInflater#inflate}
     * @return The newly inflated view binding.
     */
    @NonNull
    public static CarSearchHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates CarSearchHistoryRowBinding from an {@link LayoutInflater}.
     * @param inflater
     *   The LayoutInflater instance.
     * @param parent
     *   The parent used as {@link LayoutInflater#inflate}
     * @param attachToParent
     *   The attachToParent used as {@link LayoutInflater#inflate}
     * @return The newly inflated view binding
     * @throws NullPointerException if attachToParent is true and parent is null
     */
    @NonNull
    public static CarSearchHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is the row itself rather than the parent. The parent
        // still supplies layout params, and the row is attached below only when asked.
        View root = inflater.inflate(AppResources.LayoutIds.smarty_search_history_car_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@link View} with CarSearchHistoryRowBinding
     *
     * @param view
     *   The view to bind to
     *
     * @return The newly bound view binding.
     * @throws NullPointerException if the request view is null or some view(s) are missing from it.
     */
    @NonNull
    public static CarSearchHistoryRowBinding bind(@NonNull View view) {
         // id is set before each lookup. When a lookup comes back null, the break leaves id
         // holding that missing view's id for the message below.
         int id;
         // Views are checked in this order, and only the first missing one is reported.
         missingId: {
            id = AppResources.ViewIds.arrow;
            ImageView arrow = ViewBindings.findChildViewById(view, id);
            if (arrow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dates;
            TextView dates = ViewBindings.findChildViewById(view, id);
            if (dates == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dropoffLocation;
            TextView dropoffLocation = ViewBindings.findChildViewById(view, id);
            if (dropoffLocation == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pickupLocation;
            TextView pickupLocation = ViewBindings.findChildViewById(view, id);
            if (pickupLocation == null) {
                break missingId;
            }

            id = AppResources.ViewIds.search_history_icon;
            ImageView searchHistoryIcon = ViewBindings.findChildViewById(view, id);
            if (searchHistoryIcon == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException.
            return new CarSearchHistoryRowBinding((LinearLayout) view, arrow, dates,
                    dropoffLocation, pickupLocation, searchHistoryIcon);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
