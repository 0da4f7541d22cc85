/*
 * Wraps the inflated flight details layout in an object that holds typed references to its views,
 * so callers reach them as fields instead of looking up ids. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required descendant by id in one fixed
 * order, wraps the included layouts in their own binding classes, and hands the results to the
 * private constructor. If any lookup returns null, bind stops there and throws with the resource
 * name of the missing id, so an instance only exists once every listed view was found.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.appbase.views.ShimmerLoadingView;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.details.flight.databinding.SelfTransferBannerRevampBinding;
import com.pelratra.android.details.flight.databinding.ViewDetailsFlightHboProviderRevampBinding;
import com.pelratra.android.elvavo.results.details.flight.BaggageFeesSection;
import com.pelratra.android.elvavo.results.details.flight.BasicEconomyWarningLayout;
import com.pelratra.android.elvavo.results.details.flight.BrandedFaresInfoButton;
import com.pelratra.android.elvavo.results.details.flight.CubaDisclaimerCardView;
import com.pelratra.android.elvavo.results.details.flight.FareOptionAccordion;
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsHeaderLayout;
import com.pelratra.android.elvavo.results.details.flight.FlightLegsListLayout;
import com.pelratra.android.elvavo.results.details.flight.FlightProvidersListLayout;
import com.pelratra.android.elvavo.results.details.flight.GovernmentApprovalWarningLayout;
import com.pelratra.android.elvavo.results.details.flight.SeatsRemainingLayout;
import com.pelratra.android.elvavo.results.details.flight.SelfTransferWarningView;
import com.pelratra.android.elvavo.results.details.flight.StudentValidationWarningLayout;
import com.pelratra.android.elvavo.results.list.flight.FlightBagsIncludedView;

/**
 * All fields are final and set once by the private constructor, whose only caller here is bind, so
 * a held instance keeps pointing at the views of the one layout it was bound to.
 */
public final class FlightDetailsActivityRevampBinding implements ViewBinding {
    /**
     * A binding of an included layout rather than a View; the same holds for displayMessageBanner,
     * flightAmenitiesSection, layoutHboBanner, layoutSelfTransferBanner and priteNorBottomBar.
     */
    @NonNull
    public final AirlinePoliciesViewRevampBinding airlinePoliciesViewRevamp;
    /**
     * Filled from the id constant app_bar, which is spelled differently from this field (as
     * flight_amenities_section is from flightAmenitiesSection), so a text search for one name will
     * not find the other.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialTextView baggageFeeDisclaimer;
    /**
     * This and the other widget types here are taken as the exact declared class by bind.
     * Switching the view behind an id to another class means changing the field type, the
     * constructor parameter and the local in bind together.
     */
    @NonNull
    public final BaggageFeesSection baggageFeesSection;
    @NonNull
    public final BasicEconomyWarningLayout basicEconomy;
    @NonNull
    public final BrandedFaresInfoButton brandedFaresInfoButton;
    @NonNull
    public final CollapsingToolbarLayout collapsing;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final CubaDisclaimerCardView cubaDisclaimer;
    @NonNull
    public final FlightMessageBannerBinding displayMessageBanner;
    @NonNull
    public final FareOptionAccordion fareFamilyAccordion;
    @NonNull
    public final FareFamilyAmenitiesBinding flightAmenitiesSection;
    @NonNull
    public final FlightDetailsHeaderLayout flightDetailsHeader;
    @NonNull
    public final GovernmentApprovalWarningLayout governmentApproval;
    @NonNull
    public final FrameLayout hintContainer;
    @NonNull
    public final MaterialTextView hintText;
    @NonNull
    public final FlightBagsIncludedView includedBags;
    @NonNull
    public final LinearLayout includedBagsContainer;
    @NonNull
    public final ViewDetailsFlightHboProviderRevampBinding layoutHboBanner;
    @NonNull
    public final SelfTransferBannerRevampBinding layoutSelfTransferBanner;
    @NonNull
    public final FlightLegsListLayout legs;
    @NonNull
    public final ShimmerLoadingView loadingShimmerProviders;
    @NonNull
    public final FlightProvidersListLayout newProviders;
    @NonNull
    public final NestedScrollView parentScrollView;
    @NonNull
    public final PriteNorSavedItemsBottomBarBinding priteNorBottomBar;
    @NonNull
    public final SeatsRemainingLayout seatsRemaining;
    @NonNull
    public final SelfTransferWarningView selfTransferWarning;
    @NonNull
    public final StudentValidationWarningLayout studentValidation;
    /**
     * Typed as plain TextView, unlike the MaterialTextView fields hintText and
     * baggageFeeDisclaimer, so any TextView subclass under this id satisfies the lookup.
     */
    @NonNull
    public final TextView taxesHintText;
    @NonNull
    public final R9Toolbar toolbar;
    /**
     * The inflated root, kept private and exposed only through getRoot. bind casts the view it
     * receives to ConstraintLayout, so a layout with another top element type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FitTextView lannenexDebugDataText;

    /**
     * Takes every reference by position, in the order bind passes them. Several parameters share a
     * type, such as baggageFeeDisclaimer and hintText, so swapping two of them in the call from
     * bind would still compile but attach each field to the wrong view.
     */
    private FlightDetailsActivityRevampBinding(
            @NonNull ConstraintLayout rootView, @NonNull AirlinePoliciesViewRevampBinding airlinePoliciesViewRevamp,
            @NonNull AppBarLayout appBar, @NonNull MaterialTextView baggageFeeDisclaimer,
            @NonNull BaggageFeesSection baggageFeesSection, @NonNull BasicEconomyWarningLayout basicEconomy,
            @NonNull BrandedFaresInfoButton brandedFaresInfoButton,
            @NonNull CollapsingToolbarLayout collapsing, @NonNull CoordinatorLayout coordinator,
            @NonNull CubaDisclaimerCardView cubaDisclaimer, @NonNull FlightMessageBannerBinding displayMessageBanner,
            @NonNull FareOptionAccordion fareFamilyAccordion, @NonNull FareFamilyAmenitiesBinding flightAmenitiesSection,
            @NonNull FlightDetailsHeaderLayout flightDetailsHeader,
            @NonNull GovernmentApprovalWarningLayout governmentApproval, @NonNull FrameLayout hintContainer,
            @NonNull MaterialTextView hintText, @NonNull FlightBagsIncludedView includedBags,
            @NonNull LinearLayout includedBagsContainer, @NonNull ViewDetailsFlightHboProviderRevampBinding layoutHboBanner,
            @NonNull SelfTransferBannerRevampBinding layoutSelfTransferBanner, @NonNull FlightLegsListLayout legs,
            @NonNull ShimmerLoadingView loadingShimmerProviders,
            @NonNull FlightProvidersListLayout newProviders,
            @NonNull NestedScrollView parentScrollView, @NonNull PriteNorSavedItemsBottomBarBinding priteNorBottomBar,
            @NonNull SeatsRemainingLayout seatsRemaining, @NonNull SelfTransferWarningView selfTransferWarning,
            @NonNull StudentValidationWarningLayout studentValidation, @NonNull TextView taxesHintText,
            @NonNull R9Toolbar toolbar, @NonNull FitTextView lannenexDebugDataText) {
        // Plain assignments with no checks; the non-null guarantee rests on bind having tested
        // every lookup before calling here.
        this.rootView = rootView;
        this.airlinePoliciesViewRevamp = airlinePoliciesViewRevamp;
        this.appBar = appBar;
        this.baggageFeeDisclaimer = baggageFeeDisclaimer;
        this.baggageFeesSection = baggageFeesSection;
        this.basicEconomy = basicEconomy;
        this.brandedFaresInfoButton = brandedFaresInfoButton;
        this.collapsing = collapsing;
        this.coordinator = coordinator;
        this.cubaDisclaimer = cubaDisclaimer;
        this.displayMessageBanner = displayMessageBanner;
        this.fareFamilyAccordion = fareFamilyAccordion;
        this.flightAmenitiesSection = flightAmenitiesSection;
        this.flightDetailsHeader = flightDetailsHeader;
        this.governmentApproval = governmentApproval;
        this.hintContainer = hintContainer;
        this.hintText = hintText;
        this.includedBags = includedBags;
        this.includedBagsContainer = includedBagsContainer;
        this.layoutHboBanner = layoutHboBanner;
        this.layoutSelfTransferBanner = layoutSelfTransferBanner;
        this.legs = legs;
        this.loadingShimmerProviders = loadingShimmerProviders;
        this.newProviders = newProviders;
        this.parentScrollView = parentScrollView;
        this.priteNorBottomBar = priteNorBottomBar;
        this.seatsRemaining = seatsRemaining;
        this.selfTransferWarning = selfTransferWarning;
        this.studentValidation = studentValidation;
        this.taxesHintText = taxesHintText;
        this.toolbar = toolbar;
        this.lannenexDebugDataText = lannenexDebugDataText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root held since bind. After the one-argument inflate nothing has attached
        // it, so the caller must place it in a view hierarchy itself.
        return rootView;
    }

    @NonNull
    public static FlightDetailsActivityRevampBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout params from the XML are not resolved
        // against any parent.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it. When false, parent may be null and only serves to build the root's layout params.
     */
    @NonNull
    public static FlightDetailsActivityRevampBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching. LayoutInflater then
        // returns the inflated view itself rather than the parent, which bind needs, while a
        // non-null parent still supplies layout params for the root.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_activity_revamp, parent, false);
        if (attachToParent) {
            // addView with no index places the root after the parent's existing children.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FlightDetailsActivityRevampBinding bind(@NonNull View rootView) {
        // Holds the id of the view most recently looked up. Each level sets it before searching,
        // so when a lookup fails and control falls out of the nesting, it still names the id that
        // failed.
        int viewId;
        // One lookup per nesting level, in this fixed order. A view found at an early level is
        // only kept if every later lookup also succeeds; otherwise all references found so far are
        // dropped.
        viewId = AppResources.ViewIds.airlinePoliciesViewRevamp;
        // findChildViewById searches the descendants of rootView and returns null rather than
        // throwing when no view has the id, which is what lets each level test with a plain if.
        View airlinePoliciesViewRevamp = ViewBindings.findChildViewById(rootView, viewId);
        if (airlinePoliciesViewRevamp != null) {
            // An included layout's root is found as a plain View and handed to its binding class's
            // bind. The nested binding is built before the remaining lookups run and is discarded
            // if a later one fails.
            AirlinePoliciesViewRevampBinding binding_airlinePoliciesViewRevamp = AirlinePoliciesViewRevampBinding.bind(airlinePoliciesViewRevamp);
            viewId = AppResources.ViewIds.app_bar;
            // Example of the failure path: if app_bar is absent, viewId still holds the app_bar
            // constant, this if is skipped, every enclosing block closes, and the exception names
            // app_bar. The airlinePoliciesViewRevamp binding built just before is thrown away.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, viewId);
            if (appBar != null) {
                viewId = AppResources.ViewIds.baggageFeeDisclaimer;
                MaterialTextView baggageFeeDisclaimer = ViewBindings.findChildViewById(rootView, viewId);
                if (baggageFeeDisclaimer != null) {
                    viewId = AppResources.ViewIds.baggageFeesSection;
                    BaggageFeesSection baggageFeesSection = ViewBindings.findChildViewById(rootView, viewId);
                    if (baggageFeesSection != null) {
                        viewId = AppResources.ViewIds.basicEconomy;
                        BasicEconomyWarningLayout basicEconomy = ViewBindings.findChildViewById(rootView, viewId);
                        if (basicEconomy != null) {
                            viewId = AppResources.ViewIds.brandedFaresInfoButton;
                            BrandedFaresInfoButton brandedFaresInfoButton = ViewBindings.findChildViewById(rootView, viewId);
                            if (brandedFaresInfoButton != null) {
                                viewId = AppResources.ViewIds.collapsing;
                                CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, viewId);
                                if (collapsing != null) {
                                    viewId = AppResources.ViewIds.coordinator;
                                    // coordinator, appBar, collapsing, toolbar and
                                    // parentScrollView are each searched from rootView, not from
                                    // one another, so bind does not depend on how these views nest
                                    // inside the layout.
                                    CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, viewId);
                                    if (coordinator != null) {
                                        viewId = AppResources.ViewIds.cubaDisclaimer;
                                        CubaDisclaimerCardView cubaDisclaimer = ViewBindings.findChildViewById(rootView, viewId);
                                        if (cubaDisclaimer != null) {
                                            viewId = AppResources.ViewIds.displayMessageBanner;
                                            View displayMessageBanner = ViewBindings.findChildViewById(rootView, viewId);
                                            if (displayMessageBanner != null) {
                                                FlightMessageBannerBinding binding_displayMessageBanner = FlightMessageBannerBinding.bind(displayMessageBanner);
                                                viewId = AppResources.ViewIds.fareFamilyAccordion;
                                                FareOptionAccordion fareFamilyAccordion = ViewBindings.findChildViewById(rootView, viewId);
                                                if (fareFamilyAccordion != null) {
                                                    viewId = AppResources.ViewIds.flight_amenities_section;
                                                    View flightAmenitiesSection = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (flightAmenitiesSection != null) {
                                                        FareFamilyAmenitiesBinding binding_flightAmenitiesSection = FareFamilyAmenitiesBinding.bind(flightAmenitiesSection);
                                                        viewId = AppResources.ViewIds.flightDetailsHeader;
                                                        FlightDetailsHeaderLayout flightDetailsHeader = ViewBindings.findChildViewById(rootView, viewId);
                                                        if (flightDetailsHeader != null) {
                                                            viewId = AppResources.ViewIds.governmentApproval;
                                                            GovernmentApprovalWarningLayout governmentApproval = ViewBindings.findChildViewById(rootView, viewId);
                                                            if (governmentApproval != null) {
                                                                viewId = AppResources.ViewIds.hintContainer;
                                                                FrameLayout hintContainer = ViewBindings.findChildViewById(rootView, viewId);
                                                                if (hintContainer != null) {
                                                                    viewId = AppResources.ViewIds.hintText;
                                                                    MaterialTextView hintText = ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (hintText != null) {
                                                                        viewId = AppResources.ViewIds.includedBags;
                                                                        FlightBagsIncludedView includedBags = ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (includedBags != null) {
                                                                            viewId = AppResources.ViewIds.includedBagsContainer;
                                                                            LinearLayout includedBagsContainer = ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (includedBagsContainer != null) {
                                                                                viewId = AppResources.ViewIds.layoutHboBanner;
                                                                                View layoutHboBanner = ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (layoutHboBanner != null) {
                                                                                    ViewDetailsFlightHboProviderRevampBinding binding_layoutHboBanner = ViewDetailsFlightHboProviderRevampBinding.bind(layoutHboBanner);
                                                                                    viewId = AppResources.ViewIds.layoutSelfTransferBanner;
                                                                                    View layoutSelfTransferBanner = ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if (layoutSelfTransferBanner != null) {
                                                                                        SelfTransferBannerRevampBinding binding_layoutSelfTransferBanner = SelfTransferBannerRevampBinding.bind(layoutSelfTransferBanner);
                                                                                        viewId = AppResources.ViewIds.legs;
                                                                                        FlightLegsListLayout legs = ViewBindings.findChildViewById(rootView, viewId);
                                                                                        if (legs != null) {
                                                                                            viewId = AppResources.ViewIds.loadingShimmerProviders;
                                                                                            // The loading placeholder and the providers list are
                                                                                            // bound as separate fields. bind sets no visibility
                                                                                            // on either, so the initial visibility is whatever
                                                                                            // the layout declares.
                                                                                            ShimmerLoadingView loadingShimmerProviders = ViewBindings.findChildViewById(rootView, viewId);
                                                                                            if (loadingShimmerProviders != null) {
                                                                                                viewId = AppResources.ViewIds.newProviders;
                                                                                                FlightProvidersListLayout newProviders = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (newProviders != null) {
                                                                                                    viewId = AppResources.ViewIds.parentScrollView;
                                                                                                    NestedScrollView parentScrollView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                    if (parentScrollView != null) {
                                                                                                        viewId = AppResources.ViewIds.priteNorBottomBar;
                                                                                                        View priteNorBottomBar = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                        if (priteNorBottomBar != null) {
                                                                                                            PriteNorSavedItemsBottomBarBinding binding_priteNorBottomBar = PriteNorSavedItemsBottomBarBinding.bind(priteNorBottomBar);
                                                                                                            viewId = AppResources.ViewIds.seatsRemaining;
                                                                                                            SeatsRemainingLayout seatsRemaining = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                            if (seatsRemaining != null) {
                                                                                                                viewId = AppResources.ViewIds.selfTransferWarning;
                                                                                                                SelfTransferWarningView selfTransferWarning = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                if (selfTransferWarning != null) {
                                                                                                                    viewId = AppResources.ViewIds.studentValidation;
                                                                                                                    StudentValidationWarningLayout studentValidation = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                    if (studentValidation != null) {
                                                                                                                        viewId = AppResources.ViewIds.taxesHintText;
                                                                                                                        TextView taxesHintText = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                        if (taxesHintText != null) {
                                                                                                                            viewId = AppResources.ViewIds.toolbar;
                                                                                                                            R9Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                            if (toolbar != null) {
                                                                                                                                viewId = AppResources.ViewIds.lannenexDebugDataText;
                                                                                                                                // The last lookup. Only when it succeeds is every
                                                                                                                                // local non-null and the constructor reached.
                                                                                                                                FitTextView lannenexDebugDataText = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                if (lannenexDebugDataText != null) {
                                                                                                                                    // The root is cast only here, after all lookups, so
                                                                                                                                    // a wrong root type only shows up as
                                                                                                                                    // ClassCastException for a view tree that already
                                                                                                                                    // contains every id. The arguments must follow the
                                                                                                                                    // constructor's parameter order, with the binding_
                                                                                                                                    // locals passed in place of the raw included views.
                                                                                                                                    return new FlightDetailsActivityRevampBinding((ConstraintLayout) rootView, binding_airlinePoliciesViewRevamp,
                                                                                                                                            appBar, baggageFeeDisclaimer,
                                                                                                                                            baggageFeesSection, basicEconomy, brandedFaresInfoButton,
                                                                                                                                            collapsing, coordinator,
                                                                                                                                            cubaDisclaimer, binding_displayMessageBanner,
                                                                                                                                            fareFamilyAccordion, binding_flightAmenitiesSection,
                                                                                                                                            flightDetailsHeader, governmentApproval,
                                                                                                                                            hintContainer, hintText,
                                                                                                                                            includedBags, includedBagsContainer,
                                                                                                                                            binding_layoutHboBanner, binding_layoutSelfTransferBanner,
                                                                                                                                            legs, loadingShimmerProviders, newProviders, parentScrollView,
                                                                                                                                            binding_priteNorBottomBar,
                                                                                                                                            seatsRemaining, selfTransferWarning,
                                                                                                                                            studentValidation, taxesHintText, toolbar,
                                                                                                                                            lannenexDebugDataText);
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
        // Reached only when some lookup returned null. getResourceName turns the failed id into
        // its package:type/name form for the message, and throws Resources.NotFoundException
        // instead if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Thrown as NullPointerException. The message carries only the first missing id in lookup
        // order, even when several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
