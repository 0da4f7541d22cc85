/*
 * Finds and holds the destination name text and the icon of a popular hotel destination list item.
 * inflate builds the row without attaching it and adds it to the parent only when asked. It then
 * passes the row to bind, which looks up both children by id in order. bind throws a
 * NullPointerException naming the first child that is absent.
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

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the smarty_popular_hotel_destination_adapter_item
 * layout file.
 */
public final class SmartyPopularHotelDestinationBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind requires the inflated root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView destinationName;

    @NonNull
    public final ImageView icon;

    private SmartyPopularHotelDestinationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView destinationName, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.destinationName = destinationName;
        this.icon = icon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartyPopularHotelDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not applied and the row stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartyPopularHotelDestinationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with false applies the parent's layout params to the root
        // without attaching it yet.
        View root = inflater.inflate(LayoutIds.smarty_popular_hotel_destination_adapter_item,
                parent, false);
        // A true flag needs a non-null parent; a null one fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartyPopularHotelDestinationBinding bind(@NonNull View rootView) {
        // Last id tried, used for the message when a lookup fails.
        int id;
        missingId: {
            id = ViewIds.destinationName;
            TextView destinationName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (destinationName == null) {
                break missingId;
            }

            // Reached only after destinationName was found, so a row missing both views reports
            // destinationName.
            id = ViewIds.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new SmartyPopularHotelDestinationBinding((LinearLayout) rootView,
                    destinationName, icon);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
