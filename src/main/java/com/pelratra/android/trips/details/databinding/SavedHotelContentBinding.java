/*
 * Binds a saved hotel card layout to typed fields. inflate builds trip_detail_saved_hotel_content,
 * and bind resolves each required child, handing the included header and price sections to
 * HeaderLayoutBinding.bind and SavedPriceLayoutBinding.bind so their own children are checked too.
 * Lookups run in a fixed order and the first missing id ends binding with a NullPointerException
 * naming it, including a failure raised inside a nested bind. The root view is stored twice, as
 * rootView and as hotelContentContainer.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.trips.details.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SavedHotelContentBinding implements ViewBinding {

    /**
     * Nested binding for the header, giving access to its dates text and popup menu image.
     */
    public final HeaderLayoutBinding headerLayout;

    private final ConstraintLayout rootView;

    /**
     * Same object as the root view, because bind passes the root for both.
     */
    public final ConstraintLayout hotelContentContainer;

    public final ImageView hotelImage;

    public final CardView hotelImageContainer;

    public final MaterialTextView hotelName;

    public final MaterialTextView locationAirport;

    /**
     * Nested binding for the included price section.
     */
    public final SavedPriceLayoutBinding priceLayout;

    public final MaterialTextView ratingDesc;

    public final MaterialTextView stars;

    /**
     * A ConstraintLayout helper rather than a drawn view, yet bind still requires it to exist.
     */
    public final Barrier starsRatingGroupBottom;

    public static SavedHotelContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SavedHotelContentBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind receives the hotel content itself; with z true the parent
        // must be non-null, since the view is added to it below.
        View inflate = layoutInflater.inflate(R.CartItemLayoutIds.trip_detail_saved_hotel_content, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private SavedHotelContentBinding(ConstraintLayout constraintLayout, HeaderLayoutBinding headerLayoutBinding,
            ConstraintLayout constraintLayout2, ImageView imageView, CardView cardView,
            MaterialTextView materialTextView, MaterialTextView materialTextView2,
            SavedPriceLayoutBinding savedPriceLayoutBinding, MaterialTextView materialTextView3,
            MaterialTextView materialTextView4, Barrier barrier) {
        this.rootView = constraintLayout;
        this.headerLayout = headerLayoutBinding;
        this.hotelContentContainer = constraintLayout2;
        this.hotelImage = imageView;
        this.hotelImageContainer = cardView;
        this.hotelName = materialTextView;
        this.locationAirport = materialTextView2;
        this.priceLayout = savedPriceLayoutBinding;
        this.ratingDesc = materialTextView3;
        this.stars = materialTextView4;
        this.starsRatingGroupBottom = barrier;
    }

    public static SavedHotelContentBinding bind(View view) {
        // Declared up front because it is assigned inside the if condition further down.
        View priceLayoutView;
        int i = R.Id.headerLayout;
        View headerView = ViewBindings.findChildViewById(view, i);
        if (headerView != null) {
            // A missing child inside the header throws from HeaderLayoutBinding.bind with that
            // child's id, before any later lookup here runs.
            HeaderLayoutBinding bind = HeaderLayoutBinding.bind(headerView);
            // the root view doubles as the hotel content container
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.Id.hotelImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.Id.hotelImageContainer;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                if (cardView != null) {
                    i = R.Id.hotelName;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                    if (materialTextView != null) {
                        i = R.Id.locationAirport;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                        // The priceLayout lookup is folded into the condition and sets i first, so
                        // the message names priceLayout when only that section is missing; if
                        // locationAirport is null, the && skips the assignment and i still names
                        // locationAirport.
                        if (materialTextView2 != null && (priceLayoutView = ViewBindings.findChildViewById(view, (i = R.Id.priceLayout))) != null) {
                            // Any missing child of the price section throws from inside this
                            // nested bind.
                            SavedPriceLayoutBinding priceLayoutBinding = SavedPriceLayoutBinding.bind(priceLayoutView);
                            i = R.Id.ratingDesc;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                            if (materialTextView3 != null) {
                                i = R.Id.stars;
                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                if (materialTextView4 != null) {
                                    i = R.Id.starsRatingGroupBottom;
                                    Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
                                    if (barrier != null) {
                                        // constraintLayout is passed twice, filling both rootView
                                        // and hotelContentContainer.
                                        return new SavedHotelContentBinding(constraintLayout, bind, constraintLayout, imageView, cardView,
                                                materialTextView, materialTextView2, priceLayoutBinding, materialTextView3, materialTextView4, barrier);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
