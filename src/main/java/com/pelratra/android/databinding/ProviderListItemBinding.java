/*
 * Holds direct, final references to every view of the flight-details provider row layout, resolved
 * once when the binding is created. The inflate methods inflate that layout without attaching it,
 * add it to the parent when asked, and pass the root to bind. bind looks up each child by id in a
 * fixed order. It stops at the first view it cannot find and throws an exception naming that
 * view's resource. Otherwise it passes every reference to the private constructor. Nothing is
 * bound or re-bound here; callers read the fields and set view content themselves.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class ProviderListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier badgeBarrier;

    @NonNull
    public final TextView bobScore;

    @NonNull
    public final FrameLayout bookButtonContainer;

    @NonNull
    public final ProviderListItemBookButton bookingButton;

    @NonNull
    public final FitTextView flexibilityOption;

    @NonNull
    public final TextView goodSite;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final LinearLayout mainInfoContainer;

    @NonNull
    public final FitTextView name;

    @NonNull
    public final FitTextView penalized;

    @NonNull
    public final MaterialTextView pqsBadge;

    @NonNull
    public final MaterialTextView pqsBadgeHorizontal;

    @NonNull
    public final ConstraintLayout priceAndReceiptInfo;

    @NonNull
    public final ProviderListItemPrice priceLayout;

    @NonNull
    public final TextView promotedResult;

    @NonNull
    public final RecyclerView providerBadges;

    /**
     * The same instance as rootView. bind takes it by casting the root, not by an id lookup, so
     * the missing-view check never applies to it.
     */
    @NonNull
    public final ConstraintLayout rootProviderLayout;

    @NonNull
    public final FitTextView seatsRemainingWarning;

    @NonNull
    public final FitTextView studentBadge;

    @NonNull
    public final RequestLanvoLorView alleVoBadge;

    @NonNull
    public final TextView whiskyResult;

    /**
     * Private, so the only way to get an instance is through bind, which has already confirmed
     * that every argument was found.
     */
    private ProviderListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier badgeBarrier,
            @NonNull TextView bobScore,
            @NonNull FrameLayout bookButtonContainer,
            @NonNull ProviderListItemBookButton bookingButton,
            @NonNull FitTextView flexibilityOption,
            @NonNull TextView goodSite,
            @NonNull ImageView logo,
            @NonNull LinearLayout mainInfoContainer,
            @NonNull FitTextView name,
            @NonNull FitTextView penalized,
            @NonNull MaterialTextView pqsBadge,
            @NonNull MaterialTextView pqsBadgeHorizontal,
            @NonNull ConstraintLayout priceAndReceiptInfo,
            @NonNull ProviderListItemPrice priceLayout,
            @NonNull TextView promotedResult,
            @NonNull RecyclerView providerBadges,
            @NonNull ConstraintLayout rootProviderLayout,
            @NonNull FitTextView seatsRemainingWarning,
            @NonNull FitTextView studentBadge,
            @NonNull RequestLanvoLorView alleVoBadge,
            @NonNull TextView whiskyResult) {
        this.rootView = rootView;
        this.badgeBarrier = badgeBarrier;
        this.bobScore = bobScore;
        this.bookButtonContainer = bookButtonContainer;
        this.bookingButton = bookingButton;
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view that was passed to bind.
        return rootView;
    }

    @NonNull
    public static ProviderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's layout_ attributes have no container to be
        // resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProviderListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the layout root itself; with
        // true, LayoutInflater would return the parent, and bind would receive the wrong view.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_providers_providerlayout, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProviderListItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception below.
        int id;
        // Every failed check breaks out of this labeled block to the exception code below.
        // Reaching the return statement at the end means all lookups succeeded.
        missingId: {
            // The lookups run in this fixed order, so when several views are missing, only the
            // first one in this sequence is reported.
            id = AppResources.ViewIds.badgeBarrier;
            Barrier badgeBarrier = ViewBindings.findChildViewById(rootView, id);
            if (badgeBarrier == null) {
                break missingId;
            }

            id = AppResources.ViewIds.bobScore;
            TextView bobScore = ViewBindings.findChildViewById(rootView, id);
            if (bobScore == null) {
                break missingId;
            }

            id = AppResources.ViewIds.bookButtonContainer;
            FrameLayout bookButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (bookButtonContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.bookingButton;
            ProviderListItemBookButton bookingButton = ViewBindings.findChildViewById(rootView, id);
            if (bookingButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.flexibilityOption;
            FitTextView flexibilityOption = ViewBindings.findChildViewById(rootView, id);
            if (flexibilityOption == null) {
                break missingId;
            }

            id = AppResources.ViewIds.goodSite;
            TextView goodSite = ViewBindings.findChildViewById(rootView, id);
            if (goodSite == null) {
                break missingId;
            }

            id = AppResources.ViewIds.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = AppResources.ViewIds.mainInfoContainer;
            LinearLayout mainInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainInfoContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.name;
            FitTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = AppResources.ViewIds.penalized;
            FitTextView penalized = ViewBindings.findChildViewById(rootView, id);
            if (penalized == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pqsBadge;
            MaterialTextView pqsBadge = ViewBindings.findChildViewById(rootView, id);
            if (pqsBadge == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pqsBadgeHorizontal;
            MaterialTextView pqsBadgeHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (pqsBadgeHorizontal == null) {
                break missingId;
            }

            id = AppResources.ViewIds.priceAndReceiptInfo;
            ConstraintLayout priceAndReceiptInfo = ViewBindings.findChildViewById(rootView, id);
            if (priceAndReceiptInfo == null) {
                break missingId;
            }

            id = AppResources.ViewIds.priceLayout;
            ProviderListItemPrice priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.promotedResult;
            TextView promotedResult = ViewBindings.findChildViewById(rootView, id);
            if (promotedResult == null) {
                break missingId;
            }

            id = AppResources.ViewIds.providerBadges;
            RecyclerView providerBadges = ViewBindings.findChildViewById(rootView, id);
            if (providerBadges == null) {
                break missingId;
            }

            // The root is not looked up, so id is not updated here. A root that is not a
            // ConstraintLayout fails with a ClassCastException instead of the missing-view
            // exception.
            ConstraintLayout rootProviderLayout = (ConstraintLayout) rootView;

            id = AppResources.ViewIds.seatsRemainingWarning;
            FitTextView seatsRemainingWarning = ViewBindings.findChildViewById(rootView, id);
            if (seatsRemainingWarning == null) {
                break missingId;
            }

            id = AppResources.ViewIds.studentBadge;
            FitTextView studentBadge = ViewBindings.findChildViewById(rootView, id);
            if (studentBadge == null) {
                break missingId;
            }

            id = AppResources.ViewIds.alleVoBadge;
            RequestLanvoLorView alleVoBadge = ViewBindings.findChildViewById(rootView, id);
            if (alleVoBadge == null) {
                break missingId;
            }

            id = AppResources.ViewIds.whiskyResult;
            TextView whiskyResult = ViewBindings.findChildViewById(rootView, id);
            if (whiskyResult == null) {
                break missingId;
            }

            // rootView is cast again and passed twice: once as the root and once as
            // rootProviderLayout.
            return new ProviderListItemBinding((ConstraintLayout) rootView, badgeBarrier,
                    bobScore, bookButtonContainer, bookingButton, flexibilityOption, goodSite,
                    logo, mainInfoContainer, name, penalized, pqsBadge, pqsBadgeHorizontal,
                    priceAndReceiptInfo, priceLayout, promotedResult, providerBadges,
                    rootProviderLayout, seatsRemainingWarning, studentBadge, alleVoBadge,
                    whiskyResult);
        }
        // id still holds the id of the lookup that failed, and getResourceName turns it into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one view is named in the message, because the lookups stop at the first miss.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
