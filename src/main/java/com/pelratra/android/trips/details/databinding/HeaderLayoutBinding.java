/*
 * Binds the views of the trip_detail_saved_item_header layout to typed fields. inflate builds the
 * view tree and hands it to bind, which looks up each required child by id and wraps the nested
 * bag-count view in its own binding. A missing child stops binding with a NullPointerException
 * naming its resource id.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.trips.details.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderLayoutBinding implements ViewBinding {

    /**
     * Nested binding built from the included child view, so that child's own views are reached
     * through this field.
     */
    public final SavedFlightCabinClassBagCountBinding cabinClassBagCountLayout;

    private final ConstraintLayout rootView;

    public final TextView itemDates;

    public final ImageView popupMenu;

    /**
     * Passes no parent and no attach, so the caller must add getRoot() to a container itself.
     */
    public static HeaderLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HeaderLayoutBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the inflater returns the header itself rather than the parent;
        // when z is true, viewGroup must be non-null because the view is then added to it by hand.
        View inflate = layoutInflater.inflate(R.CartItemLayoutIds.trip_detail_saved_item_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private HeaderLayoutBinding(ConstraintLayout constraintLayout,
            SavedFlightCabinClassBagCountBinding savedFlightCabinClassBagCountBinding,
            TextView textView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.cabinClassBagCountLayout = savedFlightCabinClassBagCountBinding;
        this.itemDates = textView;
        this.popupMenu = imageView;
    }

    public static HeaderLayoutBinding bind(View view) {
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names exactly that id.
        int i = R.Id.cabinClassBagCountLayout;
        View cabinClassBagCountView = ViewBindings.findChildViewById(view, i);
        if (cabinClassBagCountView != null) {
            SavedFlightCabinClassBagCountBinding bind = SavedFlightCabinClassBagCountBinding.bind(cabinClassBagCountView);
            i = R.Id.itemDates;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.Id.popupMenu;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // The cast means bind must be given a ConstraintLayout root.
                    return new HeaderLayoutBinding((ConstraintLayout) view, bind, textView, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
