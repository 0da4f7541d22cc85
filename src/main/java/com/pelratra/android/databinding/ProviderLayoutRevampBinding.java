/*
 * Holds typed references to each view of a flight provider row: a ConstraintLayout with the
 * provider logo and name, price, booking button, several badges and a badge RecyclerView. inflate
 * creates the row from its layout and hands it to bind. bind looks each child up by ID in a fixed
 * order and builds the binding only when all of them are found, otherwise it throws. Callers then
 * read the public fields directly. Nothing here sets text, listeners, visibility or adapters.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.k4b.RequestLanvoLorView;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemBookButton;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemPrice;

/**
 * View binding for the elvavo_flights_details_providers_providerlayout_revamp layout.
 * Every listed view is required, and bind fails if any one is absent.
 */
public final class ProviderLayoutRevampBinding implements ViewBinding {
    /**
     * A ConstraintLayout Barrier only positions other views and draws nothing, yet bind requires
     * it like the visible views.
     */
    public final Barrier badgeBarrier;
    public final MaterialTextView bobScore;
    public final FrameLayout bookButtonContainer;
    /**
     * Custom view types; bind only checks that they exist and casts them, so a view of another
     * type under this ID fails with ClassCastException.
     */
    public final ProviderListItemBookButton bookingButton;
    public final MaterialTextView directResult;
    public final FitTextView flexibilityOption;
    public final MaterialTextView goodSite;
    public final ImageView logo;
    public final LinearLayout mainInfoContainer;
    public final FitTextView name;
    public final FitTextView penalized;
    public final MaterialTextView pqsBadge;
    public final MaterialTextView pqsBadgeHorizontal;
    public final ConstraintLayout priceAndReceiptInfo;
    public final ProviderListItemPrice priceLayout;
    public final MaterialTextView promotedResult;
    /**
     * Only found by ID here; its adapter and layout manager must be set by whoever uses the
     * binding.
     */
    public final RecyclerView providerBadges;
    /**
     * Holds the same object as rootProviderLayout, since bind passes the bound view for both;
     * getRoot returns this one.
     */
    private final ConstraintLayout rootView;
    /**
     * Public alias for the root, taken from the bound view itself rather than from an ID lookup.
     */
    public final ConstraintLayout rootProviderLayout;
    public final FitTextView seatsRemainingWarning;
    public final FitTextView studentBadge;
    public final RequestLanvoLorView alleVoBadge;
    public final TextView whiskyResult;

    /**
     * Inflates with no parent, so the row is returned detached and the root's layout attributes
     * are not turned into layout parameters.
     */
    public static ProviderLayoutRevampBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ProviderLayoutRevampBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the root's layout attributes become layout parameters, while
        // attaching is left to addView below. Example: inflate(inflater, list, false) gives a row
        // sized for list but not added to it, as a RecyclerView adapter needs.
        View inflate = layoutInflater.inflate(AppResources.LayoutIds.elvavo_flights_details_providers_providerlayout_revamp, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Declared as ConstraintLayout, narrowing the View return type of ViewBinding.getRoot.
        return this.rootView;
    }

    /**
     * Private, so a binding is built only by bind after every view has been found; each argument
     * is stored unchanged in its field.
     */
    private ProviderLayoutRevampBinding(ConstraintLayout rootView, Barrier badgeBarrier, MaterialTextView bobScore, FrameLayout bookButtonContainer, ProviderListItemBookButton bookingButton, MaterialTextView directResult, FitTextView flexibilityOption, MaterialTextView goodSite, ImageView logo, LinearLayout mainInfoContainer, FitTextView name, FitTextView penalized, MaterialTextView pqsBadge, MaterialTextView pqsBadgeHorizontal, ConstraintLayout priceAndReceiptInfo, ProviderListItemPrice priceLayout, MaterialTextView promotedResult, RecyclerView providerBadges, ConstraintLayout rootProviderLayout, FitTextView seatsRemainingWarning, FitTextView studentBadge, RequestLanvoLorView alleVoBadge, TextView whiskyResult) {
        this.rootView = rootView;
        this.badgeBarrier = badgeBarrier;
        this.bobScore = bobScore;
        this.bookButtonContainer = bookButtonContainer;
        this.bookingButton = bookingButton;
        this.directResult = directResult;
        this.flexibilityOption = flexibilityOption;
        this.goodSite = goodSite;
        this.logo = logo;
        this.mainInfoContainer = mainInfoContainer;
        this.name = name;
        this.penalized = penalized;
        this.pqsBadge = pqsBadge;
        this.pqsBadgeHorizontal = pqsBadgeHorizontal;
        this.priceAndReceiptInfo = priceAndReceiptInfo;
        this.priceLayout = priceLayout;
        this.promotedResult = promotedResult;
        this.providerBadges = providerBadges;
        this.rootProviderLayout = rootProviderLayout;
        this.seatsRemainingWarning = seatsRemainingWarning;
        this.studentBadge = studentBadge;
        this.alleVoBadge = alleVoBadge;
        this.whiskyResult = whiskyResult;
    }

    /**
     * Accepts any row already inflated, for example one a view holder already owns; the view is
     * neither inflated nor attached here.
     */
    public static ProviderLayoutRevampBinding bind(View view) {
        // i always holds the ID being looked up, so when the chain stops it names the first view
        // found missing. If several are absent, the order of the checks decides which one is
        // reported.
        int i = AppResources.ViewIds.badgeBarrier;
        // findChildViewById searches the descendants of view, so a required view may sit at any
        // depth below the root, but not be the root itself.
        Barrier badgeBarrier = (Barrier) ViewBindings.findChildViewById(view, i);
        if (badgeBarrier != null) {
            i = AppResources.ViewIds.bobScore;
            MaterialTextView bobScore = (MaterialTextView) ViewBindings.findChildViewById(view, i);
            if (bobScore != null) {
                i = AppResources.ViewIds.bookButtonContainer;
                FrameLayout bookButtonContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (bookButtonContainer != null) {
                    i = AppResources.ViewIds.bookingButton;
                    ProviderListItemBookButton bookingButton = (ProviderListItemBookButton) ViewBindings.findChildViewById(view, i);
                    if (bookingButton != null) {
                        i = AppResources.ViewIds.directResult;
                        MaterialTextView directResult = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                        if (directResult != null) {
                            i = AppResources.ViewIds.flexibilityOption;
                            FitTextView flexibilityOption = (FitTextView) ViewBindings.findChildViewById(view, i);
                            if (flexibilityOption != null) {
                                i = AppResources.ViewIds.goodSite;
                                MaterialTextView goodSite = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                if (goodSite != null) {
                                    i = AppResources.ViewIds.logo;
                                    ImageView logo = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (logo != null) {
                                        i = AppResources.ViewIds.mainInfoContainer;
                                        LinearLayout mainInfoContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (mainInfoContainer != null) {
                                            i = AppResources.ViewIds.name;
                                            FitTextView name = (FitTextView) ViewBindings.findChildViewById(view, i);
                                            if (name != null) {
                                                i = AppResources.ViewIds.penalized;
                                                FitTextView penalized = (FitTextView) ViewBindings.findChildViewById(view, i);
                                                if (penalized != null) {
                                                    i = AppResources.ViewIds.pqsBadge;
                                                    MaterialTextView pqsBadge = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                                    if (pqsBadge != null) {
                                                        i = AppResources.ViewIds.pqsBadgeHorizontal;
                                                        MaterialTextView pqsBadgeHorizontal = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                                        if (pqsBadgeHorizontal != null) {
                                                            i = AppResources.ViewIds.priceAndReceiptInfo;
                                                            ConstraintLayout priceAndReceiptInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                            if (priceAndReceiptInfo != null) {
                                                                i = AppResources.ViewIds.priceLayout;
                                                                ProviderListItemPrice priceLayout = (ProviderListItemPrice) ViewBindings.findChildViewById(view, i);
                                                                if (priceLayout != null) {
                                                                    i = AppResources.ViewIds.promotedResult;
                                                                    MaterialTextView promotedResult = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                                                    if (promotedResult != null) {
                                                                        i = AppResources.ViewIds.providerBadges;
                                                                        RecyclerView providerBadges = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                        if (providerBadges != null) {
                                                                            // The root is not looked up: the bound view is cast
                                                                            // to ConstraintLayout, so a view of another type
                                                                            // fails here with ClassCastException instead of the
                                                                            // missing-view exception.
                                                                            ConstraintLayout rootProviderLayout = (ConstraintLayout) view;
                                                                            i = AppResources.ViewIds.seatsRemainingWarning;
                                                                            // Lookups continue in the same pattern, so a missing
                                                                            // seatsRemainingWarning is reported only after every
                                                                            // earlier view was found.
                                                                            FitTextView seatsRemainingWarning = (FitTextView) ViewBindings.findChildViewById(view, i);
                                                                            if (seatsRemainingWarning != null) {
                                                                                i = AppResources.ViewIds.studentBadge;
                                                                                FitTextView studentBadge = (FitTextView) ViewBindings.findChildViewById(view, i);
                                                                                if (studentBadge != null) {
                                                                                    i = AppResources.ViewIds.alleVoBadge;
                                                                                    RequestLanvoLorView alleVoBadge = (RequestLanvoLorView) ViewBindings.findChildViewById(view, i);
                                                                                    if (alleVoBadge != null) {
                                                                                        i = AppResources.ViewIds.whiskyResult;
                                                                                        TextView whiskyResult = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (whiskyResult != null) {
                                                                                            // rootProviderLayout is passed twice, once as the
                                                                                            // root and once for its public field.
                                                                                            return new ProviderLayoutRevampBinding(rootProviderLayout, badgeBarrier, bobScore, bookButtonContainer, bookingButton, directResult, flexibilityOption, goodSite, logo, mainInfoContainer, name, penalized, pqsBadge, pqsBadgeHorizontal, priceAndReceiptInfo, priceLayout, promotedResult, providerBadges, rootProviderLayout, seatsRemainingWarning, studentBadge, alleVoBadge, whiskyResult);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the ID left in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
