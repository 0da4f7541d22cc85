/*
 * Wraps the flight-details screen layout in an object whose fields hold each of its named views,
 * so callers reach them without their own lookups. Either inflate overload builds the view tree
 * from the layout resource and hands its root to bind. bind finds every required view by id below
 * the root, wraps included sub-layouts in their own binding objects, and passes all of them to the
 * private constructor. A missing view stops binding with a NullPointerException naming the first
 * absent id, so a finished binding has every field set. The root must be a ConstraintLayout, since
 * bind casts it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.appbase.views.ShimmerLoadingView;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.details.flight.databinding.SelfTransferBannerBinding;
import com.pelratra.android.elvavo.results.details.flight.BasicEconomyWarningLayout;
import com.pelratra.android.elvavo.results.details.flight.BrandedFaresInfoButton;
import com.pelratra.android.elvavo.results.details.flight.CubaDisclaimerCardView;
import com.pelratra.android.elvavo.results.details.flight.FareOptionAccordion;
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsHeaderLayout;
import com.pelratra.android.elvavo.results.details.flight.FlightLegsListLayout;
import com.pelratra.android.elvavo.results.details.flight.FlightProvidersListLayout;
import com.pelratra.android.elvavo.results.details.flight.GovernmentApprovalWarningLayout;
import com.pelratra.android.elvavo.results.details.flight.HBOSponsoredResultView;
import com.pelratra.android.elvavo.results.details.flight.SeatsRemainingLayout;
import com.pelratra.android.elvavo.results.details.flight.StudentValidationWarningLayout;
import com.pelratra.android.elvavo.results.details.flight.policies.AirlinePoliciesView;

/**
 * Instances do not change once built: every field is final and set once by the private
 * constructor, so a caller holding a binding can read any field without a null check.
 */
public final class FlightsDetailsActivityBinding implements ViewBinding {
  @NonNull
  public final AirlinePoliciesView airlinePoliciesView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BasicEconomyWarningLayout basicEconomy;

  @NonNull
  public final BrandedFaresInfoButton brandedFaresInfoButton;

  /**
   * Holds the binding object for an included sub-layout, not the view itself: bind passes the view
   * found under carbonEmissionLayout to that binding's own bind and keeps only the result.
   * displayMessageBanner, flightAmenitiesSection, layoutSelfTransferBanner and priteNorBottomBar
   * work the same way.
   */
  @NonNull
  public final FlightDetailCarbonEmissionBinding carbonEmissionLayout;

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

  /**
   * Private, so callers reach the root only through getRoot; it is the same object as
   * flighSearchDetailContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not to a child; bind assigns it from the root instead of
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout flighSearchDetailContainer;

  @NonNull
  public final FareFamilyAmenitiesBinding flightAmenitiesSection;

  @NonNull
  public final FlightDetailsHeaderLayout flightDetailsHeader;

  @NonNull
  public final GovernmentApprovalWarningLayout governmentApproval;

  @NonNull
  public final HBOSponsoredResultView hboSponsoredResult;

  @NonNull
  public final View hboSponsoredResultDivider;

  @NonNull
  public final SelfTransferBannerBinding layoutSelfTransferBanner;

  @NonNull
  public final FlightLegsListLayout legs;

  @NonNull
  public final ShimmerLoadingView loadingShimmerProviders;

  @NonNull
  public final FlightProvidersListLayout newProviders;

  @NonNull
  public final NestedScrollView parentScrollView;

  @NonNull
  public final View providerSpace;

  @NonNull
  public final PriteNorSavedItemsBottomBarBinding priteNorBottomBar;

  @NonNull
  public final SeatsRemainingLayout seatsRemaining;

  @NonNull
  public final StudentValidationWarningLayout studentValidation;

  @NonNull
  public final R9Toolbar toolbar;

  @NonNull
  public final FitTextView lannenexDebugDataText;

  /**
   * Reached only from bind, which has already checked every argument for null before calling it.
   */
  private FlightsDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AirlinePoliciesView airlinePoliciesView, @NonNull AppBarLayout appBar,
      @NonNull BasicEconomyWarningLayout basicEconomy,
      @NonNull BrandedFaresInfoButton brandedFaresInfoButton,
      @NonNull FlightDetailCarbonEmissionBinding carbonEmissionLayout,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull CoordinatorLayout coordinator,
      @NonNull CubaDisclaimerCardView cubaDisclaimer,
      @NonNull FlightMessageBannerBinding displayMessageBanner,
      @NonNull FareOptionAccordion fareFamilyAccordion,
      @NonNull ConstraintLayout flighSearchDetailContainer,
      @NonNull FareFamilyAmenitiesBinding flightAmenitiesSection,
      @NonNull FlightDetailsHeaderLayout flightDetailsHeader,
      @NonNull GovernmentApprovalWarningLayout governmentApproval,
      @NonNull HBOSponsoredResultView hboSponsoredResult, @NonNull View hboSponsoredResultDivider,
      @NonNull SelfTransferBannerBinding layoutSelfTransferBanner,
      @NonNull FlightLegsListLayout legs, @NonNull ShimmerLoadingView loadingShimmerProviders,
      @NonNull FlightProvidersListLayout newProviders, @NonNull NestedScrollView parentScrollView,
      @NonNull View providerSpace,
      @NonNull PriteNorSavedItemsBottomBarBinding priteNorBottomBar,
      @NonNull SeatsRemainingLayout seatsRemaining,
      @NonNull StudentValidationWarningLayout studentValidation, @NonNull R9Toolbar toolbar,
      @NonNull FitTextView lannenexDebugDataText) {
    this.rootView = rootView;
    this.airlinePoliciesView = airlinePoliciesView;
    this.appBar = appBar;
    this.basicEconomy = basicEconomy;
    this.brandedFaresInfoButton = brandedFaresInfoButton;
    this.carbonEmissionLayout = carbonEmissionLayout;
    this.collapsing = collapsing;
    this.coordinator = coordinator;
    this.cubaDisclaimer = cubaDisclaimer;
    this.displayMessageBanner = displayMessageBanner;
    this.fareFamilyAccordion = fareFamilyAccordion;
    this.flighSearchDetailContainer = flighSearchDetailContainer;
    this.flightAmenitiesSection = flightAmenitiesSection;
    this.flightDetailsHeader = flightDetailsHeader;
    this.governmentApproval = governmentApproval;
    this.hboSponsoredResult = hboSponsoredResult;
    this.hboSponsoredResultDivider = hboSponsoredResultDivider;
    this.layoutSelfTransferBanner = layoutSelfTransferBanner;
    this.legs = legs;
    this.loadingShimmerProviders = loadingShimmerProviders;
    this.newProviders = newProviders;
    this.parentScrollView = parentScrollView;
    this.providerSpace = providerSpace;
    this.priteNorBottomBar = priteNorBottomBar;
    this.seatsRemaining = seatsRemaining;
    this.studentValidation = studentValidation;
    this.toolbar = toolbar;
    this.lannenexDebugDataText = lannenexDebugDataText;
  }

  /**
   * Returns the top of the inflated tree, the view a host adds to its window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the new root gets no
   * layout params from a container.
   */
  @NonNull
  public static FlightsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are turned into layout params that fit
    // it, but attachToRoot is false; attaching, when requested, is done by the explicit addView
    // below, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.elvavo_flights_details_activity, parent, false);
    // Passing true with a null parent throws a NullPointerException on the next line, because
    // parent is used there without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so attaching never skips the lookups.
    return bind(root);
  }

  /**
   * Works on any root built from this layout, including one inflated elsewhere. It checks the
   * required ids in a fixed order and returns only when all of them were found.
   */
  @NonNull
  public static FlightsDetailsActivityBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // The labelled block lets each failed lookup jump straight past the return with break. Code
    // after the block therefore runs only when a view is missing, and id still holds the id that
    // failed. For example, if the layout lacks collapsing, the first five lookups succeed, id
    // becomes R.id.collapsing, the break fires, and the message ends with a name of the form
    // package:id/collapsing.
    missingId: {
      id = R.id.airlinePoliciesView;
      // findChildViewById is generic, so the view is cast to the declared type on assignment. A
      // view with this id but of another class throws a ClassCastException rather than taking the
      // missing-id path.
      AirlinePoliciesView airlinePoliciesView = ViewBindings.findChildViewById(rootView, id);
      if (airlinePoliciesView == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.basicEconomy;
      BasicEconomyWarningLayout basicEconomy = ViewBindings.findChildViewById(rootView, id);
      if (basicEconomy == null) {
        break missingId;
      }

      id = R.id.brandedFaresInfoButton;
      BrandedFaresInfoButton brandedFaresInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (brandedFaresInfoButton == null) {
        break missingId;
      }

      id = R.id.carbonEmissionLayout;
      // Looked up as a plain View because only the included layout's own binding needs its
      // concrete type; the null check is all that is done before wrapping it below.
      View carbonEmissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (carbonEmissionLayout == null) {
        break missingId;
      }
      // Wrapped at once, before the next lookup, so each sub-layout is bound in the same fixed
      // order as the checks, and the constructor receives the wrapper rather than the raw view.
      FlightDetailCarbonEmissionBinding binding_carbonEmissionLayout = FlightDetailCarbonEmissionBinding.bind(carbonEmissionLayout);

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.cubaDisclaimer;
      CubaDisclaimerCardView cubaDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (cubaDisclaimer == null) {
        break missingId;
      }

      id = R.id.displayMessageBanner;
      View displayMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (displayMessageBanner == null) {
        break missingId;
      }
      FlightMessageBannerBinding binding_displayMessageBanner = FlightMessageBannerBinding.bind(displayMessageBanner);

      id = R.id.fareFamilyAccordion;
      FareOptionAccordion fareFamilyAccordion = ViewBindings.findChildViewById(rootView, id);
      if (fareFamilyAccordion == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and never the root itself, so the
      // root's own id could not be found that way; the root is cast directly instead. A root that
      // is not a ConstraintLayout throws a ClassCastException here, before the remaining lookups
      // run.
      ConstraintLayout flighSearchDetailContainer = (ConstraintLayout) rootView;

      id = R.id.flight_amenities_section;
      View flightAmenitiesSection = ViewBindings.findChildViewById(rootView, id);
      if (flightAmenitiesSection == null) {
        break missingId;
      }
      FareFamilyAmenitiesBinding binding_flightAmenitiesSection = FareFamilyAmenitiesBinding.bind(flightAmenitiesSection);

      id = R.id.flightDetailsHeader;
      FlightDetailsHeaderLayout flightDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailsHeader == null) {
        break missingId;
      }

      id = R.id.governmentApproval;
      GovernmentApprovalWarningLayout governmentApproval = ViewBindings.findChildViewById(rootView, id);
      if (governmentApproval == null) {
        break missingId;
      }

      id = R.id.hboSponsoredResult;
      HBOSponsoredResultView hboSponsoredResult = ViewBindings.findChildViewById(rootView, id);
      if (hboSponsoredResult == null) {
        break missingId;
      }

      id = R.id.hboSponsoredResultDivider;
      View hboSponsoredResultDivider = ViewBindings.findChildViewById(rootView, id);
      if (hboSponsoredResultDivider == null) {
        break missingId;
      }

      id = R.id.layoutSelfTransferBanner;
      View layoutSelfTransferBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfTransferBanner == null) {
        break missingId;
      }
      SelfTransferBannerBinding binding_layoutSelfTransferBanner = SelfTransferBannerBinding.bind(layoutSelfTransferBanner);

      id = R.id.legs;
      FlightLegsListLayout legs = ViewBindings.findChildViewById(rootView, id);
      if (legs == null) {
        break missingId;
      }

      id = R.id.loadingShimmerProviders;
      ShimmerLoadingView loadingShimmerProviders = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmerProviders == null) {
        break missingId;
      }

      id = R.id.newProviders;
      FlightProvidersListLayout newProviders = ViewBindings.findChildViewById(rootView, id);
      if (newProviders == null) {
        break missingId;
      }

      id = R.id.parentScrollView;
      NestedScrollView parentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollView == null) {
        break missingId;
      }

      id = R.id.providerSpace;
      View providerSpace = ViewBindings.findChildViewById(rootView, id);
      if (providerSpace == null) {
        break missingId;
      }

      id = R.id.priteNorBottomBar;
      View priteNorBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (priteNorBottomBar == null) {
        break missingId;
      }
      PriteNorSavedItemsBottomBarBinding binding_priteNorBottomBar = PriteNorSavedItemsBottomBarBinding.bind(priteNorBottomBar);

      id = R.id.seatsRemaining;
      SeatsRemainingLayout seatsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (seatsRemaining == null) {
        break missingId;
      }

      id = R.id.studentValidation;
      StudentValidationWarningLayout studentValidation = ViewBindings.findChildViewById(rootView, id);
      if (studentValidation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      R9Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.lannenexDebugDataText;
      FitTextView lannenexDebugDataText = ViewBindings.findChildViewById(rootView, id);
      if (lannenexDebugDataText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and flighSearchDetailContainer end up as the same object.
      return new FlightsDetailsActivityBinding((ConstraintLayout) rootView, airlinePoliciesView,
          appBar, basicEconomy, brandedFaresInfoButton, binding_carbonEmissionLayout, collapsing,
          coordinator, cubaDisclaimer, binding_displayMessageBanner, fareFamilyAccordion,
          flighSearchDetailContainer, binding_flightAmenitiesSection, flightDetailsHeader,
          governmentApproval, hboSponsoredResult, hboSponsoredResultDivider,
          binding_layoutSelfTransferBanner, legs, loadingShimmerProviders, newProviders,
          parentScrollView, providerSpace, binding_priteNorBottomBar, seatsRemaining,
          studentValidation, toolbar, lannenexDebugDataText);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // the message names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id, even when several views are absent, because the block
    // stops at the first failed check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
