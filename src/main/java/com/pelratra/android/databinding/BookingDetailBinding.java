/*
 * Binds the booking-detail layout to a typed holder that exposes its LinearLayout root and one
 * required LinearLayout child container. Callers can inflate the layout, which hands it to bind,
 * or call bind on a view they already have. bind checks that the child exists before it builds the
 * holder.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

@SuppressWarnings("unchecked")
public final class BookingDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout bookingDetailsContainer;
    private BookingDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bookingDetailsContainer) {
        this.rootView = rootView;
        this.bookingDetailsContainer = bookingDetailsContainer;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static BookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static BookingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so the parent only supplies layout params. Attaching
        // happens separately below, and parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.trips_event_booking_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static BookingDetailBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out of this labelled block with id still holding that child's id,
        // so the message below can name the absent resource.
        missingId: {
            id = AppResources.ViewIds.booking_details_container;
            LinearLayout bookingDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (bookingDetailsContainer == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new BookingDetailBinding((LinearLayout) rootView, bookingDetailsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
