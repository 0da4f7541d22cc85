/*
 * Binds the booked-item header. bind finds the booked-label chip, header icon, subtitle and title
 * by id inside a ConstraintLayout root, and the inflate methods inflate the header layout and pass
 * it to bind. The root is exposed as both getRoot and the header field. Missing children make bind
 * throw a NullPointerException naming the first absent id.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.trips.details.R;

public final class TripBookedItemHeaderBinding implements ViewBinding {
    public final Chip bookedLabel;
    /**
     * Holds the root ConstraintLayout itself, not a separate child; bind passes the same object
     * for header and rootView.
     */
    public final ConstraintLayout header;
    public final ImageView headerIcon;
    public final MaterialTextView headerSubTitle;
    public final MaterialTextView headerTitle;
    private final ConstraintLayout rootView;

    private TripBookedItemHeaderBinding(ConstraintLayout constraintLayout, Chip chip, ConstraintLayout constraintLayout2, ImageView imageView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = constraintLayout;
        this.bookedLabel = chip;
        this.header = constraintLayout2;
        this.headerIcon = imageView;
        this.headerSubTitle = materialTextView;
        this.headerTitle = materialTextView2;
    }

    public static TripBookedItemHeaderBinding bind(View view) {
        int i = R.Id.bookedLabel;
        Chip chip = (Chip) ViewBindings.findChildViewById(view, i);
        if (chip != null) {
            // The root is cast after the chip is found but before the other lookups. A
            // non-ConstraintLayout root with a bookedLabel child therefore throws
            // ClassCastException even when later children are missing.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.Id.headerIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.Id.headerSubTitle;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                if (materialTextView != null) {
                    i = R.Id.headerTitle;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                    if (materialTextView2 != null) {
                        return new TripBookedItemHeaderBinding(constraintLayout, chip, constraintLayout, imageView, materialTextView, materialTextView2);
                    }
                }
            }
        }
        // i names the last id tried. For example, with headerIcon absent, the message reports
        // headerIcon and the subtitle and title are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TripBookedItemHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TripBookedItemHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.CartItemLayoutIds.layout_trip_booked_item_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
