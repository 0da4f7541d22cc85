/*
 * Holds typed references to the views of the hotel details layout, so callers reach them as fields
 * instead of looking each one up. Either inflate overload inflates
 * R.layout.elvavo_hotels_details_activity and hands the root to bind; bind can also be called on a
 * root inflated elsewhere. bind searches the root's descendants for each id in turn, stops at the
 * first one that is absent and throws an error naming it, and otherwise passes every view to the
 * private constructor. The bottom bar is wrapped in its own nested binding, and the root view also
 * serves as the coordinator field.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.k4b.LanvoLorStatusView;
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsReviewsInfoView;
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsRoomsInfoView;
import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotosLayout;
import com.pelratra.android.elvavo.results.list.hotel.badge.PreferredStayBadge;
import com.pelratra.android.elvavo.results.list.hotel.badge.PropertyTypeBadge;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for R.layout.elvavo_hotels_details_activity. Every field is required: bind
 * either finds them all or throws, so no field is ever null.
 */
public final class HotelDetailsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsing;

    /**
     * Returned by getRoot. It is the very object bind was given, cast to CoordinatorLayout, so
     * bind throws ClassCastException if the layout's root is of another type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * This is the same instance as rootView. bind fills it by casting the root rather than by
     * looking up an id, so it can never be the view reported as missing.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView hotelLocalName;

    @NonNull
    public final TextView hotelName;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final NestedScrollView parentScrollView;

    @NonNull
    public final HotelPhotosLayout photos;

    @NonNull
    public final PreferredStayBadge preferredStayBadge;

    /**
     * Declared as plain View, so bind accepts whatever class the layout uses under this id, with
     * no cast that could fail.
     */
    @NonNull
    public final View progressIndicator;

    @NonNull
    public final PropertyTypeBadge propertyBadge;

    @NonNull
    public final HotelDetailsReviewsInfoView reviewDetails;

    @NonNull
    public final HotelDetailsRoomsInfoView roomDetails;

    /**
     * Holds the nested binding that PriteNorSavedItemsBottomBarBinding.bind builds from the included
     * view, not the bare view.
     */
    @NonNull
    public final PriteNorSavedItemsBottomBarBinding priteNorBottomBar;

    /**
     * Also a plain View, found without a cast.
     */
    @NonNull
    public final View starsContainer;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final R9Toolbar toolbar;

    @NonNull
    public final LanvoLorStatusView lanvoLorStatus;

    @NonNull
    public final FitTextView lannenexDebugDataText;

    /**
     * With no parent, the inflated root carries no layout params until it is added to some parent.
     */
    @NonNull
    public static HotelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can build the root's layout params from the XML, but attach
        // is false, so the root stays detached. When attachToParent is true, the addView below
        // does the attaching, and parent must then be non-null.
        final var root = inflater.inflate(R.layout.elvavo_hotels_details_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works the same on a detached or an attached root, because it searches only below
        // the root.
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so bind is the only way to create an instance, and every argument has already
     * passed its null check. The constructor only stores references.
     */
    private HotelDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collapsing, @NonNull CoordinatorLayout coordinator,
            @NonNull LinearLayout headerLayout, @NonNull TextView hotelLocalName,
            @NonNull TextView hotelName, @NonNull ViewPager2 pager,
            @NonNull NestedScrollView parentScrollView, @NonNull HotelPhotosLayout photos,
            @NonNull PreferredStayBadge preferredStayBadge, @NonNull View progressIndicator,
            @NonNull PropertyTypeBadge propertyBadge,
            @NonNull HotelDetailsReviewsInfoView reviewDetails,
            @NonNull HotelDetailsRoomsInfoView roomDetails,
            @NonNull PriteNorSavedItemsBottomBarBinding priteNorBottomBar, @NonNull View starsContainer,
            @NonNull TabLayout tabs, @NonNull R9Toolbar toolbar,
            @NonNull LanvoLorStatusView lanvoLorStatus,
            @NonNull FitTextView lannenexDebugDataText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapsing = collapsing;
        this.coordinator = coordinator;
        this.headerLayout = headerLayout;
        this.hotelLocalName = hotelLocalName;
        this.hotelName = hotelName;
        this.pager = pager;
        this.parentScrollView = parentScrollView;
        this.photos = photos;
        this.preferredStayBadge = preferredStayBadge;
        this.progressIndicator = progressIndicator;
        this.propertyBadge = propertyBadge;
        this.reviewDetails = reviewDetails;
        this.roomDetails = roomDetails;
        this.priteNorBottomBar = priteNorBottomBar;
        this.starsContainer = starsContainer;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.lanvoLorStatus = lanvoLorStatus;
        this.lannenexDebugDataText = lannenexDebugDataText;
    }

    /**
     * Accepts any root view, not only one from inflate, as long as it is a CoordinatorLayout
     * holding every id below. The search order decides which id the error reports when several
     * views are missing.
     */
    @NonNull
    public static HotelDetailsBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id it was
        // looking for, so the code after the block knows which view was absent. Only the final
        // return leaves the block on success.
        missingId: {
            // Example: if app_bar is present but collapsing is not, id is R.id.collapsing at the
            // break. None of the later views is searched, and the message ends with the resource
            // name of collapsing.
            id = R.id.app_bar;
            // findChildViewById looks only among the root's descendants, never at the root itself.
            // If the view found has another type, the cast throws ClassCastException instead of
            // yielding null.
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.collapsing;
            CollapsingToolbarLayout collapsing = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsing == null) {
                break missingId;
            }

            // The root is reused as coordinator with no search and no null check, so no break can
            // happen at this step.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = R.id.headerLayout;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.hotelLocalName;
            TextView hotelLocalName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hotelLocalName == null) {
                break missingId;
            }

            id = R.id.hotelName;
            TextView hotelName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hotelName == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.parentScrollView;
            NestedScrollView parentScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (parentScrollView == null) {
                break missingId;
            }

            id = R.id.photos;
            HotelPhotosLayout photos = (HotelPhotosLayout) ViewBindings.findChildViewById(rootView, id);
            if (photos == null) {
                break missingId;
            }

            id = R.id.preferredStayBadge;
            PreferredStayBadge preferredStayBadge = (PreferredStayBadge) ViewBindings.findChildViewById(rootView, id);
            if (preferredStayBadge == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            View progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.propertyBadge;
            PropertyTypeBadge propertyBadge = (PropertyTypeBadge) ViewBindings.findChildViewById(rootView, id);
            if (propertyBadge == null) {
                break missingId;
            }

            id = R.id.reviewDetails;
            HotelDetailsReviewsInfoView reviewDetails = (HotelDetailsReviewsInfoView) ViewBindings.findChildViewById(rootView, id);
            if (reviewDetails == null) {
                break missingId;
            }

            id = R.id.roomDetails;
            HotelDetailsRoomsInfoView roomDetails = (HotelDetailsRoomsInfoView) ViewBindings.findChildViewById(rootView, id);
            if (roomDetails == null) {
                break missingId;
            }

            id = R.id.priteNorBottomBar;
            // The include is first located as a plain View, so a missing include reports
            // R.id.priteNorBottomBar through the same error path as every other view.
            View priteNorBottomBarView = ViewBindings.findChildViewById(rootView, id);
            if (priteNorBottomBarView == null) {
                break missingId;
            }
            // Reached only after the null check above, so the nested bind always receives a
            // non-null view.
            PriteNorSavedItemsBottomBarBinding priteNorBottomBar = PriteNorSavedItemsBottomBarBinding.bind(priteNorBottomBarView);

            id = R.id.starsContainer;
            View starsContainer = ViewBindings.findChildViewById(rootView, id);
            if (starsContainer == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            R9Toolbar toolbar = (R9Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.lanvoLorStatus;
            LanvoLorStatusView lanvoLorStatus = (LanvoLorStatusView) ViewBindings.findChildViewById(rootView, id);
            if (lanvoLorStatus == null) {
                break missingId;
            }

            id = R.id.lannenexDebugDataText;
            FitTextView lannenexDebugDataText = (FitTextView) ViewBindings.findChildViewById(rootView, id);
            if (lannenexDebugDataText == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups have succeeded. The root is cast to
            // CoordinatorLayout again for rootView, which gives the same object as coordinator.
            return new HotelDetailsBinding((CoordinatorLayout) rootView, appBar, collapsing,
                    coordinator, headerLayout, hotelLocalName, hotelName, pager, parentScrollView,
                    photos, preferredStayBadge, progressIndicator, propertyBadge, reviewDetails,
                    roomDetails, priteNorBottomBar, starsContainer, tabs, toolbar,
                    lanvoLorStatus, lannenexDebugDataText);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        // It throws Resources.NotFoundException instead if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view reaches the caller as this NullPointerException,
        // never as a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
