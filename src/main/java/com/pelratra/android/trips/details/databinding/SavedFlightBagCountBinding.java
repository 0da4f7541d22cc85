/*
 * Binds the saved-flight bag-count row. The inflate methods inflate its layout and pass the view
 * to bind. bind looks up the carry-on and checked-bag icons, the carry-on-prohibited icon and the
 * two count texts by id, and keeps them with the LinearLayout root. All five children are
 * required: bind throws a NullPointerException naming the first missing id, so callers get either
 * a fully populated binding or none.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.trips.details.R;

public final class SavedFlightBagCountBinding implements ViewBinding {
    public final ImageView imageCarryOnBag;
    public final AppCompatImageView imageCarryOnProhibited;
    public final ImageView imageCheckedBag;
    private final LinearLayout rootView;
    public final MaterialTextView textNumberOfCarryOnBags;
    public final MaterialTextView textNumberOfCheckedBags;

    private SavedFlightBagCountBinding(LinearLayout linearLayout, ImageView imageView, AppCompatImageView appCompatImageView,
                                       ImageView imageView2, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = linearLayout;
        this.imageCarryOnBag = imageView;
        this.imageCarryOnProhibited = appCompatImageView;
        this.imageCheckedBag = imageView2;
        this.textNumberOfCarryOnBags = materialTextView;
        this.textNumberOfCheckedBags = materialTextView2;
    }

    public static SavedFlightBagCountBinding bind(View view) {
        // i is reassigned just before each lookup, so when a lookup returns null and control drops
        // out of the nested ifs, it still holds the id that failed, which the exception below
        // reports.
        int i = R.Id.imageCarryOnBag;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.Id.imageCarryOnProhibited;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = R.Id.imageCheckedBag;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.Id.textNumberOfCarryOnBags;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                    if (materialTextView != null) {
                        i = R.Id.textNumberOfCheckedBags;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                        if (materialTextView2 != null) {
                            // The root is cast to LinearLayout only after every child is found, so
                            // a root of another type throws ClassCastException here instead.
                            return new SavedFlightBagCountBinding((LinearLayout) view, imageView, appCompatImageView, imageView2, materialTextView, materialTextView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SavedFlightBagCountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SavedFlightBagCountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the parent only supplies layout parameters. The view is
        // added separately when z is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.CartItemLayoutIds.layout_detail_saved_flight_bag_count, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
