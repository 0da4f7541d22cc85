/*
 * Wraps the smarty_search_history_hotel_row layout, a LinearLayout with a location text, a dates
 * text and an icon, for view binding. inflate inflates without attaching, adds the root to the
 * parent if asked, then calls bind. bind needs all three children and casts the root to
 * LinearLayout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class SmartySearchHistoryHotelRowBinding implements ViewBinding {
    public final TextView location;
    public final TextView searchHistoryDates;
    public final ImageView searchHistoryIcon;
    private final LinearLayout rootView;

    public static SmartySearchHistoryHotelRowBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and no attaching, the row comes back on its own and its layout_
        // attributes are not applied.
        return inflate(layoutInflater, null, false);
    }

    public static SmartySearchHistoryHotelRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false and adding afterwards keeps the binding on the row rather than the
        // parent; attachToParent true with a null viewGroup throws NullPointerException at
        // addView.
        View root = layoutInflater.inflate(AppResources.LayoutIds.smarty_search_history_hotel_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private SmartySearchHistoryHotelRowBinding(LinearLayout rootView, TextView location, TextView searchHistoryDates, ImageView searchHistoryIcon) {
        this.rootView = rootView;
        this.location = location;
        this.searchHistoryDates = searchHistoryDates;
        this.searchHistoryIcon = searchHistoryIcon;
    }

    public static SmartySearchHistoryHotelRowBinding bind(View view) {
        // Each lookup first stores its id so that the final exception names the first missing
        // child; for example, it names search_history_dates if location exists but the dates text
        // does not.
        int id = AppResources.ViewIds.location;
        TextView location = (TextView) ViewBindings.findChildViewById(view, id);
        if (location != null) {
            id = AppResources.ViewIds.search_history_dates;
            TextView searchHistoryDates = (TextView) ViewBindings.findChildViewById(view, id);
            if (searchHistoryDates != null) {
                id = AppResources.ViewIds.search_history_icon;
                ImageView searchHistoryIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (searchHistoryIcon != null) {
                    // If the root is not a LinearLayout, this cast throws ClassCastException.
                    return new SmartySearchHistoryHotelRowBinding((LinearLayout) view, location, searchHistoryDates, searchHistoryIcon);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
