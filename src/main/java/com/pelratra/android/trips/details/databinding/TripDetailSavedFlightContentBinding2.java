/*
 * Binds a saved-item content layout holding an airline name, logo, legs container, prices and a
 * popup menu button; inflate builds it from the trip_detail_saved_train_content layout. bind
 * resolves ten children in a fixed order and wraps the popup menu's included view in
 * SflPopupMenuButtonBinding. The first missing id stops binding with a NullPointerException that
 * names it; otherwise the private constructor stores every view, and getRoot returns the
 * ConstraintLayout root.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.common.uicomponents.StackImageView;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.trips.details.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripDetailSavedFlightContentBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialTextView airline;

    public final MaterialTextView booked;

    public final MaterialTextView hackerFareBadge;

    /**
     * Exposed so callers can add child views to it; this class adds none.
     */
    public final LinearLayout legsContainer;

    /**
     * StackImageView and FitTextView come from the app's UI component packages, so the casts in
     * bind require those exact types in the layout.
     */
    public final StackImageView logo;

    public final LinearLayout mainContainer;

    public final MaterialTextView noPrice;

    /**
     * A nested binding rather than a view, built from the popup menu's included layout.
     */
    public final SflPopupMenuButtonBinding popupMenu;

    public final FitTextView price;

    public final MaterialTextView priceChange;

    /**
     * Passes no parent and no attach, leaving placement of getRoot() to the caller.
     */
    public static TripDetailSavedFlightContentBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TripDetailSavedFlightContentBinding2 inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the inflater returns the content view itself, not the parent,
        // which bind then searches and casts.
        View inflate = layoutInflater.inflate(R.CartItemLayoutIds.trip_detail_saved_train_content, viewGroup,
                false);
        // When z is true the parent must be non-null, since the view is added to it here.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Argument order must match the field order used in bind; the five MaterialTextView parameters
     * are easy to swap without a compile error.
     */
    private TripDetailSavedFlightContentBinding2(ConstraintLayout constraintLayout,
            MaterialTextView materialTextView, MaterialTextView materialTextView2,
            MaterialTextView materialTextView3, LinearLayout linearLayout,
            StackImageView stackImageView, LinearLayout linearLayout2,
            MaterialTextView materialTextView4, SflPopupMenuButtonBinding sflPopupMenuButtonBinding,
            FitTextView fitTextView, MaterialTextView materialTextView5) {
        this.rootView = constraintLayout;
        this.airline = materialTextView;
        this.booked = materialTextView2;
        this.hackerFareBadge = materialTextView3;
        this.legsContainer = linearLayout;
        this.logo = stackImageView;
        this.mainContainer = linearLayout2;
        this.noPrice = materialTextView4;
        this.popupMenu = sflPopupMenuButtonBinding;
        this.price = fitTextView;
        this.priceChange = materialTextView5;
    }

    public static TripDetailSavedFlightContentBinding2 bind(View view) {
        // Declared up front because it is assigned inside the if condition below.
        View popupMenuView;
        // i is reassigned before every lookup so the exception at the end names the id that was
        // not found.
        int i = R.Id.airline;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
        if (materialTextView != null) {
            i = R.Id.booked;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
            if (materialTextView2 != null) {
                i = R.Id.hackerFareBadge;
                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                if (materialTextView3 != null) {
                    i = R.Id.legsContainer;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.Id.logo;
                        StackImageView stackImageView = (StackImageView) ViewBindings.findChildViewById(view, i);
                        if (stackImageView != null) {
                            i = R.Id.mainContainer;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout2 != null) {
                                i = R.Id.noPrice;
                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                // The popupMenu lookup is folded into the condition and sets i
                                // first, so the message is right when only the menu is missing; if
                                // noPrice is null, the && skips it and i still names noPrice.
                                if (materialTextView4 != null && (popupMenuView = ViewBindings.findChildViewById(view, (i = R.Id.popupMenu))) != null) {
                                    // A missing child inside the popup menu layout throws from
                                    // this nested bind, before price is checked.
                                    SflPopupMenuButtonBinding bind = SflPopupMenuButtonBinding.bind(popupMenuView);
                                    i = R.Id.price;
                                    FitTextView fitTextView = (FitTextView) ViewBindings.findChildViewById(view, i);
                                    if (fitTextView != null) {
                                        i = R.Id.priceChange;
                                        MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                        if (materialTextView5 != null) {
                                            // The root is cast to ConstraintLayout, so bind needs
                                            // a view of that type.
                                            return new TripDetailSavedFlightContentBinding2((ConstraintLayout) view, materialTextView,
                                                    materialTextView2, materialTextView3, linearLayout, stackImageView,
                                                    linearLayout2, materialTextView4, bind, fitTextView, materialTextView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing int id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
