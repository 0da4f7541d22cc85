/*
 * Connects the travel-stats screen layout, rooted at a ConstraintLayout, to typed fields for its
 * eleven children: the scroll container, the four stats views, the scroll reminder animation, the
 * share button and its promo label, the tab strip with its container, and the unlock-more promo.
 * inflate creates the view tree and passes it to bind, which resolves all eleven children in one
 * pass or throws. After that the binding is a holder of fixed references that callers read
 * directly. Each public field is final and non-null, so code using the binding never needs to
 * re-query or null-check a child.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.summaries.views.TravelStatsAirportsView;
import com.pelratra.android.trips.summaries.views.TravelStatsDistanceTraveledView;
import com.pelratra.android.trips.summaries.views.TravelStatsPlacesVisitedView;
import com.pelratra.android.trips.summaries.views.TravelStatsTimeTraveledView;
import com.pelratra.android.trips.summaries.views.UnlockMoreStatsPromoView;

public final class TravelStatsFragmentBinding implements ViewBinding {
    /**
     * Private so the root is reached through getRoot, the single accessor the ViewBinding
     * interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ScrollView contentScrollView;

    @NonNull
    public final TravelStatsDistanceTraveledView distanceTraveled;

    @NonNull
    public final TravelStatsPlacesVisitedView placesVisited;

    @NonNull
    public final LottieAnimationView scrollReminder;

    @NonNull
    public final Button shareAllStatsButton;

    @NonNull
    public final TextView shareStatsPromoLabel;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final FrameLayout tabsContainer;

    @NonNull
    public final TravelStatsTimeTraveledView timeTraveled;

    @NonNull
    public final TravelStatsAirportsView topAirports;

    @NonNull
    public final UnlockMoreStatsPromoView unlockMoreStatsPromo;

    /**
     * Only bind calls this, and only after every argument has been found; the constructor just
     * stores the references.
     */
    private TravelStatsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ScrollView contentScrollView,
            @NonNull TravelStatsDistanceTraveledView distanceTraveled,
            @NonNull TravelStatsPlacesVisitedView placesVisited,
            @NonNull LottieAnimationView scrollReminder, @NonNull Button shareAllStatsButton,
            @NonNull TextView shareStatsPromoLabel, @NonNull TabLayout tabs,
            @NonNull FrameLayout tabsContainer, @NonNull TravelStatsTimeTraveledView timeTraveled,
            @NonNull TravelStatsAirportsView topAirports,
            @NonNull UnlockMoreStatsPromoView unlockMoreStatsPromo) {
        this.rootView = rootView;
        this.contentScrollView = contentScrollView;
        this.distanceTraveled = distanceTraveled;
        this.placesVisited = placesVisited;
        this.scrollReminder = scrollReminder;
        this.shareAllStatsButton = shareAllStatsButton;
        this.shareStatsPromoLabel = shareStatsPromoLabel;
        this.tabs = tabs;
        this.tabsContainer = tabsContainer;
        this.timeTraveled = timeTraveled;
        this.topAirports = topAirports;
        this.unlockMoreStatsPromo = unlockMoreStatsPromo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root has no layout params from a container and is not
     * attached; the caller adds getRoot to a hierarchy itself.
     */
    @NonNull
    public static TravelStatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TravelStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so that the inflater returns the layout root itself,
        // which bind needs, instead of the parent.
        View root = inflater.inflate(AppResources.LayoutIds.travel_stats_fragment, parent, false);
        // The attach step is done by hand after inflation; true with a null parent throws a
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on a view inflated from this layout by other means; the root must be a
     * ConstraintLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static TravelStatsFragmentBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks to the statement after this block; the constructor call is
        // skipped and id holds the view that was not found. For example, with contentScrollView
        // and distanceTraveled present but placesVisited absent, id is placesVisited when the
        // block exits, and the later eight IDs are never looked up.
        missingId: {
            id = AppResources.ViewIds.contentScrollView;
            // The search covers the views under the root, not the root itself, so giving the root
            // one of these IDs does not satisfy the lookup.
            ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
            if (contentScrollView == null) {
                break missingId;
            }

            // The declared type on each line fixes the expected class; a view found under this ID
            // but of another class throws ClassCastException at this assignment rather than
            // reaching the null check.
            id = AppResources.ViewIds.distanceTraveled;
            TravelStatsDistanceTraveledView distanceTraveled = ViewBindings.findChildViewById(rootView, id);
            if (distanceTraveled == null) {
                break missingId;
            }

            id = AppResources.ViewIds.placesVisited;
            TravelStatsPlacesVisitedView placesVisited = ViewBindings.findChildViewById(rootView, id);
            if (placesVisited == null) {
                break missingId;
            }

            id = AppResources.ViewIds.scrollReminder;
            LottieAnimationView scrollReminder = ViewBindings.findChildViewById(rootView, id);
            if (scrollReminder == null) {
                break missingId;
            }

            id = AppResources.ViewIds.shareAllStatsButton;
            Button shareAllStatsButton = ViewBindings.findChildViewById(rootView, id);
            if (shareAllStatsButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.shareStatsPromoLabel;
            TextView shareStatsPromoLabel = ViewBindings.findChildViewById(rootView, id);
            if (shareStatsPromoLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tabsContainer;
            FrameLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabsContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.timeTraveled;
            TravelStatsTimeTraveledView timeTraveled = ViewBindings.findChildViewById(rootView, id);
            if (timeTraveled == null) {
                break missingId;
            }

            id = AppResources.ViewIds.topAirports;
            TravelStatsAirportsView topAirports = ViewBindings.findChildViewById(rootView, id);
            if (topAirports == null) {
                break missingId;
            }

            id = AppResources.ViewIds.unlockMoreStatsPromo;
            UnlockMoreStatsPromoView unlockMoreStatsPromo = ViewBindings.findChildViewById(rootView, id);
            if (unlockMoreStatsPromo == null) {
                break missingId;
            }

            // All eleven lookups succeeded; this is the only path that returns a binding.
            return new TravelStatsFragmentBinding((ConstraintLayout) rootView, contentScrollView,
                    distanceTraveled, placesVisited, scrollReminder, shareAllStatsButton,
                    shareStatsPromoLabel, tabs, tabsContainer, timeTraveled, topAirports,
                    unlockMoreStatsPromo);
        }
        // Converts the stored integer into its package:id/name resource name for the message; an
        // ID these resources do not know throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown before any binding exists, so no caller ever sees a binding with
        // a missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
